/*
 * Classifies payment barcodes by length and prefix; null or empty input never matches.
 */
package com.base.library.util;

public class PayUtil {

    /**
     * 判断是否是支付宝的附款码
     */
    public static boolean isALiBarcode(String barcode) {
        if (TextUtil.isEmpty(barcode)) {
            return false;
        }
        return barcode.startsWith("28") && barcode.length() == 18;
    }

    /**
     * 判断是否是微信的附款码
     */
    public static boolean isWXBarcode(String barcode) {
        if (TextUtil.isEmpty(barcode)) {
            return false;
        }
        // Any 18-character code passes, so codes accepted by isALiBarcode also pass here.
        return barcode.length() == 18;
    }
}
