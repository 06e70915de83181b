/*
 * Connects the message screen's views to fields of MyMessageActivity, sends clicks on seven views
 * to its single onViewClicked handler, and undoes all of this in unbind. The constructor finds
 * each view by id under the source view. Required lookups throw if a view is missing, and cast
 * lookups also check its type. Each clickable view is also kept in a field of this binding, so
 * unbind can detach its listener after the activity's field has been nulled. unbind works only
 * once, because target doubles as the "still bound" flag.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMessageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
     */
    private MyMessageActivity target;

    /**
     * These hold the clickable views apart from the activity's fields so that unbind can still
     * reach them to remove their listeners.
     */
    private View llSystemInformationView;
    private View llPlatformAnnouncementView;
    private View llCommentView;
    private View llZanView;
    private View tvDeletePrizeView;
    private View tvDeleteCommentView;
    /**
     * ll_colock_information has no activity field, so this is the only reference to it that the
     * binding keeps.
     */
    private View llColockInformationView;

    @UiThread
    public MyMessageActivity_ViewBinding(MyMessageActivity target) {
        // Searches the whole window's view tree from the decor view, so the content layout must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is missing or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.ll_system_information, "field 'llSystemInformation' and method 'onViewClicked'");
        target.llSystemInformation = Utils.castView(view, R.id.ll_system_information, "field 'llSystemInformation'", LinearLayout.class);
        llSystemInformationView = view;
        // All clickable views share one handler that receives the clicked view, so onViewClicked
        // has to tell them apart by the view's id; debouncing keeps a fast burst of taps from
        // firing it repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_platform_announcement, "field 'llPlatformAnnouncement' and method 'onViewClicked'");
        target.llPlatformAnnouncement = Utils.castView(view, R.id.ll_platform_announcement, "field 'llPlatformAnnouncement'", LinearLayout.class);
        llPlatformAnnouncementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and type-checked in one step with no listener, so unbind
        // only nulls their fields.
        target.tv_last_prizeUser = Utils.findRequiredViewAsType(source, R.id.tv_last_prizeUser, "field 'tv_last_prizeUser'", TextView.class);
        target.tv_last_commentUser = Utils.findRequiredViewAsType(source, R.id.tv_last_commentUser, "field 'tv_last_commentUser'", TextView.class);
        target.rl_systemMessage = Utils.findRequiredViewAsType(source, R.id.rl_systemMessage, "field 'rl_systemMessage'", RelativeLayout.class);
        target.rl_platformMessage = Utils.findRequiredViewAsType(source, R.id.rl_platformMessage, "field 'rl_platformMessage'", RelativeLayout.class);
        target.rl_prizeMessage = Utils.findRequiredViewAsType(source, R.id.rl_prizeMessage, "field 'rl_prizeMessage'", RelativeLayout.class);
        target.rl_commentMessage = Utils.findRequiredViewAsType(source, R.id.rl_commentMessage, "field 'rl_commentMessage'", RelativeLayout.class);
        target.tv_system_counts = Utils.findRequiredViewAsType(source, R.id.tv_system_counts, "field 'tv_system_counts'", TextView.class);
        target.tv_platform_counts = Utils.findRequiredViewAsType(source, R.id.tv_platform_counts, "field 'tv_platform_counts'", TextView.class);
        target.tv_prize_counts = Utils.findRequiredViewAsType(source, R.id.tv_prize_counts, "field 'tv_prize_counts'", TextView.class);
        target.tv_comment_counts = Utils.findRequiredViewAsType(source, R.id.tv_comment_counts, "field 'tv_comment_counts'", TextView.class);
        target.tv_platform_content = Utils.findRequiredViewAsType(source, R.id.tv_platform_content, "field 'tv_platform_content'", TextView.class);
        target.tv_system_content = Utils.findRequiredViewAsType(source, R.id.tv_system_content, "field 'tv_system_content'", TextView.class);
        target.tv_colock_counts = Utils.findRequiredViewAsType(source, R.id.tv_colock_counts, "field 'tv_colock_counts'", TextView.class);
        target.tv_colock_content = Utils.findRequiredViewAsType(source, R.id.tv_colock_content, "field 'tv_colock_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_comment, "field 'll_comment' and method 'onViewClicked'");
        target.ll_comment = Utils.castView(view, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        llCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zan, "field 'll_zan' and method 'onViewClicked'");
        target.ll_zan = Utils.castView(view, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
        llZanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The swipe layouts are bound without click handling; only the delete text views below get
        // listeners.
        target.swipeRevealLayoutPrize = Utils.findRequiredViewAsType(source, R.id.swipeRevealLayoutPrize, "field 'swipeRevealLayoutPrize'", SwipeRevealLayout.class);
        target.swipeRevealLayoutComment = Utils.findRequiredViewAsType(source, R.id.swipeRevealLayoutComment, "field 'swipeRevealLayoutComment'", SwipeRevealLayout.class);
        view = Utils.findRequiredView(source, R.id.tvDeletePrize, "field 'tvDeletePrize' and method 'onViewClicked'");
        target.tvDeletePrize = Utils.castView(view, R.id.tvDeletePrize, "field 'tvDeletePrize'", TextView.class);
        tvDeletePrizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDeleteComment, "field 'tvDeleteComment' and method 'onViewClicked'");
        target.tvDeleteComment = Utils.castView(view, R.id.tvDeleteComment, "field 'tvDeleteComment'", TextView.class);
        tvDeleteCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
        // Only a listener is wanted here: the description names no field, and the view is not
        // assigned to the activity.
        view = Utils.findRequiredView(source, R.id.ll_colock_information, "method 'onViewClicked'");
        llColockInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMessageActivity target = this.target;
        // A repeated call fails loudly here instead of silently nulling fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the remaining steps, so the binding counts as unbound even if a
        // later line throws.
        this.target = null;

        // Nulling the activity's view fields stops it from holding the view tree after unbinding.
        target.llSystemInformation = null;
        target.llPlatformAnnouncement = null;
        target.tv_last_prizeUser = null;
        target.tv_last_commentUser = null;
        target.rl_systemMessage = null;
        target.rl_platformMessage = null;
        target.rl_prizeMessage = null;
        target.rl_commentMessage = null;
        target.tv_system_counts = null;
        target.tv_platform_counts = null;
        target.tv_prize_counts = null;
        target.tv_comment_counts = null;
        target.tv_platform_content = null;
        target.tv_system_content = null;
        target.tv_colock_counts = null;
        target.tv_colock_content = null;
        target.ll_comment = null;
        target.ll_zan = null;
        target.swipeRevealLayoutPrize = null;
        target.swipeRevealLayoutComment = null;
        target.tvDeletePrize = null;
        target.tvDeleteComment = null;
        target.sml = null;

        // The anonymous listeners capture the final target parameter, so leaving them attached
        // would keep the activity reachable from its views; the binding's own references are used
        // because the activity fields are already null.
        llSystemInformationView.setOnClickListener(null);
        llSystemInformationView = null;
        llPlatformAnnouncementView.setOnClickListener(null);
        llPlatformAnnouncementView = null;
        llCommentView.setOnClickListener(null);
        llCommentView = null;
        llZanView.setOnClickListener(null);
        llZanView = null;
        tvDeletePrizeView.setOnClickListener(null);
        tvDeletePrizeView = null;
        tvDeleteCommentView.setOnClickListener(null);
        tvDeleteCommentView = null;
        llColockInformationView.setOnClickListener(null);
        llColockInformationView = null;
    }
}
