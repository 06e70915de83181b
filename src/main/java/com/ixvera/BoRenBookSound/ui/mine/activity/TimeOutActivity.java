/*
 * Timed-exit picker with a list of fixed stop options plus user-added minute values. Choosing an
 * entry posts its timeLength on EventBus and closes the screen. The last row is always the custom
 * entry: tapping it opens CustomizeTimePop instead, and each accepted custom value is inserted
 * just before that row. listData is the shared backing list, and the adapter is refilled from it
 * after every change.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.pop.CustomizeTimePop;
import com.ixvera.BoRenBookSound.ui.mine.bean.TimeOutBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.TimeOutPresenter;
import com.example.framwork.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TimeOutActivity extends BaseTitleActivity implements TimeOutPresenter.TimeOutView {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private String timeLength = "";
    private TimeOutAdapter timeOutAdapter;
    private TimeOutPresenter timeOutPresenter;
    /**
     * Order matters: every entry before the last carries the timeLength that gets posted, and the
     * last entry is the custom row, which has no timeLength.
     */
    List<TimeOutBean> listData = new ArrayList<>();

    @Override
    protected String getActionBarTitle() {
        return "定时退出";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_time_out;
    }

    @Override
    protected void getIntentData(Intent intent) {
        Intent intent1 = getIntent();
        timeLength = intent1.getStringExtra("timeLength");
    }

    @Override
    protected void initViewsAndEvents() {
        initAdapter();
        initPresenter();
    }

    private void initPresenter() {
        timeOutPresenter = new TimeOutPresenter(this, this);
        timeOutPresenter.timeOutList();
    }

    private void initAdapter() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        timeOutAdapter = new TimeOutAdapter();
        rvContent.setAdapter(timeOutAdapter);

        // The first option starts as chosen and posts "noOpen". The next options post "all" or
        // "all_N", with titles saying how many episodes to finish.
        TimeOutBean timeOutBean = new TimeOutBean();
        timeOutBean.setChose(true);
        timeOutBean.setTitle("不开启");
        timeOutBean.setTimeLength("noOpen");
        listData.add(timeOutBean);

        TimeOutBean timeOutBean1 = new TimeOutBean();
        timeOutBean1.setChose(false);
        timeOutBean1.setTitle("播完当前声音");
        timeOutBean1.setTimeLength("all");
        listData.add(timeOutBean1);

        TimeOutBean timeOutBean2 = new TimeOutBean();
        timeOutBean2.setChose(false);
        timeOutBean2.setTitle("播放完2集");
        timeOutBean2.setTimeLength("all_2");
        listData.add(timeOutBean2);

        TimeOutBean timeOutBean3 = new TimeOutBean();
        timeOutBean3.setChose(false);
        timeOutBean3.setTitle("播放完3集");
        timeOutBean3.setTimeLength("all_3");
        listData.add(timeOutBean3);

        TimeOutBean timeOutBean4 = new TimeOutBean();
        timeOutBean4.setChose(false);
        timeOutBean4.setTitle("播放完5集");
        timeOutBean4.setTimeLength("all_5");
        listData.add(timeOutBean4);

        // The custom row gets no timeLength; clicks on it go to the dialog and never to the post
        // branch.
        TimeOutBean timeOutBean5 = new TimeOutBean();
        timeOutBean5.setChose(false);
        timeOutBean5.setTitle("自定义");
        listData.add(timeOutBean5);

        timeOutAdapter.addNewData(listData);

        timeOutAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The last position is the custom row, whatever its index after insertions; with the
            // initial six rows, position 5 opens the dialog.
            if (i == timeOutAdapter.getData().size() - 1) {
                showCustomizeTimePop();
            } else {
                // 608: timed-exit setting message
                EventBus.getDefault().post(new GeneralMessageEvent<String>(608, timeOutAdapter.getData().get(i).getTimeLength() + ""));
                finish();
            }

        });

    }


    /**
     * Adds a custom minute value from CustomizeTimePop. A value equal to any existing timeLength
     * is rejected with a toast. Otherwise the custom row is removed, the new entry added and a
     * fresh custom row appended so it stays last. For example, entering 45 on the initial six rows
     * gives seven: the five fixed rows, "45分钟后" with timeLength "45", then the custom row.
     */
    private void showCustomizeTimePop() {
        CustomizeTimePop customizeTimePop = new CustomizeTimePop(this);
        customizeTimePop.dialog();
        customizeTimePop.setOnAlertListener(new CustomizeTimePop.AlertListener() {
            @Override
            public void ok(String content) {
                // The list and adapter change inside runOnUiThread, so the update happens on the
                // main thread whichever thread calls ok.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Boolean ifIsExist = false;
                        for (int i = 0; i < listData.size(); i++) {
                            // Matching uses timeLength, not title; the custom row's timeLength is
                            // unset, so content.equals returns false for it.
                            if (content.equals(listData.get(i).getTimeLength())) {
                                ifIsExist = true;
                                break;
                            }

                        }
                        if (ifIsExist) {
                            ToastUtil.show(TimeOutActivity.this, "添加的时长已存在");
                            return;
                        }
                        listData.remove(listData.size() - 1);
                        TimeOutBean timeOutBean = new TimeOutBean();
                        timeOutBean.setChose(false);
                        timeOutBean.setTitle(content + "分钟后");
                        timeOutBean.setTimeLength(content);

                        listData.add(timeOutBean);

                        TimeOutBean timeOutBean5 = new TimeOutBean();
                        timeOutBean5.setChose(false);
                        timeOutBean5.setTitle("自定义");
                        listData.add(timeOutBean5);

                        // The adapter is refilled from the whole listData after each change.
                        timeOutAdapter.addNewData(listData);
                        timeOutAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }

}
