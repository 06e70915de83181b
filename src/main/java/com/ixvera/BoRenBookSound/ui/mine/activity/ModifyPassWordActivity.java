// The choice of how to change the password.
package com.ixvera.BoRenBookSound.ui.mine.activity;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.Goto;

/**
 * Two ways to change the password: with the old password, or with an SMS code sent to the
 * account's phone.
 */
public class ModifyPassWordActivity extends BaseTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "修改密码";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initViewsAndEvents() {
        findViewById(R.id.ll_old_password).setOnClickListener(v -> Goto.goOldPasswordCodeActivity(mActivity));
        findViewById(R.id.ll_code).setOnClickListener(v ->
                Goto.goModifyPhoneCodeActivity(mActivity, ModifyPhoneCodeActivity.TYPE_PASSWORD));
    }
}
