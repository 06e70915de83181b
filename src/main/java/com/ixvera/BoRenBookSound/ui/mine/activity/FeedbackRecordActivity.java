/*
 * Shows the user's feedback records as a paged list with pull-to-refresh and load-more.
 * initViewsAndEvents wires the adapter and presenter and requests page 1. The presenter answers
 * through getFeedbackRecord, which clears the list when page is 1, appends the rows and advances
 * page. The shared page counter decides which page the next request asks for and whether a
 * response replaces or extends the list, and only refresh resets it.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.ui.mine.adapter.FeedbackRecordAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.FeedbackRecordBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.FeedbackRecordPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 反馈记录
 */

public class FeedbackRecordActivity extends BaseActivity implements OnItemClickListener, FeedbackRecordPresenter.FeedbackRecordView {

    @BindView(R.id.srl_message)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.center_title)
    TextView centerTitle;

    private FeedbackRecordAdapter mAdapter;
    private FeedbackRecordPresenter mPresenter;
    /**
     * Next page to request; starts at 1 and goes up by one after each delivered page.
     */
    private int page = 1;
    private List<FeedbackRecordBean> recordsList = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedbackrecord;
    }

    @Override
    protected void initViewsAndEvents() {
        // Load-more stays off until a response returns a full page of 20 rows.
        refreshLayout.setEnableLoadMore(false);
        centerTitle.setText("反馈记录");
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FeedbackRecordAdapter();
        rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mPresenter = new FeedbackRecordPresenter(this, this);
        page = 1;
        mPresenter.getFeedBackType(page);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getFeedBackType(page);
        });
        // Leaves page as it is, since it already points at the page after the last one loaded.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getFeedBackType(page);
        });

    }

    @OnClick({R.id.img_back})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public void getFeedbackRecord(List<FeedbackRecordBean.RecordsDTO> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A first-page response replaces the existing rows, so a refresh does not duplicate them.
        if (page == 1) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
        if (page == 1 && list.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_nodata.setVisibility(View.GONE);
        }
        // Fewer than 20 rows is taken as the last page. For example, page 1 returns 20 rows, so
        // load-more is enabled and page becomes 2; page 2 returns 7, so load-more is disabled and
        // page becomes 3.
        if (list.size() < 20) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        mAdapter.addData(list);
        page++;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
