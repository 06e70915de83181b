/*
 * Binding for CheckInSuccessfullyPop. It sends clicks on the ok and share views to target.onClick
 * through debounced listeners and keeps both views so unbind can remove the listeners. It injects
 * no fields, because the popup finds its TextViews itself. unbind throws IllegalStateException on
 * a second call.
 */
package com.ixvera.BoRenBookSound.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class CheckInSuccessfullyPop_ViewBinding implements Unbinder {
    private CheckInSuccessfullyPop target;

    private View view7f090a6d;

    private View view7f090aa0;

    public CheckInSuccessfullyPop_ViewBinding(CheckInSuccessfullyPop target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, so the layout must contain both
        // tv_ok and tv_share.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        view7f090a6d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        view7f090aa0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckInSuccessfullyPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated unbind is caught by the check above.
        this.target = null;


        view7f090a6d.setOnClickListener(null);
        view7f090a6d = null;
        view7f090aa0.setOnClickListener(null);
        view7f090aa0 = null;
    }
}
