/*
 * Shows the user's reading list ("我的阅读") one page at a time, fetched through
 * MyReadPresenter.getMyReadList(page). The page field is shared by the first load, the refresh and
 * load-more listeners, and the dataList callback. Refresh resets it to 1, dataList advances it
 * after each batch, and load-more simply requests the current value. Tapping an item opens its
 * book details, a child click opens the evaluation screen, and the right-hand icon opens the
 * search screen. An EventBus message with code 272 reloads the list from page 1.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.home.adapter.MyReadAdapter;
import com.ixvera.BoRenBookSound.ui.home.bean.MyReadBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.MyReadPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyReadActivity extends BaseActivity implements MyReadPresenter.MyReadView {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    MyReadPresenter myReadPresenter;
    private MyReadAdapter myReadAdapter;
    /**
     * Next page to request, counted from 1; it is changed only by the refresh reset and by
     * dataList after each batch arrives.
     */
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_myread;
    }
    /**
     * refresh_list can receive events only if this activity is registered with EventBus, and this
     * flag asks BaseActivity to do that.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
    @Override
    protected void initViewsAndEvents() {
        center_title.setText("我的阅读");
        myReadPresenter = new MyReadPresenter(this, this);
        // The right-hand slot starts hidden in the shared title bar layout; here it is shown and
        // its img_share icon is replaced with a search image.
        rl_right.setVisibility(View.VISIBLE);
        img_share.setBackgroundResource(R.mipmap.img_search_black);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_data.setLayoutManager(linearLayoutManager);
        myReadAdapter = new MyReadAdapter();
        rv_data.setAdapter(myReadAdapter);
        myReadAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The record's id is passed as the book id, and both values are turned into Strings by
            // appending an empty string.
            Goto.goBookDetailsActivity(MyReadActivity.this,
                    myReadAdapter.getData().get(position).getId() + "",
                    myReadAdapter.getData().get(position).getType() + "");
        });
        // 评价 opens the evaluation of that finished book.
        myReadAdapter.setOnItemChildClickListener((adapter, view, position) -> Goto.goEvaluateActivity(MyReadActivity.this,
                myReadAdapter.getData().get(position).getPicture(), myReadAdapter.getData().get(position).getBookName(),
                myReadAdapter.getData().get(position).getTitle(), myReadAdapter.getData().get(position).getId() + "", "1"));
        rl_back.setOnClickListener(v -> finish());
        rl_right.setOnClickListener(v -> Goto.goMyReadSearchActivity(MyReadActivity.this));
        // Reset before the first request so that dataList treats the first answer as page 1 and
        // clears the list.
        page = 1;
        myReadPresenter.getMyReadList(page);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page back to 1 makes the next dataList clear the old rows instead of
                // appending to them.
                page = 1;
                myReadPresenter.getMyReadList(page);
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No increment here, because dataList already moved page past the last batch it
                // received.
                myReadPresenter.getMyReadList(page);
            }
        });
    }

    @Override
    public void dataList(List<MyReadBean.RecordsDTO> list) {
        // Both indicators are finished because the same callback answers both a refresh and a
        // load-more. Example: page 1 returns 20 rows, so the list is replaced, load-more turns on
        // and page becomes 2; the next page then returns 7 rows, which are appended, load-more
        // turns off and page becomes 3.
        sml.finishRefresh();
        sml.finishLoadMore();
        // This check must come before page++ so that it sees the page that was just requested.
        if (page == 1) {
            myReadAdapter.getData().clear();
            myReadAdapter.notifyDataSetChanged();
        }
        // The empty message shows only when the first page is empty; an empty later page keeps the
        // existing rows and hides the message.
        if (list.size() == 0 && page == 1) {
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_nodata.setVisibility(View.GONE);
        }
        // A batch of fewer than 20 rows is treated as the last page, so load-more is disabled
        // until a later full batch turns it back on.
        if (list.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        myReadAdapter.addData(list);
        // Advanced only after the rows are added, so a failed request that never calls dataList
        // leaves page unchanged for a retry.
        page++;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    /**
     * Runs on the main thread because it touches the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh_list(GeneralMessageEvent message) {
        // event code asking this list to reload
        if (message.getCode() == 272) {
            // autoRefresh fires the refresh listener above, which resets page to 1 and reloads.
            sml.autoRefresh();
        }

    }
}
