/*
 * Shows a paged mistake ranking for one book, whose id comes from the bookId intent extra. Setup
 * and pull-to-refresh request page 1 through MyMistakePresenter, and load-more requests the
 * current page. Results come back through rankSuccess, which clears the list for page 1, toggles
 * the empty-state text and load-more, appends the rows and advances the page counter. That counter
 * is the state shared between requests and responses.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.ui.mine.adapter.WrongLeaderboardAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.TestMisTakeRankBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyMistakePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class WrongLeaderboardActivity extends BaseTitleActivity implements MyMistakePresenter.MyMistakeView {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    WrongLeaderboardAdapter wrongLeaderboardAdapter;
    /**
     * Next page to request. It is set to 1 before a fresh load and incremented only in rankSuccess
     * after a page arrives.
     */
    private int page = 1;
    private String bookId = "";
    MyMistakePresenter myMistakePresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wrong_leaderboard;
    }

    @Override
    protected String getActionBarTitle() {
        return "错题排行榜";
    }

    @Override
    protected void getIntentData(Intent intent) {
        bookId = getIntent().getStringExtra("bookId");
    }


    @Override
    protected void initViewsAndEvents() {
        myMistakePresenter = new MyMistakePresenter(this, this);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        wrongLeaderboardAdapter = new WrongLeaderboardAdapter();
        rv_content.setAdapter(wrongLeaderboardAdapter);
        page = 1;
        myMistakePresenter.myMisTakeRank(bookId, page + "");
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                myMistakePresenter.myMisTakeRank(bookId, page + "");
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no increment here because page already points past the last loaded
                // page, e.g. after page 1 succeeds it is 2.
                myMistakePresenter.myMisTakeRank(bookId, page + "");
            }
        });
    }

    @Override
    public void rankSuccess(List<TestMisTakeRankBean.RecordsDTO> bean) {
        sml.finishRefresh();
        sml.finishLoadMore();
        // page still holds the number of the request just answered, since it is incremented only
        // at the end of this method.
        if (page==1){
            wrongLeaderboardAdapter.getData().clear();
            wrongLeaderboardAdapter.notifyDataSetChanged();
        }
        // The empty-state text shows only when the first page has no rows; an empty later page
        // keeps the existing list visible.
        if (page == 1 && bean.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
        } else
            tv_nodata.setVisibility(View.GONE);
        // A page with fewer than 20 rows is taken as the last one, e.g. 13 rows disables
        // load-more, while exactly 20 keeps it on.
        if (bean.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        wrongLeaderboardAdapter.addData(bean);
        page++;
    }

}
