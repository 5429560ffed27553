/*
 * Null-tolerant text checks.
 */
package com.base.library.util;

public class TextUtil {

    /**
     * 判断是否是空文本
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean equals(String first, String second) {
        // Two empty or null strings count as unequal, so equals("", "") is false.
        return !isEmpty(first) && !isEmpty(second) && first.equals(second);
    }
}
