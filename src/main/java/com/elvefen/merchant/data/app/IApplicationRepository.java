/*
 * Contract for app-wide session, device, store and version data, so callers depend on it rather
 * than on the SharedPreferences-backed class.
 */
package com.elvefen.merchant.data.app;

import com.elvefen.merchant.model.UserInfoResult;

public interface IApplicationRepository {
    String getUserToken();

    void login(String userToken);

    void setUserInfo(UserInfoResult.UserInfoBean userInfo);

    UserInfoResult.UserInfoBean getUserInfo();

    boolean isLogin();

    void logout();

    void setBaseUrl(String baseUrl);

    String getBaseUrl();

    String getDeviceId();

    long getStoreId();

    String getStoreName();

    long getMerchantId();

    String getMerchantName();

    long getCompanyId();

    String getIdentityTypeCode();

    String getChannelCode();

    boolean isFirstLaunch();

    void setIsNotFirstLaunch();

    /**
     * Returns whether the config was saved; the shown implementation returns false only for a null
     * config.
     */
    boolean saveAppConfig(AppConfig appConfig);

    boolean isDebug();

    int getPlatformId();

    ApplicationInfo getApplicationInfo();

    String getMerchantAddress();
}
