/*
 * Full-screen popup confirming a reading check-in. setContent fills in the streak days, the added
 * points and the title. The share button hands the stored book id to a Share callback. The
 * TextViews that setContent writes to are looked up in initViewsAndEvents, so that method must
 * have run first.
 */
package com.ixvera.BoRenBookSound.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.example.framwork.widget.popup.BasPop;

public class CheckInSuccessfullyPop extends BasPop<CheckInSuccessfullyPop, Object> {


    TextView tv_days;
    TextView tv_addScores;
    Share share;
    private String booksId;
    TextView tvTitle;


    public CheckInSuccessfullyPop(Activity context) {
        super(context);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_check_in_successfully_pop;
    }

    @Override
    protected boolean isContentViewMatch() {
        return true;
    }


    @Override
    protected void initViewsAndEvents() {
        tv_addScores = findViewById(R.id.tv_addScores);
        tv_days = findViewById(R.id.tv_days);
        tvTitle = findViewById(R.id.tvTitle);
    }


    @OnClick({R.id.tv_ok, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                dismiss();
                break;
            case R.id.tv_share:
                // Dismisses first and then shares. share must have been set through setToShare, or
                // this throws NullPointerException.
                dismiss();
                share.toShare(booksId);
                break;
        }
    }


    public void setContent(String addScores, String days,String status,String booksId) {
        this.booksId = booksId;
        // The days string is inserted between a fixed prefix and suffix; for days "5" the 5 sits
        // inside that sentence.
        tv_days.setText("你已经连续读书" + days + "天");
        tv_addScores.setText(addScores);
        // A status of "0" replaces the title text; any other value leaves the layout's title.
        // status must not be null.
        if (status.equals("0")){
            tvTitle.setText("你已完成今日的阅读");
        }
    }

    public void setToShare(Share share) {
        this.share = share;
    }

    public interface Share {
        void toShare(String booksId);
    }
}
