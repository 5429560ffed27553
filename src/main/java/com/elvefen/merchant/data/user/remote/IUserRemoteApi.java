package com.elvefen.merchant.data.user.remote;

import com.elvefen.merchant.data.user.request.ModifyPasswordRequestParam;
import com.elvefen.merchant.data.user.request.UserAgreementParam;
import com.elvefen.merchant.data.user.request.UserLoginRequestParam;
import com.elvefen.merchant.data.user.response.UserAgreementResult;
import com.elvefen.merchant.data.user.response.UserDetailsResult;
import com.elvefen.merchant.model.User;

import io.reactivex.Observable;

import java.util.List;

/**
 * @description user预留远程请求接口
 */
public interface IUserRemoteApi {

    /**
     * 用户登录请求
     *
     * @param param
     * @return
     */
    Observable<User> loginRemote(UserLoginRequestParam param);

    /**
     * 用户退出登录请求
     *
     * @return
     */
    Observable<Object> logoutRemote();

    /**
     * 修改登录密码
     *
     * @param param
     * @return
     */
    Observable<Object> modifyPassword(ModifyPasswordRequestParam param);

    /**
     * 获取用户信息
     *
     * @param ut
     * @return
     */
    Observable<UserDetailsResult> getUserDetails(String ut);

    /**
     * 获取用户协议
     *
     * @param param
     * @return
     */
    Observable<List<UserAgreementResult>> getUserAgreement(UserAgreementParam param);

}
