// A dialog that picks a date (and optionally a time) between two time stamps.
package com.example.framwork.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Bottom dialog with year/month/day wheels (and hour/minute when the precise time is shown),
 * limited to [begin, end]. Confirm hands the chosen time stamp to the callback.
 */
public class CustomDatePicker {

    /** Receives the chosen time stamp in milliseconds. */
    public interface Callback {
        /**
         * The value is already clamped into [begin, end] by selectedTime.
         */
        void onTimeSelected(long timestamp);
    }

    private final Dialog dialog;
    private final Callback callback;
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final TextView title;
    /**
     * All five wheels are always built; show() hides hour and minute when the precise time is off.
     */
    private final NumberPicker year, month, day, hour, minute;
    /**
     * Read by selectedTime at confirm and by show(), so a change through the setter takes effect
     * for visibility only at the next show().
     */
    private boolean canShowPreciseTime;
    /**
     * Read by setRange and show(), so a change reaches the wheels at their next range refresh or
     * show().
     */
    private boolean scrollLoop = true;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp,
                            boolean canShowPreciseTime) {
        this.callback = callback;
        this.canShowPreciseTime = canShowPreciseTime;
        begin.setTimeInMillis(beginTimestamp);
        end.setTimeInMillis(endTimestamp);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消", Color.parseColor("#999999"));
        title = barText(context, "", Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        TextView ok = barText(context, "确定", Color.parseColor("#6A6BFC"));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(context, wheels);
        month = wheel(context, wheels);
        day = wheel(context, wheels);
        hour = wheel(context, wheels);
        minute = wheel(context, wheels);
        hour.setMinValue(0);
        hour.setMaxValue(23);
        minute.setMinValue(0);
        minute.setMaxValue(59);
        // The maximum is set before the minimum, so, with the begin year not after the end year,
        // the range never has its minimum above its maximum in between.
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setMinValue(begin.get(Calendar.YEAR));
        // Only year and month changes narrow the other wheels; the day, hour and minute ranges
        // don't depend on day, hour or minute.
        year.setOnValueChangedListener((p, o, n) -> refreshRanges());
        month.setOnValueChangedListener((p, o, n) -> refreshRanges());
        root.addView(wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cancel closes without calling the callback.
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            // The time is read from the wheels at the moment of confirming.
            this.callback.onTimeSelected(selectedTime());
            dialog.dismiss();
        });
    }

    private static TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(15);
        // 15 dp turned into pixels by the screen density; at density 2 the padding is 30 px.
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static NumberPicker wheel(Context context, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps focus off the picker's inner text field, so the value is chosen by scrolling.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Zero width with weight 1 lets the visible wheels share the row equally; GONE wheels take
        // no space.
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Narrows the month and day wheels to the bounds and the chosen year and month. */
    private void refreshRanges() {
        int y = year.getValue();
        // Example: begin 2023-03-15, end 2024-02-10. Year 2023 gives months 3..12 and, in month 3,
        // days 15..31; year 2024 gives months 1..2 and, in month 2, days 1..10, while month 1 gets
        // its full 31.
        boolean firstYear = y == begin.get(Calendar.YEAR);
        boolean lastYear = y == end.get(Calendar.YEAR);
        setRange(month, firstYear ? begin.get(Calendar.MONTH) + 1 : 1, lastYear ? end.get(Calendar.MONTH) + 1 : 12);
        // The month is read after its range is set, since narrowing the range can move the value
        // into it.
        int m = month.getValue();
        Calendar c = Calendar.getInstance();
        // Cleared first so no current-time fields leak in; day 1 of the month makes
        // getActualMaximum give that month's length, such as 29 for February 2024.
        c.clear();
        c.set(y, m - 1, 1);
        boolean firstMonth = firstYear && m == begin.get(Calendar.MONTH) + 1;
        boolean lastMonth = lastYear && m == end.get(Calendar.MONTH) + 1;
        setRange(day, firstMonth ? begin.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void setRange(NumberPicker picker, int min, int max) {
        // The minimum drops to 1 before the new maximum is set, so moving from months 3..12 to
        // 1..2 never has a maximum of 2 below a minimum of 3; every range here starts at 1 or
        // more.
        picker.setMinValue(1);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        // Wrapping is applied again after each range change, following scrollLoop.
        picker.setWrapSelectorWheel(scrollLoop);
    }

    /** The chosen time, kept inside [begin, end]. */
    private long selectedTime() {
        Calendar c = Calendar.getInstance();
        // Clearing zeroes the seconds and milliseconds.
        c.clear();
        // Without the precise time the chosen day starts at midnight; if begin is 2023-03-15
        // 09:30, choosing that day yields midnight, which the clamp below raises to 09:30.
        c.set(year.getValue(), month.getValue() - 1, day.getValue(),
                canShowPreciseTime ? hour.getValue() : 0, canShowPreciseTime ? minute.getValue() : 0);
        long time = c.getTimeInMillis();
        return Math.max(begin.getTimeInMillis(), Math.min(end.getTimeInMillis(), time));
    }

    public void setCancelable(boolean cancelable) {
        // Covers both the back key and taps outside the dialog.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /** Shows the hour and minute wheels too. */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        // Visibility follows at the next show(); selectedTime uses the new value at once.
        this.canShowPreciseTime = canShowPreciseTime;
    }

    /** Whether the wheels wrap around at their ends. */
    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
    }

    /** Whether the dialog slides in and out. */
    public void setCanShowAnim(boolean canShowAnim) {
        // 0 means no window animation.
        dialog.getWindow().setWindowAnimations(canShowAnim ? android.R.style.Animation_InputMethod : 0);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** Opens the dialog on dateStr (DateFormatUtils picker text); text that doesn't parse opens on begin. */
    public void show(String dateStr) {
        Calendar c = Calendar.getInstance();
        // The parsed time is clamped into [begin, end] before the wheels are set.
        c.setTimeInMillis(Math.max(begin.getTimeInMillis(),
                Math.min(end.getTimeInMillis(), DateFormatUtils.str2Long(dateStr, canShowPreciseTime))));
        year.setWrapSelectorWheel(scrollLoop);
        year.setValue(c.get(Calendar.YEAR));
        // The first refresh sets the month range for the year before the month is set; the second
        // sets the day range for that month before the day is set, so a day such as 31 isn't cut
        // to the previous month's length.
        refreshRanges();
        month.setValue(c.get(Calendar.MONTH) + 1);
        refreshRanges();
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
        // Hour and minute are set even when hidden; selectedTime ignores them then.
        hour.setValue(c.get(Calendar.HOUR_OF_DAY));
        minute.setValue(c.get(Calendar.MINUTE));
        hour.setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
        minute.setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
        hour.setWrapSelectorWheel(scrollLoop);
        minute.setWrapSelectorWheel(scrollLoop);
        dialog.show();
    }
}
