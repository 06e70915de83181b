/*
 * Shows the user's collected chapters as a paged list with pull-to-refresh and load-more, fed by
 * MyCollectionPresenter through onCollectionSuccess and collectSuccess. A shared page counter is
 * reset to 1 before any reload and advanced after each result. A star tap stores its row in
 * doPostion and asks the presenter to un-collect it. collectSuccess then posts a code 512 event
 * and drops that row.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.adapter.MyCollectionAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.CollectionBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyCollectionPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionActivity extends BaseTitleActivity implements MyCollectionPresenter.CollectionView {

    @BindView(R.id.iv_all_chose)
    ImageView ivAllChose;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;

    MyCollectionPresenter myCollectionPresenter;
    MyCollectionAdapter mAdapter;

    /**
     * Next page to request; 1 means the next result replaces the list instead of being appended to
     * it.
     */
    private int page = 1;

    /**
     * Row of the last star tap, read by collectSuccess to pick the row to report and remove.
     */
    private int doPostion;

    private TextView rightTxt;
    private int deleteType;
    private int allChoseType = 1;
    private List<Integer> deletePos = new ArrayList<>();
    private String choseId;
    private String choseDynamicId = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_collection;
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
        return "我的收藏";
    }

    @Override
    protected void initViewsAndEvents() {
        myCollectionPresenter = new MyCollectionPresenter(this, this);
        mAdapter = new MyCollectionAdapter();
        rv_content.setLayoutManager(new LinearLayoutManager(mActivity));
        ((SimpleItemAnimator) rv_content.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_content.setAdapter(mAdapter);

        page = 1;
        myCollectionPresenter.getCollection(page + "");

        // Resetting page first makes onCollectionSuccess clear the old rows before adding the new
        // ones.
        sml.setOnRefreshListener(refreshLayout -> {
            //刷新
            page = 1;
            myCollectionPresenter.getCollection(page + "");
        });
        // Load-more sends page unchanged, since onCollectionSuccess already advanced it past the
        // last page received.
        sml.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            myCollectionPresenter.getCollection(page + "");
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                doPostion = position;
                if (view.getId() == R.id.rlStar) {
                    //取消收藏
                    myCollectionPresenter.likeOrCollection(mAdapter.getData().get(position).getChapterId());
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Opens the player for the tapped chapter; its sort is passed one lower, so a sort of
            // 3 is sent as "2".
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //跳转播放页面
                    Goto.goBookStudyActivity(MyCollectionActivity.this, mAdapter.getData().get(position).getChapterId(), mAdapter.getData().get(position).getSort() - 1 + "",
                            "30", "0", "1",
                            "book", mAdapter.getData().get(position).getType() + "", mAdapter.getData().get(position).getBooksName());
            }
        });
    }

    @Override
    public void onCollectionSuccess(List<CollectionBean.RecordsDTO> list) {
        // Both spinners are stopped because this callback serves refresh and load-more alike.
        sml.finishRefresh();
        sml.finishLoadMore();
        if (page == 1) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
        // The empty text shows only when the first page itself is empty; an empty later page keeps
        // the rows already loaded.
        if (page == 1 && list.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_nodata.setVisibility(View.GONE);
        }
        // A page under 20 items marks the last one: a page of 20 keeps load-more on, and a
        // following page of 7 is appended and turns it off.
        if (list.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        mAdapter.addData(list);
        // Advanced after every result, so a first page leaves page at 2 for the next load-more.
        page++;
    }

    @Override
    public void collectSuccess() {
        //发送取消收藏通知
        EventBus.getDefault().post(new GeneralMessageEvent<>(512,
                mAdapter.getData().get(doPostion).getId()));
        //删除显示数据
        ToastUtil.show(this, "已取消收藏");
        // The event reads the id at doPostion, so it has to be posted before remove. Its code 512
        // is the one refresh listens for, so this activity also reloads page 1 when it receives
        // that event.
        mAdapter.remove(doPostion);
        if (mAdapter.getData().size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_nodata.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads from the first page on a code 512 event; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(GeneralMessageEvent event) {
        if (event.getCode() == 512) {
            page = 1;
            myCollectionPresenter.getCollection(page + "");
        }
    }

}
