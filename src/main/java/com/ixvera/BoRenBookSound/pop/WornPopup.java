// The first-run consent popup of the launch screen.
package com.ixvera.BoRenBookSound.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;

/**
 * Asks the user to accept the user agreement and privacy policy: agree calls submit(), disagree
 * calls cancel(). It fills the screen and closes only by a button or the back key.
 */
public class WornPopup extends PopupWindow {
    private final TextView tvTitle;

    public WornPopup(Activity activity, OnWornCallback callback) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.base_pop_worn, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        tvTitle = view.findViewById(R.id.base_worn_title);
        view.findViewById(R.id.base_worn_agree).setOnClickListener(v -> callback.submit());
        view.findViewById(R.id.base_worn_disagree).setOnClickListener(v -> callback.cancel());
    }

    /** The title above the text; empty for none. */
    public void setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public interface OnWornCallback {
        void submit();

        void cancel();
    }
}
