// The "about us" screen.
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.ui.mine.bean.AboutUsBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MinePresenter;

/**
 * Shows the app's logo, version, introduction, hotline and service email as the server keeps them.
 */
public class AboutUsActivity extends BaseTitleActivity implements MinePresenter.MineView {

    @Override
    protected String getActionBarTitle() {
        return "关于我们";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter is made and the request sent at once; aboutUsSuccess fills the views when
        // the answer arrives.
        new MinePresenter(mActivity, this).aboutUs();
    }

    @Override
    public void aboutUsSuccess(AboutUsBean data) {
        // Views are looked up when the answer arrives rather than kept in fields. The version,
        // hotline and email each get a fixed label prefix.
        ImageLoaderUtils.display(mActivity, (ImageView) findViewById(R.id.iv_logo), data.getLogo());
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + data.getVersion());
        // The introduction is HTML text.
        ((TextView) findViewById(R.id.tv_about)).setText(Html.fromHtml(data.getAboutUs()));
        ((TextView) findViewById(R.id.tv_hotline)).setText("客服热线：" + data.getHotline());
        ((TextView) findViewById(R.id.tv_email)).setText("客服邮箱：" + data.getServiceEmail());
    }
}
