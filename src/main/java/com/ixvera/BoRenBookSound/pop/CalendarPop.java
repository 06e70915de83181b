/*
 * Popup window that lets the user pick a date range on a CalendarView and returns the range as two
 * millisecond strings. Construction inflates and binds the layout and installs the button
 * handlers. It then registers this object as the calendar's range, month and intercept listener
 * and limits selection to a fixed first day through today. Range callbacks store startTime and
 * endTime as the user taps; confirm passes both to the registered OnCalendarRangeSelectListener
 * and closes. While the popup is shown, the host activity window is dimmed to 40% opacity, and
 * dismiss restores it.
 */
package com.ixvera.BoRenBookSound.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.BoRenBookSound.R;
import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public class CalendarPop extends PopupWindow implements CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnCalendarInterceptListener {
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;

    private Activity mContext;
    private OnCalendarRangeSelectListener mListener;
    /**
     * Epoch milliseconds of the range start as a decimal string, set by the first tap of a range;
     * null until then.
     */
    private String startTime;
    /**
     * Epoch milliseconds of the range end as a decimal string, set by the tap that completes a
     * range; null until then.
     */
    private String endTime;
    /**
     * Year of the month currently shown in the calendar.
     */
    private int mShowYear;


    public CalendarPop(Activity mContext) {
        // mContext must be set before initView, which inflates the layout with it and dims its
        // window.
        this.mContext=mContext;
        initView();
        // initData registers listeners on mCalendarView, so it must run after initView, where
        // ButterKnife fills that field.
        initData();
    }

    private void initData() {
        mCalendarView.setOnCalendarRangeSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);
        // Seeds the shown year so the year arrows work before any month-change callback arrives.
        mShowYear = mCalendarView.getCurYear();
        // The minimum is a fixed first day and the maximum is today as the calendar reports it.
        // Later dates fall outside the range and trigger the out-of-range callbacks.
        mCalendarView.setRange(2021, 1, 1,
                mCalendarView.getCurYear(),
                mCalendarView.getCurMonth(),
                mCalendarView.getCurDay());
    }

    public void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_calendar, null);
        // Binding fills mCalendarView and tvYearMonth, and initData needs both.
        ButterKnife.bind(this, view);
        setContentView(view);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Dims the activity behind to 40% opacity; dismiss sets it back to 1.0.
        setBackground(0.4f);
        ImageView ivMonthPre = view.findViewById(R.id.iv_month_pre);
        ImageView ivMonthNext = view.findViewById(R.id.iv_month_next);
        ImageView ivYearPrevious = view.findViewById(R.id.iv_year_previous);
        ImageView ivYearNext = view.findViewById(R.id.iv_year_next);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);

        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        tvSure.setOnClickListener(v -> {
            // mListener must be set through setOnCalendarRangeSelectListener before confirm is
            // tapped, or this throws NullPointerException. Either time can still be null if
            // confirm comes before both ends are picked.
            mListener.onRangeSelect(startTime,endTime);
            dismiss();
        });
        ivMonthPre.setOnClickListener(v -> {
            onClickView(ivMonthPre);
        });
        ivMonthNext.setOnClickListener(v -> {
            onClickView(ivMonthNext);
        });
        ivYearPrevious.setOnClickListener(v -> {
            onClickView(ivYearPrevious);
        });
        ivYearNext.setOnClickListener(v -> {
            onClickView(ivYearNext);
        });
    }

    @Override
    public void dismiss() {
        // Every dismissal, from cancel, from confirm or from any other close, restores full
        // opacity.
        super.dismiss();
        setBackground(1.0f);
    }

    private void setBackground(float alpha) {
        // Changes the alpha of the host activity's window, not the popup's, so the whole screen
        // behind the popup fades.
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = alpha;
        mContext.getWindow().setAttributes(params);

    }

    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_month_pre:
                mCalendarView.scrollToPre();
                break;
            case R.id.iv_month_next:
                mCalendarView.scrollToNext();
                break;
            // mShowYear comes from onMonthChange, so the year arrows step from the year actually
            // on screen, not from today's year.
            case R.id.iv_year_previous:
                // Year arrows move relative to the year on screen.
                mCalendarView.scrollToYear(mShowYear - 1);
                break;
            case R.id.iv_year_next:
                mCalendarView.scrollToYear(mShowYear + 1);
                break;
        }
    }


    @Override
    public void onMonthChange(int year, int month) {
        // Keeps mShowYear in step when the user scrolls month by month.
        mShowYear = year;
        // The header is the month number, the 月 character, a space and the year; for month 3 it
        // begins with "3月 ".
        tvYearMonth.setText(month + "月 " + year);

    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
        // Called when a tap lands on a date outside the bounds set by setRange; shows a short
        // toast.
        ToastUtils.showShort("超过最大选择范围");
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
        // Shows the date's text form followed by one of two messages, chosen by isOutOfMinRange:
        // below the minimum or above the maximum.
        Toast.makeText(mContext, calendar.toString()+ (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // The calendar reports the first tap of a range with isEnd false and the completing tap
        // with isEnd true.
        if (!isEnd) {
            // Adding "" turns the long millisecond value into its decimal string.
            startTime= calendar.getTimeInMillis()+"";
        }else {
            endTime=calendar.getTimeInMillis()+"";
        }
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener){
        mListener=listener;
    }


    /**
     * Receives the start and end as epoch-millisecond strings; either one may be null.
     */
    public interface OnCalendarRangeSelectListener {
        void onRangeSelect(String startTime,String endTime);
    }


    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false intercepts no date, so every date inside the range can be selected.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }
}
