// Click on an item of a plain RecyclerView adapter.
package com.ixvera.BoRenBookSound.listener;

import android.view.View;

/**
 * Told which item of a list was clicked.
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
