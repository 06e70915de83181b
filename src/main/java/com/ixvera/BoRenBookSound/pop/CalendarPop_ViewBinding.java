/*
 * Binding for CalendarPop. When ButterKnife.bind runs, it fills mCalendarView and tvYearMonth from
 * the inflated view and throws if either id is missing or has the wrong type. unbind nulls both
 * fields and throws IllegalStateException on a second call.
 */
package com.ixvera.BoRenBookSound.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.haibin.calendarview.CalendarView;

public class CalendarPop_ViewBinding implements Unbinder {
    private CalendarPop target;

    public CalendarPop_ViewBinding(CalendarPop target, View source) {
        this.target = target;

        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.tvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tvYearMonth'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarPop target = this.target;
        // A null target means the bindings have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCalendarView = null;
        target.tvYearMonth = null;
    }
}
