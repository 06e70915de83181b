/*
 * Shows a paged list of a user's fans and lets the viewer follow or unfollow each one. The user id
 * arrives in the intent, and OthersHomepagePresenter loads the pages and sends the follow
 * requests. The presenter answers through fansListSuccess and followSuccess. A single page counter
 * drives both refresh and load-more. doPostion records which row a follow action belongs to until
 * its result comes back.
 */
package com.ixvera.BoRenBookSound.ui.find;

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
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.ui.find.adapter.FansAdapter;
import com.ixvera.BoRenBookSound.ui.find.bean.FansBean;
import com.ixvera.BoRenBookSound.ui.find.presenter.OthersHomepagePresenter;
import com.ixvera.BoRenBookSound.ui.mine.bean.FansListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FansActivity extends BaseActivity implements OthersHomepagePresenter.OthersHomepageView {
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
    SmartRefreshLayout sml;//刷新
    OthersHomepagePresenter othersHomepagePresenter;
    private List<FansBean> dataList = new ArrayList<>();
    /**
     * The next page to request. It is reset to 1 on open and on refresh and advanced after each
     * successful page, so load-more always asks for the page after the last one shown.
     */
    private int page = 1;
    private String userId = "";
    private FansAdapter fansAdapter;
    /**
     * The row of the last tapped follow button. Both the confirmation popup and followSuccess read
     * it, so a new tap made before a result arrives redirects them to the new row.
     */
    private int doPostion;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_fans;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // If the intent carries no userId, this becomes null and replaces the empty default.
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void initViewsAndEvents() {
        center_title.setText("粉丝");
        othersHomepagePresenter = new OthersHomepagePresenter(this, this);
        rl_back.setOnClickListener(v -> {
            finish();
        });
        page = 1;
        othersHomepagePresenter.fansList(page + "", userId);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                othersHomepagePresenter.fansList(page + "", userId);
            }
        });
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                othersHomepagePresenter.fansList(page + "", userId);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(layoutManager);
        fansAdapter = new FansAdapter();
        rv_data.setAdapter(fansAdapter);
        fansAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                doPostion = position;
                if (view.getId() == R.id.tv_star) {
                    // Appending "" turns the follow flag into a string whatever its type, so the
                    // comparison works the same for a number or a string. A row that is already
                    // followed asks for confirmation before unfollowing; otherwise the follow is
                    // sent at once.
                    if ("1".equals(fansAdapter.getData().get(position).getIsFollow() + "")) {
                        showFollowPop();
                    } else {
                        // star is sent both to follow and to unfollow; followSuccess then flips
                        // the local flag to match.
                        othersHomepagePresenter.star(fansAdapter.getData().get(position).getUserId());
                    }
                }
            }
        });
    }

    private void showFollowPop() {
        HistoryDeletePop historyDeletePop = new HistoryDeletePop(this, "确定取消当前关注吗？", "2");
        historyDeletePop.dialog();
        historyDeletePop.setOnAlertListener(new HistoryDeletePop.AlertListener() {
            @Override
            public void ok() {
                // Reads doPostion at the moment OK is pressed, not the position that was current
                // when the popup opened.
                othersHomepagePresenter.star(fansAdapter.getData().get(doPostion).getUserId());
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void fansListSuccess(List<FansListBean.RecordsDTO> data) {
        // Both finish calls run whether the page came from a refresh or a load-more, so neither
        // spinner stays visible.
        sml.finishRefresh();
        sml.finishLoadMore();
        // The first page replaces the list, and later pages are appended to it.
        if (page == 1) {
            fansAdapter.getData().clear();
            fansAdapter.notifyDataSetChanged();
        }
        // The empty view appears only when the first page is empty; an empty later page leaves the
        // list visible.
        if (page == 1 && data.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
            rv_data.setVisibility(View.GONE);
        } else {
            tv_nodata.setVisibility(View.GONE);
            rv_data.setVisibility(View.VISIBLE);
        }
        // Fewer than 20 rows is taken to mean the last page. With 45 fans, pages 1 and 2 return 20
        // rows each and keep load-more on. Page 3 returns 5 rows and turns it off, leaving page at
        // 4.
        if (data.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        fansAdapter.addData(data);
        page++;
    }

    @Override
    public void followSuccess() {
        // Flips a flag of 0 to 1 and any other value to 0, then redraws only that row.
        if (0 == fansAdapter.getData().get(doPostion).getIsFollow()) {
            fansAdapter.getData().get(doPostion).setIsFollow(1);
        } else {
            fansAdapter.getData().get(doPostion).setIsFollow(0);
        }
        fansAdapter.notifyItemChanged(doPostion);
        // Posts the follow-changed code 864 with the user's id, so the feeds update that user's rows.
        EventBus.getDefault().post(new GeneralMessageEvent<>(864, fansAdapter.getData().get(doPostion).getUserId()));
    }
}
