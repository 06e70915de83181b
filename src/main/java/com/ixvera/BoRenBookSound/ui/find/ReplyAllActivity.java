/*
 * Shows one discovery comment with all its replies, lets the user like, reply to, delete or report
 * them, and keeps the screen in step with the server. initViewsAndEvents reads the comment id and
 * pid from the Intent, asks FindPresenter for the comment detail and the first reply page, then
 * wires the list and refresh listeners; results come back through the FindView callbacks. The
 * callbacks share page, isLike, doPosition and the adapter's data list: user actions record which
 * item they target in doPosition, and commentLikeSuccess and deleteCommentSuccess later read it.
 * Each successful like, reply or delete posts a GeneralMessageEvent with code 544 on the default
 * EventBus.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.EditTextPop;
import com.ixvera.BoRenBookSound.pop.ReportPop;
import com.ixvera.BoRenBookSound.ui.find.adapter.SecondLeveladapter;
import com.ixvera.BoRenBookSound.ui.find.bean.CommentDetBean;
import com.ixvera.BoRenBookSound.ui.find.bean.CommentDetCommentListBean;
import com.ixvera.BoRenBookSound.ui.find.bean.SecondLevelBean;
import com.ixvera.BoRenBookSound.ui.find.presenter.FindPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ToastUtil;
import com.example.framwork.widget.popup.PopOnClick;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements FindPresenter.FindView so the presenter can hand back the comment detail, the reply
 * pages and the outcome of like, add and delete calls.
 */
