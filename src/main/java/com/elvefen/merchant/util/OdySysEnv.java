package com.elvefen.merchant.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class OdySysEnv {

    private OdySysEnv() {
    }

    /**
     * The screen's metrics, readable before any context exists.
     */
    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
