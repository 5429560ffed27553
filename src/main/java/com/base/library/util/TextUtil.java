package com.base.library.util;

public class TextUtil {

    /**
     * 判断是否是空文本
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean equals(String paramString1, String paramString2) {
        // Unlike String.equals, two null or empty strings compare unequal here.
        return !isEmpty(paramString1) && !isEmpty(paramString2) && paramString1.equals(paramString2);
    }
}
