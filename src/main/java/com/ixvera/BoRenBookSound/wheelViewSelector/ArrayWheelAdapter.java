// The items of a WheelView, from a list.
package com.ixvera.BoRenBookSound.wheelViewSelector;

import java.util.List;

/**
 * Gives WheelView its items' texts. maxLength is the number of characters the wheel makes room
 * for when its width isn't fixed.
 */
public class ArrayWheelAdapter {
    private final List<? extends IwheelViewData> items;
    private final int maxLength;

    public ArrayWheelAdapter(List<? extends IwheelViewData> items, int maxLength) {
        this.items = items;
        this.maxLength = maxLength;
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getItemText(int index) {
        return items.get(index).getWheelViewText();
    }

    public int getMaxLength() {
        return maxLength;
    }
}
