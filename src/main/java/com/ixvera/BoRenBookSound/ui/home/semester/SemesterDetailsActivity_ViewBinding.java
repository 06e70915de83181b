/*
 * Binds the views of a SemesterDetailsActivity layout to the activity's fields by looking each
 * resource id up under a root view, and sends clicks on five of them to the activity's single
 * click method through ButterKnife's DebouncingOnClickListener. The one-argument constructor uses
 * the activity window's decor view as that root; the two-argument one does the work. unbind
 * reverses everything: it nulls the activity's fields and detaches the five listeners, and it may
 * run only once. The click views are kept in this class's own fields so unbind can still reach
 * them after the activity's fields are cleared.
 */
package com.ixvera.BoRenBookSound.ui.home.semester;

import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SemesterDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private SemesterDetailsActivity target;

  /**
   * This and the four View fields below hold the views that received click listeners, so unbind
   * can detach them independently of the activity's fields.
   */
  private View introductionClickView;

  private View bookClickView;

  private View waitOpenClickView;

  private View testLisenClickView;

  private View buyClickView;

  /**
   * Lookups start from the decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  public SemesterDetailsActivity_ViewBinding(SemesterDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws at once, naming the
   * field in the description string. Each clickable view is fetched once with findRequiredView,
   * cast into its field and then given a listener, so field and listener share one instance.
   */
  public SemesterDetailsActivity_ViewBinding(final SemesterDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and click because this single view serves both.
    view = Utils.findRequiredView(source, R.id.ly_introduction, "field 'ly_introduction' and method 'click'");
    target.ly_introduction = Utils.castView(view, R.id.ly_introduction, "field 'ly_introduction'", LinearLayout.class);
    introductionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The captured target is the final constructor parameter, not this.target, so the listener
        // would keep calling the activity after unbind; unbind removes the listeners so no click
        // arrives afterwards. All five listeners call the same click method, and the clicked view
        // passed in is the only thing telling their sources apart.
        target.click(p0);
      }
    });
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.view_introduction = Utils.findRequiredViewAsType(source, R.id.view_introduction, "field 'view_introduction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_book, "field 'ly_book' and method 'click'");
    target.ly_book = Utils.castView(view, R.id.ly_book, "field 'ly_book'", LinearLayout.class);
    bookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_book = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tv_book'", TextView.class);
    target.view_book = Utils.findRequiredViewAsType(source, R.id.view_book, "field 'view_book'", ImageView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tv_oldCoins = Utils.findRequiredViewAsType(source, R.id.tv_oldCoins, "field 'tv_oldCoins'", TextView.class);
    target.tv_oldCoinsTag = Utils.findRequiredViewAsType(source, R.id.tv_oldCoinsTag, "field 'tv_oldCoinsTag'", TextView.class);
    target.tv_oldCoinsTag_bttom = Utils.findRequiredViewAsType(source, R.id.tv_oldCoinsTag_bttom, "field 'tv_oldCoinsTag_bttom'", TextView.class);
    target.tv_oldCoins_bttom = Utils.findRequiredViewAsType(source, R.id.tv_oldCoins_bttom, "field 'tv_oldCoins_bttom'", TextView.class);
    target.expandableListView_book = Utils.findRequiredViewAsType(source, R.id.expandableListView_book, "field 'expandableListView_book'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_waitOpen, "field 'tv_waitOpen' and method 'click'");
    target.tv_waitOpen = Utils.castView(view, R.id.tv_waitOpen, "field 'tv_waitOpen'", TextView.class);
    waitOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
    target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_coins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tv_coins'", TextView.class);
    target.tv_joincounts = Utils.findRequiredViewAsType(source, R.id.tv_joincounts, "field 'tv_joincounts'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // ly_buy is only bound as a field; the click listener for buying sits on tv_buy.
    target.ly_buy = Utils.findRequiredViewAsType(source, R.id.ly_buy, "field 'ly_buy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_testLisen, "field 'ly_testLisen' and method 'click'");
    target.ly_testLisen = Utils.castView(view, R.id.ly_testLisen, "field 'ly_testLisen'", LinearLayout.class);
    testLisenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ly_bttom = Utils.findRequiredViewAsType(source, R.id.ly_bttom, "field 'ly_bttom'", LinearLayout.class);
    target.ly_time = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'ly_time'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'click'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ly_review = Utils.findRequiredViewAsType(source, R.id.ly_review, "field 'ly_review'", LinearLayout.class);
    target.img_test_lock = Utils.findRequiredViewAsType(source, R.id.img_test_lock, "field 'img_test_lock'", ImageView.class);
    target.lyTeststatus = Utils.findRequiredViewAsType(source, R.id.lyTeststatus, "field 'lyTeststatus'", LinearLayout.class);
    target.tv_review = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tv_review'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // sml is a SmartRefreshLayout from the SmartRefresh library, bound like any other view.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.img_testColock = Utils.findRequiredViewAsType(source, R.id.img_testColock, "field 'img_testColock'", ImageView.class);
    target.tvTestDone = Utils.findRequiredViewAsType(source, R.id.tvTestDone, "field 'tvTestDone'", TextView.class);
    target.tv_test_lock = Utils.findRequiredViewAsType(source, R.id.tv_test_lock, "field 'tv_test_lock'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before being cleared, so the resets below still have the
    // activity.
    SemesterDetailsActivity target = this.target;
    // A second call finds null here and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_introduction = null;
    target.tv_introduction = null;
    target.view_introduction = null;
    target.ly_book = null;
    target.tv_book = null;
    target.view_book = null;
    target.web = null;
    target.tv_oldCoins = null;
    target.tv_oldCoinsTag = null;
    target.tv_oldCoinsTag_bttom = null;
    target.tv_oldCoins_bttom = null;
    target.expandableListView_book = null;
    target.tv_waitOpen = null;
    target.img_top = null;
    target.tv_className = null;
    target.tv_title = null;
    target.tv_coins = null;
    target.tv_joincounts = null;
    target.tv_day = null;
    target.tv_time = null;
    target.ly_buy = null;
    target.ly_testLisen = null;
    target.ly_bttom = null;
    target.ly_time = null;
    target.tv_buy = null;
    target.tvPrice = null;
    target.ly_review = null;
    target.img_test_lock = null;
    target.lyTeststatus = null;
    target.tv_review = null;
    target.tv_tips = null;
    target.sml = null;
    target.img_testColock = null;
    target.tvTestDone = null;
    target.tv_test_lock = null;

    // Removing each listener drops the anonymous class's reference to the activity; the fields are
    // then nulled so a later unbind cannot touch these views.
    introductionClickView.setOnClickListener(null);
    introductionClickView = null;
    bookClickView.setOnClickListener(null);
    bookClickView = null;
    waitOpenClickView.setOnClickListener(null);
    waitOpenClickView = null;
    testLisenClickView.setOnClickListener(null);
    testLisenClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
  }
}
