/*
 * Connects AllNoteActivity's annotated view fields to the inflated layout and sends clicks on the
 * back and add-note views to the activity's onClick. The constructor finds each required view by
 * id and casts it to the field's type, and each clickable view gets a debouncing listener. unbind
 * reverses this by nulling the fields and removing the listeners. It can run only once, because a
 * second call finds target already null and throws IllegalStateException.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllNoteActivity_ViewBinding implements Unbinder {
    private AllNoteActivity target;

    private View rlBackView;
    private View imgAddNoteView;

    public AllNoteActivity_ViewBinding(AllNoteActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public AllNoteActivity_ViewBinding(final AllNoteActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
        target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        // Keeps the clicked view so that unbind can detach its listener after the activity's field
        // has been cleared.
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_addNote, "field 'img_addNote' and method 'onClick'");
        target.img_addNote = Utils.castView(view, R.id.img_addNote, "field 'img_addNote'", ImageView.class);
        imgAddNoteView = view;
        // Debouncing drops rapid repeat taps, so a double tap does not open the note screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AllNoteActivity target = this.target;
        // Clearing target first marks the binding as used, so a second unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.center_title = null;
        target.tv_nodata = null;
        target.rv_data = null;
        target.sml = null;
        target.img_addNote = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
        imgAddNoteView.setOnClickListener(null);
        imgAddNoteView = null;
    }
}
