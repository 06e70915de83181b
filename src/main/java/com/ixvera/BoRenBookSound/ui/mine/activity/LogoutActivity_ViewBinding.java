/*
 * Stores LogoutActivity's content label in its field and attaches a click listener to tv_login.
 * That view is kept in no activity field, and its clicks are forwarded to onClick. unbind nulls
 * the label, detaches the listener and rejects a second call.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class LogoutActivity_ViewBinding implements Unbinder {
    private LogoutActivity target;

    /**
     * The only reference to the tv_login view, kept so unbind can remove its listener.
     */
    private View tvLoginView;

    @UiThread
    public LogoutActivity_ViewBinding(LogoutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogoutActivity_ViewBinding(LogoutActivity target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // Found with findRequiredView alone because no field receives it; its description
        // therefore names only the method.
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogoutActivity target = this.target;
        // target is nulled on the first call, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;

        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
    }
}
