/*
 * Binds IsReadingFragment's @BindView fields to views found under a root View, and routes taps on
 * ll_book and ly_top to target.click. The constructor does all lookups, and it fails fast if a
 * required id is absent or has the wrong type. The instance keeps the target and the two clickable
 * views so that unbind can null every bound field and detach both listeners. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.ixvera.BoRenBookSound.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class IsReadingFragment_ViewBinding implements Unbinder {
    private IsReadingFragment target;

    /**
     * These views are kept only so unbind can remove their click listeners after the target's
     * fields are cleared.
     */
    private View llBookView;
    private View lyTopView;

    public IsReadingFragment_ViewBinding(IsReadingFragment target, View source) {
        this.target = target;

        // The description string names the field and the method; findRequiredView puts it in the
        // exception it throws when the id is missing.
        View view = Utils.findRequiredView(source, R.id.ll_book, "field 'll_book' and method 'click'");
        target.ll_book = Utils.castView(view, R.id.ll_book, "field 'll_book'", LinearLayout.class);
        llBookView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so rapid double taps reach click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_top, "field 'ly_top' and method 'click'");
        target.ly_top = Utils.castView(view, R.id.ly_top, "field 'ly_top'", LinearLayout.class);
        lyTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The remaining views only need a field, so lookup and cast are combined in a single
        // findRequiredViewAsType call.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_classCounts = Utils.findRequiredViewAsType(source, R.id.tv_classCounts, "field 'tv_classCounts'", TextView.class);
        target.tv_noClock = Utils.findRequiredViewAsType(source, R.id.tv_noClock, "field 'tv_noClock'", TextView.class);
        target.tv_haveClock = Utils.findRequiredViewAsType(source, R.id.tv_haveClock, "field 'tv_haveClock'", TextView.class);
        target.tvBooksCounts = Utils.findRequiredViewAsType(source, R.id.tvBooksCounts, "field 'tvBooksCounts'", TextView.class);
        target.lyRead = Utils.findRequiredViewAsType(source, R.id.lyRead, "field 'lyRead'", LinearLayout.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
        target.tv_classCountsEnd = Utils.findRequiredViewAsType(source, R.id.tv_classCountsEnd, "field 'tv_classCountsEnd'", TextView.class);
        target.img_book = Utils.findRequiredViewAsType(source, R.id.img_book, "field 'img_book'", ImageView.class);
    }

    @Override
    public void unbind() {
        IsReadingFragment target = this.target;
        // The target is taken and then nulled before anything else, so a repeated unbind hits this
        // check instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_book = null;
        target.ly_top = null;
        target.tv_name = null;
        target.tv_classCounts = null;
        target.tv_noClock = null;
        target.tv_haveClock = null;
        target.tvBooksCounts = null;
        target.lyRead = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.tv_classCountsEnd = null;
        target.img_book = null;

        // Removing the listeners breaks the views' reference to the anonymous listeners, which
        // hold the fragment.
        llBookView.setOnClickListener(null);
        llBookView = null;
        lyTopView.setOnClickListener(null);
        lyTopView = null;
    }
}
