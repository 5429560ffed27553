/*
 * Converts user account calls into JSON request bodies for the HTTP service and checks or unwraps
 * the replies. It also updates the app-wide user token in the application repository. The login
 * reply is checked here against code "0". The logout, password and agreement replies go through
 * the base class's getResult, and user details are returned as received. The token is recorded on
 * a successful login and cleared after a successful logout.
 */
package com.elvefen.merchant.data.user.remote;

import com.base.library.util.TextUtil;
import com.base.library.util.exception.RemoteServiceException;
import com.base.library.util.handler.IJsonHandler;
import com.elvefen.merchant.data.app.IApplicationRepository;
import com.elvefen.merchant.data.base.BaseRemoteApi;
import com.elvefen.merchant.data.user.request.ModifyPasswordRequestParam;
import com.elvefen.merchant.data.user.request.UserAgreementParam;
import com.elvefen.merchant.data.user.request.UserLoginRequestParam;
import com.elvefen.merchant.data.user.response.UserAgreementResult;
import com.elvefen.merchant.data.user.response.UserDetailsResult;
import com.elvefen.merchant.model.User;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

/**
 * @description user远程请求
 */
@Singleton
public class UserRemoteApi extends BaseRemoteApi implements IUserRemoteApi {

    private UserRemoteService mUserRemoteService;
    private IApplicationRepository mApplicationRepository;
    private IJsonHandler mJsonHandler;

    @Inject
    public UserRemoteApi(UserRemoteService userRemoteService, IApplicationRepository applicationRepository, IJsonHandler jsonHandler) {
        mUserRemoteService = Preconditions.checkNotNull(userRemoteService);
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository);
        mJsonHandler = Preconditions.checkNotNull(jsonHandler);
    }

    @Override
    public Observable<User> loginRemote(UserLoginRequestParam param) {
        // Two body shapes exist. When the captcha is empty the body is {username, password, type}.
        // When the captcha is set, for example "1234", the body is {captchas: "1234", mobile:
        // username}, without password or type.
        Map<String, Object> params = new HashMap<>();
        if (TextUtil.isEmpty(param.getCaptcha())) {
            params.put("username", param.getUsername());
            params.put("password", param.getPassword());
            params.put("type", param.getType());
        } else {
            params.put("captchas", param.getCaptcha());
            params.put("mobile", param.getUsername());
        }

        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(params));
        return mUserRemoteService
                .loginRemote(requestBody)
                .map(userLoginResult -> {
                            // Any code other than the string "0", null included, fails the stream
                            // with the server's message, and no token is recorded.
                            if (!"0".equals(userLoginResult.getCode())) {
                                throw new RemoteServiceException(userLoginResult.getMessage());
                            }
                            User user = new User();
                            String ut = userLoginResult.getUt();
                            user.setUt(ut);
                            // 记录到全局变量
                            mApplicationRepository.login(ut);
                            user.setMobile(param.getUsername());
                            // The password is copied from param even after a captcha login, where
                            // it was not sent.
                            user.setPassword(param.getPassword());
                            user.setLogin(true);
                            return user;
                        }
                );
    }

    @Override
    public Observable<Object> logoutRemote() {
        Map<String, String> params = new HashMap<>();
        // Sends the token currently held by the application repository.
        params.put("ut", mApplicationRepository.getUserToken());
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(params));
        return getResult(mUserRemoteService.logoutRemote(requestBody))
                .map(o -> {
                    // Runs only when getResult emits a value, so the token is cleared after a
                    // successful reply and kept when the request fails.
                    mApplicationRepository.logout();
                    return o;
                });
    }

    @Override
    public Observable<Object> modifyPassword(ModifyPasswordRequestParam param) {
        Map<String, String> params = new HashMap<>();
        params.put("ut", mApplicationRepository.getUserToken());
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        return getResult(mUserRemoteService.modifyPassword(requestBody));
    }

    @Override
    public Observable<UserDetailsResult> getUserDetails(String ut) {
        // The result is returned as received, without getResult or any code check.
        return mUserRemoteService.getUserDetails(ut);
    }

    @Override
    public Observable<List<UserAgreementResult>> getUserAgreement(UserAgreementParam param) {
        RequestBody requestBody = getJsonRequestBody(mJsonHandler.toJson(param));
        // getResult turns the wrapped reply into the bare agreement list.
        return getResult(mUserRemoteService.getUserAgreement(requestBody));
    }
}
