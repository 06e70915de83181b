/*
 * Connects a MyRankActivity to the views of its layout. The constructor looks up each required
 * view by id, casts it to its widget type and stores it in the activity's field. For eight
 * clickable views it also installs a debouncing listener that forwards the tapped View to
 * target.click. Since one handler receives every tap, click has to tell the views apart by the
 * View it is handed. unbind reverses all of this, must come after the constructor, and can run
 * only once.
 */
package com.ixvera.BoRenBookSound.ui.home.myrank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyRankActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyRankActivity target;

  /**
   * Each *ClickedView field keeps a view that received a click listener, apart from the activity's
   * own fields, so unbind can still detach the listener after those fields are cleared.
   */
  private View rlBackClickedView;

  private View lyClassRankClickedView;

  private View lyAllRankClickedView;

  private View lyChangeClickedView;

  private View tvSignUpClickedView;

  private View rlTop1ClickedView;

  private View rlTop2ClickedView;

  private View rlTop3ClickedView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required-view lookups below throw.
   */
  @UiThread
  public MyRankActivity_ViewBinding(MyRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. If an id is missing from it, or the view is not of
   * the requested class, Utils throws an IllegalStateException built from the description string,
   * e.g. "field 'rv_rank'".
   */
  @UiThread
  public MyRankActivity_ViewBinding(final MyRankActivity target, View source) {
    this.target = target;

    // Reused temporary for each clickable view: it is looked up once, cast into the activity
    // field, remembered for unbind, and given its listener.
    View view;
    target.rv_rank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rv_rank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'click'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackClickedView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous tap has been
    // processed, so a rapid double tap on back reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The class-rank and all-rank tabs are clickable containers. click receives the LinearLayout
    // itself, not the TextView or ImageView inside it.
    view = Utils.findRequiredView(source, R.id.ly_classRank, "field 'ly_classRank' and method 'click'");
    target.ly_classRank = Utils.castView(view, R.id.ly_classRank, "field 'ly_classRank'", LinearLayout.class);
    lyClassRankClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_classRank = Utils.findRequiredViewAsType(source, R.id.tv_classRank, "field 'tv_classRank'", TextView.class);
    target.view_classRank = Utils.findRequiredViewAsType(source, R.id.view_classRank, "field 'view_classRank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_allRank, "field 'ly_allRank' and method 'click'");
    target.ly_allRank = Utils.castView(view, R.id.ly_allRank, "field 'ly_allRank'", LinearLayout.class);
    lyAllRankClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_allRank = Utils.findRequiredViewAsType(source, R.id.tv_allRank, "field 'tv_allRank'", TextView.class);
    target.view_allRank = Utils.findRequiredViewAsType(source, R.id.view_allRank, "field 'view_allRank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_change, "field 'ly_change' and method 'click'");
    target.ly_change = Utils.castView(view, R.id.ly_change, "field 'ly_change'", LinearLayout.class);
    lyChangeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ly_nodata = Utils.findRequiredViewAsType(source, R.id.ly_nodata, "field 'ly_nodata'", LinearLayout.class);
    target.tv_myOrder = Utils.findRequiredViewAsType(source, R.id.tv_myOrder, "field 'tv_myOrder'", TextView.class);
    target.tv_myname = Utils.findRequiredViewAsType(source, R.id.tv_myname, "field 'tv_myname'", TextView.class);
    target.tv_mycoins = Utils.findRequiredViewAsType(source, R.id.tv_mycoins, "field 'tv_mycoins'", TextView.class);
    target.img_myHead = Utils.findRequiredViewAsType(source, R.id.img_myHead, "field 'img_myHead'", ImageView.class);
    target.img_top1 = Utils.findRequiredViewAsType(source, R.id.img_top1, "field 'img_top1'", ImageView.class);
    target.tv_nameTop1 = Utils.findRequiredViewAsType(source, R.id.tv_nameTop1, "field 'tv_nameTop1'", TextView.class);
    target.tv_coinsTop1 = Utils.findRequiredViewAsType(source, R.id.tv_coinsTop1, "field 'tv_coinsTop1'", TextView.class);
    target.tv_nameTop2 = Utils.findRequiredViewAsType(source, R.id.tv_nameTop2, "field 'tv_nameTop2'", TextView.class);
    target.tv_coinsTop2 = Utils.findRequiredViewAsType(source, R.id.tv_coinsTop2, "field 'tv_coinsTop2'", TextView.class);
    target.tv_nameTop3 = Utils.findRequiredViewAsType(source, R.id.tv_nameTop3, "field 'tv_nameTop3'", TextView.class);
    target.tv_coinsTop3 = Utils.findRequiredViewAsType(source, R.id.tv_coinsTop3, "field 'tv_coinsTop3'", TextView.class);
    target.img_top2 = Utils.findRequiredViewAsType(source, R.id.img_top2, "field 'img_top2'", ImageView.class);
    target.img_top3 = Utils.findRequiredViewAsType(source, R.id.img_top3, "field 'img_top3'", ImageView.class);
    target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
    // The sign-up control is the only clickable TextView here, so castView checks for TextView
    // rather than a layout class.
    view = Utils.findRequiredView(source, R.id.tv_signUp, "field 'tv_signUp' and method 'click'");
    target.tv_signUp = Utils.castView(view, R.id.tv_signUp, "field 'tv_signUp'", TextView.class);
    tvSignUpClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    // The three top-rank containers share the same click handler. click distinguishes them only by
    // the View passed in.
    view = Utils.findRequiredView(source, R.id.rl_top1, "field 'rl_top1' and method 'click'");
    target.rl_top1 = Utils.castView(view, R.id.rl_top1, "field 'rl_top1'", RelativeLayout.class);
    rlTop1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top2, "field 'rl_top2' and method 'click'");
    target.rl_top2 = Utils.castView(view, R.id.rl_top2, "field 'rl_top2'", RelativeLayout.class);
    rlTop2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top3, "field 'rl_top3' and method 'click'");
    target.rl_top3 = Utils.castView(view, R.id.rl_top3, "field 'rl_top3'", RelativeLayout.class);
    rlTop3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the activity no longer holds these views
    // after unbinding.
    target.rv_rank = null;
    target.rl_back = null;
    target.ly_classRank = null;
    target.tv_classRank = null;
    target.view_classRank = null;
    target.ly_allRank = null;
    target.tv_allRank = null;
    target.view_allRank = null;
    target.ly_change = null;
    target.ly_nodata = null;
    target.tv_myOrder = null;
    target.tv_myname = null;
    target.tv_mycoins = null;
    target.img_myHead = null;
    target.img_top1 = null;
    target.tv_nameTop1 = null;
    target.tv_coinsTop1 = null;
    target.tv_nameTop2 = null;
    target.tv_coinsTop2 = null;
    target.tv_nameTop3 = null;
    target.tv_coinsTop3 = null;
    target.img_top2 = null;
    target.img_top3 = null;
    target.tv_className = null;
    target.tv_signUp = null;
    target.sml = null;
    target.rl_top1 = null;
    target.rl_top2 = null;
    target.rl_top3 = null;

    // Listeners are removed through the kept references because the activity's fields were just
    // cleared. Setting null drops the anonymous listeners, each of which captured the target.
    rlBackClickedView.setOnClickListener(null);
    rlBackClickedView = null;
    lyClassRankClickedView.setOnClickListener(null);
    lyClassRankClickedView = null;
    lyAllRankClickedView.setOnClickListener(null);
    lyAllRankClickedView = null;
    lyChangeClickedView.setOnClickListener(null);
    lyChangeClickedView = null;
    tvSignUpClickedView.setOnClickListener(null);
    tvSignUpClickedView = null;
    rlTop1ClickedView.setOnClickListener(null);
    rlTop1ClickedView = null;
    rlTop2ClickedView.setOnClickListener(null);
    rlTop2ClickedView = null;
    rlTop3ClickedView.setOnClickListener(null);
    rlTop3ClickedView = null;
  }
}
