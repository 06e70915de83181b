/*
 * Butter Knife binding for WrongLeaderboardActivity. The constructor looks up the list, the
 * refresh layout and the empty-state text in the given view and assigns them to the activity's
 * fields, and unbind nulls those fields again.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WrongLeaderboardActivity_ViewBinding implements Unbinder {
    private WrongLeaderboardActivity target;

    @UiThread
    public WrongLeaderboardActivity_ViewBinding(WrongLeaderboardActivity target) {
        // With no source view given, the window's decor view is searched, so the activity's
        // content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WrongLeaderboardActivity_ViewBinding(WrongLeaderboardActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    }

    @Override
    public void unbind() {
        WrongLeaderboardActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_content = null;
        target.sml = null;
        target.tv_nodata = null;
    }
}
