/*
 * Shows the list of week tests that HomePresenter loads and sends a tapped test to another screen.
 * initViewsAndEvents builds the list and asks the presenter for data. The presenter answers
 * through weekTestList, which ends the pull-to-refresh and hands the items to the adapter. The
 * same load runs again on pull-down refresh and when an EventBus event with code 352 arrives.
 * homePresenter is created in initViewsAndEvents, so the refresh and event paths need that method
 * to have run first.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.home.adapter.WeekTestAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.HomeWeekTestBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.HomePresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeekTestActivity extends BaseActivity implements HomePresenter.HomeView {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    private WeekTestAdapter weekTestAdapter;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    HomePresenter homePresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_weektest;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        center_title.setText("测评列表");
        // The activity is passed both as the context and as the HomeView that receives
        // weekTestList.
        homePresenter = new HomePresenter(this,this);
        rl_back.setOnClickListener(v ->finish());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(manager);
        weekTestAdapter = new WeekTestAdapter();
        rv_data.setAdapter(weekTestAdapter);
        weekTestAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Routing uses the tapped item's isFinishExam string and its integer type. "1" only
            // shows a toast and opens nothing. "2" opens a book details screen: type 1 with an
            // extra "1" argument, any other type the system variant. Every other value, null
            // included, opens the review screen for type 1 or the test notice screen otherwise.
            if("1".equals(weekTestAdapter.getData().get(position).getIsFinishExam())){
                ToastUtils.showShort("您已考试完毕，不允许重复考试");
            }else if("2".equals(weekTestAdapter.getData().get(position).getIsFinishExam())){
                if(weekTestAdapter.getData().get(position).getType()==1){
                    Goto.goBookDetailsActivity(this, weekTestAdapter.getData().get(position).getBooksTermId(), "1");
                }else{
                    Goto.goSystemBookDetailsActivity(this, weekTestAdapter.getData().get(position).getBooksTermId());
                }
            }else{
                if(weekTestAdapter.getData().get(position).getType()==1) {
                    Goto.goReviewActivity(this, weekTestAdapter.getData().get(position).getBooksTermId(), "1");
                }else{
                    Goto.goTestNoticeActivity(this,weekTestAdapter.getData().get(position).getBooksTermId(),"2");
                }
            }
        });
        // Load-more is off, so the list reloads only from the call below, a pull-down refresh or
        // the 352 event.
        sml.setEnableLoadMore(false);
        homePresenter.getWeekTest();
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                homePresenter.getWeekTest();
            }
        });
    }

    @Override
    public void weekTestList(List<HomeWeekTestBean> list) {
        // Called for every result, so a pull-down refresh stops spinning once data arrives.
        sml.finishRefresh();
        weekTestAdapter.addNewData(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countDownFinsh(final GeneralMessageEvent generalMessageEvent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only events with code 352 reload the list; any other code reaching this handler
                // is ignored.
                if (generalMessageEvent.getCode() == 352) {
                    homePresenter.getWeekTest();
                }
            }
        });
    }

    /**
     * Returns true to mark this screen as one that uses EventBus, which countDownFinsh relies on
     * to receive the 352 event.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
