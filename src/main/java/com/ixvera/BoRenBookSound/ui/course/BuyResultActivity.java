/*
 * Shows the outcome screen after a purchase: it reads the purchased item's id and type from the
 * launching Intent, posts event code 880 as soon as its views are set up, and offers two exits,
 * back to the main screen or on to the item's detail page, each of which closes this screen.
 */
package com.ixvera.BoRenBookSound.ui.course;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买结果
 */
public class BuyResultActivity extends BaseTitleActivity {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_see)
    TextView tv_see;

    private String bookId = "";
    private String bookType = "";

    @Override
    protected void getIntentData(Intent intent) {
        // Both extras may be absent, in which case getStringExtra yields null and the empty-string
        // defaults are replaced by null.
        bookId = getIntent().getStringExtra("bookId");
        bookType = getIntent().getStringExtra("bookType");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_buyresult;
    }

    @Override
    protected void initViewsAndEvents() {
        // GoldCoinPaymentActivity finishes itself on code 880, so the order page closes once this
        // result screen is showing.
        EventBus.getDefault().post(new GeneralMessageEvent(880));

    }

    @OnClick({R.id.tv_back, R.id.tv_see})
    public void oclick(View view) {
        switch (view.getId()){
            case R.id.tv_back:
                //返回主页
                Goto.goMain(this);
                finish();
                break;
            case R.id.tv_see:
                EventBus.getDefault().post(new GeneralMessageEvent(816));
                // Type "1" opens semester details; any other value, including null, opens book
                // details with the extra argument "2".
                if ("1".equals(bookType)){
                    // 学期详情
                    Goto.goSemesterDetailsActivity(this,bookId);
                }else{
                    // 图书详情
                    Goto.goBookDetailsActivity(this,bookId,"2");
                }
                finish();
                break;
        }
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }
}
