/*
 * Fills ReportActivity's five view fields from a root view and clears them again on unbind. The
 * one-argument constructor uses the activity window's decor view as that root.
 * findRequiredViewAsType looks up each id and casts the view to the field's type. unbind nulls the
 * target reference before clearing the fields, so it works once per binding.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    public ReportActivity_ViewBinding(ReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        this.target = target;

        target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'rvFeedback'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tvCounts, "field 'tvCounts'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFeedback = null;
        target.etContent = null;
        target.rvImages = null;
        target.tv_submit = null;
        target.tvCounts = null;
    }
}
