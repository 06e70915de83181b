/*
 * Shows one dynamic, named by the "id" intent extra, with its author, text, pictures and book
 * chapter above a paged list of comments and their nested replies. FindPresenter runs each request
 * and answers through the FindView callbacks below: dynamicDetSuccess fills the header and stores
 * dynamicDetBean, and dynamicDetCommentSuccess appends pages while advancing page. Taps on like,
 * collect and follow send likeOrCollection, and the matching success callback flips a locally kept
 * "1"/"0" flag instead of reloading. Pending comment likes and deletes are routed back to their
 * row through doPostion, or through mfirstPostion and msecondPostion for nested replies. Results
 * are posted as numbered GeneralMessageEvents, and Refresh reacts to codes 544 and 576 from
 * elsewhere.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.EditTextPop;
import com.ixvera.BoRenBookSound.pop.ReportPop;
import com.ixvera.BoRenBookSound.pop.SharePop;
import com.ixvera.BoRenBookSound.ui.find.adapter.DynamicDetCommentAdapter;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicDetBean;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicDetCommentBean;
import com.ixvera.BoRenBookSound.ui.find.bean.ShareInfoBean;
import com.ixvera.BoRenBookSound.ui.find.presenter.FindPresenter;
import com.ixvera.BoRenBookSound.ui.home.adapter.NoteDetPicAdapter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ToastUtil;
import com.example.framwork.widget.popup.PopOnClick;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态详情
 */
