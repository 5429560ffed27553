/*
 * Stand-in for the CZXing scanner library (me.devilsen.czxing, a camera device): size helper.
 */
package me.devilsen.czxing.util;

import android.content.Context;

public class BarCodeUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
