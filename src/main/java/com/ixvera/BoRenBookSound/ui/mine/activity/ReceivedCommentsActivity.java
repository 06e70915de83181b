/*
 * Lists the user's messages of type "4" one page at a time, with pull-to-refresh and load-more.
 * MyMessagePresenter does the fetching and reports back through the MyMessageView callbacks this
 * activity implements. initViewsAndEvents sets up the list, asks for page 1, and hooks refresh
 * (back to page 1) and load-more (the current page). messageListSuccess clears the list on page 1,
 * appends the rows, switches between the list and the empty text, sets load-more, then moves page
 * on. The page field is the state shared between the request paths and the callbacks.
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
import com.ixvera.BoRenBookSound.ui.mine.adapter.ReceivedCommentsAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.TypeMessageListBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyMessagePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ReceivedCommentsActivity extends BaseTitleActivity implements MyMessagePresenter.MyMessageView {
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    /**
     * Next page to ask for. It starts at 1, goes back to 1 on refresh and only moves forward after
     * a successful response, so a failed load-more asks for the same page again.
     */
    private int page = 1;
    MyMessagePresenter myMessagePresenter;
    ReceivedCommentsAdapter receivedCommentsAdapter;

    @Override
    protected void initViewsAndEvents() {
        myMessagePresenter=new MyMessagePresenter(ReceivedCommentsActivity.this,this);
        receivedCommentsAdapter=new ReceivedCommentsAdapter();
        rv_content.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator) rv_content.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_content.setAdapter(receivedCommentsAdapter);
        receivedCommentsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 内容部分点击事件
            Goto.goDynamicDetActivity(ReceivedCommentsActivity.this,receivedCommentsAdapter.getData().get(position).getDiscoverModelId()+"");
        });
        // 用户头像点击事件
        receivedCommentsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the header view navigates; taps on any other child id are ignored.
                if (view.getId()==R.id.riv_header) {
                    Goto.goOthersHomepageActivity(ReceivedCommentsActivity.this,receivedCommentsAdapter.getData().get(position).getFansId());
                }
            }
        });
        // First load when the screen opens; it uses the same request as a refresh.
        page=1;
        myMessagePresenter.messageList(""+page,"4");
        sml.setOnRefreshListener(refreshLayout -> {
            page=1;
            myMessagePresenter.messageList(""+page,"4");
        });
        // Load-more does not reset page, because after each success page already points one past
        // the last loaded page.
        sml.setOnLoadMoreListener(refreshLayout -> myMessagePresenter.messageList(""+page,"4"));
    }

    @Override
    protected String getActionBarTitle() {
        return "收到的评论";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_received_comments;
    }

    @Override
    protected void getIntentData(Intent getIntent) {

    }
    @Override
    public void messageListSuccess(List<TypeMessageListBean.RecordsDTO> datas) {
        // Either request path can end here, so both refresh and load-more indicators are stopped.
        sml.finishRefresh();
        sml.finishLoadMore();
        // page is still 1 here only for the first load or a refresh, so the old rows are dropped
        // before the new ones are added.
        if (page==1){
            receivedCommentsAdapter.getData().clear();
            receivedCommentsAdapter.notifyDataSetChanged();
        }
        // The empty text shows only when page 1 comes back empty; an empty later page keeps the
        // list visible.
        if (page==1&&datas.size()==0){
            tv_nodata.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
        }else{
            tv_nodata.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
        }
        // A page of 20 is taken as full. For example, 13 rows turn load-more off, while exactly 20
        // keep it on; if the next page then returns 0 rows, it turns off at that point.
        if (datas.size()<20){
            sml.setEnableLoadMore(false);
        }else{
            sml.setEnableLoadMore(true);
        }
        receivedCommentsAdapter.addData(datas);
        // Advanced after the rows are added: after page 1 succeeds, page is 2, so the next
        // load-more asks for "2".
        page++;

    }

    @Override
    public void myMessageError() {
        // page is left as it was, so the next refresh or load-more repeats the request that
        // failed.
        sml.finishRefresh();
        sml.finishLoadMore();
    }
}
