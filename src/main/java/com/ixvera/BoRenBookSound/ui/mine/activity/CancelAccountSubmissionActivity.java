/*
 * Shows the state of an account-cancellation request built from three intent extras: status, type
 * and the platform's reason. The type code is mapped to a reason label. Status "1" shows an
 * in-progress title with that label, and status "3" shows a rejected title with the platform's
 * reason. Any other status leaves the layout's own texts and image.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.utils.Utils;

public class CancelAccountSubmissionActivity extends BaseTitleActivity {

    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The empty defaults are overwritten in getIntentData by getStringExtra, which gives null for
     * a missing extra.
     */
    private String status = "";
    private String type = "";
    private String platfromreason = "";

    @Override
    protected void getIntentData(Intent intent) {
        status = getIntent().getStringExtra("status");
        type = getIntent().getStringExtra("type");
        platfromreason = getIntent().getStringExtra("reason");
    }

    @Override
    protected void initViewsAndEvents() {
        // Nothing is set unless type is non-empty. A type other than "1" to "3" leaves reason as
        // "", so the message shows the label with nothing after it.
        if (!Utils.isEmpty(type)) {
            String reason = "";
            if (type.equals("1")) {
                reason = "多账号，释放手机号";
            } else if (type.equals("2")) {
                reason = "不想使用了";
            } else if (type.equals("3")) {
                reason = "其他";
            }
            if (status.equals("1")) {
                ivState.setImageResource(R.mipmap.ic_yellow_surface);
                tvMessage.setText(String.format("注销理由：%s", reason));
                tvTitle.setText("处理中");
            }
            // Checked separately from status "1", with the same image but the platform's reason in
            // place of the user's.
            if (status.equals("3")){
                ivState.setImageResource(R.mipmap.ic_yellow_surface);
                tvMessage.setText(String.format("拒绝原因：%s",platfromreason));
                tvTitle.setText("审核不通过");
            }
        }
    }

    @Override
    protected String getActionBarTitle() {
        return "注销账号";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cancel_account_submission;
    }
}
