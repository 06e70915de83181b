/*
 * Shows the system message list, with pull-to-refresh and paged loading through
 * MyMessagePresenter. page holds the next page number to request: refresh resets it to 1, each
 * successful response appends its rows and advances it, and load-more requests the current value.
 * The presenter answers through messageListSuccess or myMessageError, and both stop the refresh
 * and load-more indicators.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.ui.mine.adapter.SystemInformationAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.TypeMessageListBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyMessagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class SystemInformationActivity extends BaseTitleActivity implements MyMessagePresenter.MyMessageView {
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    MyMessagePresenter myMessagePresenter;
    SystemInformationAdapter systemInformationAdapter;


    /**
     * Next page to request; starts at 1 and is incremented only after a successful response.
     */
    private int page = 1;

    @Override
    protected String getActionBarTitle() {
        return "系统消息";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_system_information;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        myMessagePresenter = new MyMessagePresenter(this, this);
        systemInformationAdapter = new SystemInformationAdapter();
        rv_content.setLayoutManager(new LinearLayoutManager(mActivity));
        SimpleItemAnimator animator = (SimpleItemAnimator) rv_content.getItemAnimator();
        // Change animations are turned off so rebinding a row does not cross-fade it.
        animator.setSupportsChangeAnimations(false);
        rv_content.setAdapter(systemInformationAdapter);
        page = 1;
        myMessagePresenter.messageList(page + "", "1");
        sml.setOnRefreshListener(refreshLayout -> {
            page = 1;
            myMessagePresenter.messageList(page + "", "1");
        });
        sml.setOnLoadMoreListener(refreshLayout -> {
            myMessagePresenter.messageList(page + "", "1");
        });
    }


    @Override
    public void messageListSuccess(List<TypeMessageListBean.RecordsDTO> data) {
        sml.finishRefresh();
        sml.finishLoadMore();
        // A first-page result replaces the existing rows, so a refresh does not append to the old
        // list.
        if (page == 1) {
            systemInformationAdapter.getData().clear();
            systemInformationAdapter.notifyDataSetChanged();
        }
        // The empty view shows only when the first page has no rows; an empty later page keeps the
        // list visible.
        if (page == 1 && data.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
        } else {
            tv_nodata.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
        }
        // Fewer than 20 rows is treated as the last page. A full page of 20 keeps load-more on and
        // moves page from 1 to 2, while 7 rows turns load-more off.
        if (data.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        systemInformationAdapter.addData(data);
        page++;
    }

    @Override
    public void myMessageError() {
        sml.finishRefresh();
        sml.finishLoadMore();
    }
}