public class ReplyAllActivity extends BaseTitleActivity implements FindPresenter.FindView {
    @BindView(R.id.riv_child_header)
    RoundedImageView rivChildHeader;
    @BindView(R.id.tv_child_name)
    TextView tvChildName;
    @BindView(R.id.tv_child_reply)
    TextView tvChildReply;
    @BindView(R.id.tv_child_time)
    TextView tvChildTime;
    @BindView(R.id.rl_head)
    RelativeLayout relativeLayout2;
    @BindView(R.id.rv_comment_child)
    RecyclerView rvCommentChild;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_click)
    TextView tv_click;
    @BindView(R.id.img_like)
    ImageView img_like;
    @BindView(R.id.ly_like)
    LinearLayout ly_like;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    FindPresenter findPresenter;
    SecondLeveladapter secondLeveladapter;
    /**
     * Author of the top comment, filled by CommentDetSuccess and opened by the avatar click; empty
     * until the detail arrives.
     */
    private String userId ="";
    private List<SecondLevelBean.ReplyDataBean> replyBeans = new ArrayList<>();
    private String discoverCommentId="";
    /**
     * Read from the Intent and passed unchanged with every addComment call, whether the reply
     * targets the top comment or one reply.
     */
    String pid="";
    /**
     * Next reply page to request; starts at 1 and is advanced by CommentDetCommentListSuccess
     * after each page is added.
     */
    private int page = 1;
    /**
     * Top comment's like state as the text of getIsLike(); commentLikeSuccess flips it, treating
     * only "0" as not yet liked.
     */
    private String isLike="";

    // null means the like action targets the top comment, otherwise the reply at this position
    private Integer doPosition = null;
    CommentDetBean commentDetBean;
    @OnClick({R.id.ly_like, R.id.tv_ok, R.id.tv_child_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Sends the typed text as a reply to the top comment (discoverCommentId); the list
                // reloads in addCommentSuccess.
                findPresenter.addComment(etContent.getText().toString(),pid,discoverCommentId);
                break;
            case R.id.ly_like:
                // Clearing doPosition makes commentLikeSuccess update the header instead of a list
                // row.
                doPosition = null;
                findPresenter.likeOrCollection(discoverCommentId,"4");
                break;
            case R.id.tv_child_name:
                // commentDetBean stays unset until CommentDetSuccess has run.
                if(!Utils.isEmpty(""+commentDetBean)){
                    Goto.goOthersHomepageActivity(this, commentDetBean.getUserId());
                }

                break;
        }

    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        return "全部回复";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_reply_all;
    }

    @Override
    protected void initViewsAndEvents() {
        // Both extras are read here, since getIntentData is left empty.
        discoverCommentId=getIntent().getStringExtra("discoverCommentId");
        pid=getIntent().getStringExtra("pid");
        findPresenter = new FindPresenter(this, this);

        // Loads the top comment and the first reply page, page being 1 at this point.
        findPresenter.CommentDet(discoverCommentId);
        findPresenter.commentDetCommentList(page+"",discoverCommentId);
        initAdapter();
        initRefresh();
        rivChildHeader.setOnClickListener(view -> {
            Goto.goOthersHomepageActivity(ReplyAllActivity.this, userId);
        });
        // A long press records the reply's position so deleteCommentSuccess knows which row to
        // remove, then opens the delete or report menu for it.
        secondLeveladapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                doPosition = position;
                showReportPop(secondLeveladapter.getData().get(position).getId(), secondLeveladapter.getData().get(position).getUserId(),secondLeveladapter.getData().get(position).getIsMine());
                return true;
            }
        });
    }

    /**
     * Shows a bottom menu whose mode comes from isMine; choosing its action deletes the reply when
     * isMine is 1, otherwise opens the report screen for the reply's author.
     */
    private void showReportPop(String commentId, String userId,int isMine) {
        ReportPop reportPop = new ReportPop(this);
        reportPop.show(Gravity.BOTTOM);
        reportPop.setType(isMine);
        reportPop.setOnClicks(new PopOnClick.OnClicks() {
            @Override
            public void onClick(View view, Object data) {
                if(isMine==1){
                    /*删除**/
                    findPresenter.deleteComment(commentId);

                }else {
                    Goto.goReportActivity(ReplyAllActivity.this, userId,"");
                }
            }
        });
    }

    private void initAdapter() {
        rvCommentChild.setLayoutManager(new LinearLayoutManager(mActivity));
        secondLeveladapter = new SecondLeveladapter();
        rvCommentChild.setAdapter(secondLeveladapter);
        // Every child click stores its row in doPosition first, so a later commentLikeSuccess
        // updates that row.
        secondLeveladapter.setOnItemChildClickListener((adapter, view, i) -> {
            doPosition = i;
            switch (view.getId()) {
                case R.id.tv_reply://回复
                    EditTextPop editTextPop = new EditTextPop(this);
                    editTextPop.dialog();
                    editTextPop.setcontent("@" + secondLeveladapter.getData().get(i).getNickname());
                    editTextPop.setOnAlertListener(new EditTextPop.AlertListener() {
                        @Override
                        public void ok(String string) {

                            // Replies to a reply by sending that reply's id as the target instead
                            // of discoverCommentId.
                            findPresenter.addComment(string,pid,secondLeveladapter.getData().get(i).getId());
                        }
                    });
                    break;
                case R.id.ly_like://评论点赞
                    findPresenter.likeOrCollection(secondLeveladapter.getData().get(i).getId()+"","4");
                    break;
                case R.id.tv_child_name:
                case R.id.riv_child_header:
                    Goto.goOthersHomepageActivity(this, secondLeveladapter.getData().get(i).getUserId());
                    break;
            }
        });

    }

    /**
     * Pull-to-refresh resets page and reloads both the header and the first page; load-more asks
     * for the current page, which the list callback has already advanced.
     */
    private void initRefresh() {
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            findPresenter.CommentDet(discoverCommentId);
            findPresenter.commentDetCommentList(page+"",discoverCommentId);
        });
        srlRefresh.setOnLoadMoreListener(refreshLayout -> {
            findPresenter.commentDetCommentList(page+"",discoverCommentId);
        });
    }

    @Override
    public void CommentDetSuccess(CommentDetBean commentDetBean) {
        this.commentDetBean=commentDetBean;
        ImageLoaderUtils.display(ReplyAllActivity.this, rivChildHeader,commentDetBean.getAvatar());
        tvChildName.setText(commentDetBean.getNickname());
        tv_click.setText(""+commentDetBean.getLikeNumber());
        tvChildReply.setText(commentDetBean.getContent());
        tvChildTime.setText(commentDetBean.getCreateTime());
        userId=commentDetBean.getUserId();
        isLike=""+commentDetBean.getIsLike();
        // Only 1 shows the filled heart; any other value shows the hollow one.
        if(commentDetBean.getIsLike()==1){
            img_like.setBackgroundResource(R.mipmap.img_redheart);
        }else {
            img_like.setBackgroundResource(R.mipmap.ic_hollow_heart);
        }
    }

    @Override
    public void commentLikeSuccess() {
        // Picks the header or a reply row by passing the text form of doPosition to Utils.isEmpty.
        if (Utils.isEmpty(""+doPosition)) {
            if("0".equals(isLike)){

                isLike="1";
                img_like.setBackgroundResource(R.mipmap.img_redheart);
                // Skips the count when its text is empty; otherwise the text must parse as an
                // integer, e.g. "12" becomes "13" on like and "11" on unlike.
                if(!Utils.isEmpty(tv_click.getText().toString())){
                    tv_click.setText(Integer.valueOf(tv_click.getText().toString())+1+"");
                }


            }else {
                isLike="0";
                img_like.setBackgroundResource(R.mipmap.ic_hollow_heart);
                if(!Utils.isEmpty(tv_click.getText().toString())){
                    tv_click.setText(Integer.valueOf(tv_click.getText().toString())-1+"");
                }

            }
        }else {
            // The new state comes from flipping the row's cached isLike, not from the server: a
            // row at 0 with likeNumber "5" becomes 1 with "6", and a second like turns it back to
            // 0 with "5".
            if(secondLeveladapter.getData().get(doPosition).getIsLike()==0){
                secondLeveladapter.getData().get(doPosition).setIsLike(1);
                secondLeveladapter.getData().get(doPosition).setLikeNumber(Integer.valueOf(secondLeveladapter.getData().get(doPosition).getLikeNumber())+1+"");

            }else {
                secondLeveladapter.getData().get(doPosition).setLikeNumber(Integer.valueOf(secondLeveladapter.getData().get(doPosition).getLikeNumber())-1+"");
                secondLeveladapter.getData().get(doPosition).setIsLike(0);

            }
            // Redraws only the changed row.
            secondLeveladapter.notifyItemChanged(doPosition);
        }
        EventBus.getDefault().post(new GeneralMessageEvent<>(544));
    }

    @Override
    public void CommentDetCommentListSuccess(List<CommentDetCommentListBean.RecordsDTO> recordsDTOList) {
        // Both spinners are stopped whichever action started the request.
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        // A first page replaces the list, so refresh and addCommentSuccess do not duplicate rows.
        if (page == 1) {
            secondLeveladapter.getData().clear();
            secondLeveladapter.notifyDataSetChanged();
        }
        // The empty view shows only when the first page has no rows; an empty later page leaves
        // the list visible.
        if (page == 1 && recordsDTOList.size() == 0) {
            rvCommentChild.setVisibility(View.GONE);
            tv_nodata.setVisibility(View.VISIBLE);
        } else {
            rvCommentChild.setVisibility(View.VISIBLE);
            tv_nodata.setVisibility(View.GONE);
        }
        // A page with fewer than 20 rows is taken as the last: 20 rows keep load-more on, 7 rows
        // turn it off.
        if (recordsDTOList.size() < 20) {
            srlRefresh.setEnableLoadMore(false);
        } else {
            srlRefresh.setEnableLoadMore(true);
        }

        secondLeveladapter.addData(recordsDTOList);

        // Advances so the next load-more fetches the following page; after page 1 arrives, page is
        // 2.
        page++;


    }

    @Override
    public void addCommentSuccess() {
        ToastUtils.showShort("回复成功");
        KeyboardUtils.hideSoftInput(tv_ok);
        // Reloads from page 1 so the new reply appears; the header is not refetched.
        page = 1;
        findPresenter.commentDetCommentList(page+"",discoverCommentId);
        EventBus.getDefault().post(new GeneralMessageEvent<>(544));
    }

    @Override
    public void deleteCommentSuccess() {
        ToastUtil.show(ReplyAllActivity.this, "删除成功");
        // doPosition was set by the long press that opened the delete menu; a null here would
        // throw on intValue.
        secondLeveladapter.remove(doPosition.intValue());
        // Rechecks emptiness after removal, since the last row may have been deleted.
        if (secondLeveladapter.getData().size() == 0) {
            tv_nodata.setVisibility(View.VISIBLE);
            rvCommentChild.setVisibility(View.GONE);
        } else {
            tv_nodata.setVisibility(View.GONE);
            rvCommentChild.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().post(new GeneralMessageEvent<>(544));
    }
}
