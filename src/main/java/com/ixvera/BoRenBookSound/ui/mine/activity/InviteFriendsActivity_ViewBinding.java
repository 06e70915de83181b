/*
 * Stores InviteFriendsActivity's eleven views from its layout in the activity's fields, and
 * attaches click listeners to the six clickable ones. Each listener forwards to the activity's
 * single click method. unbind reverses both steps. The constructor keeps its own reference to each
 * clickable view, so unbind can still detach the listeners after the activity's fields are nulled.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
    private InviteFriendsActivity target;

    /**
     * Held apart from the activity's fields because unbind nulls those first but still needs these
     * views to remove their listeners.
     */
    private View rlBackView;
    private View rightTitleView;
    private View saveAlbumView;
    private View shareWithFriendsView;
    private View copyView;
    private View tvRuleView;

    @UiThread
    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        // Without an explicit root the views are searched under the window's decor view, so the
        // layout must be in place when this runs or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are separate steps here so the same view object can be stored in the
        // field and given a listener. Either step throws with the quoted description if the id is
        // missing or the type differs.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'click'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        rlBackView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view calls the same click method, which then branches on the
                // view id.
                target.click(clicked);
            }
        });
        // Views that take no clicks are found and type-checked in a single call.
        target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'click'");
        target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
        rightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.tv_invitation_code = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tv_invitation_code'", TextView.class);
        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        target.tv_inviterRule = Utils.findRequiredViewAsType(source, R.id.tv_inviterRule, "field 'tv_inviterRule'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_save_album, "field 'iv_save_album' and method 'click'");
        target.iv_save_album = Utils.castView(view, R.id.iv_save_album, "field 'iv_save_album'", TextView.class);
        saveAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_with_friends, "field 'tv_share_with_friends' and method 'click'");
        target.tv_share_with_friends = Utils.castView(view, R.id.tv_share_with_friends, "field 'tv_share_with_friends'", TextView.class);
        shareWithFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'click'");
        target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'click'");
        target.tvRule = Utils.castView(view, R.id.tvRule, "field 'tvRule'", TextView.class);
        tvRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // rl is the container that the activity draws into the saved bitmap.
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteFriendsActivity target = this.target;
        // The first unbind clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.center_title = null;
        target.right_title = null;
        target.tv_invitation_code = null;
        target.iv_qr_code = null;
        target.tv_inviterRule = null;
        target.iv_save_album = null;
        target.tv_share_with_friends = null;
        target.tv_copy = null;
        target.tvRule = null;
        target.rl = null;

        // Removing the listeners drops the anonymous listeners' references to the activity, whose
        // view fields are already null by this point.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
        saveAlbumView.setOnClickListener(null);
        saveAlbumView = null;
        shareWithFriendsView.setOnClickListener(null);
        shareWithFriendsView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        tvRuleView.setOnClickListener(null);
        tvRuleView = null;
    }
}
