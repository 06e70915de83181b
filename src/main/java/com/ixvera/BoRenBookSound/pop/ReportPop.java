/*
 * Popup with a report action and a cancel action. Tapping the action passes the tapped view and an
 * empty string to the registered onClicks callback, then dismisses. Cancel only dismisses.
 */
package com.ixvera.BoRenBookSound.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.example.framwork.widget.popup.BasPop;

/***
 * 举报
 */
public class ReportPop extends BasPop<ReportPop, Object> {

    @BindView(R.id.tv_report)
    TextView tv_report;

    public ReportPop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_report_pop;
    }


    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected boolean isContentWidthViewMatch() {
        return true;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_report:
                if (onClicks != null) {
                    onClicks.onClick(view, "");
                }
                dismiss();
                break;
        }
    }

    /**
     * Type 1 labels the action as delete. Any other value, including 0, labels it as report. Only
     * the label changes and the click path stays the same, so the caller must read the callback
     * according to the type it set.
     */
    public void setType(int type) {
        if (type == 1) {
            tv_report.setText("删除");
        } else {
            tv_report.setText("举报");
        }
    }
}
