/*
 * Keeps a mobile number and a store id, name and number in the default SharedPreferences through a
 * process-wide singleton. initializeInstance must run before getInstance, which otherwise throws
 * IllegalStateException; later initialize calls are ignored, so the first Context is kept.
 */
package com.elvefen.merchant.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SPManager {
    private static SPManager instance;
    private SharedPreferences sp;
    private Context mContext;

    private static final String SP_MOBILE = "SPManager.Mobile";
    private static final String SP_STORE_ID = "SPManager.StoreId";
    private static final String SP_STORE_NAME = "SPManager.StoreName";
    private static final String SP_STORE_NUM = "SPManager.StoreNum";

    private SPManager(Context mContext) {
        this.mContext = mContext;
        sp = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    public static synchronized void initializeInstance(Context context) {
        if (instance == null) {
            instance = new SPManager(context);
        }
    }

    public static synchronized SPManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(SPManager.class.getSimpleName() +
                    " is not initialized, call initializeInstance(..) method first.");
        }
        return instance;
    }

    // ----SP一些常用的读写操作方法-------
    public void setMobile(String data) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        sp.edit().putString(SP_MOBILE, data).apply();
    }

    public String getMobile() {
        // Defaults differ by key: mobile is null when unset, store name is empty, and store id and
        // number are 0.
        return sp.getString(SP_MOBILE, null);
    }

    public void setStoreId(long id) {
        sp.edit().putLong(SP_STORE_ID, id).apply();
    }

    public long getStoreId() {
        return sp.getLong(SP_STORE_ID, 0);
    }

    public void setStoreName(String data) {
        sp.edit().putString(SP_STORE_NAME, data).apply();
    }

    public String getStoreName() {
        return sp.getString(SP_STORE_NAME, "");
    }

    public void setStoreNum(int id) {
        sp.edit().putInt(SP_STORE_NUM, id).apply();
    }

    public int getStoreNum() {
        return sp.getInt(SP_STORE_NUM, 0);
    }
}
