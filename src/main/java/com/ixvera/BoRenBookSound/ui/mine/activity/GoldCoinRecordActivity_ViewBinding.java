/*
 * Binds GoldCoinRecordActivity's refresh layout, RecyclerView and no-data label from the layout
 * into the activity's fields, and nulls those fields again in unbind. The one-argument constructor
 * searches for them under the window's decor view.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoldCoinRecordActivity_ViewBinding implements Unbinder {
    private GoldCoinRecordActivity target;

    @UiThread
    public GoldCoinRecordActivity_ViewBinding(GoldCoinRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldCoinRecordActivity_ViewBinding(GoldCoinRecordActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception quoting the field description if the id is absent from
        // the layout or the view is of another type.
        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldCoinRecordActivity target = this.target;
        // target is cleared on the first unbind, so any later call fails here instead of repeating
        // the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sml = null;
        target.rv_content = null;
        target.tv_nodata = null;
    }
}
