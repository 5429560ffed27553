/*
 * Static navigation helper class taking an Android Context.
 */
package com.elvefen.merchant.util;

import android.content.Context;

public class JumpUtils {

    public static void toHomePage(Context context){
    }

}
