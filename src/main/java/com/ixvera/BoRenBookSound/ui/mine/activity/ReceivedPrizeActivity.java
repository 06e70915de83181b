/*
 * Lists the user's messages of type "3" in pages of up to 20, using PlatformAnnouncementAdapter
 * for the rows. It follows the same request and callback flow as the comment list: the first load
 * and a refresh ask for page 1, load-more asks for the current page, and messageListSuccess
 * resets, appends and advances the page. Rows have no whole-item click action. Only the header
 * child opens the sender's homepage.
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
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.adapter.PlatformAnnouncementAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.TypeMessageListBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyMessagePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ReceivedPrizeActivity extends BaseTitleActivity implements MyMessagePresenter.MyMessageView {
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    /**
     * Page that the next load-more will request; it moves forward only in messageListSuccess.
     */
    private int page = 1;
    MyMessagePresenter myMessagePresenter;
    PlatformAnnouncementAdapter platformAnnouncementAdapter;

    @Override
    protected void initViewsAndEvents() {
        myMessagePresenter=new MyMessagePresenter(ReceivedPrizeActivity.this,this);
        platformAnnouncementAdapter=new PlatformAnnouncementAdapter();
        rv_content.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator) rv_content.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_content.setAdapter(platformAnnouncementAdapter);
        // Only the child click listener is set, so tapping elsewhere on a row does nothing.
        platformAnnouncementAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every other child id is ignored; fansId comes from the row at the tapped
                // position.
                if (view.getId()==R.id.riv_header) {
                    Goto.goOthersHomepageActivity(ReceivedPrizeActivity.this,platformAnnouncementAdapter.getData().get(position).getFansId());
                }
            }
        });
        page=1;
        // The initial request uses message type "3"; refresh and load-more below must pass the
        // same type.
        myMessagePresenter.messageList(""+page,"3");
        sml.setOnRefreshListener(refreshLayout -> {
            page=1;
            myMessagePresenter.messageList(""+page,"3");
        });
        // page is not reset here; it already holds the number after the last page that loaded.
        sml.setOnLoadMoreListener(refreshLayout -> myMessagePresenter.messageList(""+page,"3"));
    }


    @Override
    protected String getActionBarTitle() {
        return "收到的赞";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_receivedprize;
    }

    @Override
    protected void getIntentData(Intent getIntent) {

    }

    @Override
    public void messageListSuccess(List<TypeMessageListBean.RecordsDTO> datas) {
        // Both indicators are finished because this callback does not know which gesture started
        // the request.
        sml.finishRefresh();
        sml.finishLoadMore();
        // On page 1 the old rows are removed first, so a refresh replaces the list instead of
        // adding to it.
        if (page==1){
            platformAnnouncementAdapter.getData().clear();
            platformAnnouncementAdapter.notifyDataSetChanged();
        }
        // The empty text only replaces the list when the very first page has no rows.
        if (page==1&&datas.size()==0){
            tv_nodata.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
        }else{
            tv_nodata.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
        }
        // A page shorter than 20 rows ends paging. For example, 5 rows turn load-more off, and 20
        // rows leave it on for one more request.
        if (datas.size()<20){
            sml.setEnableLoadMore(false);
        }else{
            sml.setEnableLoadMore(true);
        }
        platformAnnouncementAdapter.addData(datas);
        // After page 1 succeeds this becomes 2, which the load-more listener then sends.
        page++;

    }

    @Override
    public void myMessageError() {
        // No page change on error, so a retry asks for the same page.
        sml.finishRefresh();
        sml.finishLoadMore();
    }
}
