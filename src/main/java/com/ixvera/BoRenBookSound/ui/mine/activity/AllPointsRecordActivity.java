// The full record of a user's points.
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.ui.mine.adapter.ScoresListAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.ScoreListBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyScoresPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Every points record of the user in the "userId" extra, with no date limit, 20 a page: pull down
 * reloads, pulling up loads the next page.
 */
public class AllPointsRecordActivity extends BaseTitleActivity implements MyScoresPresenter.MyScoresView {
    private SmartRefreshLayout sml;
    private TextView tvNodata;
    /**
     * Final and made with the activity, so the RecyclerView and every answer share one list.
     */
    private final ScoresListAdapter scoresListAdapter = new ScoresListAdapter();
    private MyScoresPresenter myScoresPresenter;
    private String userId;
    /**
     * The next page to ask for; it starts at 1, refresh sets it back to 1 and each answer moves it
     * up one.
     */
    private int page = 1;

    @Override
    protected void getIntentData(Intent intent) {
        userId = intent.getStringExtra("userId");
    }

    @Override
    protected String getActionBarTitle() {
        return "积分明细";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_gold_coin_record;
    }

    @Override
    protected void initViewsAndEvents() {
        sml = findViewById(R.id.sml);
        tvNodata = findViewById(R.id.tv_nodata);
        RecyclerView rvContent = findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(scoresListAdapter);
        myScoresPresenter = new MyScoresPresenter(mActivity, this);
        sml.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes historyList replace the list rather than append to it.
            page = 1;
            load();
        });
        // Load-more asks for whatever page the last answer left in page.
        sml.setOnLoadMoreListener(refreshLayout -> load());
        load();
    }

    /** Empty start and end times ask for all records. */
    private void load() {
        // The page goes as text, along with the userId from the extra.
        myScoresPresenter.getHistoryList(page + "", "", "", userId);
    }

    @Override
    public void historyList(List<ScoreListBean.RecordsDTO> records) {
        // Both are finished, since either a refresh or a load-more may be waiting.
        sml.finishRefresh();
        sml.finishLoadMore();
        // Page 1 replaces the list and later pages append. For example, 20 records on page 1 make
        // page 2; 7 records on page 2 are appended and load-more is turned off.
        if (page == 1) {
            scoresListAdapter.addNewData(records);
        } else {
            scoresListAdapter.addData(records);
        }
        // The empty text depends on the whole list, not just this page, so an empty later page
        // keeps it hidden.
        tvNodata.setVisibility(scoresListAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // A short page is the last one.
        sml.setEnableLoadMore(records.size() >= 20);
        // Moved up even after a short page; the next refresh sets it back to 1.
        page++;
    }
}
