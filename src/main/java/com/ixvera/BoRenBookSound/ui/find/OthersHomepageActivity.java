/*
 * Shows another user's profile page: a header with avatar, counts and a follow button, and below
 * it a paged, pull-to-refresh list of that user's posts. All network work goes through
 * OthersHomepagePresenter, which calls back into the Success methods here; those fill the views
 * and keep page, ifFollow and doPostion current. doPostion records the last tapped row, so later
 * callbacks and EventBus events (like, comment, delete) change that same row in place instead of
 * reloading the list. Paging starts at 1, each list success moves it forward, and a refresh sets
 * it back to 1 before reloading.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.model.ItemMoreBean;
import com.ixvera.BoRenBookSound.pop.HistoryDeletePop;
import com.ixvera.BoRenBookSound.pop.ItemMorePop;
import com.ixvera.BoRenBookSound.pop.LikesAndFavoritesPop;
import com.ixvera.BoRenBookSound.pop.SharePop;
import com.ixvera.BoRenBookSound.ui.find.adapter.OthersHomepageAdapter;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicBean;
import com.ixvera.BoRenBookSound.ui.find.bean.ShareInfoBean;
import com.ixvera.BoRenBookSound.ui.find.presenter.OthersHomepagePresenter;
import com.ixvera.BoRenBookSound.ui.home.bean.OthersHomepageBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.PageCountsBean;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.widget.popup.PopOnClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: the presenter reports results through the interface methods below,
 * and refreshList receives GeneralMessageEvent posts on the main thread.
 */
