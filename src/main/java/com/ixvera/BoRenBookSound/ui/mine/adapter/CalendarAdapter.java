/*
 * Feeds a month grid of day cells from the CalendarListBean list given to setBean. Each cell is
 * styled by its status: -2 hides it as padding, 1 shows the signed style in green, and any other
 * value shows a plain day. A plain day is highlighted when it is today within the displayed month.
 * setCurrentDay supplies today's date and the displayed year and month, and it must be called
 * before the grid redraws for the highlight to match.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.CalendarListBean;

import java.util.List;

public class CalendarAdapter extends BaseAdapter {

    private Context context;
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private int mYear;
    private int mMonth;

    private int type = 0;

    private int index = 0;

    public CalendarAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list passed to setBean is cleared in place, so the caller's list is emptied too; before
     * setBean this does nothing.
     */
    public void clean() {
        if (bean != null) {
            bean.clear();
            notifyDataSetChanged();
        }

    }

    /**
     * The first three values are compared with each day cell, and mYear and mMonth must equal
     * currentYear and currentMonth for any cell to be highlighted.
     */
    public void setCurrentDay(int currentYear,
                              int currentMonth,
                              int currentDay,
                              int mYear,
                              int mMonth) {

        this.currentYear = currentYear;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
        this.mYear = mYear;
        this.mMonth = mMonth;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getCount() {
        // This is zero before setBean, so getView is never reached with a null list.
        return bean == null ? 0 : bean.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return fixed values, and getView reads cells by position directly
        // from bean.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setBean(List<CalendarListBean> bean) {
        this.bean = bean;
    }

    private List<CalendarListBean> bean;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is not reused, so each style
        // below starts from an unstyled cell.
        convertView = View.inflate(context, R.layout.item_calendar, null);
        final TextView date = convertView.findViewById(R.id.tv_date);
        final ImageView imageView = convertView.findViewById(R.id.iv_sign);
        final TextView medal = convertView.findViewById(R.id.tv_sign);
        final RelativeLayout relBg = convertView.findViewById(R.id.rel_bg);
        date.setText(bean.get(position).getDay() + "");

        // INVISIBLE keeps the padding cells' space, so the real days stay in their week columns.
        if ((bean.get(position).getStatus() == -2)) {
            date.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.INVISIBLE);
            medal.setVisibility(View.INVISIBLE);

        } else if (bean.get(position).getStatus() == 1) {
            imageView.setVisibility(View.INVISIBLE);
            medal.setVisibility(View.INVISIBLE);
            date.setVisibility(View.VISIBLE);
            date.setBackgroundResource(R.drawable.shape_calendarsign);
            date.setTextColor(0xFF00BF7F);
        } else {//默认
            medal.setVisibility(View.GONE);
            date.setVisibility(View.VISIBLE);
            date.setBackgroundResource(R.color.white);
            date.setTextColor(context.getResources().getColor(R.color.color_333333));
            // The match requires the shown year and month to be the current ones.
            if (currentYear == mYear && currentMonth == mMonth
                    && currentDay == bean.get(position).getDay()) {
                // For example, if today is the 14th of the displayed month, only the plain cell
                // for day 14 gets the today style and white text.
                date.setBackgroundResource(R.drawable.shape_calendarunsign);
                date.setTextColor(0xffffffff);
            }
        }
        return convertView;
    }

}
