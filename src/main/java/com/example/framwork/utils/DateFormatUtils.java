// Conversions between time stamps and the date text of the date picker.
package com.example.framwork.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the picker is "yyyy年M月d日" (with " HH:mm" when the time is shown); the date
 * sent to the server is yyyy-MM-dd.
 */
public class DateFormatUtils {
    private static final String PICKER_DATE = "yyyy年M月d日";
    private static final String PICKER_DATE_TIME = "yyyy年M月d日 HH:mm";

    private DateFormatUtils() {
    }

    /** Reads picker date text into a time stamp; text that doesn't parse gives 0. */
    public static long str2Long(String dateStr, boolean showTime) {
        try {
            return format(showTime).parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A time stamp as picker date text. */
    public static String long2Str(long timestamp, boolean showTime) {
        return format(showTime).format(new Date(timestamp));
    }

    /** A time stamp as yyyy-MM-dd. */
    public static String long2Strs(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timestamp));
    }

    private static SimpleDateFormat format(boolean showTime) {
        return new SimpleDateFormat(showTime ? PICKER_DATE_TIME : PICKER_DATE, Locale.getDefault());
    }
}
