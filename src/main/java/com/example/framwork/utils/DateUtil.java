// Date and duration text used by lists, players and date filters.
package com.example.framwork.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates as yyyy-MM-dd (the form the server's date filters take) and durations as mm:ss.
 */
public class DateUtil {
    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final DateUtil INSTANCE = new DateUtil();

    private DateUtil() {
    }

    public static DateUtil getInstance() {
        return INSTANCE;
    }

    /** The current year, e.g. "2024". */
    public String getCurYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    /** Today as yyyy-MM-dd. */
    public String getCurDateStr() {
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(new Date());
    }

    /** A time stamp in milliseconds (as text) as yyyy-MM-dd. */
    public static String stampToDate(String millis) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }

    /** A duration in milliseconds as mm:ss; minutes go past 59 for long durations. */
    public static String getMinAndSec(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
