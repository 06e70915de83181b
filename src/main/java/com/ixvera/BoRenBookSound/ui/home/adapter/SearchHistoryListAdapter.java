/*
 * Shows saved search terms with a delete control that appears only on items whose select flag is
 * set. Taps on that control go through the child-click listener.
 */
package com.ixvera.BoRenBookSound.ui.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.home.bean.SearchHistoryBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SearchHistoryListAdapter extends CommonQuickAdapter<SearchHistoryBean> {
    public SearchHistoryListAdapter() {
        super(R.layout.adapter_searchhistorylist);
        // Registering rl_delete lets the owning screen tell a delete tap from a tap on the term
        // itself.
        addChildClickViewIds(R.id.rl_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryBean item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        RelativeLayout rl_delete = helper.getView(R.id.rl_delete);

        tv_content.setText(item.getName());
        if (item.getIs_select()) {
            // GONE removes the control's space entirely, so unselected items are laid out as the
            // text alone.
            rl_delete.setVisibility(View.VISIBLE);
        } else {
            rl_delete.setVisibility(View.GONE);
        }
    }
}
