package com.elvefen.merchant.util;

import android.content.Context;

import com.elvefen.merchant.R;

public class UiUtils {

    /**
     * A price as shown on the advert pages: the yuan sign and two decimals, e.g. 1200 gives "¥1200.00".
     */
    public static String getMoney(Context context, double money) {
        return context.getString(R.string.money_format, money);
    }
}
