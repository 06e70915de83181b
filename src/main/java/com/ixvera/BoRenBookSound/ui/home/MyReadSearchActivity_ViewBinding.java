/*
 * Binds MyReadSearchActivity's annotated view fields. The constructor looks up each view by id
 * under a source view and assigns it to the matching field, and unbind sets every one of those
 * fields back to null. The lookups run against the views present at construction, so binding needs
 * the layout already in place.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyReadSearchActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; once it is null, the bindings count as cleared.
     */
    private MyReadSearchActivity target;

    /**
     * Uses the activity window's decor view as the search root, so any view in the activity's
     * content can be found.
     */
    public MyReadSearchActivity_ViewBinding(MyReadSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyReadSearchActivity_ViewBinding(MyReadSearchActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name when the id is missing or the view is not
        // of the given class, so a layout change shows up here at bind time.
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
        target.tv_nohistory = Utils.findRequiredViewAsType(source, R.id.tv_nohistory, "field 'tv_nohistory'", TextView.class);
        target.rl_delete_history = Utils.findRequiredViewAsType(source, R.id.rl_delete_history, "field 'rl_delete_history'", RelativeLayout.class);
        target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
        target.ly_history = Utils.findRequiredViewAsType(source, R.id.ly_history, "field 'ly_history'", LinearLayout.class);
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyReadSearchActivity target = this.target;
        // A second unbind throws instead of quietly running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled, so any later unbind hits the check
        // above.
        this.target = null;

        target.rl_back = null;
        target.rl_search = null;
        target.et_content = null;
        target.rl_delete = null;
        target.tv_nohistory = null;
        target.rl_delete_history = null;
        target.rv_history = null;
        target.ly_history = null;
        target.rl_content = null;
        target.tv_nodata = null;
        target.rv_content = null;
        target.sml = null;
    }
}
