/*
 * Binding for BookStudyDirectoryPop. The constructor looks up the list into target.rvContent and
 * routes clicks on the close icon to target.onClick. It keeps that icon in a field so unbind can
 * detach its listener. unbind clears these references and works only once; a second call throws
 * IllegalStateException.
 */
package com.ixvera.BoRenBookSound.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class BookStudyDirectoryPop_ViewBinding implements Unbinder {
    private BookStudyDirectoryPop target;

    private View view7f0904e5;

    public BookStudyDirectoryPop_ViewBinding(BookStudyDirectoryPop target, View source) {
        this.target = target;

        View view;
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        // findRequiredView throws if the layout has no iv_close, so the layout must contain it.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view7f0904e5 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches onClick at
        // most once within its window.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BookStudyDirectoryPop target = this.target;
        // target serves as the bound flag: it is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;

        view7f0904e5.setOnClickListener(null);
        view7f0904e5 = null;
    }
}
