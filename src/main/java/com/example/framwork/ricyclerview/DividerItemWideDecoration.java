// Solid divider lines of a given width and colour between list rows.
package com.example.framwork.ricyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider of size pixels in colorRes after every item but the last: below rows for a
 * VERTICAL list, right of columns for a HORIZONTAL one.
 */
public class DividerItemWideDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public DividerItemWideDecoration(Context context, int orientation, int size, int colorRes) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * An item counts as last when the list has no adapter or its position is the adapter's final
     * one; with an empty adapter, count - 1 is -1, the same value RecyclerView uses for a view
     * without a position.
     */
    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets no offset, so no gap trails the list.
        if (isLast(view, parent)) {
            return;
        }
        // Any orientation other than VERTICAL is laid out as horizontal.
        if (orientation == DividerItemDecoration.VERTICAL) {
            outRect.bottom = size;
        } else {
            outRect.right = size;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are walked, so lines are drawn for the rows currently laid out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == DividerItemDecoration.VERTICAL) {
                // The line fills the gap getItemOffsets reserved below the child, spanning the
                // parent inside its padding; with size 2 and a child bottom of 100 it covers y 100
                // to 102.
                canvas.drawRect(parent.getPaddingLeft(), child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + size, paint);
            } else {
                // Same as the vertical case, turned sideways: a strip size wide right of the
                // child, spanning the parent's height inside its padding.
                canvas.drawRect(child.getRight(), parent.getPaddingTop(),
                        child.getRight() + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
