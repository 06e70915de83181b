/*
 * Settings screen: a list of entries from a string array opens profile, security, help, feedback,
 * about and agreement pages, while separate controls clear the cache, check for an app update and
 * log out. initViewsAndEvents fills the title, list, version label and cache size, then creates
 * the two presenters. The update check is a two-step exchange with UpAppPresenter, and the type
 * field records whether the next onAppSuccess result is a version string or a download URL. Every
 * confirmation goes through HistoryDeletePop, and each of its cancel handlers does nothing.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.player.PlayerManager;
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.ui.mine.LoginActivity;
import com.ixvera.BoRenBookSound.ui.mine.adapter.SettingDataAdapter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.UnsubscribePresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.UpAppPresenter;
import com.ixvera.BoRenBookSound.utils.CleanDataUtils;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements UnsubscribePresenter.UnsubscribeView, UpAppPresenter.UpdateAppView {


    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rl_center_data)
    RecyclerView rlCenterData;
    @BindView(R.id.tv_clear_cache)
    TextView tvClearCache;
    @BindView(R.id.tv_version_update)
    TextView tvVersionUpdate;


    /**
     * Backing list for the adapter, filled once from R.array.setting_array; an item's position
     * picks its destination in the click switch.
     */
    private ArrayList<String> settingData = new ArrayList<>();
    private SettingDataAdapter settingDataAdapter;

    private UpAppPresenter upAppPresenter;
    /**
     * Which response the next onAppSuccess expects: "1" means a version string to compare, "2"
     * means an update URL to open. The update dialog sets "2", and the URL branch sets it back to
     * "1".
     */
    private String type = "1";
    private UnsubscribePresenter unsubscribePresenter;
    private String userPrivacy;
    private String userRegister;


    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText(getResources().getString(R.string.setting));
        initData();
        initAdapter();
        setVersionCode();
        setTotalCacheSize();
        // upAppPresenter is used by the update click and by onAppSuccess, so both rely on this
        // assignment having run.
        unsubscribePresenter = new UnsubscribePresenter(this, this);
        upAppPresenter = new UpAppPresenter(mActivity, this);

    }

    private void initAdapter() {
        rlCenterData.setLayoutManager(new LinearLayoutManager(this));
        settingDataAdapter = new SettingDataAdapter();
        rlCenterData.setAdapter(settingDataAdapter);
        // The order of entries in setting_array must match the case numbers below: position 0
        // opens the profile and position 6 the privacy policy. An eighth entry would be clickable
        // but do nothing, since the switch has no default.
        String[] settingStringArray = getResources().getStringArray(R.array.setting_array);
        settingData.addAll(Arrays.asList(settingStringArray));

        settingDataAdapter.setList(settingData);

        settingDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (position) {
                    case 0:
                        Goto.goMyProfileActivity(mActivity);
                        break;
                    case 1:
                        Goto.goAccountAndSecurityActivity(mActivity);
                        break;
                    case 2:
                        // Web pages are opened with a title and a key string rather than a URL;
                        // Goto.goWebActivity receives both.
                        Goto.goWebActivity(mActivity, "帮助中心", "useHelp");

                        break;
                    case 3:
                        Goto.goFeedbackActivity(mActivity);
                        break;
                    case 4:
                        Goto.goAboutUsActivity(mActivity);

                        break;
                    case 5:
                        Goto.goWebActivity(mActivity, "用户注册协议", "registerAgreementUrl");

                        break;
                    case 6:

                        Goto.goWebActivity(mActivity, "隐私政策", "privacyPolicyUrl");


                        break;
                }

            }
        });
    }

    /**
     * Asks for confirmation, then deletes all cache through CleanDataUtils and measures the size
     * again, so the label shows what is left afterwards.
     */
    private void showClearCache() {
        HistoryDeletePop historyDeletePop = new HistoryDeletePop(this, "确定要清除本地缓存", "2");
        historyDeletePop.dialog();
        historyDeletePop.setButtonText("取消", "确定");
        historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
            @Override
            public void ok() {
                String totalCacheSize = null;
                try {
                    CleanDataUtils.clearAllCache(SettingActivity.this);
                    totalCacheSize = CleanDataUtils.getTotalCacheSize(SettingActivity.this);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvClearCache.setText(totalCacheSize);
                toast("清除缓存成功");

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Log-out: playback is paused and the player cleared as soon as the dialog is requested,
     * before the user answers. On confirmation the stored account and the SPUtils preferences are
     * cleared, and the login screen is started before AppManager.finishAllActivity is called with
     * LoginActivity.class.
     */
    private void showExitPop() {
        if (PlayerManager.getInstance().isPlaying()) {
            PlayerManager.getInstance().togglePlay();
            PlayerManager.getInstance().clear();
        }
        HistoryDeletePop historyDeletePop = new HistoryDeletePop(this, "确定退出当前帐号？", "2");
        historyDeletePop.dialog();
        historyDeletePop.setButtonText("取消", "确定");
        historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
            @Override
            public void ok() {
                AccountManger.getInstance(mActivity).clearUserInfo();
                //清空所有存在本地的数据
                SPUtils.getInstance().clear(mActivity);
                Goto.goLogin(mActivity);
                AppManager.getAppManager().finishAllActivity(LoginActivity.class);

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * ButterKnife sends clicks on the four listed view ids here; each id in the annotation needs a
     * case below, or its click does nothing.
     */
    @OnClick({R.id.img_back, R.id.ll_clear_cache, R.id.ll_update, R.id.tv_go_out})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_clear_cache:
                showClearCache();
                break;
            case R.id.ll_update:
                // Starts the update check; the reply arrives in onAppSuccess while type is still
                // "1".
                upAppPresenter.getVersion("appEdition");

                break;
            case R.id.tv_go_out:
                showExitPop();
                break;

        }
    }

    /**
     * Called by UnsubscribePresenter. Only a result of 1 clears the stored account and opens
     * login; any other value leaves the user signed in.
     */
    @Override
    public void getCancelAccount(int s) {
        if (s == 1) {
            AccountManger.getInstance(mActivity).clearUserInfo();
            Goto.goLogin(mActivity);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * Shows the installed versionName from PackageManager; the flags value 0 requests no extra
     * package data.
     */
    private void setVersionCode() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = packInfo.versionName;
        tvVersionUpdate.setText(versionName);
    }

    /**
     * Shows the current cache size at startup. setText sits inside the try, so if measuring
     * throws, the label keeps its layout text.
     */
    private void setTotalCacheSize() {
        String totalCacheSize = null;
        try {
            totalCacheSize = CleanDataUtils.getTotalCacheSize(SettingActivity.this);
            tvClearCache.setText(totalCacheSize);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void initData() {

    }

    /**
     * Handles both update replies, chosen by type. With type "1", data is a version string: it and
     * the installed version each have every dot removed and are compared as integers. For example,
     * server "1.2.3" becomes 123 and installed "1.2.0" becomes 120, and 120 < 123 shows the update
     * dialog. Confirming sets type to "2" and requests the update URL; that second reply is opened
     * in a browser, and type is reset to "1".
     */
    @Override
    public void onAppSuccess(String data) {
        if ("1".equals(type)) {
            int bVersion = Integer.valueOf(data.replace(".", ""));
            final String cVersion = Utils.getVersionName(this);
            int cVersion1 = Integer.valueOf(cVersion.replace(".", ""));
            if (cVersion1 < bVersion) {
                HistoryDeletePop historyDeletePop = new HistoryDeletePop(this, "发现新版本，是否前去更新？", "2");
                historyDeletePop.dialog();
                historyDeletePop.setButtonText("取消", "前往下载");
                historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
                    @Override
                    public void ok() {
                        type = "2";
                        upAppPresenter.getVersion("appUpdateUrl");
                    }

                    @Override
                    public void cancel() {
                    }
                });


            } else {
                toast("已是最新版本～");
            }
        } else {
            type = "1";
            Utils.openBrowser(this, data);
        }
    }

    private static void toMarket(Activity activity) {
        Intent intent = Utils.getIntent(activity);
        if (!Utils.judge(activity, intent)) {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("kessler", "ActivityNotFoundException: Constants.ERROR_NO_MARKET");
            }
        } else {
            Log.e("kessler", "ActivityNotFoundException: Constants.ERROR_NO_MARKET");
        }
    }

}
