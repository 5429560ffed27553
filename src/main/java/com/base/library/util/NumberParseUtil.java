package com.base.library.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NumberParseUtil {

    private NumberParseUtil() {
    }

    /**
     * 0 for empty or non-numeric text.
     */
    public static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Two decimals ("12.50"); text that is not a number comes back as it is.
     */
    public static String getDecimals(String amount) {
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return amount;
        }
    }

    /**
     * A whole amount without decimals ("12"), else at most two ("12.5", "12.25").
     */
    public static String getDecimalsOrNoDecimals(double amount) {
        BigDecimal value = BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
    }
}
