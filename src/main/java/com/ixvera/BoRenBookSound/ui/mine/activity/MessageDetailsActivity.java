/*
 * Shows one message passed in as the serializable "recordsDTO" extra. Its title and creation time
 * go into labels, and its HTML content, after passing through Utils.setHtmlBlack, is rendered in a
 * WebView. initViewsAndEvents reads recordsDTO, so it relies on getIntentData having stored it
 * first.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.ui.mine.bean.TypeMessageListBean;
import com.ixvera.BoRenBookSound.utils.Utils;

public class MessageDetailsActivity extends BaseTitleActivity {


    @BindView(R.id.mWeb)
    WebView mWeb;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    private TypeMessageListBean.RecordsDTO recordsDTO;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void getIntentData(Intent intent) {
        recordsDTO = (TypeMessageListBean.RecordsDTO) getIntent().getSerializableExtra("recordsDTO");
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText(recordsDTO.getTitle());
        tv_time.setText(recordsDTO.getCreateTime());
        web_config(recordsDTO.getContent());
    }

    private void web_config(String html) {
        // With a null base URL the markup loads as UTF-8 text/html with about:blank as its origin,
        // so relative links have no server to resolve against.
        mWeb.loadDataWithBaseURL(null, Utils.setHtmlBlack(html), "text/html", "utf-8", null);

    }

    @Override
    protected String getActionBarTitle() {
        return "详情";
    }
}
