/*
 * Shows the user's coin balance and a paged list of coin records, and opens a popup with the coin
 * rules. All requests go through MyGoldCoinsPresenter, which answers through myCoinsSuccess,
 * myCoinsRecordListSuccess and onArticleSuccess. The page field is shared state. Pull-to-refresh,
 * the initial load and EventBus code 0x380 reset it to 1. Load-more sends it unchanged, and each
 * successful list response advances it. Every list request uses one date range that is fixed once
 * in initViewsAndEvents.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.RulePop;
import com.ixvera.BoRenBookSound.ui.mine.adapter.MyGoldCoinsAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyGoldCoinsRecordListBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyGoldCoinsPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.example.framwork.utils.DateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGoldCoinsActivity extends BaseTitleActivity implements MyGoldCoinsPresenter.MyGoldCoinsView {
    @BindView(R.id.ll_record_all)
    LinearLayout llRecordAll;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_gold)
    TextView tv_gold;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.tv_all)
    TextView tv_all;
    MyGoldCoinsPresenter myGoldCoinsPresenter;
    MyGoldCoinsAdapter myGoldCoinsAdapter;
    /**
     * The next page to request. When a list response arrives, page == 1 means it is the first
     * page, so the list is cleared before new rows are added.
     */
    private int page = 1;

    /**
     * Set once in initViewsAndEvents and reused by every list request, so refresh and load-more
     * pages all query the same range.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_gold_coins;
    }

    @Override
    protected boolean isUseEventBus() {
        // The refresh subscriber below only gets events while this activity is registered with
        // EventBus.
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * Besides returning the title, this sets up the action bar's right text as a rules button. A
     * tap requests the "goldCoinsRule" article, which onArticleSuccess shows in a popup.
     */
    @Override
    protected String getActionBarTitle() {
        TextView textView = actionBar.getRightTxt();
        textView.setText("金币说明");
        Drawable img = getResources().getDrawable(R.mipmap.ic_question_pmark);
        // setCompoundDrawables draws a drawable only if its bounds are set, so the intrinsic size
        // is applied here.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        textView.setCompoundDrawables(img, null, null, null);
        textView.setVisibility(View.VISIBLE);
        textView.setCompoundDrawablePadding(dip2px(5));
        // The lambda reads myGoldCoinsPresenter when the tap happens, so the field only has to be
        // set by then, not when the title is built.
        textView.setOnClickListener(v -> myGoldCoinsPresenter.getArticle("goldCoinsRule"));
        return "我的钱包";
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before the int
     * cast, which rounds to the nearest pixel. For example, 5 dp at density 2.75 gives 13.75 + 0.5
     * = 14.25, which becomes 14.
     */
    public int dip2px(float dpValue) {
        final float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void initViewsAndEvents() {
        myGoldCoinsPresenter = new MyGoldCoinsPresenter(this, this);
        // Concatenating with "" turns the date value into the String the presenter expects.
        startTime = Utils.getOldDate(-30) + "";
        endTime = DateUtil.getInstance().getCurDateStr() + "";

        // The adapter must exist before the first response arrives, because
        // myCoinsRecordListSuccess writes into it.
        initAdapter();
        page = 1;
        // The first record page and the balance are requested independently; each fills its own
        // view when it returns.
        myGoldCoinsPresenter.myCoinsRecordList(page + "", startTime, endTime);
        myGoldCoinsPresenter.myCoins();

        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                page = 1;
                myGoldCoinsPresenter.myCoinsRecordList(page + "", startTime, endTime);
                myGoldCoinsPresenter.myCoins();
            }
        });

        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No increment here: page was already advanced by the previous successful
                // response, so this asks for the following page.
                myGoldCoinsPresenter.myCoinsRecordList(page + "", startTime, endTime);
            }
        });


    }

    private void initAdapter() {
        myGoldCoinsAdapter = new MyGoldCoinsAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(myGoldCoinsAdapter);
    }


    @OnClick({R.id.tv_all, R.id.tv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge://充值
                Goto.goRechargeActivity(this);
                break;
            case R.id.tv_all://全部记录
                Goto.goGoldCoinRecordActivity(this);
                break;
        }
    }

    @Override
    public void myCoinsSuccess(String data) {
        tv_gold.setText(data);
    }

    @Override
    public void myCoinsRecordListSuccess(List<MyGoldCoinsRecordListBean.RecordsDTO> records) {
        // Both indicators are finished whichever gesture started the request.
        sml.finishRefresh();
        sml.finishLoadMore();
        if (page == 1) {
            myGoldCoinsAdapter.getData().clear();
            myGoldCoinsAdapter.notifyDataSetChanged();
        }
        // The empty message appears only when the first page is empty; an empty later page keeps
        // the existing rows and hides the message.
        if (page == 1 && records.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_nodata.setVisibility(View.GONE);
        }
        // A page with fewer than 20 records counts as the last one. For example, 7 records turns
        // load-more off and 20 keeps it on. A final page of exactly 20 therefore costs one more
        // request that returns 0 rows and then turns it off.
        if (records.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        myGoldCoinsAdapter.addData(records);
        // After page 1 succeeds, page becomes 2, so the next load-more fetches page 2.
        page++;

    }

    @Override
    public void onArticleSuccess(String data) {
        new RulePop(mActivity).setTitle("金币说明").setMessage(data).show(Gravity.CENTER)
                .setTopIv(R.mipmap.img_coins_pop_top);
    }

    /**
     * Runs on the main thread. Only code 0x380 is handled: it reloads the first page and the
     * balance, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(GeneralMessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            case 0x380:
                page = 1;
                myGoldCoinsPresenter.myCoinsRecordList(page + "", startTime, endTime);
                myGoldCoinsPresenter.myCoins();
                break;
        }
    }
}
