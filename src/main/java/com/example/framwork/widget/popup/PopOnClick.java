// Click callbacks of the framework's popups.
package com.example.framwork.widget.popup;

import android.view.View;

/**
 * Holds the callback types a popup reports its clicks through.
 */
public class PopOnClick {

    /**
     * Gets the clicked view and the data that goes with the click.
     */
    public interface OnClicks<D> {
        void onClick(View v, D data);
    }
}
