/*
 * Stores session and store settings in one private SharedPreferences file behind
 * IApplicationRepository. Login state is the token: login saves it in memory and in the file,
 * logout blanks both, and isLogin checks getUserToken for a non-empty value. Store, merchant and
 * channel values are written together by saveAppConfig and read back one at a time, with ids kept
 * as text and parsed to long. User info stays in memory only.
 */
package com.elvefen.merchant.data.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.base.library.util.NumberParseUtil;
import com.base.library.util.StringUtils;
import com.elvefen.merchant.model.UserInfoResult;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApplicationRepository implements IApplicationRepository {
    private static final String TAG = "ApplicationRepository";

    private static final String FILE_NAME = "AndroidApplication";
    private static final String KEY_USER_TOKEN = "KEY_USER_TOKEN";
    private static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    private static final String KEY_STORE_ID = "KEY_STORE_ID";          //  门店ID
    private static final String KEY_STORE_NAME = "KEY_STORE_NAME";          //  门店名称
    private static final String KEY_MERCHANT_ID = "KEY_MERCHANT_ID";    //  商家ID
    private static final String KEY_MERCHANT_NAME = "KEY_MERCHANT_NAME";    //  商家名称
    private static final String KEY_CHANNEL_CODE = "KEY_CHANNEL_CODE";  //  渠道号
    private static final String KEY_CHANNEL_ADDRESS = "KEY_CHANNEL_ADDRESS";  //  渠道所在地址
    private static final String KEY_BASE_URL = "KEY_BASE_URL";
    private static final String KEY_IS_FIRST_LAUNCH = "KEY_IS_FIRST_LAUNCH";

    /**
     * Static, so every instance shares it; each constructor call reopens it from the context
     * passed in.
     */
    private static SharedPreferences mAppSharedPreferences;

    private Context mContext;
    /**
     * Never written to the file, so it is null after a restart until setUserInfo runs again.
     */
    private UserInfoResult.UserInfoBean mUserInfo;

    @Inject
    public ApplicationRepository(Context context) {
        mContext = context;
        mAppSharedPreferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private String userToken;

    @Override
    public String getUserToken() {
        if (!TextUtils.isEmpty(userToken)) {
            return userToken;
        }
        return getString(KEY_USER_TOKEN, "");
    }

    /**
     * A null or empty token leaves isLogin false; apply() updates the preferences in memory at
     * once and writes to disk in the background.
     */
    @Override
    public void login(String token) {
        userToken = token;
        putString(KEY_USER_TOKEN, userToken);
    }

    @Override
    public void setUserInfo(UserInfoResult.UserInfoBean userInfo) {
        mUserInfo = userInfo;
    }

    @Override
    public UserInfoResult.UserInfoBean getUserInfo() {
        return mUserInfo;
    }

    @Override
    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserToken());
    }

    /**
     * Blanks the stored token rather than removing the key, and clears the cache first so
     * getUserToken cannot return the old value.
     */
    @Override
    public void logout() {
        userToken = "";
        putString(KEY_USER_TOKEN, "");
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        putString(KEY_BASE_URL, baseUrl);
    }

    /**
     * Falls back to the built-in default address until setBaseUrl stores another one.
     */
    @Override
    public String getBaseUrl() {
        return getString(KEY_BASE_URL, "https://api.shop.example/");
    }

    /**
     * Each put opens its own editor and calls apply(), so saving several keys makes several
     * separate edits.
     */
    private boolean getBoolean(String key, boolean defaultValue) {
        return mAppSharedPreferences.getBoolean(key, defaultValue);
    }

    private void putBoolean(String key, boolean value) {
        mAppSharedPreferences.edit().putBoolean(key, value).apply();
    }

    private String getString(String key, String defaultValue) {
        return mAppSharedPreferences.getString(key, defaultValue);
    }

    private void putString(String key, String value) {
        mAppSharedPreferences.edit().putString(key, value).apply();
    }

    private int getInt(String key, int defaultValue) {
        return mAppSharedPreferences.getInt(key, defaultValue);
    }

    private void putInt(String key, int value) {
        mAppSharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * The first call with nothing stored makes a random UUID and saves it; later calls read that
     * value back, also after restarts.
     */
    @Override
    public String getDeviceId() {
        String deviceId = getString(KEY_DEVICE_ID, "");
        if (StringUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            putString(KEY_DEVICE_ID, deviceId);
        }
        return deviceId;
    }

    /**
     * saveAppConfig stores ids as text, e.g. 15 as "15", which is parsed back here to 15; an empty
     * value yields whatever NumberParseUtil.parseLong returns for it.
     */
    @Override
    public long getStoreId() {
        return NumberParseUtil.parseLong(getString(KEY_STORE_ID, ""));
    }

    @Override
    public String getStoreName() {
        return getString(KEY_STORE_NAME, "");
    }

    @Override
    public long getMerchantId() {
        return NumberParseUtil.parseLong(getString(KEY_MERCHANT_ID, ""));
    }

    @Override
    public String getMerchantName() {
        return getString(KEY_MERCHANT_NAME, "");
    }

    /**
     * Fixed value; nothing is read from the file.
     */
    @Override
    public long getCompanyId() {
        return NumberParseUtil.parseLong("2913");
    }

    @Override
    public String getIdentityTypeCode() {
        return "4";
    }

    @Override
    public String getChannelCode() {
        return getString(KEY_CHANNEL_CODE, "");
    }

    /**
     * True until setIsNotFirstLaunch writes false; nothing here sets it back to true.
     */
    @Override
    public boolean isFirstLaunch() {
        return getBoolean(KEY_IS_FIRST_LAUNCH, true);
    }

    @Override
    public String getMerchantAddress() {
        return getString(KEY_CHANNEL_ADDRESS,"");
    }

    @Override
    public void setIsNotFirstLaunch() {
        putBoolean(KEY_IS_FIRST_LAUNCH, false);
    }

    /**
     * A null config writes nothing and returns false; otherwise all six values are written and
     * true is returned, with no check on the individual values.
     */
    @Override
    public boolean saveAppConfig(AppConfig appConfig) {
        if (appConfig == null) {
            return false;
        }
        putString(KEY_STORE_ID, String.valueOf(appConfig.getStoreId()));
        putString(KEY_STORE_NAME, appConfig.getStoreName());
        putString(KEY_MERCHANT_ID, String.valueOf(appConfig.getMerchantId()));
        putString(KEY_MERCHANT_NAME, appConfig.getMerchantName());
        putString(KEY_CHANNEL_CODE, appConfig.getChannelCode());
        putString(KEY_CHANNEL_ADDRESS, appConfig.getAddress());
        return true;
    }


    /**
     * If the package lookup fails, the stack trace is printed and version name and code stay null
     * and 0; the package name is always filled in.
     */
    @Override
    public ApplicationInfo getApplicationInfo() {
        ApplicationInfo applicationInfo = new ApplicationInfo();
        PackageManager packageManager = mContext.getPackageManager();
        String packageName = mContext.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo != null) {
            applicationInfo.setVersionName(packageInfo.versionName);
            applicationInfo.setVersionCode(packageInfo.versionCode);
        }
        applicationInfo.setPackageName(packageName);

        return applicationInfo;

    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public int getPlatformId() {
        return 0;
    }
}
