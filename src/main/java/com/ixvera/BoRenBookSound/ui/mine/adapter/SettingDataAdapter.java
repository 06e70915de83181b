// Rows of the settings menu.
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.ixvera.BoRenBookSound.R;

/**
 * One row per entry of the settings list (R.array.setting_array): its name and an arrow.
 */
public class SettingDataAdapter extends CommonQuickAdapter<String> {

    public SettingDataAdapter() {
        super(R.layout.adapter_setting_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
