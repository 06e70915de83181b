// Long press on an item of a plain RecyclerView adapter.
package com.ixvera.BoRenBookSound.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told which item of a list was long-pressed, with its view holder.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
