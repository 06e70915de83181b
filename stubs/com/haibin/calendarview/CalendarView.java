// Replacement for CalendarView (com.haibin.calendarview), written for this app from its caller
// (CalendarPop): a month calendar with a selectable range of days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows one month (a row of week-day names, then the days, weeks starting on Sunday). Tapping
 * days selects a range: the first tap is its start, the next tap on or after the start its end,
 * and a tap before the start or after a finished range starts a new one. Days outside the range
 * given to setRange are refused, and so are days the intercept listener claims.
 */
public class CalendarView extends View {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * The week-day row and six weeks.
     */
    private static final int ROWS = 7;
    private static final int ROW_HEIGHT_DP = 44;
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_OFF = 0xFFBFBFBF;
    private static final int COLOR_SELECTED = 0xFF00BF7F;
    private static final int COLOR_IN_RANGE = 0x3300BF7F;

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height when the layout leaves the height to the view.
     */
    private final float rowHeight;
    /**
     * The month shown, as year * 12 + (month - 1), and the months setRange allows.
     */
    private int shownMonth;
    private int minMonth = Integer.MIN_VALUE;
    private int maxMonth = Integer.MAX_VALUE;
    /**
     * The days setRange allows, as yyyyMMdd.
     */
    private int minDay = Integer.MIN_VALUE;
    private int maxDay = Integer.MAX_VALUE;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = ROW_HEIGHT_DP * density;
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        shownMonth = getCurYear() * 12 + getCurMonth() - 1;
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * Limits the selectable days (and the months that can be shown) to min..max, both included.
     */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        this.minMonth = minYear * 12 + minMonth - 1;
        this.maxMonth = maxYear * 12 + maxMonth - 1;
        this.minDay = new Calendar(minYear, minMonth, minDay).key();
        this.maxDay = new Calendar(maxYear, maxMonth, maxDay).key();
        showMonth(shownMonth);
        invalidate();
    }

    /**
     * The listener hears the month shown now, and every later change.
     */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
        listener.onMonthChange(shownMonth / 12, shownMonth % 12 + 1);
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void scrollToPre() {
        showMonth(shownMonth - 1);
    }

    public void scrollToNext() {
        showMonth(shownMonth + 1);
    }

    /**
     * Shows the same month of the given year (or the nearest month the range allows).
     */
    public void scrollToYear(int year) {
        showMonth(year * 12 + shownMonth % 12);
    }

    private void showMonth(int month) {
        int clamped = Math.max(minMonth, Math.min(maxMonth, month));
        if (clamped == shownMonth) {
            return;
        }
        shownMonth = clamped;
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(shownMonth / 12, shownMonth % 12 + 1);
        }
    }

    private void onDayTapped(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (day.key() < minDay || day.key() > maxDay) {
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarSelectOutOfRange(day);
            }
            return;
        }
        boolean isEnd = rangeStart != null && rangeEnd == null && day.key() >= rangeStart.key();
        if (isEnd) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        invalidate();
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    /**
     * Week-day column (0 = Sunday) of the shown month's first day.
     */
    private int firstColumn() {
        return monthStart().get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int daysInMonth() {
        return monthStart().getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private java.util.Calendar monthStart() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownMonth / 12, shownMonth % 12, 1);
        return c;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(Math.round(7 * rowHeight), widthMeasureSpec),
                resolveSize(Math.round(ROWS * rowHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) ROWS;
        float textOffset = -(textPaint.ascent() + textPaint.descent()) / 2;
        textPaint.setColor(COLOR_OFF);
        for (int column = 0; column < 7; column++) {
            canvas.drawText(WEEK_DAYS[column], cellWidth * (column + 0.5f), cellHeight / 2 + textOffset, textPaint);
        }
        int first = firstColumn();
        int year = shownMonth / 12;
        int month = shownMonth % 12 + 1;
        for (int day = 1; day <= daysInMonth(); day++) {
            int cell = first + day - 1;
            float x = cellWidth * (cell % 7 + 0.5f);
            float y = cellHeight * (cell / 7 + 1.5f);
            int key = new Calendar(year, month, day).key();
            boolean isStart = rangeStart != null && key == rangeStart.key();
            boolean isEnd = rangeEnd != null && key == rangeEnd.key();
            boolean between = rangeStart != null && rangeEnd != null && key > rangeStart.key() && key < rangeEnd.key();
            if (isStart || isEnd || between) {
                fillPaint.setColor(between ? COLOR_IN_RANGE : COLOR_SELECTED);
                canvas.drawCircle(x, y, Math.min(cellWidth, cellHeight) * 0.42f, fillPaint);
            }
            if (isStart || isEnd) {
                textPaint.setColor(0xFFFFFFFF);
            } else {
                textPaint.setColor(key < minDay || key > maxDay ? COLOR_OFF : COLOR_TEXT);
            }
            canvas.drawText(String.valueOf(day), x, y + textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int row = (int) (event.getY() / (getHeight() / (float) ROWS));
            int column = (int) (event.getX() / (getWidth() / 7f));
            int day = (row - 1) * 7 + column - firstColumn() + 1;
            if (row >= 1 && column < 7 && day >= 1 && day <= daysInMonth()) {
                onDayTapped(new Calendar(shownMonth / 12, shownMonth % 12 + 1, day));
            }
            performClick();
        }
        return true;
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        /**
         * A tapped day lies outside the range given to setRange.
         */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /**
         * A range would be shorter or longer than allowed (no such limit is set by this app).
         */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /**
         * A day became the start (isEnd false) or the end (isEnd true) of the range.
         */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        /**
         * True keeps the day from being selected.
         */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
