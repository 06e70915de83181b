/*
 * Shows a user's points: the total and a paged history list. Both are requested through
 * MyScoresPresenter, which reports back through myTotalPointsSuccess, historyList and
 * onArticleSuccess. userId, name and headerPath come from the launching intent; userId picks whose
 * points are fetched and whether labels read as one's own or another user's. The page counter is
 * shared by the refresh and load-more listeners and is advanced only when a history page arrives,
 * so historyList decides whether the list is cleared or appended.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.RulePop;
import com.ixvera.BoRenBookSound.ui.mine.adapter.ScoresListAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.ScoreListBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyScoresPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.example.framwork.utils.DateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 我的积分
 */
public class MyScoresActivity extends BaseTitleActivity implements MyScoresPresenter.MyScoresView {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.ll_record_all)
    LinearLayout llRecordAll;
    @BindView(R.id.tv_allScore)
    TextView tv_allScore;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;

    ScoresListAdapter scoresListAdapter;
    /**
     * Next history page to request; starts at 1 and is incremented by historyList after each page
     * is added.
     */
    private int page = 1;
    MyScoresPresenter myScoresPresenter;
    @BindView(R.id.tv_my_certificate)
    TextView tvMyCertificate;
    private String userId = "";
    private String name = "";
    private String headerPath = "";

    @Override
    protected void getIntentData(Intent intent) {
        // getStringExtra returns null for a missing extra, and that null replaces the empty-string
        // default.
        userId = getIntent().getStringExtra("userId");
        name = getIntent().getStringExtra("name");
        headerPath = getIntent().getStringExtra("headerPath");
    }

    @Override
    protected void initViewsAndEvents() {
        scoresListAdapter = new ScoresListAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(scoresListAdapter);
        myScoresPresenter = new MyScoresPresenter(this, this);
        page = 1;
        // The history range runs from Utils.getOldDate(-30) to the current date string, and the
        // page and both dates are sent as strings.
        myScoresPresenter.getHistoryList(page + "", Utils.getOldDate(-30) + "",
                DateUtil.getInstance().getCurDateStr() + "", userId
        );
        myScoresPresenter.getMyScores(userId);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the request makes historyList treat the response as a
                // first page and clear the old rows.
                page = 1;
                myScoresPresenter.getMyScores(userId);
                myScoresPresenter.getHistoryList(page + "", Utils.getOldDate(-30) + "",
                        DateUtil.getInstance().getCurDateStr() + "", userId
                );

            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current page without changing it; historyList advances page once
                // that page arrives.
                myScoresPresenter.getHistoryList(page + "", Utils.getOldDate(-30) + "", DateUtil.getInstance().getCurDateStr() + "", userId
                );
            }
        });
    }

    @Override
    protected String getActionBarTitle() {
        // Compares the intent's userId with the logged-in account's id to pick the own or
        // other-user wording for both the title and the certificate label.
        if (userId.equals(AccountManger.getInstance(this).getUserInfo().getId())) {
            tvMyCertificate.setText("我的证书");
            return "我的积分";
        } else {
            tvMyCertificate.setText("TA的证书");
            return "TA的积分";
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_scores;
    }


    @OnClick({R.id.ll_record_all,R.id.tv_my_certificate,R.id.tv_scores_description})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scores_description:
                // The description text arrives later in onArticleSuccess, which shows it in a
                // centered popup.
                myScoresPresenter.getArticle("pointsDescription");
                break;
            case R.id.ll_record_all:
                Goto.goAllPointsRecordActivity(mActivity,userId);
                break;
            case R.id.tv_my_certificate:
                Goto.goMyCertificateActivity(this,userId,name,headerPath);
                break;
        }
    }

    @Override
    public void myTotalPointsSuccess(String s) {
        // Strips a trailing zero fraction for display. ".00" is removed first because removing
        // ".0" first would turn "120.00" into "1200".
        tv_allScore.setText(s.replace(".00","").replace(".0",""));
    }

    @Override
    public void historyList(List<ScoreListBean.RecordsDTO> zpScoreHistoryBeans) {
        // Both finish calls run on every response, so neither the refresh indicator nor the
        // load-more indicator keeps spinning.
        sml.finishRefresh();
        sml.finishLoadMore();
        if (page == 1){
            scoresListAdapter.getData().clear();
            scoresListAdapter.notifyDataSetChanged();
        }
        // The empty message appears only when the first page has no rows; an empty later page
        // leaves the existing list visible.
        if (page == 1 && zpScoreHistoryBeans.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_nodata.setVisibility(View.GONE);
        }
        // Fewer than 20 rows is taken as the last page. For example, page 1 returns 20 rows, so
        // load more stays on and page becomes 2; page 2 returns 7 rows, which are appended, and
        // load more is switched off.
        if (zpScoreHistoryBeans.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        scoresListAdapter.addData(zpScoreHistoryBeans);
        page++;
    }

    @Override
    public void onArticleSuccess(String result) {
        new RulePop(mActivity).setTitle("积分说明")
                .setMessage(result)
                .show(Gravity.CENTER)
                .setTopIv(R.mipmap.img_scor_pop_top);
    }
}
