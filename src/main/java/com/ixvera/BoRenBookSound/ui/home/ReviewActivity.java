/*
 * Review screen for a book. On start it asks the presenter for the review content of bookId and
 * for the article named reviewTimeLength, then shows the content in a web view, an optional guide
 * image, and a countdown of that many minutes. The done view stays disabled until an EventBus
 * event with code 336 arrives; the view is then enabled, the countdown is hidden and the presenter
 * is asked to add score. Leaving early, through the back view or the back key, goes through a
 * confirm dialog. Done opens the test notice screen with bookId and type.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.pop.NoOpenPop;
import com.ixvera.BoRenBookSound.ui.home.bean.ReviewBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookDetailsPresenter;
import com.ixvera.BoRenBookSound.utils.CustomNestedScrollWebView;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.ixvera.BoRenBookSound.widget.CustomCountDownLL;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 复习
 */
public class ReviewActivity extends BaseActivity implements BookDetailsPresenter.BookDetailsView{

    @BindView(R.id.customCountDownLL)
    CustomCountDownLL customCountDownLL;
    @BindView(R.id.center_title)
    TextView center_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.ly_reviewDone)
    LinearLayout ly_reviewDone;
    @BindView(R.id.img_guidView)
    ImageView img_guidView;
    @BindView(R.id.web)
    CustomNestedScrollWebView web;
    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * Both values come from intent extras and become null if an extra is missing, which replaces
     * these empty defaults.
     */
    private String bookId = "", type = "";

    /**
     * Holds the guide image URL for the full-screen preview; reviewContentSuccess appends to it,
     * so a second success call adds a second entry.
     */
    ArrayList<String> picList = new ArrayList<>();

    BookDetailsPresenter bookDetailsPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_review;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {
        bookId = getIntent().getStringExtra("bookId");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initViewsAndEvents() {
        center_title.setText("复习");
        // The presenter must exist before either request, since the callbacks and countDownFinsh
        // use it too.
        bookDetailsPresenter = new BookDetailsPresenter(this, this);
        bookDetailsPresenter.reviewContent(bookId);
        // The answer arrives in onArticleSuccessSuccess as a number of minutes for the countdown.
        bookDetailsPresenter.getArticle("reviewTimeLength");
    }

    @OnClick({R.id.rl_back, R.id.ly_reviewDone, R.id.img_guidView})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // The dialog text says that finishing the review earns points and overrunning does
                // not, and asks whether to quit; only ok finishes the activity.
                NoOpenPop pop = new NoOpenPop(this, "完成复习可加积分，超时复习不加分 确定退出复习吗？", "2");
                pop.dialog();
                pop.setButtonText("取消", "确定");
                pop.showTitle();
                pop.setOnAlertListener(new NoOpenPop.AlertListener() {
                    @Override
                    public void ok() {
                        finish();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.ly_reviewDone:
                // This click can only happen after the countdown event has enabled the view.
                Goto.goTestNoticeActivity(this, bookId, type);
                break;
            case R.id.img_guidView:
                // Index 0 previews the single guide image; when the content had no picture,
                // picList is empty but the image view is hidden.
                Goto.previewImageActivity(this, picList, 0);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled here; key auto-repeats and other keys go to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            NoOpenPop pop = new NoOpenPop(this, "完成复习可加积分，超时复习不加分 确定退出复习吗？", "2");
            pop.dialog();
            pop.setButtonText("取消", "确定");
            pop.showTitle();
            pop.setOnAlertListener(new NoOpenPop.AlertListener() {
                @Override
                public void ok() {
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
            // Returning true consumes the back press, so the activity closes only through the
            // dialog's ok.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void reviewContentSuccess(ReviewBean data) {
        // The done view is disabled with the undone background until the countdown event arrives.
        ly_reviewDone.setEnabled(false);
        ly_reviewDone.setBackgroundResource(R.drawable.shape_undonereview);
        // With no picture the guide image is hidden; otherwise it loads from the image host with
        // disk caching and no memory cache, and the same URL is kept for the preview.
        if (Utils.isEmpty(data.getReviewPicture())) {
            img_guidView.setVisibility(View.GONE);
        } else {
            img_guidView.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.skipMemoryCache(true);
            Glide.with(this).load("https://images.example/" + data.getReviewPicture())
                    .apply(options)
                    .into(img_guidView);
            picList.add("https://images.example/" + data.getReviewPicture());
        }
        web_config(web, data.getReviewContent());
    }

    private void web_config(WebView web, String content) {
        // The content passes through Utils.setHtmlBlack and is loaded as UTF-8 HTML with no base
        // URL.
        web.loadDataWithBaseURL(null, Utils.setHtmlBlack(content), "text/html", "utf-8", null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countDownFinsh(final GeneralMessageEvent generalMessageEvent) {
        // The subscriber already runs on the main thread, so runOnUiThread runs the runnable at
        // once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // countdown finished
                if (generalMessageEvent.getCode() == 336) {
                    ly_reviewDone.setEnabled(true);
                    ly_reviewDone.setBackgroundResource(R.drawable.shape_donereview);
                    customCountDownLL.setVisibility(View.GONE);
                    tv_left.setVisibility(View.GONE);
                    tv_right.setVisibility(View.GONE);
                    bookDetailsPresenter.reviewAddScor(bookId);
                }
                // Code 352 closes the screen without showing the dialog.
                if (generalMessageEvent.getCode() == 352) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onArticleSuccessSuccess(String data) {
        // The article text is read as minutes: "5" gives 300 seconds for the countdown while
        // tvTime shows 5, and text that is not an integer throws NumberFormatException.
        int time = Integer.valueOf(data) * 60;
        customCountDownLL.setCountDownNum(time);
        tvTime.setText(data);
    }

    @Override
    protected void onDestroy() {
        // The countdown timer is stopped before the rest of destruction so it does not keep
        // ticking.
        if (!Utils.isEmpty(customCountDownLL + ""))
            customCountDownLL.stopTimer();
        super.onDestroy();
    }
}
