// The app's base activity.
package com.ixvera.BoRenBookSound.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.framwork.base.QuickActivity;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Sets up a screen in this order: content view (under a title bar when isLoadDefaultTitleBar()),
 * ButterKnife, initPUserInfo(), getIntentData(getIntent()), the title, initViewsAndEvents().
 * Registers on EventBus while open when isUseEventBus() is true.
 */
public abstract class BaseActivity extends QuickActivity {
    protected AppCompatActivity mActivity;
    /** The signed-in user when the screen opened, null when nobody is signed in. */
    protected UserInfo userInfo;
    /** The title bar; null unless isLoadDefaultTitleBar(). */
    protected TitleBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setStatusBar();
        if (isLoadDefaultTitleBar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            LayoutInflater inflater = LayoutInflater.from(this);
            View bar = inflater.inflate(R.layout.base_title_bar, root, false);
            bar.setBackgroundColor(ContextCompat.getColor(this, getStatusBarColor()));
            root.addView(bar);
            root.addView(inflater.inflate(getContentViewLayoutID(), root, false),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
            actionBar = new TitleBar(bar);
        } else {
            setContentView(getContentViewLayoutID());
        }
        ButterKnife.bind(this);
        initPUserInfo();
        getIntentData(getIntent());
        if (actionBar != null) {
            // After getIntentData and binding, since titles are made from extras and set views.
            actionBar.getCenter_txt().setText(getActionBarTitle());
        }
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    protected void getIntentData(Intent intent) {
    }

    protected void initPUserInfo() {
        userInfo = AccountManger.getInstance(this).getUserInfo();
    }

    /** True to register on EventBus; the screen then needs a public @Subscribe method. */
    protected boolean isUseEventBus() {
        return false;
    }

    /** True to put the default title bar above the content. */
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    /** The title bar's text. */
    protected String getActionBarTitle() {
        return null;
    }

    /** The colour resource of the status bar (and of the title bar). */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /** True to lay the content out under a transparent status bar. */
    protected boolean setStatusBarTrans() {
        return false;
    }

    /** True for dark status bar icons, on a light bar. */
    protected boolean needStatusBarDarkText() {
        return true;
    }

    private void setStatusBar() {
        Window window = getWindow();
        int flags = needStatusBarDarkText() ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
        if (setStatusBarTrans()) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        } else {
            window.setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * The default title bar: back arrow (closes the screen), title, and a right text that stays
     * hidden until a screen gives it text.
     */
    public class TitleBar {
        private final ImageView leftRes;
        private final TextView centerTxt;
        private final TextView rightTxt;

        TitleBar(View bar) {
            leftRes = bar.findViewById(R.id.base_title_left);
            centerTxt = bar.findViewById(R.id.base_title_center);
            rightTxt = bar.findViewById(R.id.base_title_right);
            leftRes.setOnClickListener(v -> finish());
        }

        public ImageView getLeftRes() {
            return leftRes;
        }

        public TextView getCenter_txt() {
            return centerTxt;
        }

        public TextView getRightTxt() {
            return rightTxt;
        }
    }
}
