/*
 * Shows a paged list of messages with pull-to-refresh and load-more under a reminder title. A
 * MyMessagePresenter fetches each page and reports back through messageListSuccess or
 * myMessageError, and the page counter is the state they share. The first page loads on start and
 * again on each refresh, load-more asks for the current page, and each success appends the records
 * and advances the counter.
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

public class ColockinformationActivity extends BaseTitleActivity implements MyMessagePresenter.MyMessageView {

    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    MyMessagePresenter myMessagePresenter;
    /**
     * Next page to request, starting at 1; only a successful response advances it, so after an
     * error load-more asks for the same page again.
     */
    private int page=1;
    SystemInformationAdapter systemInformationAdapter;
    @Override
    protected void initViewsAndEvents() {
        myMessagePresenter=new MyMessagePresenter(this,this);
        systemInformationAdapter=new SystemInformationAdapter();
        rv_content.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator) rv_content.getItemAnimator()).setSupportsChangeAnimations
                (false);//防止item闪烁
        rv_content.setAdapter(systemInformationAdapter);
        page=1;
        myMessagePresenter.messageList(page+"","5");
        sml.setOnRefreshListener(refreshLayout -> {
            page=1;
            myMessagePresenter.messageList(page+"","5");
        });
        sml.setOnLoadMoreListener(refreshLayout -> {
            // No reset here, because page already points past the last page that loaded.
            myMessagePresenter.messageList(page+"","5");
        });
    }

    @Override
    protected String getActionBarTitle() {
        return "未打卡提醒";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_system_information;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void messageListSuccess(List<TypeMessageListBean.RecordsDTO> recordsDTOS) {
        sml.finishRefresh();
        sml.finishLoadMore();
        // A response for page 1 replaces the list, so a refresh drops earlier pages before the new
        // records are added.
        if (page==1){
            systemInformationAdapter.getData().clear();
            systemInformationAdapter.notifyDataSetChanged();
        }
        // The empty view shows only when the first page is empty; an empty later page keeps the
        // list visible.
        if (page==1&&recordsDTOS.size()==0){
            tv_nodata.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
        }else {
            tv_nodata.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
        }

        // Load-more stays on only while a response holds at least 20 records; for example 20
        // records leaves it on and 19 turns it off.
        if(recordsDTOS.size()<20)
        {
            sml.setEnableLoadMore(false);
        }else {
            sml.setEnableLoadMore(true);
        }

        systemInformationAdapter.addData(recordsDTOS);
        page++;
    }

    @Override
    public void myMessageError() {
        // Stops whichever spinner is running; page is left as it was.
        sml.finishRefresh();
        sml.finishLoadMore();
    }
}
