/*
 * Lists the user's own posts page by page with pull-to-refresh and load-more, using
 * OthersHomepagePresenter for loading, liking and deleting. Every row tap or child tap stores its
 * row in doPostion. The presenter callbacks and most event codes later change that row's like,
 * collection or comment fields in place and redraw it. Deleting goes through a more-menu and a
 * confirm dialog before the presenter is asked; code 368 reloads the list and code 576 removes a
 * post by id. The page counter is reset to 1 before a reload and advanced after each result.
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
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.model.ItemMoreBean;
import com.ixvera.BoRenBookSound.pop.ItemMorePop;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicBean;
import com.ixvera.BoRenBookSound.ui.find.presenter.OthersHomepagePresenter;
import com.ixvera.BoRenBookSound.ui.mine.adapter.MyDynamicAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.widget.popup.PopOnClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDynamicActivity extends BaseTitleActivity implements OthersHomepagePresenter.OthersHomepageView {

    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    OthersHomepagePresenter othersHomepagePresenter;
    MyDynamicAdapter myDynamicAdapter;
    /**
     * Next page to request; 1 makes the next result replace the list.
     */
    private int page = 1;
    /**
     * Row of the last row or child tap; the success callbacks and most event handlers act on it.
     */
    private int doPostion;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        return "我的帖子";
    }

    @Override
    protected void initViewsAndEvents() {
        othersHomepagePresenter = new OthersHomepagePresenter(this, this);
        myDynamicAdapter = new MyDynamicAdapter();
        rv_content.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator) rv_content.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_content.setAdapter(myDynamicAdapter);

        page = 1;
        // The same call serves the first load, refresh and load-more; only the page differs.
        othersHomepagePresenter.userDynamicList(page + "", "");

        sml.setOnRefreshListener(refreshLayout -> {
            //刷新
            page = 1;
            othersHomepagePresenter.userDynamicList(page + "", "");
        });
        // Load-more reuses page, which userDynamicListSuccess already advanced.
        sml.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            othersHomepagePresenter.userDynamicList(page + "", "");
        });

        myDynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stored here too, so events received after opening the detail screen act on this row.
            doPostion = position;
            Goto.goDynamicDetActivity(MyDynamicActivity.this, myDynamicAdapter.getData().get(position).getId());
        });
        myDynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            doPostion = position;
            // The more icon opens the menu, the like area asks the presenter to toggle the like,
            // and the avatar or name opens that user's homepage; other child views do nothing.
            switch (view.getId()) {
                case R.id.iv_more:
                    showMorePop(view, myDynamicAdapter.getData().get(position).getUserId(), myDynamicAdapter.getData().get(position).getId());
                    break;
                case R.id.ll_like:
                    othersHomepagePresenter.likeOrCollection(myDynamicAdapter.getData().get(position).getId(), "1");
                    break;
                case R.id.riv_header:
                case R.id.tv_name:
                    Goto.goOthersHomepageActivity(MyDynamicActivity.this, myDynamicAdapter.getData().get(position).getUserId());
                    break;
            }
        });
    }

    /**
     * Builds the more-menu for one post; menu item 1 leads to the delete confirmation and item 2
     * to the report screen for this user and post, while other ids do nothing.
     */
    private void showMorePop(View view, String uderId, String id) {
        ItemMorePop pop = new ItemMorePop(mActivity);
        pop.if_self(this, uderId); //判断是否自己
        pop.setOnClicks(new PopOnClick.OnClicks<ItemMoreBean>() {
            @Override
            public void onClick(View dialog, ItemMoreBean data) {
                switch (data.id) {
                    //删除动态
                    case 1:
                        showDeletPop();
                        break;
                    //举报
                    case 2:
                        Goto.goReportActivity(MyDynamicActivity.this, uderId, id);
                        break;

                }
            }
        }).showAsDropDown(view);
    }

    /**
     * Only the right button deletes, and it reads doPostion when it is pressed, not when the
     * dialog opened.
     */
    private void showDeletPop() {
        showTwoDialog("提示", "确定删除当前动态吗？", "取消", "确定", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                //删除当前动态操作
                othersHomepagePresenter.deleteDynamic(myDynamicAdapter.getData().get(doPostion).getId());
            }
        });
    }

    @Override
    public void userDynamicListSuccess(List<DynamicBean.RecordsDTO> list) {
        // Serves refresh and load-more alike, so both spinners stop.
        sml.finishRefresh();
        sml.finishLoadMore();
        if (page == 1) {
            myDynamicAdapter.getData().clear();
            myDynamicAdapter.notifyDataSetChanged();
        }
        // An empty first page swaps the list for the no-data text; any other result shows the
        // list.
        if (page == 1 && list.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
        } else {
            tv_nodata.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
        }
        // A page under 20 items is the last: a page of 20 keeps load-more on, and a page of 12
        // turns it off after being appended.
        if (list.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        myDynamicAdapter.addData(list);
        // Advanced after each result, so after page 1 the next load-more asks for page 2.
        page++;
    }

    @Override
    public void deleteDynamicSuccess() {
        // Removes the row confirmed in showDeletPop, then shows the no-data text if none remain.
        myDynamicAdapter.remove(doPostion);
        if (myDynamicAdapter.getData().size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
            rv_content.setVisibility(View.GONE);
        } else {
            tv_nodata.setVisibility(View.GONE);
            rv_content.setVisibility(View.VISIBLE);
        }
        ToastUtils.showShort("删除成功");
    }

    /**
     * Toggles the like at doPostion locally: isLike 1 with 5 likes becomes 0 with 4, and isLike 0
     * with 5 likes becomes 1 with 6.
     */
    @Override
    public void likeSuccess() {
        if (myDynamicAdapter.getData().get(doPostion).getIsLike() == 1) {
            myDynamicAdapter.getData().get(doPostion).setIsLike(0);
            myDynamicAdapter.getData().get(doPostion).setLikeNumber(myDynamicAdapter.getData().get(doPostion).getLikeNumber() - 1);
        } else {
            myDynamicAdapter.getData().get(doPostion).setIsLike(1);
            myDynamicAdapter.getData().get(doPostion).setLikeNumber(myDynamicAdapter.getData().get(doPostion).getLikeNumber() + 1);
        }
        // Redraws only that row; change animations were turned off in initViewsAndEvents.
        myDynamicAdapter.notifyItemChanged(doPostion);
    }

    /**
     * Toggles isCollection and its count at doPostion the same way likeSuccess toggles the like.
     */
    @Override
    public void followSuccess() {
        if (myDynamicAdapter.getData().get(doPostion).getIsCollection() == 1) {
            myDynamicAdapter.getData().get(doPostion).setIsCollection(0);
            myDynamicAdapter.getData().get(doPostion).setCollectionNumber(myDynamicAdapter.getData().get(doPostion).getCollectionNumber() - 1);
        } else {
            myDynamicAdapter.getData().get(doPostion).setIsCollection(1);
            myDynamicAdapter.getData().get(doPostion).setCollectionNumber(myDynamicAdapter.getData().get(doPostion).getCollectionNumber() + 1);
        }
        myDynamicAdapter.notifyItemChanged(doPostion);
    }

    /**
     * Codes 400 to 560 act on doPostion, so these handlers assume the event is about the last row
     * touched; 576 finds its row by id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(GeneralMessageEvent event) {
        //刷新列表
        if (event.getCode() == 368) {
            // autoRefresh runs the refresh listener set in initViewsAndEvents, which resets page
            // and reloads.
            page = 1;
            sml.autoRefresh();
        }
        //更新点赞状态
        if (event.getCode() == 400) {
            // Same toggle as likeSuccess, applied to the row at doPostion.
            if (myDynamicAdapter.getData().get(doPostion).getIsLike() == 1) {
                myDynamicAdapter.getData().get(doPostion).setIsLike(0);
                myDynamicAdapter.getData().get(doPostion).setLikeNumber(myDynamicAdapter.getData().get(doPostion).getLikeNumber() - 1);
            } else {
                myDynamicAdapter.getData().get(doPostion).setIsLike(1);
                myDynamicAdapter.getData().get(doPostion).setLikeNumber(myDynamicAdapter.getData().get(doPostion).getLikeNumber() + 1);
            }
            myDynamicAdapter.notifyItemChanged(doPostion);
        }
        // Same toggle as followSuccess; code 512 is also what MyCollectionActivity posts after an
        // un-collect.
        if (event.getCode() == 512) {
            if (myDynamicAdapter.getData().get(doPostion).getIsCollection() == 1) {
                myDynamicAdapter.getData().get(doPostion).setIsCollection(0);
                myDynamicAdapter.getData().get(doPostion).setCollectionNumber(myDynamicAdapter.getData().get(doPostion).getCollectionNumber() - 1);
            } else {
                myDynamicAdapter.getData().get(doPostion).setIsCollection(1);
                myDynamicAdapter.getData().get(doPostion).setCollectionNumber(myDynamicAdapter.getData().get(doPostion).getCollectionNumber() + 1);
            }
            myDynamicAdapter.notifyItemChanged(doPostion);
        }
        //修改评论数量
        if (event.getCode() == 528) {
            // The comment count rises by one on code 528 and falls by one on code 560.
            myDynamicAdapter.getData().get(doPostion).setCommentNumber(myDynamicAdapter.getData().get(doPostion).getCommentNumber() + 1);
            myDynamicAdapter.notifyItemChanged(doPostion);
        }
        if (event.getCode() == 560) {
            myDynamicAdapter.getData().get(doPostion).setCommentNumber(myDynamicAdapter.getData().get(doPostion).getCommentNumber() - 1);
            myDynamicAdapter.notifyItemChanged(doPostion);
        }
        if (event.getCode() == 576) {
            // Drops the deleted post's row (the event carries its id) and updates the empty view
            // in the same way as deleteDynamicSuccess.
            for (int i = myDynamicAdapter.getData().size() - 1; i >= 0; i--) {
                // The loop runs from the end so a removal does not shift rows still to be checked;
                // the content is turned into text so it can be compared with the string id.
                if (myDynamicAdapter.getData().get(i).getId().equals(event.getContent() + "")) {
                    myDynamicAdapter.remove(i);
                }
            }
            if (myDynamicAdapter.getData().size() == 0) {
                tv_nodata.setVisibility(View.VISIBLE);
                rv_content.setVisibility(View.GONE);
            } else {
                tv_nodata.setVisibility(View.GONE);
                rv_content.setVisibility(View.VISIBLE);
            }
        }
    }
}
