/*
 * Confirmation screen with three buttons that each finish it. Back simply closes the screen. The
 * details button first calls Goto.goMyDynamicActivity. The home button posts a GeneralMessageEvent
 * with code 384 to the default EventBus for subscribers to act on.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;

import org.greenrobot.eventbus.EventBus;

public class ReleaseDynamicSuccessActivity extends BaseActivity {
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
        return R.layout.activity_releasedynamicsuccess;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {

    }

    /**
     * Every handled button ends with finish, so this screen never stays open after one of them is
     * pressed.
     */
    @OnClick({R.id.rl_back, R.id.tv_lookDet, R.id.tv_backHome})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_lookDet:
                Goto.goMyDynamicActivity(ReleaseDynamicSuccessActivity.this);
                finish();
                break;
            case R.id.tv_backHome:
                EventBus.getDefault().post(new GeneralMessageEvent<>(384));
                finish();
                break;
        }
    }
}
