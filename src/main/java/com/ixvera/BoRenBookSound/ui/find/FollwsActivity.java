/*
 * Lists, page by page, the users followed by the userId passed in the intent, and lets each row be
 * followed or unfollowed. Loading goes through OthersHomepagePresenter.followList, which answers
 * in followListSuccess, and both calls share the page counter. A star tap records the row in
 * doPostion and calls star, after a confirmation dialog when the row is already followed.
 * followSuccess then flips that row's isFollow, redraws it and posts an EventBus event.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.ui.find.adapter.FollwsAdapter;
import com.ixvera.BoRenBookSound.ui.find.bean.FollwsBean;
import com.ixvera.BoRenBookSound.ui.find.presenter.OthersHomepagePresenter;
import com.ixvera.BoRenBookSound.ui.mine.bean.FollowListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FollwsActivity extends BaseActivity implements OthersHomepagePresenter.OthersHomepageView {
    /**
     * Replaced by getStringExtra's result, which is null when the intent has no "userId" extra.
     */
    private String userId = "";
    OthersHomepagePresenter othersHomepagePresenter;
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
    /**
     * Adapter position of the last tapped row; the dialog's ok and followSuccess read it later, so
     * a newer tap before a reply arrives changes which row they act on.
     */
    private int doPostion;
    private FollwsAdapter follwsAdapter;
    private List<FollwsBean> dataList = new ArrayList<>();
    /**
     * Number of the next page to request; followListSuccess advances it after each reply.
     */
    private int page = 1;

    @Override
    protected void getIntentData(Intent intent) {
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_follws;
    }

    @Override
    protected void initViewsAndEvents() {
        center_title.setText("关注");

        othersHomepagePresenter = new OthersHomepagePresenter(this, this);
        rl_back.setOnClickListener(view -> {
            FollwsActivity.this.finish();
        });

        // The first load starts at page 1, so followListSuccess clears the list before adding
        // rows.
        page = 1;
        othersHomepagePresenter.followList(page + "", userId);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply replace the list instead of appending to it.
                page = 1;
                othersHomepagePresenter.followList(page + "", userId);
            }
        });

        //加载
        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current value, which the last success already advanced; after the
                // first page this sends "2".
                othersHomepagePresenter.followList(page + "", userId);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setLayoutManager(manager);
        follwsAdapter = new FollwsAdapter();
        rv_data.setAdapter(follwsAdapter);

        follwsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                doPostion = position;
                switch (view.getId()) {
                    case R.id.tv_star:
                        // isFollow is turned into a string, so "1" means followed and leads to a
                        // confirmation dialog first; any other value follows at once. Both paths
                        // call the same star request with the row's user id.
                        if (("" + follwsAdapter.getData().get(position).getIsFollow()).equals("1")) {
                            showFollowPop();
                        } else {
                            othersHomepagePresenter.star(follwsAdapter.getData().get(position).getUserId());
                        }
                        break;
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
                // doPostion is read when ok is pressed, not when the dialog was opened.
                othersHomepagePresenter.star(follwsAdapter.getData().get(doPostion).getUserId());
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Both refresh and load-more indicators are stopped, since either may have started this
     * request.
     */
    @Override
    public void followListSuccess(List<FollowListBean.RecordsDTO> list) {
        sml.finishRefresh();
        sml.finishLoadMore();

        if (page == 1) {
            follwsAdapter.getData().clear();
            follwsAdapter.notifyDataSetChanged();
        }

        // Only an empty first page shows the no-data text; an empty later page leaves the list
        // visible.
        if (page == 1 && list.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
            rv_data.setVisibility(View.GONE);
        } else {
            tv_nodata.setVisibility(View.GONE);
            rv_data.setVisibility(View.VISIBLE);
        }

        // A reply with fewer than 20 rows is taken as the last page. For example, 20 rows then 7
        // rows enables load more after page 1 and disables it after page 2.
        if (list.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }

        follwsAdapter.addData(list);
        // Advanced after every reply, including an empty one.
        page++;

    }

    @Override
    public void followSuccess() {
        // Toggles the stored state: 0 becomes 1 and any other value becomes 0, matching the string
        // check in the click handler.
        if (follwsAdapter.getData().get(doPostion).getIsFollow() == 0) {
            follwsAdapter.getData().get(doPostion).setIsFollow(1);
        } else {
            follwsAdapter.getData().get(doPostion).setIsFollow(0);
        }

        follwsAdapter.notifyItemChanged(doPostion);

        // Notifies EventBus subscribers that a follow state changed (864, with the user's id).
        EventBus.getDefault().post(new GeneralMessageEvent<>(864, follwsAdapter.getData().get(doPostion).getUserId()));

    }
}
