/*
 * Keeps one locally stored User in step with login and logout, and passes account requests on to
 * the remote API unchanged. All local reads and writes go through the injected local API, whose
 * getCurrentUser result is the shared state every method works on. loginLocal has to store a user
 * before saveAuthStore or saveStoreIds are called, because both throw when none is stored. A User
 * emitted by loginRemote is not saved here; it is stored only when passed to loginLocal.
 */
package com.elvefen.merchant.data.user;

import com.base.library.util.exception.UserSelectException;
import com.elvefen.merchant.data.order.response.AuthStoreListResult;
import com.elvefen.merchant.data.user.local.IUserLocalApi;
import com.elvefen.merchant.data.user.remote.IUserRemoteApi;
import com.elvefen.merchant.data.user.request.ModifyPasswordRequestParam;
import com.elvefen.merchant.data.user.request.UserAgreementParam;
import com.elvefen.merchant.data.user.request.UserLoginRequestParam;
import com.elvefen.merchant.data.user.response.UserAgreementResult;
import com.elvefen.merchant.data.user.response.UserDetailsResult;
import com.elvefen.merchant.model.User;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserRepository implements IUserLocalApi, IUserRemoteApi {

    private IUserLocalApi mLocalApi;
    private IUserRemoteApi mRemoteApi;

    @Inject
    public UserRepository(IUserLocalApi localApi, IUserRemoteApi remoteApi) {
        // checkNotNull throws NullPointerException at construction, so a missing dependency fails
        // here rather than on the first call.
        mLocalApi = Preconditions.checkNotNull(localApi);
        mRemoteApi = Preconditions.checkNotNull(remoteApi);
    }

    /**
     * 退出登录清除用户信息
     */
    public void loginOutLocal() {
        // Does nothing when no user is stored.
        User user = getCurrentUser();
        if (user != null) {
            user.setLogin(false);
            deleteUser(user);
        }
    }

    public void loginLocal(User user) {
        Preconditions.checkNotNull(user);
        // The previous user is deleted first so that later lookups find the new user and not an
        // older record.
        User previousUser = getCurrentUser();
        if (previousUser != null) {
            deleteUser(previousUser);
        }
        user.setLogin(true);
        saveUser(user);
    }

    public void saveAuthStore(AuthStoreListResult.ListObj listObj) {
        Preconditions.checkNotNull(listObj);
        User user = getCurrentUser();
        // Throws NullPointerException with this message when no user has been stored yet.
        Objects.requireNonNull(user, "user为null，请检查user是否存储");
        // Long.parseLong throws NumberFormatException on a null or non-numeric id, and that
        // happens before anything is saved.
        user.setStoreId(Long.parseLong(listObj.getStoreId()));
        user.setStoreName(listObj.getStoreName());
        // Only a positive store number replaces the stored one; zero or a negative value keeps the
        // earlier number.
        if (listObj.getStoreNum() > 0)
            user.setStoreNum(listObj.getStoreNum());
        user.setMerchantId(listObj.getMerchantId());
        user.setMerchantName(listObj.getMerchantName());
        user.setStoreType(listObj.getStoreTypeParentNew());
        saveUser(user);
    }

    public void saveStoreIds(List<String> storeIds) {
        Preconditions.checkNotNull(storeIds);
        User user = getCurrentUser();
        Objects.requireNonNull(user, "user为null，请检查user是否存储");
        user.setStoreIds(storeIds);
        saveUser(user);
    }

    @Override
    public void saveUser(User user) {
        Preconditions.checkNotNull(user);
        mLocalApi.saveUser(user);
    }

    /**
     * With no stored user the Observable fails with UserSelectException, so subscribers handle
     * that case in onError instead of receiving null.
     */
    public Observable<User> getUser() {
        User user = getCurrentUser();
        if (user == null) {
            return Observable.error(new UserSelectException());
        }
        return Observable.just(user);
    }

    @Override
    public User getCurrentUser() {
        return mLocalApi.getCurrentUser();
    }

    @Override
    public void deleteUser(User user) {
        Preconditions.checkNotNull(user);
        mLocalApi.deleteUser(user);
    }

    public void clearUserInfo() {
        User user = getCurrentUser();
        if (user != null) {
            deleteUser(user);
        }
    }

    public String getUt() {
        User user = getCurrentUser();
        // Returns an empty string rather than null when no user is stored.
        return user != null ? user.getUt() : "";
    }

    public List<String> getStoreIds() {
        User user = getCurrentUser();
        // A missing user, a null list and an empty list all give null, so callers need only one
        // null check.
        if (user == null || user.getStoreIds() == null || user.getStoreIds().size() <= 0) {
            return null;
        }
        return user.getStoreIds();
    }

    /**
     * The remote calls below pass straight through to the remote API, with no local storage of
     * what they return.
     */
    @Override
    public Observable<User> loginRemote(UserLoginRequestParam param) {
        return mRemoteApi.loginRemote(param);
    }

    @Override
    public Observable<Object> logoutRemote() {
        return mRemoteApi.logoutRemote();
    }

    @Override
    public Observable<Object> modifyPassword(ModifyPasswordRequestParam param) {
        return mRemoteApi.modifyPassword(param);
    }

    @Override
    public Observable<UserDetailsResult> getUserDetails(String ut) {
        return mRemoteApi.getUserDetails(ut);
    }

    @Override
    public Observable<List<UserAgreementResult>> getUserAgreement(UserAgreementParam param) {
        return mRemoteApi.getUserAgreement(param);
    }
}
