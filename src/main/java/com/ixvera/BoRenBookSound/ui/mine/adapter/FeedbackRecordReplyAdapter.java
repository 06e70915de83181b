/*
 * Renders each reply string as one row after a colored "platform reply:" label. The reply is
 * concatenated into the HTML before parsing, so any markup in the reply text is interpreted as
 * well.
 */
package com.ixvera.BoRenBookSound.ui.mine.adapter;

import android.text.Html;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class FeedbackRecordReplyAdapter extends CommonQuickAdapter<String> {

    public FeedbackRecordReplyAdapter() {
        super(R.layout.layout_feedback_record_reply_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(Html.fromHtml("<font color='#1791FC'>平台回复:</font>" + item));
    }
}
