/*
 * Shows a paged list of platform announcements fetched through MyMessagePresenter.messageList with
 * type "2", with pull-to-refresh and load-more from SmartRefreshLayout. The page field is the
 * shared cursor: refresh resets it to 1, load-more sends its current value, and messageListSuccess
 * advances it after each page arrives. Tapping a row opens the message detail screen for that
 * record.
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
import com.ixvera.BoRenBookSound.ui.mine.adapter.SystemInformationAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.TypeMessageListBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyMessagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class PlatformAnnouncementActivity extends BaseTitleActivity implements MyMessagePresenter.MyMessageView {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    /**
     * Next page number to request; 1 means the result replaces the list instead of extending it.
     */
    private int page = 1;

    MyMessagePresenter myMessagePresenter;
    SystemInformationAdapter systemInformationAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_platform_announcement;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        myMessagePresenter = new MyMessagePresenter(this, this);
        systemInformationAdapter = new SystemInformationAdapter();
        rv_content.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator) rv_content.getItemAnimator()).setSupportsChangeAnimations(false);//取消animation
        rv_content.setAdapter(systemInformationAdapter);

        //公告详情
        systemInformationAdapter.setOnItemClickListener((adapter, view, position) -> {

            Goto.goMessageDetailsActivity(this, systemInformationAdapter.getData().get(position));
        });

        //刷新数据
        page = 1;
        myMessagePresenter.messageList(page + "", "2");
        //下拉刷新
        sml.setOnRefreshListener(refreshLayout -> {
            page = 1;
            myMessagePresenter.messageList(page + "", "2");
        });
        //加载更多
        sml.setOnLoadMoreListener(refreshLayout -> myMessagePresenter.messageList(page + "", "2"));
    }

    @Override
    protected String getActionBarTitle() {
        return "平台公告";
    }

    @Override
    public void messageListSuccess(List<TypeMessageListBean.RecordsDTO> recordsDTOS) {
        sml.finishRefresh();
        sml.finishLoadMore();
        // On page 1 the old rows are dropped first, so a refresh does not duplicate items.
        if (page == 1) {
            systemInformationAdapter.getData().clear();
            systemInformationAdapter.notifyDataSetChanged();
        }
        //没有数据整个页面的数据都没有
        if (page == 1 && recordsDTOS.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
        } else {
            tv_nodata.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
        }
        // A page shorter than 20 rows is taken as the last one. For example, 20 rows keep
        // load-more on and move page to the next number, while 7 rows turn load-more off.
        if (recordsDTOS.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        systemInformationAdapter.addData(recordsDTOS);
        page += 1;

    }

    /**
     * On failure page stays as it was, so the next load-more asks for the same page again.
     */
    @Override
    public void myMessageError() {
        sml.finishRefresh();
        sml.finishLoadMore();
    }

}
