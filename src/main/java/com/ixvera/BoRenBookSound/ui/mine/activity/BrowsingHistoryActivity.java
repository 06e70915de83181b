/*
 * Shows the user's browsing history as a paged list with pull-to-refresh, load-more and clear-all.
 * The page counter is shared by every path. The first load, a refresh, a successful clear and
 * event code 640 each reset it to 1 before requesting. Load-more requests the current value, and
 * historyListSuccess appends the results and then advances it. Tapping a row opens the detail
 * screen for that record's id and type.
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
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.adapter.BrowsingHistoryAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.SkimHistoryListBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.BrowsingHistoryPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.base.QuickActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrowsingHistoryActivity extends BaseTitleActivity implements BrowsingHistoryPresenter.BrowsingHistoryView {
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    BrowsingHistoryAdapter browsingHistoryAdapter;
    BrowsingHistoryPresenter browsingHistoryPresenter;
    /**
     * Holds the next page to request, not the last one loaded: after page 1 succeeds it becomes 2,
     * so load-more then requests "2".
     */
    private int page = 1;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        browsingHistoryPresenter = new BrowsingHistoryPresenter(this, this);

        browsingHistoryAdapter = new BrowsingHistoryAdapter();
        rv_content.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_content.setAdapter(browsingHistoryAdapter);
        page = 1;
        // The presenter takes the page number as a string.
        browsingHistoryPresenter.historyList(page + "");

        sml.setOnRefreshListener(refreshLayout -> {
            page = 1;
            browsingHistoryPresenter.historyList(page + "");
        });
        // No reset here, so it fetches the page after the last one that loaded.
        sml.setOnLoadMoreListener(refreshLayout -> {
            browsingHistoryPresenter.historyList(page + "");
        });

        browsingHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Position i indexes the adapter's data directly; the id is turned into a string
                // for the detail screen.
                Goto.goBookDetailsActivity(BrowsingHistoryActivity.this, browsingHistoryAdapter.getData().get(i).getId() + "", browsingHistoryAdapter.getData().get(i).getType());

            }
        });

    }

    @Override
    protected String getActionBarTitle() {
        // The title hook also sets up the right-hand action text that opens the clear dialog.
        TextView textView = actionBar.getRightTxt();
        textView.setText("一键清空");
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(v -> {
            showCleanPop();
        });
        return "我的足迹";
    }

    private void showCleanPop() {
        // Only rightClick is overridden, so only the right-hand button clears the history.
        showTwoDialog("提示", "确定清空所有的记录吗？", "取消", "确定", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                browsingHistoryPresenter.clearHistory();
            }
        });
    }

    @Override
    protected boolean isUseEventBus() {
        // Needed so refreshStatus receives GeneralMessageEvent posts.
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_browsing_history;
    }

    @Override
    public void historyListSuccess(List<SkimHistoryListBean.RecordsDTO> list) {
        // Both are finished because the response may answer either a refresh or a load-more.
        sml.finishRefresh();
        sml.finishLoadMore();
        // Page 1 means a fresh load, so old rows are cleared before the new ones are appended.
        if (page == 1) {
            browsingHistoryAdapter.getData().clear();
            browsingHistoryAdapter.notifyDataSetChanged();
        }
        // The empty view shows only when the first page is empty; an empty later page keeps the
        // rows already shown.
        if (page == 1 && list.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_nodata.setVisibility(View.GONE);
        }
        // A batch of fewer than 20 is taken as the last page. A full batch of exactly 20 keeps
        // load-more on, so a total that is a multiple of 20 costs one more request that returns
        // nothing.
        if (list.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }

        browsingHistoryAdapter.addData(list);
        // Advances after every success, including an empty batch.
        page++;
    }

    @Override
    public void clearHistorySuccess() {
        // Reloads from page 1, so the cleared list and its empty view are shown.
        page = 1;
        browsingHistoryPresenter.historyList(page+"");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStatus(GeneralMessageEvent event) {
        // Events with any other code are ignored.
        if (event.getCode() == 640) {
            page=1;
            browsingHistoryPresenter.historyList(page+"");
        }
    }
}
