/*
 * Screen shown after a note is published, with three ways out: back, look at details, or back to
 * home. Layout and views come from BaseActivity through the layout id and the @BindView fields,
 * and no intent data or setup is used. Only the back-home choice does more than close the screen,
 * posting an event with code 384 on the default EventBus first.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 发表笔记成功
 */
public class PublicNoteSuccessActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.tv_lookDet)
    TextView tv_lookDet;
    @BindView(R.id.tv_backHome)
    TextView tv_backHome;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_publicnotesuccess;
    }


    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @OnClick({R.id.rl_back,R.id.tv_backHome,R.id.tv_lookDet})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_backHome:
                // The event is posted before finish(), so subscribers receive it even though this
                // screen then closes.
                EventBus.getDefault().post(new GeneralMessageEvent<>(384));
                finish();
                break;
            // Looking at details does the same as back here and only closes this screen.
            case R.id.tv_lookDet:
                finish();
                break;
        }
    }
}
