/*
 * Shows the user's notes as a paged, pull-to-refresh list, and a tap opens
 * Goto.goBookDetailsActivity with the tapped item's id and type. It follows the same cycle as the
 * mistake list. initViewsAndEvents requests page 1, refresh resets to page 1, and load-more
 * requests the current page. The noteBooksList callback clears the rows on page 1, shows the empty
 * label, ends paging when a page is short, appends the rows and advances page.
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
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.adapter.MyNotesAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.NoteBooksListBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyNotesPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class MyNotesActivity extends BaseTitleActivity implements MyNotesPresenter.MyNotesView {

    MyNotesPresenter myNotesPresenter;
    /**
     * Next page to fetch; it is reset by refresh and advanced only in noteBooksList.
     */
    private int     page = 1;



    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_notes;
    }

    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // This activity is passed as the presenter's view, so responses arrive in noteBooksList.
        myNotesPresenter = new MyNotesPresenter(this, this);
        myNotesAdapter = new MyNotesAdapter();
        rv_content.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_content.setAdapter(myNotesAdapter);
        myNotesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //跳转
                Goto.goBookDetailsActivity(MyNotesActivity.this, myNotesAdapter.getData().get(position).getId(), myNotesAdapter.getData().get(position).getType());
            }
        });
        page = 1;
        myNotesPresenter.noteBooksList(page + "");

        // Resetting to 1 makes the callback clear the existing rows before it appends the new
        // ones.
        sml.setOnRefreshListener(refreshLayout -> {
            page = 1;
            myNotesPresenter.noteBooksList(page + "");

        });
        // Requests the current page without changing it; the previous callback already advanced
        // it.
        sml.setOnLoadMoreListener(refreshLayout -> {
            myNotesPresenter.noteBooksList(page + "");
        });
    }

    MyNotesAdapter myNotesAdapter;

    @Override
    protected String getActionBarTitle() {
        return "我的笔记";
    }

    @Override
    public void noteBooksList(List<NoteBooksListBean.RecordsDTO> records) {

        sml.finishRefresh();
        sml.finishLoadMore();
        if (page == 1) {
            myNotesAdapter.getData().clear();
            myNotesAdapter.notifyDataSetChanged();
        }

        // The empty label is shown only when the first page has no notes.
        if (page == 1 && records.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_nodata.setVisibility(View.GONE);
        }


        // A page with fewer than 20 notes is taken as the last one; for example, 7 notes turns
        // load-more off until the next refresh brings a full page.
        if (records.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }

        myNotesAdapter.addData(records);
        // Advancing after the append means a refresh followed by one load-more fetches pages 1 and
        // then 2.
        page++;


    }

    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
}
