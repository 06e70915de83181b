/*
 * Shows a notice for an assessment, using the bookId and type from the launching Intent, and lets
 * the user start the test or leave. BookDetailsPresenter.testNotice loads the notice on start and
 * on pull-to-refresh. testNoticeSuccess then fills in the picture, title, count, date and HTML
 * body. Leaving through the on-screen back control or the hardware back key both open a
 * confirmation dialog, and the screen finishes only on its OK button. Starting the test passes the
 * title shown on screen to the next screen, and an EventBus event with code 352 closes this
 * screen.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.NoOpenPop;
import com.ixvera.BoRenBookSound.ui.home.bean.TestNoticeBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookDetailsPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestNoticeActivity extends BaseActivity implements BookDetailsPresenter.BookDetailsView {
    @BindView(R.id.center_title)
    TextView center_title;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.tv_start)
    TextView tv_start;

    @BindView(R.id.img_top)
    ImageView img_top;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_peopleCounts)
    TextView tv_peopleCounts;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.web)
    WebView web;

    @BindView(R.id.sml)
    SmartRefreshLayout sml;

    BookDetailsPresenter bookDetailsPresenter;

    /**
     * Both are overwritten in getIntentData and become null if an extra is missing. The values are
     * sent unchanged to every testNotice call and to the test screen.
     */
    private String bookId = "";
    private String type = "";

    @Override
    protected void getIntentData(Intent intent) {
        bookId = getIntent().getStringExtra("bookId");
        type = intent.getStringExtra("type");
    }

    @Override
    protected void initViewsAndEvents() {
        center_title.setText("测评须知");
        bookDetailsPresenter = new BookDetailsPresenter(this, this);
        bookDetailsPresenter.testNotice(type, bookId);

        sml.setEnableLoadMore(false);
        sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                bookDetailsPresenter.testNotice(type, bookId);
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.tv_start})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Same confirmation as in onKeyDown: ok finishes the activity, and cancel does
                // nothing here.
                NoOpenPop noOpenPop1 = new NoOpenPop(this, "您还未完成当前的测评， 现在退出吗？", "2");
                noOpenPop1.dialog();
                noOpenPop1.setButtonText("取消", "确定");
                noOpenPop1.showTitle();
                noOpenPop1.setOnAlertListener(new NoOpenPop.AlertListener() {
                    @Override
                    public void ok() {
                        finish();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;

            case R.id.tv_start:
                // The title is read from tv_name, so before testNoticeSuccess runs this passes
                // whatever text the layout holds.
                Goto.goTestActivity(this, bookId, tv_name.getText().toString(), type);
                break;

        }
    }

    @Override
    public void testNoticeSuccess(TestNoticeBean testNoticeBean) {
        // The refresh indicator is stopped first, so it ends on every successful response.
        sml.finishRefresh();
        // The picture is cached on disk but skips the memory cache, so each load reads it again
        // from the disk cache or the network.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.skipMemoryCache(true);
        // The bean holds only a path, which is appended directly to a fixed host prefix.
        Glide.with(this).
                load("https://media.example/" + testNoticeBean.getPicture())
                .apply(requestOptions).into(img_top);

        tv_name.setText(testNoticeBean.getTitle());
        tv_peopleCounts.setText(testNoticeBean.getPeopleNumber());
        tv_time.setText(testNoticeBean.getNowDate());
        web_config(web,testNoticeBean.getContent());

    }

    private void web_config(WebView web_context, String content){
        // The content goes through Utils.setHtmlBlack before loading. With a null base URL,
        // relative links in the HTML are not resolved against any site.
        web_context.loadDataWithBaseURL(null, Utils.setHtmlBlack(content), "text/html", "utf-8", null);

    }

    /**
     * 屏蔽系统返回键
     **/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a key press is handled, so holding back opens a single dialog.
        // Returning true consumes the key, so the default handling does not close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            NoOpenPop noOpenPop1 = new NoOpenPop(this, "您还未完成当前的测评， 现在退出吗？", "2");
            noOpenPop1.dialog();
            noOpenPop1.setButtonText("取消", "确定");
            noOpenPop1.showTitle();
            noOpenPop1.setOnAlertListener(new NoOpenPop.AlertListener() {
                @Override
                public void ok() {
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
            return true;
        }
        // Any other key keeps its normal behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void testFinsh(GeneralMessageEvent myEvent) {
        // Only code 352 closes this notice; other codes are ignored.
        if (myEvent.getCode() == 352) {
            finish();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_testnotice;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

}
