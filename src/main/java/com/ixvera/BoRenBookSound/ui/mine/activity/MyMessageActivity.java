/*
 * Shows the message hub: one summary row per message category with its latest content and unread
 * badge. MyMessagePresenter.myMessage loads the summaries, and myMessageSuccess routes each entry
 * to its row by type; types 1 to 4 have their own rows and any other type goes to the alarm row.
 * Tapping a row opens that category's screen and marks the type read. The prize and comment rows
 * can be deleted by swiping. After a read-all or a per-type read, the summaries reload and a
 * GeneralMessageEvent with code 0x270 is posted. Posting only; this class has no subscriber.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.bean.MyMessageBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MyMessagePresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息列表
 */
public class MyMessageActivity extends BaseTitleActivity implements MyMessagePresenter.MyMessageView {
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    @BindView(R.id.rl_systemMessage)
    RelativeLayout rl_systemMessage;
    @BindView(R.id.rl_platformMessage)
    RelativeLayout rl_platformMessage;
    @BindView(R.id.rl_prizeMessage)
    RelativeLayout rl_prizeMessage;
    @BindView(R.id.rl_commentMessage)
    RelativeLayout rl_commentMessage;
    @BindView(R.id.ll_system_information)
    LinearLayout llSystemInformation;
    @BindView(R.id.ll_platform_announcement)
    LinearLayout llPlatformAnnouncement;
    @BindView(R.id.ll_zan)
    LinearLayout ll_zan;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.tv_last_prizeUser)
    TextView tv_last_prizeUser;
    @BindView(R.id.tv_last_commentUser)
    TextView tv_last_commentUser;
    @BindView(R.id.tv_system_counts)
    TextView tv_system_counts;
    @BindView(R.id.tv_system_content)
    TextView tv_system_content;
    @BindView(R.id.tv_platform_counts)
    TextView tv_platform_counts;
    @BindView(R.id.tv_platform_content)
    TextView tv_platform_content;
    @BindView(R.id.tv_prize_counts)
    TextView tv_prize_counts;
    @BindView(R.id.tv_comment_counts)
    TextView tv_comment_counts;
    @BindView(R.id.tv_colock_content)
    TextView tv_colock_content;
    @BindView(R.id.tv_colock_counts)
    TextView tv_colock_counts;
    @BindView(R.id.swipeRevealLayoutPrize)
    SwipeRevealLayout swipeRevealLayoutPrize;
    @BindView(R.id.swipeRevealLayoutComment)
    SwipeRevealLayout swipeRevealLayoutComment;
    @BindView(R.id.tvDeletePrize)
    TextView tvDeletePrize;
    @BindView(R.id.tvDeleteComment)
    TextView tvDeleteComment;
    /**
     * Created in initViewsAndEvents; the action bar click reads it only at tap time.
     */
    MyMessagePresenter myMessagePresenter;


    @Override
    protected String getActionBarTitle() {
        // Sets up the right-hand action bar text as a mark-all-read button; the title string is
        // the return value.
        TextView textView = actionBar.getRightTxt();
        textView.setText("全部已读");
        Drawable img = getResources().getDrawable(R.mipmap.ic_have_read);
        // Bounds must be set or setCompoundDrawables draws nothing.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        textView.setCompoundDrawables(img, null, null, null);
        textView.setCompoundDrawablePadding(dip2px(6));
        textView.setVisibility(View.VISIBLE);
        // A successful read-all comes back through readAllMessageSuccess, which reloads the list.
        textView.setOnClickListener(view -> {
            myMessagePresenter.readAllMessage();
        });
        return "我的消息";
    }

    /**
     * Rounds dp to pixels: 6 dp at density 2.0 gives 12 + 0.5 = 12.5, which truncates to 12.
     */
    public int dip2px(float dpValue) {
        final float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        myMessagePresenter = new MyMessagePresenter(this, this);
        // The first load is made directly without the pull animation; later pulls call the same
        // method.
        myMessagePresenter.myMessage();
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                myMessagePresenter.myMessage();
            }
        });
        // All summaries arrive in one response, so load-more is turned off.
        sml.setEnableLoadMore(false);

    }


    /**
     * Rows whose type is absent from data keep their previous contents, and a later entry with the
     * same type overwrites an earlier one.
     */
    @Override
    public void myMessageSuccess(List<MyMessageBean> data) {
        sml.finishRefresh();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getType() == 1) {
                // System content is treated as HTML: trailing whitespace is trimmed first, then
                // the markup is rendered.
                tv_system_content.setText(Html.fromHtml("" + Utils.trimTrailingWhitespace(data.get(i).getLastContent())));
                // A count of 0 hides the badge; any other count is shown as a number.
                if (data.get(i).getUnreadNum() == 0) {
                    tv_system_counts.setVisibility(View.GONE);
                } else {
                    tv_system_counts.setVisibility(View.VISIBLE);
                    tv_system_counts.setText(data.get(i).getUnreadNum() + "");
                }
                //平台公告
            } else if (data.get(i).getType() == 2) {
                // The platform row shows the brief introduction rather than the last content.
                tv_platform_content.setText(data.get(i).getBriefIntroduction());
                if (data.get(i).getUnreadNum() == 0) {
                    tv_platform_counts.setVisibility(View.GONE);
                } else {
                    tv_platform_counts.setVisibility(View.VISIBLE);
                    tv_platform_counts.setText(data.get(i).getUnreadNum() + "");
                }
                //点赞和收藏
            } else if (data.get(i).getType() == 3) {
                // The row is made visible again on every load, so a row hidden by
                // deleteMessageTypeSuccess comes back if the response still contains type 3.
                swipeRevealLayoutPrize.setVisibility(View.VISIBLE);
                if (!Utils.isEmpty(data.get(i).getLastContent())) {
                    tv_last_prizeUser.setText(data.get(i).getLastContent());
                    tv_last_prizeUser.setVisibility(View.VISIBLE);
                } else {
                    tv_last_prizeUser.setVisibility(View.GONE);
                }
                if (data.get(i).getUnreadNum() == 0) {
                    tv_prize_counts.setVisibility(View.GONE);
                } else {
                    tv_prize_counts.setVisibility(View.VISIBLE);
                    tv_prize_counts.setText(data.get(i).getUnreadNum() + "");
                }
                //评论
            } else if (data.get(i).getType() == 4) {
                swipeRevealLayoutComment.setVisibility(View.VISIBLE);
                if (!Utils.isEmpty(data.get(i).getLastContent())) {
                    tv_last_commentUser.setText(data.get(i).getLastContent());
                    tv_last_commentUser.setVisibility(View.VISIBLE);
                } else {
                    tv_last_commentUser.setVisibility(View.GONE);
                }
                if (data.get(i).getUnreadNum() == 0) {
                    tv_comment_counts.setVisibility(View.GONE);
                } else {
                    tv_comment_counts.setVisibility(View.VISIBLE);
                    tv_comment_counts.setText(data.get(i).getUnreadNum() + "");
                }
                //闹钟
            } else {
                if (!Utils.isEmpty(data.get(i).getLastContent())) {
                    tv_colock_content.setText(data.get(i).getLastContent());
                    tv_colock_content.setVisibility(View.VISIBLE);
                } else {
                    tv_colock_content.setVisibility(View.GONE);
                }
                if (data.get(i).getUnreadNum() == 0) {
                    tv_colock_counts.setVisibility(View.GONE);
                } else {
                    tv_colock_counts.setVisibility(View.VISIBLE);
                    tv_colock_counts.setText(data.get(i).getUnreadNum() + "");
                }
            }
        }

    }

    @Override
    public void readAllMessageSuccess() {
        sml.autoRefresh();
        EventBus.getDefault().post(new GeneralMessageEvent(0x270));
    }

    @Override
    public void readMessageTypeSuccess() {
        myMessagePresenter.myMessage();
        EventBus.getDefault().post(new GeneralMessageEvent(0x270));
    }

    @Override
    public void myMessageError() {
        sml.finishRefresh();
    }


    /**
     * Each row opens its screen first and then marks its type read. The strings "1" to "5" match
     * the numeric types routed in myMessageSuccess. Only types 3 and 4 have delete buttons.
     */
    @OnClick({R.id.ll_system_information, R.id.ll_platform_announcement, R.id.ll_zan, R.id.ll_comment, R.id.ll_colock_information, R.id.tvDeletePrize, R.id.tvDeleteComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_colock_information:
                Goto.goSColockinformationActivity(mActivity);
                myMessagePresenter.readMessageType("5");
                break;
            case R.id.ll_system_information:
                Goto.goSystemInformationActivity(mActivity);
                myMessagePresenter.readMessageType("1");
                break;
            case R.id.ll_platform_announcement:
                Goto.goPlatformAnnouncementActivity(mActivity);
                myMessagePresenter.readMessageType("2");
                break;
            case R.id.ll_zan:
                Goto.goReceivedPrizeActivity(mActivity);
                myMessagePresenter.readMessageType("3");
                break;
            case R.id.ll_comment:
                Goto.goReceivedCommentsActivity(mActivity);
                myMessagePresenter.readMessageType("4");
                break;
            case R.id.tvDeletePrize:
                myMessagePresenter.deleteMessageType("3");
                break;
            case R.id.tvDeleteComment:
                myMessagePresenter.deleteMessageType("4");
                break;
        }
    }

    @Override
    public void deleteMessageTypeSuccess(String type) {
        if ("3".equals(type)) {
            swipeRevealLayoutPrize.setVisibility(View.GONE);
        } else {
            swipeRevealLayoutComment.setVisibility(View.GONE);
        }
    }
}
