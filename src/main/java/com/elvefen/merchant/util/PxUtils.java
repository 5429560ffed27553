/*
 * Converts between sp, dip and pixels using display metrics read once when the class loads.
 */
package com.elvefen.merchant.util;

import android.util.DisplayMetrics;

public class PxUtils {
    private static DisplayMetrics mDisplayMetrics = OdySysEnv.getDisplayMetrics();

    public static int spTopx(float spValue) {
        return (int) (spValue * mDisplayMetrics.scaledDensity + 0.5f);
    }

    public static int pxTosp(float pxValue) {
        return (int) (pxValue / mDisplayMetrics.scaledDensity + 0.5f);
    }

    public static int dipTopx(int dip) {
        // Adding 0.5 before the int cast rounds positive values to nearest, e.g. 3 dip at density
        // 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dip * mDisplayMetrics.density + 0.5f);
    }

    public static int pxTodip(float pxValue) {
        return (int) (pxValue / mDisplayMetrics.density + 0.5f);
    }
}
