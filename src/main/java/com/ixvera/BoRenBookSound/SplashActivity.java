/*
 * Launch screen that decides where the user goes next. It stores a deep-link "id" query parameter
 * in SPUtils under "H5_Id", then after a two-second delay checks the "isFirst" preference. Once
 * that preference holds "true", the user is sent to the main screen or to login depending on
 * userInfo. Otherwise a WornPopup must be accepted first, which writes the first-run flags and
 * calls AppApplication.initSDK before routing. Every path ends by finishing this activity.
 */
package com.ixvera.BoRenBookSound;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.WornPopup;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.example.framwork.utils.SPUtils;

public class SplashActivity extends BaseActivity {


    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    private WornPopup mWornPopup;

    private String type = null;
    private String id = null;

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Only view intents (deep links) carry the query parameters; any other launch leaves type
        // and id null.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                type = uri.getQueryParameter("type");
                id = uri.getQueryParameter("id");
            }
        }
    }

    @Override
    protected void initViewsAndEvents() {
        Intent intent = getIntent();
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                String id = uri.getQueryParameter("id");
                // The id is persisted under "H5_Id" so screens opened after this activity finishes
                // can read it.
                SPUtils.getInstance().put(this, "H5_Id", id);
            }
        }

        // The no-argument Handler is bound to the calling thread's looper, so the routing below
        // runs there 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the exact string "true" counts as a returning launch; the default "" or any
                // other value shows the consent popup.
                if ("true".equals(SPUtils.getInstance().get(mActivity, "isFirst", ""))) {
                    if (!Utils.isEmpty(userInfo + "")) {
                        Goto.goMain(mActivity);
                    } else {
                        Goto.goLogin(mActivity);
                    }
                    finish();
                } else {
                    try {
                        mWornPopup = new WornPopup(mActivity, new WornPopup.OnWornCallback() {
                            @Override
                            public void submit() {
                                // Both flags are written before navigation so the next launch
                                // takes the direct branch above.
                                SPUtils.getInstance().put(mActivity, "isAppFirst", true);
                                SPUtils.getInstance().put(mActivity, "isFirst", "true");
                                if (!Utils.isEmpty(userInfo + "")) {
                                    Goto.goMain(mActivity);
                                } else {
                                    Goto.goLogin(mActivity);
                                }
                                // The SDK is initialized here only after the user accepts; the
                                // returning-launch branch in this file does not call it.
                                AppApplication.getInstance().initSDK();
                                SplashActivity.this.finish();
                            }

                            @Override
                            public void cancel() {
                                // Dismissing fires the dismiss listener set below, which finishes
                                // the activity, so declining closes the splash without navigating.
                                mWornPopup.dismiss();
                            }
                        });
                        mWornPopup.setTitle("");
                        mWornPopup.showAtLocation(ivLogo, Gravity.CENTER, 0, 0);
                        mWornPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                finish();
                            }
                        });
                    } catch (Exception e) {
                        // If the popup cannot be built or shown, routing falls back to the
                        // returning-user path without writing the first-run flags or initializing
                        // the SDK, so the popup is tried again next launch.
                        e.printStackTrace();
                        if (!Utils.isEmpty(userInfo + "")) {
                            Goto.goMain(mActivity);
                        } else {
                            Goto.goLogin(mActivity);
                        }
                        finish();
                    }
                }
            }
        }, 2000);
    }
}
