/*
 * Shows a list fetched by MyMistakePresenter for the book id taken from the "bookId" intent extra.
 * The list has pull-to-refresh and a header link to a leaderboard screen for the same book. The
 * presenter is asked for the list once at start and again on each refresh, and it returns the list
 * through myMisTakeDetSuccess.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.adapter.ListOfWrongQuestionsAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyMisTakeDetBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyMistakePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ListOfWrongQuestionsActivity extends BaseTitleActivity implements MyMistakePresenter.MyMistakeView {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    ListOfWrongQuestionsAdapter listOfWrongQuestionsAdapter;
    MyMistakePresenter myMistakePresenter;
    /**
     * Replaced from the intent in getIntentData, then reused for both list requests and the
     * leaderboard link.
     */
    private String bookId = "";

    @Override
    protected void getIntentData(Intent intent) {
        bookId = getIntent().getStringExtra("bookId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_list_of_wrong_questions;
    }

    @Override
    protected void initViewsAndEvents() {
        myMistakePresenter = new MyMistakePresenter(this, this);
        // The layout manager and adapter are attached before the first request, so a result always
        // has an adapter to receive it.
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        listOfWrongQuestionsAdapter = new ListOfWrongQuestionsAdapter();
        rv_content.setAdapter(listOfWrongQuestionsAdapter);
        myMistakePresenter.myMisTakeListDet(bookId);

        // Loading more is switched off, so the list only ever changes through a full refresh.
        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                myMistakePresenter.myMisTakeListDet(bookId);
            }
        });

    }

    @Override
    protected String getActionBarTitle() {
        // Sets up the right header text and its click as a side effect of supplying the title. The
        // lambda reads bookId only when tapped.
        TextView actionBarRight = actionBar.getRightTxt();
        actionBarRight.setText("错题排行榜");
        actionBarRight.setTextColor(Color.parseColor("#666666"));
        actionBarRight.setVisibility(View.VISIBLE);
        actionBarRight.setOnClickListener(view -> Goto.goWrongLeaderboardActivity(mActivity, bookId));
        return "我的错题";
    }

    @Override
    public void myMisTakeDetSuccess(List<MyMisTakeDetBean> dataBeanList) {
        // The refresh indicator is stopped here on success, and addNewData receives the whole list
        // returned by each request.
        sml.finishRefresh();
        listOfWrongQuestionsAdapter.addNewData(dataBeanList);
    }
}
