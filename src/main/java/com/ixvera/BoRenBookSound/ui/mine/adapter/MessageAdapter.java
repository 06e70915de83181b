/*
 * Inflates the message item layout for each Integer item; convert binds nothing, so every row
 * shows only the layout's static content.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import com.ixvera.BoRenBookSound.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class MessageAdapter  extends CommonQuickAdapter<Integer> {

    public MessageAdapter() {
        super(R.layout.layout_message_itme);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

    }
}
