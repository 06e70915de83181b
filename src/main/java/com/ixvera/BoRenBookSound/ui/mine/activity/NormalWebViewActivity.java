/*
 * Shows either a web page or an HTML string in a TopProgressWebView, under a title bar whose title
 * text and back icon are tinted white, with a black status bar. The values read in getIntentData
 * are the ones initViewsAndEvents and getActionBarTitle use, so the title and the content both
 * come from the launching intent.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.widget.TopProgressWebView;

/**
 * 通用的网页
 */
public class NormalWebViewActivity extends BaseTitleActivity {

  @BindView(R.id.webVi_message_details)
  TopProgressWebView webViMessageDetails;

  //网址
  private String strUrl;
  //标题
  private String strTitle;
  //网站是否带头
  private boolean isShowTitle = true;
  //是否是富文本
  private boolean isHtmlText = false;
  private boolean isShow ;

  @Override
  protected String getActionBarTitle() {
    actionBar.getCenter_txt().setTextColor(Color.parseColor("#ffffff"));
    ImageView leftRes = actionBar.getLeftRes();
    // The back drawable is tinted white to match the white title text.
    Drawable drawable = getResources().getDrawable(R.mipmap.ic_back_black);
    drawable.setTint(Color.parseColor("#ffffff"));
    leftRes.setImageDrawable(drawable);
    return strTitle;
  }

  @Override
  protected int getStatusBarColor() {
    return R.color.black;
  }
  @Override
  protected void getIntentData(Intent intent) {
    strUrl = intent.getStringExtra("url");
    strTitle = intent.getStringExtra("title");
    isShowTitle = intent.getBooleanExtra("isShowTitle", true);
    isHtmlText = intent.getBooleanExtra("isHtmlText", false);
    isShow = intent.getBooleanExtra("isShow", false);
  }

  @Override
  protected void initViewsAndEvents() {
    // The "url" extra holds either an address or, when isHtmlText is true, HTML text that is
    // passed to loadTextContent instead.
    if (!isHtmlText){
      webViMessageDetails.loadUrl(strUrl);
    }else {
      webViMessageDetails.loadTextContent(strUrl);
    }
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_normal_webview;
  }


}
