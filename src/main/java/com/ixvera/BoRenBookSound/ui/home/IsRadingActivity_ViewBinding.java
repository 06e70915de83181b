/*
 * Binds the five views of the "正在阅读" screen into IsRadingActivity's fields and clears them again
 * on unbind.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IsRadingActivity_ViewBinding implements Unbinder {

    private IsRadingActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * before this constructor runs, or the lookups fail.
     */
    public IsRadingActivity_ViewBinding(IsRadingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing from view or the view has another type.
     */
    public IsRadingActivity_ViewBinding(IsRadingActivity target, View view) {
        this.target = target;
        target.rl_back = Utils.findRequiredViewAsType(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.center_title = Utils.findRequiredViewAsType(view, R.id.center_title, "field 'center_title'", TextView.class);
        target.tv_nodata = Utils.findRequiredViewAsType(view, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
        target.rv_data = Utils.findRequiredViewAsType(view, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.sml = Utils.findRequiredViewAsType(view, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        IsRadingActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.center_title = null;
        target.tv_nodata = null;
        target.rv_data = null;
        target.sml = null;
    }
}
