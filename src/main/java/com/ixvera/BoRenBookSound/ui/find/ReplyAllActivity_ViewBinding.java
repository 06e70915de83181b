/*
 * Connects ReplyAllActivity's annotated fields to the views of its layout and routes clicks on the
 * name, like and send views to its onClick. The one-argument constructor looks views up under the
 * window's decor view; each lookup fails with an error naming the field if the id is absent or the
 * view has the wrong type. Clicks go through DebouncingOnClickListener, and the three clickable
 * views are kept so unbind can detach their listeners. unbind clears every bound field and may run
 * only once; a second call throws IllegalStateException.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReplyAllActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private ReplyAllActivity target;

    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View view7f0909eb;
    private View view7f0905dd;
    private View view7f090a6d;

    public ReplyAllActivity_ViewBinding(ReplyAllActivity target) {
        // Uses the whole window as the search root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public ReplyAllActivity_ViewBinding(final ReplyAllActivity target, View source) {
        this.target = target;

        View view;
        target.rivChildHeader = Utils.findRequiredViewAsType(source, R.id.riv_child_header, "field 'rivChildHeader'", RoundedImageView.class);
        // The name view is both a field and a click source, hence the plain lookup followed by a
        // typed cast.
        view = Utils.findRequiredView(source, R.id.tv_child_name, "field 'tvChildName' and method 'onClick'");
        target.tvChildName = Utils.castView(view, R.id.tv_child_name, "field 'tvChildName'", TextView.class);
        view7f0909eb = view;
        // Debouncing drops rapid repeated taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvChildReply = Utils.findRequiredViewAsType(source, R.id.tv_child_reply, "field 'tvChildReply'", TextView.class);
        target.tvChildTime = Utils.findRequiredViewAsType(source, R.id.tv_child_time, "field 'tvChildTime'", TextView.class);
        target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'relativeLayout2'", RelativeLayout.class);
        target.rvCommentChild = Utils.findRequiredViewAsType(source, R.id.rv_comment_child, "field 'rvCommentChild'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tv_click = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tv_click'", TextView.class);
        target.img_like = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'img_like'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ly_like, "field 'ly_like' and method 'onClick'");
        target.ly_like = Utils.castView(view, R.id.ly_like, "field 'ly_like'", LinearLayout.class);
        view7f0905dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        view7f090a6d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReplyAllActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivChildHeader = null;
        target.tvChildName = null;
        target.tvChildReply = null;
        target.tvChildTime = null;
        target.relativeLayout2 = null;
        target.rvCommentChild = null;
        target.srlRefresh = null;
        target.etContent = null;
        target.tv_click = null;
        target.img_like = null;
        target.ly_like = null;
        target.tv_nodata = null;
        target.tv_ok = null;

        // Listeners are detached so the views stop calling into the released activity.
        view7f0909eb.setOnClickListener(null);
        view7f0909eb = null;
        view7f0905dd.setOnClickListener(null);
        view7f0905dd = null;
        view7f090a6d.setOnClickListener(null);
        view7f090a6d = null;
    }
}
