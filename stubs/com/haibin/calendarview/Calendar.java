// Replacement for CalendarView (com.haibin.calendarview), written for this app: one day as the
// calendar's listeners receive it.
package com.haibin.calendarview;

import java.util.Locale;

/**
 * A day of the month calendar (month 1-12).
 */
public class Calendar {
    final int year;
    final int month;
    final int day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Start of this day in the device's time zone, in epoch milliseconds.
     */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /**
     * yyyyMMdd as a number, for ordering days.
     */
    int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }
}