public class DynamicDetActivity extends BaseActivity implements FindPresenter.FindView {
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.img_userHeader)
    ImageView img_userHeader;
    @BindView(R.id.imgVip)
    ImageView imgVip;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_bookName)
    TextView tv_bookName;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rv_img)
    RecyclerView rv_img;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    @BindView(R.id.img_prize)
    ImageView img_prize;
    @BindView(R.id.ly_like)
    LinearLayout ly_like;
    @BindView(R.id.ly_collection)
    LinearLayout ly_collection;
    @BindView(R.id.tv_prize)
    TextView tv_prize;
    @BindView(R.id.tv_commentCounts)
    TextView tv_commentCounts;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_addComment)
    TextView tv_addComment;

    /**
     * Id of the shown dynamic; it is sent with the detail, comment, like, collect, add-comment and
     * delete requests, and it is matched against the content of code 576 events.
     */
    private String id = "";
    /**
     * Server state kept as strings ("1" or "0", from the bean's ints plus ""), so that each
     * success callback can flip them by comparing with "1".
     */
    private String isFollow = "", isLike = "", isCollection = "";
    /**
     * Next comment page to request; a reset to 1 means the next comment response replaces the
     * list, and each response increments it.
     */
    private int page = 1;
    FindPresenter findPresenter;
    DynamicDetCommentAdapter commentAdapter;
    /**
     * Row of the parent comment and index of the reply inside its child list; these are used only
     * when doPostion is null.
     */
    private int mfirstPostion;
    private int msecondPostion;
    /**
     * Top-level comment row that a pending like or delete refers to; the child like path sets it
     * to null so the callbacks use the nested positions instead.
     */
    private Integer doPostion;
    /**
     * Null until the first detail response; the share, follow and report actions read the author
     * id and dynamic id from it.
     */
    DynamicDetBean dynamicDetBean;


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // The extra is read from getIntent(); every request below sends this value as the dynamic
        // id.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dynamicdet;
    }

    @Override
    protected void initViewsAndEvents() {
        findPresenter = new FindPresenter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_comment.setLayoutManager(linearLayoutManager);
        commentAdapter = new DynamicDetCommentAdapter();
        ((SimpleItemAnimator) rv_comment.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_comment.setAdapter(commentAdapter);
        // Detail and first comment page are requested together; their callbacks arrive
        // independently and fill separate views.
        findPresenter.DynamicDet(id);
        findPresenter.DynamicDetComment(page + "", id);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page makes dynamicDetCommentSuccess clear the old rows before it adds
                // the fresh first page.
                page = 1;
                findPresenter.DynamicDet(id);
                findPresenter.DynamicDetComment(page + "", id);
            }
        });
        // Load-more sends the current page, which the previous successful response has already
        // advanced, for example 2 after the first page.
        sml.setOnLoadMoreListener(refreshLayout -> findPresenter.DynamicDetComment(page + "", id));
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click records the row, so a later commentLikeSuccess or
                // deleteCommentSuccess can find the top-level comment it refers to.
                doPostion = position;
                switch (view.getId()) {
                    case R.id.img_header://点击评论的用户头像
                    case R.id.tv_name://点击评论的用户名称
                        Goto.goOthersHomepageActivity(DynamicDetActivity.this, "" + commentAdapter.getData().get(position).getUserId());
                        break;
                    case R.id.ly_like://评论点赞按钮
                        doPostion = position;
                        // Type "4" is used here and for reply likes, so commentLikeSuccess handles
                        // the answer.
                        findPresenter.likeOrCollection(commentAdapter.getData().get(position).getId() + "", "4");
                        break;
                    case R.id.tv_reply://回复
                        EditTextPop pop = new EditTextPop(DynamicDetActivity.this);
                        pop.dialog();
                        // The input is prefilled with "@" plus the author's nickname; the typed
                        // content is posted with this comment's id as the parent.
                        pop.setcontent("@" + commentAdapter.getData().get(position).getNickname());
                        pop.setOnAlertListener(new EditTextPop.AlertListener() {
                            @Override
                            public void ok(String content) {
                                // The third argument is the comment being answered; the top-level
                                // add in click() passes "" there instead.
                                findPresenter.addComment(content, id, commentAdapter.getData().get(position).getId());
                            }
                        });
                        break;
                }
            }
        });
        commentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                //举报评论
                doPostion = position;
                // Long press opens the report-or-delete pop for a top-level comment; the recorded
                // doPostion tells deleteCommentSuccess which row to remove.
                showReportPop(commentAdapter.getData().get(position).getId(), commentAdapter.getData().get(position).getUserId(), commentAdapter.getData().get(position).getIsMine());
                return true;
            }
        });
        commentAdapter.setChildLikeListener(new DynamicDetCommentAdapter.ChildLikeListener() {
            @Override
            public void like(int firstPostion, int secondPostion) {
                // A null doPostion sends commentLikeSuccess to the nested branch, which uses the
                // two positions stored next.
                doPostion = null;
                mfirstPostion = firstPostion;
                msecondPostion = secondPostion;
                findPresenter.likeOrCollection(commentAdapter.getData().get(firstPostion).getChildList().get(secondPostion).getId() + "", "4");
                // This redraws the parent row right away, but the reply's like flag and count only
                // change later in commentLikeSuccess, which notifies the row again.
                commentAdapter.notifyItemChanged(firstPostion);
            }

            @Override
            public void replay(int firstPostion, int secondPostion) {
                mfirstPostion = firstPostion;
                msecondPostion = secondPostion;
                EditTextPop pop = new EditTextPop(DynamicDetActivity.this);
                pop.dialog();
                pop.setcontent("@" + commentAdapter.getData().get(firstPostion).getChildList().get(secondPostion).getNickname());
                pop.setOnAlertListener(new EditTextPop.AlertListener() {
                    @Override
                    public void ok(String content) {
                        // A reply to a reply uses the reply's own id as the parent, turned into a
                        // string with + "".
                        findPresenter.addComment(content, id, commentAdapter.getData().get(firstPostion).getChildList().get(secondPostion).getId() + "");
                    }
                });
            }

            @Override
            public void report(int firstPostion, int secondPostion) {
                mfirstPostion = firstPostion;
                msecondPostion = secondPostion;
                // The pop opens only when the reply's author differs from the logged-in user id;
                // nothing happens for the user's own replies.
                if (!commentAdapter.getData().get(firstPostion).getChildList().get(secondPostion).getUserId().equals(AccountManger.getInstance(DynamicDetActivity.this).getUserInfo().getId())) {
                    showReportPop(commentAdapter.getData().get(firstPostion).getChildList().get(secondPostion).getId(), commentAdapter.getData().get(firstPostion).getChildList().get(secondPostion).getUserId(), commentAdapter.getData().get(firstPostion).getChildList().get(secondPostion).getIsMine());
                }
            }

            @Override
            public void lookAll(int firstPostion, int secondPostion) {
                //查看全部回复
                Goto.goReplyAllActivity(DynamicDetActivity.this, id, commentAdapter.getData().get(firstPostion).getId() + "");
            }

            @Override
            public void otherPage(int firstPostion, int secondPostion) {
                //查看对方主页
                Goto.goOthersHomepageActivity(DynamicDetActivity.this, commentAdapter.getData().get(firstPostion).getChildList().get(secondPostion).getUserId());

            }
        });
    }

    //举报、删除评论弹窗
    private void showReportPop(String commentId, String userId, int isMine) {
        //举报
        ReportPop pop = new ReportPop(DynamicDetActivity.this);
        // setType gets isMine, so the same pop offers delete for the user's own comments and
        // report for other people's.
        pop.show(Gravity.BOTTOM);
        pop.setType(isMine);
        pop.setOnClicks(new PopOnClick.OnClicks<Object>() {
            @Override
            public void onClick(View view, Object data) {
                // isMine 1 deletes the comment by id, and deleteCommentSuccess then removes it by
                // the positions that the caller stored beforehand.
                if (isMine == 1) {
                    //删除我的评论
                    findPresenter.deleteComment(commentId);
                } else {
                    // The report carries the comment author's id together with the dynamic's id
                    // from dynamicDetBean, not the comment id.
                    Goto.goReportActivity(DynamicDetActivity.this, userId, dynamicDetBean.getId());
                }

            }
        });
    }

    /**
     * One handler covers the header and bottom-bar views; for like, collect and follow the UI
     * changes only in the success callbacks, not here.
     */
    @OnClick({R.id.rl_back, R.id.rl_more, R.id.tv_follow, R.id.ly_like, R.id.ly_collection, R.id.tv_addComment, R.id.img_userHeader, R.id.tv_userName})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_more:
                // No pop opens here; the share pop appears in shareInfoSuccess once the share info
                // arrives.
                findPresenter.getShareContent();
                break;
            case R.id.tv_addComment://点击添加一级评论
                EditTextPop pop = new EditTextPop(DynamicDetActivity.this);
                pop.dialog();
                pop.setcontent("请输入内容");
                pop.setOnAlertListener(new EditTextPop.AlertListener() {
                    @Override
                    public void ok(String content) {
                        // An empty parent id adds a top-level comment; addCommentSuccess then
                        // reloads page 1.
                        findPresenter.addComment(content, id, "");
                    }
                });
                break;
            case R.id.ly_like://点赞动态
                // Type "1" is answered by likeSuccess and type "2" by collectSuccess, both keyed
                // by the dynamic id.
                findPresenter.likeOrCollection(id, "1");
                break;
            case R.id.ly_collection://收藏动态
                findPresenter.likeOrCollection(id, "2");
                break;
            case R.id.tv_follow://关注作者
                if (!Utils.isEmpty(dynamicDetBean + "")) {
                    // Follow uses type "3" with the author's user id, not the dynamic id;
                    // followSuccess flips isFollow.
                    findPresenter.likeOrCollection(dynamicDetBean.getUserId(), "3");
                }
                break;
            case R.id.img_userHeader:
            case R.id.tv_userName:
                if (!Utils.isEmpty(dynamicDetBean + "")) {
                    Goto.goOthersHomepageActivity(DynamicDetActivity.this, dynamicDetBean.getUserId() + "");
                }
                break;
        }
    }

    @Override
    public void shareInfoSuccess(ShareInfoBean bean) {
        // The share title prefers the book name and falls back to the server's share title when
        // the dynamic has no book; nothing is shared before dynamicDetBean has loaded.
        if (dynamicDetBean == null) {
            return;
        }
        // For example, an empty book name with a share title from the server of "X" shares "X",
        // and the chapter name is used as the text in both cases.
        shareInit(Utils.isEmpty(dynamicDetBean.getBooksName())?bean.getShareTitle():dynamicDetBean.getBooksName(), dynamicDetBean.getChapterName(), bean.getShareImg(), bean.getDownloadUrl(), DynamicDetActivity.this, shareListener);
    }

    private void shareInit(String shareTitle, String shareContent, String shareImg, String shareUrl, Activity activity, UMShareListener umShareListener) {
        if (!Utils.isEmpty(dynamicDetBean.getUserId() + "")) {
            // The pop gets the author id and "1"; the callbacks below read the captured title,
            // text, image and url from this call.
            SharePop sharePop = new SharePop(this, dynamicDetBean.getUserId(), "1");
            sharePop.dialog();
            sharePop.setOnAlertListener(new SharePop.AlertListener() {
                @Override
                public void wechat() {
                    // The first argument selects the channel, "1" for wechat() and "2" for
                    // circle(); the rest pass through unchanged.
                    sharePop.shareContent("1", shareTitle, shareContent, shareImg, shareUrl, activity, umShareListener);
                }

                @Override
                public void circle() {
                    sharePop.shareContent("2", shareTitle, shareContent, shareImg, shareUrl, activity, umShareListener);
                }

                @Override
                public void report() {
                    if (!Utils.isEmpty(dynamicDetBean + "")) {
                        Goto.goReportActivity(DynamicDetActivity.this, dynamicDetBean.getUserId() + "", dynamicDetBean.getId());
                    }
                }

                @Override
                public void delete() {
                    if (!Utils.isEmpty(dynamicDetBean + "")) {
                        // deleteDynamicSuccess then posts code 576 and closes the screen.
                        findPresenter.deleteDynamic(dynamicDetBean.getId());
                    }
                }
            });
        }
    }

    @Override
    public void dynamicDetSuccess(DynamicDetBean bean) {
        // The bean is stored before any view is filled, so later taps on share, follow, report or
        // the avatar can read it.
        dynamicDetBean = bean;
        ImageLoaderUtils.display(DynamicDetActivity.this, img_userHeader, bean.getAvatar());
        tv_userName.setText(bean.getNickname());
        tv_content.setText(bean.getContent());
        tv_time.setText(bean.getCreateTime());
        if (!Utils.isEmpty(bean.getvLevelImg() + "")) {
            ImageLoaderUtils.display(DynamicDetActivity.this, imgVip, bean.getvLevelImg());
            imgVip.setVisibility(View.VISIBLE);
        } else {
            imgVip.setVisibility(View.GONE);
        }
        // The follow button is hidden when the author's id equals the logged-in user's id, so
        // users cannot follow themselves.
        if (bean.getUserId().equals(AccountManger.getInstance(DynamicDetActivity.this).getUserInfo().getId())) {
            tv_follow.setVisibility(View.GONE);
        } else {
            tv_follow.setVisibility(View.VISIBLE);
        }
        if (!Utils.isEmpty(bean.getBooksName() + "")) {
            // For example, book "A" with chapter "B" shows 《A》B.
            tv_bookName.setText("《" + bean.getBooksName() + "》" + bean.getChapterName());
            tv_bookName.setVisibility(View.VISIBLE);
        } else {
            tv_bookName.setVisibility(View.GONE);
        }
        // Every flag is cached as a string here, for example isLike 1 becomes "1", which is the
        // value the toggle callbacks test.
        isFollow = bean.getIsFollow() + "";
        if (bean.getIsFollow() == 1) {
            tv_follow.setText("已关注");
            tv_follow.setTextColor(Color.parseColor("#777777"));
            tv_follow.setBackgroundResource(R.drawable.shape_followed);
        } else {
            tv_follow.setText("+ 关注");
            tv_follow.setTextColor(Color.parseColor("#00BF7F"));
            tv_follow.setBackgroundResource(R.drawable.shape_unfollow);
        }
        isLike = bean.getIsLike() + "";
        if (bean.getIsLike() == 1) {
            tv_prize.setText("已赞");
            img_prize.setBackgroundResource(R.mipmap.img_redheart);
        } else {
            tv_prize.setText("点赞");
            img_prize.setBackgroundResource(R.mipmap.img_blackheart);
        }
        isCollection = bean.getIsCollection() + "";
        if (bean.getIsCollection() == 1) {
            tv_collection.setText("已收藏");
            img_collection.setBackgroundResource(R.mipmap.ic_yellow_start);
        } else {
            tv_collection.setText("收藏");
            img_collection.setBackgroundResource(R.mipmap.img_blackstar);
        }
        // A new adapter on every detail response replaces the previous picture list, so a
        // pull-to-refresh does not duplicate images.
        NoteDetPicAdapter picAdapter = new NoteDetPicAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Because this method runs again on each refresh, the check keeps spacing decorations from
        // piling up; it adds 3 columns with 20 spacing once.
        if (rv_img.getItemDecorationCount() == 0) {
            rv_img.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        }
        rv_img.setLayoutManager(gridLayoutManager);
        rv_img.setAdapter(picAdapter);
        ArrayList<String> photos = new ArrayList<>();
        if (!Utils.isEmpty(bean.getPicture())) {
            // For example, "a.jpg,b.jpg" gives two photos, and "," gives an empty array, which the
            // size check below hides.
            String[] images = bean.getPicture().split(",");
            for (int i = 0; i < images.length; i++) {
                photos.add(images[i]);
            }
            if (photos.size() > 0) {
                picAdapter.addNewData(photos);
                rv_img.setVisibility(View.VISIBLE);
            } else {
                rv_img.setVisibility(View.GONE);
            }
            ArrayList<String> thumb = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                // The grid gets the raw names, while the preview gets each name prefixed with the
                // fixed image host, in the same order.
                thumb.add("https://images.example/" + photos.get(i));
            }
            picAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The tapped grid position indexes thumb directly, because both lists share
                    // the same order.
                    Goto.previewImageActivity(DynamicDetActivity.this, thumb, position);
                }
            });
        }
    }

    @Override
    public void dynamicDetCommentSuccess(List<DynamicDetCommentBean.RecordsDTO> bean, String commentCounts) {
        // Both are finished because this response may answer either a refresh or a load-more.
        sml.finishLoadMore();
        sml.finishRefresh();
        tv_commentCounts.setText(commentCounts);
        // Page 1 means initial load, refresh, a new comment or event 544, so the old rows are
        // dropped before appending.
        if (page == 1) {
            commentAdapter.getData().clear();
            commentAdapter.notifyDataSetChanged();
        }
        // The empty placeholder shows only when the first page is empty; an empty later page
        // leaves the list visible.
        if (page == 1 && bean.size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
            rv_comment.setVisibility(View.GONE);
        } else {
            tv_nodata.setVisibility(View.GONE);
            rv_comment.setVisibility(View.VISIBLE);
        }
        // A page under 20 items is treated as the last one, for example 20 keeps load-more on and
        // 7 turns it off.
        if (bean.size() < 20) {
            sml.setEnableLoadMore(false);
        } else {
            sml.setEnableLoadMore(true);
        }
        commentAdapter.addData(bean);
        // Only a successful response advances page, so a failed load-more asks for the same page
        // again.
        page++;
    }

    @Override
    public void likeSuccess() {
        //点赞动态成功
        if ("1".equals(isLike)) {
            isLike = "0";
            tv_prize.setText("点赞");
            img_prize.setBackgroundResource(R.mipmap.img_blackheart);
        } else {
            isLike = "1";
            tv_prize.setText("已赞");
            img_prize.setBackgroundResource(R.mipmap.img_redheart);
        }
        EventBus.getDefault().post(new GeneralMessageEvent<>(400, id));
    }

    @Override
    public void collectSuccess() {
        //收藏动态成功
        if ("1".equals(isCollection)) {
            isCollection = "0";
            tv_collection.setText("收藏");
            img_collection.setBackgroundResource(R.mipmap.img_blackstar);
        } else {
            isCollection = "1";
            tv_collection.setText("已收藏");
            img_collection.setBackgroundResource(R.mipmap.ic_yellow_start);
        }
        // Same toggle pattern for collection, posting code 512 with the dynamic id.
        EventBus.getDefault().post(new GeneralMessageEvent<>(512, id));
    }

    @Override
    public void followSuccess() {
        //关注作者
        if ("1".equals(isFollow)) {
            isFollow = "0";
            tv_follow.setText("+ 关注");
            tv_follow.setTextColor(Color.parseColor("#00BF7F"));
            tv_follow.setBackgroundResource(R.drawable.shape_unfollow);
        } else {
            isFollow = "1";
            tv_follow.setText("已关注");
            tv_follow.setTextColor(Color.parseColor("#777777"));
            tv_follow.setBackgroundResource(R.drawable.shape_followed);
        }
        // Code 864 carries the author's user id, not the dynamic id.
        EventBus.getDefault().post(new GeneralMessageEvent<>(864, dynamicDetBean.getUserId()));
    }

    @Override
    public void commentLikeSuccess() {
        //评论点赞成功
        if (!Utils.isEmpty(doPostion + "")) {
            if ("1".equals(commentAdapter.getData().get(doPostion).getIsLike() + "")) {
                commentAdapter.getData().get(doPostion).setIsLike(0);
                // For example, a liked comment with 5 likes becomes unliked with 4, and the next
                // success brings it back to liked with 5.
                commentAdapter.getData().get(doPostion).setLikeNumber(commentAdapter.getData().get(doPostion).getLikeNumber() - 1);
            } else {
                commentAdapter.getData().get(doPostion).setIsLike(1);
                commentAdapter.getData().get(doPostion).setLikeNumber(commentAdapter.getData().get(doPostion).getLikeNumber() + 1);
            }
            commentAdapter.notifyItemChanged(doPostion);
        } else {
            if ("1".equals(commentAdapter.getData().get(mfirstPostion).getChildList().get(msecondPostion).getIsLike() + "")) {
                commentAdapter.getData().get(mfirstPostion).getChildList().get(msecondPostion).setIsLike(0);
                commentAdapter.getData().get(mfirstPostion).getChildList().get(msecondPostion).setLikeNumber(commentAdapter.getData().get(mfirstPostion).getChildList().get(msecondPostion).getLikeNumber() - 1);
            } else {
                commentAdapter.getData().get(mfirstPostion).getChildList().get(msecondPostion).setIsLike(1);
                commentAdapter.getData().get(mfirstPostion).getChildList().get(msecondPostion).setLikeNumber(commentAdapter.getData().get(mfirstPostion).getChildList().get(msecondPostion).getLikeNumber() + 1);
            }
            // The parent row is notified because replies are drawn inside the parent comment's
            // item.
            commentAdapter.notifyItemChanged(mfirstPostion);
        }
    }

    @Override
    public void addCommentSuccess() {
        //评论成功
        ToastUtil.show(DynamicDetActivity.this, "评价成功");
        // Scrolling to the top and reloading page 1 shows the new comment, wherever the server
        // placed it on the first page.
        rv_comment.scrollToPosition(0);
        ((LinearLayoutManager) rv_comment.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        page = 1;
        findPresenter.DynamicDetComment(page + "", id);
        // Code 528 is posted with no content.
        EventBus.getDefault().post(new GeneralMessageEvent<>(528));
    }

    @Override
    public void deleteCommentSuccess() {
        //删除评论成功
        if (!Utils.isEmpty(doPostion + "")) {
            // Top-level deletes remove the adapter row and post 560; reply deletes only drop the
            // reply from its parent's child list.
            commentAdapter.remove(doPostion.intValue());
            EventBus.getDefault().post(new GeneralMessageEvent<>(560));
        } else {
            commentAdapter.getData().get(mfirstPostion).getChildList().remove(msecondPostion);
        }
        // The empty placeholder follows the number of top-level rows left after removal.
        if (commentAdapter.getData().size() == 0) {
            rv_comment.setVisibility(View.GONE);
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            rv_comment.setVisibility(View.VISIBLE);
            tv_nodata.setVisibility(View.GONE);
        }
        if (!Utils.isEmpty(tv_commentCounts.getText().toString() + "")) {
            // For example, "12" becomes "11"; the label must hold a plain integer, or
            // Integer.valueOf throws.
            tv_commentCounts.setText(String.valueOf(Integer.valueOf(tv_commentCounts.getText().toString()) - 1));
        }
    }

    @Override
    public void deleteDynamicSuccess() {
        //删除动态成功
        ToastUtil.show(DynamicDetActivity.this, "删除成功");
        // Code 576 carries the dynamic's id: the lists drop its row and a detail page showing it
        // closes.
        EventBus.getDefault().post(new GeneralMessageEvent<>(576, id));
        // The screen closes after posting, so nothing else runs against the deleted dynamic.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Refresh(GeneralMessageEvent msgEvent) {
        // Code 544 reloads the first comment page; the page reset makes dynamicDetCommentSuccess
        // replace the list.
        if (msgEvent.getCode() == 544) {
            page = 1;
            findPresenter.DynamicDetComment(page + "", id);
        }
        if (msgEvent.getCode() == 576) {
            // The event content is turned into a string before the id comparison, so the content
            // can be of any type.
            if (id.equals(msgEvent.getContent() + "")) {
                finish();
            }
        }
    }

    /**
     * Only failure and cancel show a toast; start and a successful result are ignored.
     */
    private final UMShareListener shareListener = new UMShareListener() {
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
}
