/*
 * Shows the user's mistake records as a paged, pull-to-refresh list, and a tap opens
 * Goto.goListOfWrongQuestionsActivity with the tapped item's book id. initViewsAndEvents creates
 * the presenter and adapter and requests page 1. Refresh resets page to 1, and load-more requests
 * the current page again. The presenter answers through myMisTakeListSuccess, which clears the
 * list on page 1, toggles the empty label, decides whether more pages exist, appends the rows and
 * advances page.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.adapter.MyMistackeAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyMisTakeBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyMistakePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyMistakeActivity extends BaseTitleActivity implements MyMistakePresenter.MyMistakeView {
    /**
     * Number of the next page to request: it starts at 1, rises after each successful response and
     * is reset to 1 by refresh.
     */
    private int     page = 1;

    MyMistakePresenter myMistakePresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_mistake;
    }


    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.sml)
    SmartRefreshLayout sml;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // This activity is passed as the view callback, so results come back to
        // myMisTakeListSuccess.
        myMistakePresenter = new MyMistakePresenter(this, this);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        myMistackeAdapter = new MyMistackeAdapter();
        rv_content.setAdapter(myMistackeAdapter);
        page = 1;
        myMistakePresenter.myMisTakeList(page + "");
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                myMistakePresenter.myMisTakeList(page + "");
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is not incremented here, because the last success callback already moved it
                // to the next unloaded page.
                myMistakePresenter.myMisTakeList(page + "");
            }
        });

        myMistackeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position indexes the adapter's current data, and the book id is turned into a
                // string by concatenation.
                Goto.goListOfWrongQuestionsActivity(mActivity, myMistackeAdapter.getData().get(position).getBooksId()+"");

            }
        });
    }

    MyMistackeAdapter myMistackeAdapter;

    @Override
    public void myMisTakeListSuccess(List<MyMisTakeBean.RecordsDTO> records) {
        sml.finishRefresh();
        sml.finishLoadMore();
        // Page 1 means a fresh load, so the old rows are dropped before the new ones are appended.
        if (page==1){
            myMistackeAdapter.getData().clear();
            myMistackeAdapter.notifyDataSetChanged();
        }

        // The empty label appears only when the first page is empty; an empty later page leaves
        // the loaded rows showing.
        if (page==1&&records.size()==0){
            tv_nodata.setVisibility(View.VISIBLE);
        }else {
            tv_nodata.setVisibility(View.GONE);
        }


        // Twenty is treated as the page size: a page with 13 records ends paging, while exactly 20
        // keeps load-more enabled even if the next page comes back empty.
        if (records.size()<20){
            sml.setEnableLoadMore(false);
        }else {
            sml.setEnableLoadMore(true);
        }
        myMistackeAdapter.addData(records);

        // After page 1 arrives, page becomes 2, which the next load-more then requests.
        page++;

    }

    @Override
    protected String getActionBarTitle() {
        return "我的错题";
    }


    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

}
