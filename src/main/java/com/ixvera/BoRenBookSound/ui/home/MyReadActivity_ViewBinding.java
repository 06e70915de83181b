/*
 * Binds the seven views of the reading list screen into MyReadActivity's fields, then clears them
 * on unbind so that the activity no longer references its views. Both constructors run the same
 * lookups; they differ only in which root view is searched.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyReadActivity_ViewBinding implements Unbinder {

    private MyReadActivity target;

    /**
     * Searches the window's decor view, so the activity's content view must already be set when
     * this runs.
     */
    public MyReadActivity_ViewBinding(MyReadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws, naming the field, when its id is absent from view or the view has
     * another type; rl_right and img_share must exist here even though they are shown only at
     * runtime.
     */
    public MyReadActivity_ViewBinding(MyReadActivity target, View view) {
        this.target = target;
        target.rl_back = Utils.findRequiredViewAsType(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.center_title = Utils.findRequiredViewAsType(view, R.id.center_title, "field 'center_title'", TextView.class);
        target.tv_nodata = Utils.findRequiredViewAsType(view, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
        target.rv_data = Utils.findRequiredViewAsType(view, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.rl_right = Utils.findRequiredViewAsType(view, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
        target.img_share = Utils.findRequiredViewAsType(view, R.id.img_share, "field 'img_share'", ImageView.class);
        target.sml = Utils.findRequiredViewAsType(view, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyReadActivity target = this.target;
        // target is nulled before the fields, so calling unbind twice throws instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.center_title = null;
        target.tv_nodata = null;
        target.rv_data = null;
        target.rl_right = null;
        target.img_share = null;
        target.sml = null;
    }
}