public class OthersHomepageActivity extends BaseTitleActivity implements OthersHomepagePresenter.OthersHomepageView {

    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.imgVip)
    ImageView imgVip;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_intrduce)
    TextView tv_intrduce;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.ly_likeAndCollection)
    LinearLayout ly_likeAndCollection;
    @BindView(R.id.tv_likes_and_favorites)
    TextView tv_likes_and_favorites;
    @BindView(R.id.ly_fan)
    LinearLayout ly_fan;
    @BindView(R.id.tv_fan)
    TextView tv_fan;
    @BindView(R.id.ly_attention)
    LinearLayout ly_attention;
    @BindView(R.id.tv_pay_attention_to)
    TextView tv_pay_attention_to;
    @BindView(R.id.img_age)
    ImageView img_age;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;


    /**
     * Id of the profile being shown; every presenter call and most navigation on this page use it.
     */
    private String userId;
    OthersHomepageBean othersHomepageBean;
    PageCountsBean pageCountsBean;
    OthersHomepagePresenter othersHomepagePresenter;
    OthersHomepageAdapter othersHomepageAdapter;
    /**
     * Follow state as text, where "1" means followed. It stays empty until the header loads, so a
     * follow tap before then calls star directly and skips the unfollow confirmation.
     */
    private String ifFollow = "";
    /**
     * Next list page to request, counted from 1; userDynamicListSuccess increments it after each
     * load, so load-more asks for the following page.
     */
    private Integer page = 1;
    /**
     * Adapter position of the row last tapped or child-clicked; deleteDynamicSuccess, likeSuccess
     * and refreshList read it to find the row to change.
     */
    private int doPostion;
    @Override
    protected boolean isLoadDefaultTitleBar() {
        // The layout draws its own header with back and more buttons, so the base title bar is not
        // loaded.
        return false;
    }
    @Override
    protected boolean isUseEventBus() {
        // Turns on the base class's EventBus handling, which refreshList depends on.
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_others_homepage;
    }


    @Override
    protected void getIntentData(Intent intent) {
        // Must be set before initViewsAndEvents, which calls equals on userId and passes it to the
        // presenter.
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        //设置沉浸式
        StatusBarUtil.setTitleBarTrans(this);

        // The activity is passed both as context and as the view that receives results.
        othersHomepagePresenter = new OthersHomepagePresenter(this, this);
        othersHomepagePresenter.OthersHomepageData(userId);
        // Header and first page are requested together; each callback updates only its own views,
        // so neither waits for the other.
        othersHomepagePresenter.userDynamicList(page + "", userId);

        // On the signed-in user's own profile the follow button is hidden; INVISIBLE keeps its
        // space in the layout.
        if(userId.equals(AccountManger.getInstance(this).getUserInfo().getId())){
            tv_follow.setVisibility(View.INVISIBLE);
        }else {
            tv_follow.setVisibility(View.VISIBLE);
        }
        //刷新数据
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so userDynamicListSuccess sees page 1, clears the old
                // rows and can show the empty state.
                page = 1;
                othersHomepagePresenter.OthersHomepageData(userId);
                othersHomepagePresenter.userDynamicList(page+"", userId);
            }
        });

        sml.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Uses page as already advanced by the last successful load; it is not reset
                    // here.
                    othersHomepagePresenter.userDynamicList(page+"", userId);
                }
            });
        initAdapter();
    }


    @OnClick({R.id.iv_back, R.id.iv_more, R.id.ly_likeAndCollection, R.id.ly_fan, R.id.ly_attention,R.id.tv_follow})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //分享
            case R.id.iv_more:
             // Only asks for share content; shareInfoSuccess opens the share dialog when it
             // arrives.
             othersHomepagePresenter.getShareContent();
                break;

            //获赞与收藏
            case R.id.ly_likeAndCollection:
                // Counts are fetched first; popCountsSuccess shows them in a centred popup.
                othersHomepagePresenter.popCounts(userId);
                break;
            //粉丝
            case R.id.ly_fan:
                Goto.goFansActivity(this, userId);
                break;
            //关注
            case R.id.ly_attention:
                Goto.goFollwsActivity(this, userId);

                break;
            //关注
            case R.id.tv_follow:
                // When already following, a confirmation comes first. Follow and unfollow both use
                // the same star call, and followSuccess flips the button based on the ifFollow
                // value held before the request.
                if ("1".equals(ifFollow)) {
                    showFollowPop();
                } else {
                    othersHomepagePresenter.star(userId);
                }
                break;
        }
    }
    private void initAdapter() {
        othersHomepageAdapter = new OthersHomepageAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(othersHomepageAdapter);
        othersHomepageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the post detail for the tapped row's id; the row is kept for the events the
            // detail page sends back (like, comment counts).
            doPostion = position;
            Goto.goDynamicDetActivity(this,othersHomepageAdapter.getData().get(position).getId());

        });
        othersHomepageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
           // Stored before the switch so whichever callback follows (delete, like) acts on this
           // row.
           doPostion = position;
            switch (view.getId()) {
                case R.id.riv_header:
                    // Opens another instance of this page, for the post's author.
                    Goto.goOthersHomepageActivity(this,othersHomepageAdapter.getData().get(position).getUserId());
                    break;
                //更多
                case R.id.iv_more:
                    // Passes the author's id for the popup's if_self check and the post id for
                    // delete or report.
                    showMorePop(view,othersHomepageAdapter.getData().get(position).getUserId(),othersHomepageAdapter.getData().get(position).getId());
                    break;

                //喜欢
                case R.id.ll_like:
                    // Sends the post id with "1"; likeSuccess then posts code 400, which
                    // refreshList handles by flipping this row's like state.
                    othersHomepagePresenter.likeOrCollection(othersHomepageAdapter.getData().get(position).getId(),"1");
                    break;

            }
        });

    }
    @Override
    public void OthersHomepageDataSuccess(OthersHomepageBean othersHomepageBean) {

        // Kept so shareInit can read the profile's user id later.
        this.othersHomepageBean = othersHomepageBean;
        //  设置用户头像
        ImageLoaderUtils.display(this, iv_header, othersHomepageBean.getAvatar());
        ImageLoaderUtils.display(this, imgVip, othersHomepageBean.getAvatar());
        tv_name.setText(othersHomepageBean.getNickname());
        tv_id.setText("ID" + othersHomepageBean.getUserId());
        tv_intrduce.setText(othersHomepageBean.getIntroduce());
        tv_age.setText(othersHomepageBean.getAge());
        tv_fan.setText(othersHomepageBean.getFansNumber());
        tv_pay_attention_to.setText(othersHomepageBean.getFollowNumber());
        tv_likes_and_favorites.setText(othersHomepageBean.getLikeAndCollectionNumber());

        // When a level image is present it replaces the picture in imgVip and shows the view;
        // otherwise imgVip is hidden.
        if(!Utils.isEmpty(othersHomepageBean.getvLevelImg()+"")){
            ImageLoaderUtils.display(this, imgVip, othersHomepageBean.getvLevelImg());
            imgVip.setVisibility(View.VISIBLE);
        }else {
            imgVip.setVisibility(View.GONE);
        }

        // Stores the numeric flag as text, for example 1 becomes "1", the form onClick and
        // followSuccess compare against.
        ifFollow = othersHomepageBean.getIsFollow() + "";
        if (othersHomepageBean.getIsFollow() == 1) {
            tv_follow.setText("已关注");
            tv_follow.setTextColor(0xff777777);
            tv_follow.setBackgroundResource(R.drawable.shape_followed);
        } else {
            tv_follow.setText("+ 关注");
            tv_follow.setTextColor(0xff00bf7f);
            tv_follow.setBackgroundResource(R.drawable.shape_unfollow);
        }

        // Sex "0" picks the man icon; any other value, null included, picks the women icon.
        if ("0".equals(othersHomepageBean.getSex()) ) {
            img_age.setBackgroundResource(R.mipmap.img_man);
        } else {
            img_age.setBackgroundResource(R.mipmap.img_women);

        }

    }
    private void showFollowPop() {
        //取消关注弹窗
        HistoryDeletePop popuwindow = new HistoryDeletePop(this, "确定取消当前关注吗？","2");
        popuwindow.dialog();
        popuwindow.setOnAlertListener(new HistoryDeletePop.AlertListener() {
            @Override
            public void ok() {
                // Confirm sends the same star request used to follow; cancel does nothing.
                othersHomepagePresenter.star(userId);
            }

            @Override
            public void cancel() {

            }
        });
    }


    private void showMorePop(View view, String uderId, String id) {
        ItemMorePop itemMorePop=new ItemMorePop(mActivity);

        itemMorePop.if_self(this,uderId);
        itemMorePop.setOnClicks(new PopOnClick.OnClicks<ItemMoreBean>() {
            @Override
            public void onClick(View v, ItemMoreBean itemMoreBean) {
                // Item id 1 leads to a delete confirmation and id 2 to the report page; other ids
                // are ignored.
                switch (itemMoreBean.id){
                    case 1:
                        showDeletPop(id);

                        break;
                    case 2:
                        //举报
                        Goto.goReportActivity(OthersHomepageActivity.this,uderId,id);

                        break;
                }

            }

        }).showAsDropDown(view);

    }
    private void showDeletPop(String id) {
        // Only the right button starts the delete; deleteDynamicSuccess then removes the row at
        // doPostion, set when the more button was tapped.
        showTwoDialog("提示", "确定删除当前动态吗？", "取消", "确定", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
               othersHomepagePresenter.deleteDynamic(id);
            }
        });
    }

    @Override
    public void userDynamicListSuccess(List<DynamicBean.RecordsDTO> list) {

        // Both indicators are finished whatever started the load, so neither keeps spinning.
        sml.finishRefresh();
        sml.finishLoadMore();
        // On page 1 the old rows are dropped before the new ones are added, so a refresh replaces
        // the list instead of appending to it.
        if (page == 1) {
            othersHomepageAdapter.getData().clear();
            othersHomepageAdapter.notifyDataSetChanged();
        }
        // The empty state shows only for an empty first page; an empty later page leaves the
        // existing list visible.
        if (page == 1 && list.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        } else {
            tv_nodata.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
        }

        // A page shorter than 20 rows is taken as the last one: 20 rows keeps load-more on, 19
        // turns it off.
        if (list.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }

        othersHomepageAdapter.addData(list);
        // Moves forward after every success, even an empty one, so the next load-more asks for the
        // page after this one.
        page = page + 1;




    }

    @Override
    public void popCountsSuccess(PageCountsBean pageCountsBean) {
        // The popup is shown first and then filled with the release and like numbers from the
        // result.
        this.pageCountsBean = pageCountsBean;
        LikesAndFavoritesPop popwindow = new LikesAndFavoritesPop(this);
        popwindow.show(Gravity.CENTER);
        popwindow.setCounts(pageCountsBean.getReleaseNumber(),pageCountsBean.getLikeNumber());

    }


    @Override
    public void followSuccess() {
        // Flips the local state from its value before the request, so the button changes at once
        // without waiting for the header reload below.
        if ("1".equals(ifFollow)) {
            ifFollow = "0";
            tv_follow.setText("+ 关注");
            tv_follow.setTextColor(0xff00bf7f);
            tv_follow.setBackgroundResource(R.drawable.shape_unfollow);

        } else {
            ifFollow = "1";
            tv_follow.setText("已关注");
            tv_follow.setTextColor(0xff777777);

            tv_follow.setBackgroundResource(R.drawable.shape_followed);
        }
       // Reloads the header so its counts and follow flag come from the server again.
       othersHomepagePresenter.OthersHomepageData(userId);

        // Posts code 864 with this user's id for any EventBus subscriber.
        EventBus.getDefault().post(new GeneralMessageEvent(864, userId));

    }

    @Override
    public void deleteDynamicSuccess() {
        // The event is built before remove, because after removal doPostion points at another row
        // or past the end of the list.
        EventBus.getDefault().post(new GeneralMessageEvent(576,othersHomepageAdapter.getData().get(doPostion).getId()));
        ToastUtils.showShort("删除成功");
        othersHomepageAdapter.remove(doPostion);
        // Checked after removal, so deleting the last row shows the no-data text.
        if (othersHomepageAdapter.getData().size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        } else {
            tv_nodata.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void likeSuccess() {
        // Posts code 400 with the post id; this activity's own refreshList also receives it and
        // flips the like state of the row at doPostion.
        EventBus.getDefault().post(new GeneralMessageEvent(400,othersHomepageAdapter.getData().get(doPostion).getId()));

    }

    @Override
    public void shareInfoSuccess(ShareInfoBean info) {
        // Passes the server's share fields on, with this activity and shareListener as the
        // callback.
        shareInit(info.getShareTitle(), info.getShareDec(), info.getShareImg(), info.getDownloadUrl(), this, shareListener);

    }
    /**
     * Start and result are ignored; only failure and cancel show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("分享失败");
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("取消分享");
        }
    };
    private void shareInit(String shareTitle, String shareContent, String shareImg, String shareUrl, Activity activity, UMShareListener umShareListener) {
        if(!Utils.isEmpty(othersHomepageBean+"")){
            // The dialog gets the profile's user id; its callbacks choose the share target by
            // code, "1" from wechat() and "2" from circle().
            SharePop sharePop = new SharePop(this, othersHomepageBean.getUserId(),"2");

            sharePop.dialog();
            sharePop.setOnAlertListener(new SharePop.AlertListener() {
                @Override
                public void wechat() {
                    sharePop.shareContent("1", shareTitle, shareContent, shareImg, shareUrl, activity, umShareListener);
                }

                @Override
                public void circle() {
                    sharePop.shareContent("2", shareTitle, shareContent, shareImg, shareUrl, activity, umShareListener);

                }

                @Override
                public void report() {
                   // Reporting from the share dialog targets the user, with an empty post id.
                   Goto.goReportActivity(OthersHomepageActivity.this,userId,"");
                }


                @Override
                public void delete() {

                }
            });
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(GeneralMessageEvent event) {
        othersHomepageBean = othersHomepageBean;
        // A post made (368) or deleted (576): page is reset here, and autoRefresh then runs the
        // refresh listener, which reloads both the header and page one.
        if (event.getCode() == 368 || event.getCode() == 576) {
            page = 1;
            sml.autoRefresh();
        }

        if (event.getCode() == 400) {

            // Toggles the row at doPostion locally: liked with 10 likes becomes unliked with 9,
            // and unliked with 9 becomes liked with 10.
            if(othersHomepageAdapter.getData().get(doPostion).getIsLike() == 1){
                othersHomepageAdapter.getData().get(doPostion).setIsLike(0);
         othersHomepageAdapter.getData().get(doPostion).setLikeNumber(othersHomepageAdapter.getData().get(doPostion).getLikeNumber()-1);

            }else {
                othersHomepageAdapter.getData().get(doPostion).setIsLike(1);
                othersHomepageAdapter.getData().get(doPostion).setLikeNumber(othersHomepageAdapter.getData().get(doPostion).getLikeNumber()+1);

            }
            othersHomepageAdapter.notifyItemChanged(doPostion);
         // The header is reloaded as well, which refreshes its counts.
         othersHomepagePresenter.OthersHomepageData(userId);
        }

            if (event.getCode() == 528) {
                // Code 528 adds one to the comment count of the row at doPostion and redraws only
                // that row.
                othersHomepageAdapter.getData().get(doPostion).setCommentNumber(othersHomepageAdapter.getData().get(doPostion).getCommentNumber()+1);
                othersHomepageAdapter.notifyItemChanged(doPostion);
            }
            // Code 560 reloads the header here, and the block below also takes one off the row's
            // comment count.
            if (event.getCode() == 560) {

                othersHomepagePresenter.OthersHomepageData(userId);
            }
        if (event.getCode() == 560) {
            othersHomepageAdapter.getData().get(doPostion).setCommentNumber(othersHomepageAdapter.getData().get(doPostion).getCommentNumber()-1);
            othersHomepageAdapter.notifyItemChanged(doPostion);
        }



    }

}
