package com.base.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    /**
     * A null date gives "".
     */
    public static String dateToString(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Null when the text is empty or does not match the pattern.
     */
    public static Date stringToDate(String text, String pattern) {
        if (StringUtils.isEmpty(text)) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String format(long millis, String pattern) {
        return dateToString(new Date(millis), pattern);
    }

    /**
     * The timestamp is in milliseconds; a null pattern means "yyyy-MM-dd HH:mm:ss". Text that is not a
     * number comes back as it is.
     */
    public static String timeStamp2Date(String timestamp, String pattern) {
        if (StringUtils.isEmpty(timestamp)) return "";
        try {
            return format(Long.parseLong(timestamp.trim()), pattern == null ? DEFAULT_PATTERN : pattern);
        } catch (NumberFormatException e) {
            return timestamp;
        }
    }
}
