/*
 * Adapter for recommendation rows that inflates its item layout but binds no data, so each row
 * shows the layout exactly as defined.
 */
package com.ixvera.BoRenBookSound.ui.course.adapter;

import com.ixvera.BoRenBookSound.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class RecommendedForYouAdapter extends CommonQuickAdapter<Object> {
    public RecommendedForYouAdapter() {
        super(R.layout.recommende_for_you_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
    }
}
