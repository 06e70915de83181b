/*
 * Binds the list activity's RecyclerView, refresh layout and no-data label by id and nulls these
 * three fields in unbind. Each view must exist in the layout with the declared type, or the
 * constructor throws an exception naming the field.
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

public class ListOfWrongQuestionsActivity_ViewBinding implements Unbinder {
    private ListOfWrongQuestionsActivity target;

    @UiThread
    public ListOfWrongQuestionsActivity_ViewBinding(ListOfWrongQuestionsActivity target) {
        // When no root view is given, the views are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListOfWrongQuestionsActivity_ViewBinding(ListOfWrongQuestionsActivity target, View source) {
        this.target = target;

        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListOfWrongQuestionsActivity target = this.target;
        // Clearing target before the fields makes a second unbind fail here instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_content = null;
        target.sml = null;
        target.tv_nodata = null;
    }
}
