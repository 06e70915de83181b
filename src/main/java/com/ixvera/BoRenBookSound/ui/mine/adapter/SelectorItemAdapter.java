/*
 * Renders a list of selectable reasons, each with a check icon that follows the bean's chosen
 * flag, and lets the caller look up the chosen one.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.mine.bean.ReasonsForSellingBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SelectorItemAdapter extends CommonQuickAdapter<ReasonsForSellingBean> {
    public SelectorItemAdapter() {
        super(R.layout.layout_selector_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReasonsForSellingBean item) {
        helper.setImageResource(R.id.iv_check,item.isChose() ? R.mipmap.ic_green_check : R.mipmap.ic_login_unselect)
                .setText(R.id.tv_title,item.getName());
    }

    /**
     * Returns the first bean with its flag set, in list order, or null when none is set or the
     * list is empty; this adapter never changes the flag itself.
     */
    public ReasonsForSellingBean getChose(){
        for (ReasonsForSellingBean bean : getData()){
            if (bean.isChose()){
                return bean;
            }
        }
        return null;
    }
}
