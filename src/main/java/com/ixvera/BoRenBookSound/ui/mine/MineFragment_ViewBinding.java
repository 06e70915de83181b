/*
 * Connects a MineFragment to the views of its inflated layout and later disconnects them. The
 * constructor looks up each view by resource ID under the given root and stores it in a field of
 * the fragment. For seventeen of those views it also installs a click listener that forwards the
 * tapped view to the fragment's single onViewClicked method, and it keeps each clicked view in a
 * private field. Those fields exist so that unbind can later detach every listener and clear every
 * reference. The constructor runs once when the view tree exists, and unbind runs at most once
 * afterwards.
 */
package com.ixvera.BoRenBookSound.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.example.framwork.widget.CustomSelectTextView;
import com.example.framwork.widget.StatusBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder, so the owner can keep the instance and call unbind when the fragment's
 * views are torn down.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; unbind sets it to null, and a second unbind call detects that
   * null.
   */
  private MineFragment target;

  /**
   * Each of these holds a view that received a click listener, including the four at the end that
   * have no matching field on the fragment, so unbind can remove those listeners without a second
   * lookup.
   */
  private View ivMessageClick;
  private View ivSettingClick;
  private View tvMyBookshelfClick;
  private View tvMyClassClick;
  private View tvWrongQuestionClick;
  private View tvNotesClick;
  private View myTaskClick;
  private View myMyActivityClick;
  private View myCollectionClick;
  private View browsingHistoryClick;
  private View classHistoryClick;
  private View contactCustomerServiceClick;
  private View lyBottomClick;
  private View llMineClick;
  private View llDailyCheckInClick;
  private View llMyScoresClick;
  private View llMyGoldCoinsClick;

  /**
   * Binds views in a fixed order, and any required ID that is absent from source, or is of the
   * wrong type, stops the constructor with an exception. Fragment fields assigned before that
   * point stay set, and no Unbinder is returned.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it in one step; the quoted text names the
    // field in the error message when the view is missing or has the wrong type.
    target.ivCusHeader = Utils.findRequiredViewAsType(source, R.id.iv_cus_header, "field 'ivCusHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.status_bar_view, "field 'statusBarView'", StatusBarView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view with both a field and a click handler is found once as a plain View, and this same
    // reference is reused for the cast, the stored click field and the listener, so all three
    // point at one object.
    View view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    // castView checks the found view against ImageView and reports the field name on a mismatch,
    // instead of failing later with a bare ClassCastException.
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    // Kept so unbind can detach this listener.
    ivMessageClick = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling doClick. Every
    // listener here forwards to the same onViewClicked with the tapped view, so the fragment must
    // tell the sources apart from that view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llTop is only bound as a CardView and gets no listener.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_bookshelf, "field 'tvMyBookshelf' and method 'onViewClicked'");
    target.tvMyBookshelf = Utils.castView(view, R.id.tv_my_bookshelf, "field 'tvMyBookshelf'", TextView.class);
    tvMyBookshelfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_class, "field 'tvMyClass' and method 'onViewClicked'");
    target.tvMyClass = Utils.castView(view, R.id.tv_my_class, "field 'tvMyClass'", TextView.class);
    tvMyClassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wrong_question, "field 'tvWrongQuestion' and method 'onViewClicked'");
    target.tvWrongQuestion = Utils.castView(view, R.id.tv_wrong_question, "field 'tvWrongQuestion'", TextView.class);
    tvWrongQuestionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notes, "field 'tvNotes' and method 'onViewClicked'");
    target.tvNotes = Utils.castView(view, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    tvNotesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to contactCustomerService the views are cast to CustomSelectTextView instead of a
    // platform TextView. A layout using another class for these IDs fails at castView.
    view = Utils.findRequiredView(source, R.id.my_task, "field 'myTask' and method 'onViewClicked'");
    target.myTask = Utils.castView(view, R.id.my_task, "field 'myTask'", CustomSelectTextView.class);
    myTaskClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_my_activity, "field 'myMyActivity' and method 'onViewClicked'");
    target.myMyActivity = Utils.castView(view, R.id.my_my_activity, "field 'myMyActivity'", CustomSelectTextView.class);
    myMyActivityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collection, "field 'myCollection' and method 'onViewClicked'");
    target.myCollection = Utils.castView(view, R.id.my_collection, "field 'myCollection'", CustomSelectTextView.class);
    myCollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.browsing_history, "field 'browsingHistory' and method 'onViewClicked'");
    target.browsingHistory = Utils.castView(view, R.id.browsing_history, "field 'browsingHistory'", CustomSelectTextView.class);
    browsingHistoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_history, "field 'classHistory' and method 'onViewClicked'");
    target.classHistory = Utils.castView(view, R.id.class_history, "field 'classHistory'", CustomSelectTextView.class);
    classHistoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_customer_service, "field 'contactCustomerService' and method 'onViewClicked'");
    target.contactCustomerService = Utils.castView(view, R.id.contact_customer_service, "field 'contactCustomerService'", CustomSelectTextView.class);
    contactCustomerServiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rvProgress is bound for the fragment to fill and gets no listener here.
    target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rvProgress, "field 'rvProgress'", RecyclerView.class);
    // The error text uses ly_bottom exactly as the fragment field is spelled, while the private
    // click field is lyBottomClick.
    view = Utils.findRequiredView(source, R.id.ly_bottom, "field 'ly_bottom' and method 'onViewClicked'");
    target.ly_bottom = Utils.castView(view, R.id.ly_bottom, "field 'ly_bottom'", LinearLayout.class);
    lyBottomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These seven displays, ending with imgVip, are read-only targets for the fragment to update,
    // so they get no listeners.
    target.tv_radingDays = Utils.findRequiredViewAsType(source, R.id.tv_radingDays, "field 'tv_radingDays'", TextView.class);
    target.tv_colockBooks = Utils.findRequiredViewAsType(source, R.id.tv_colockBooks, "field 'tv_colockBooks'", TextView.class);
    target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
    target.tvTotalPoints = Utils.findRequiredViewAsType(source, R.id.tvTotalPoints, "field 'tvTotalPoints'", TextView.class);
    target.tvTotalCoin = Utils.findRequiredViewAsType(source, R.id.tvTotalCoin, "field 'tvTotalCoin'", TextView.class);
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tvCounts, "field 'tvCounts'", TextView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.imgVip, "field 'imgVip'", ImageView.class);
    // The SmartRefreshLayout is only bound here, and no refresh listener is set in this class.
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    // The last four views are found only to take clicks. They are never assigned to a fragment
    // field, so the error text mentions just the method, and the private click field is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
    llMineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daily_check_in, "method 'onViewClicked'");
    llDailyCheckInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_scores, "method 'onViewClicked'");
    llMyScoresClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_gold_coins, "method 'onViewClicked'");
    llMyGoldCoinsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up so the fragment holds no views after its view tree
   * is destroyed.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so it can be nulled at once while the local is still used to
    // clear the fragment.
    MineFragment target = this.target;
    // Calling unbind twice throws rather than silently succeeding. It also throws if the
    // constructor never completed, because no instance exists to call it on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if a later step throws, a retry reports the bindings
    // as already cleared.
    this.target = null;

    // Sets every fragment field that the constructor assigned back to null, all 28 of them, so the
    // fragment cannot touch views from a destroyed layout.
    target.ivCusHeader = null;
    target.tvName = null;
    target.tvAccount = null;
    target.statusBarView = null;
    target.tvTitle = null;
    target.ivMessage = null;
    target.ivSetting = null;
    target.llTop = null;
    target.tvMyBookshelf = null;
    target.tvMyClass = null;
    target.tvWrongQuestion = null;
    target.tvNotes = null;
    target.myTask = null;
    target.myMyActivity = null;
    target.myCollection = null;
    target.browsingHistory = null;
    target.classHistory = null;
    target.contactCustomerService = null;
    target.rvProgress = null;
    target.ly_bottom = null;
    target.tv_radingDays = null;
    target.tv_colockBooks = null;
    target.tv_className = null;
    target.tvTotalPoints = null;
    target.tvTotalCoin = null;
    target.tvCounts = null;
    target.imgVip = null;
    target.sml = null;

    // Removing each listener drops the anonymous class that captures the fragment, so the view no
    // longer keeps the fragment reachable. The stored reference is then cleared too.
    ivMessageClick.setOnClickListener(null);
    ivMessageClick = null;
    ivSettingClick.setOnClickListener(null);
    ivSettingClick = null;
    tvMyBookshelfClick.setOnClickListener(null);
    tvMyBookshelfClick = null;
    tvMyClassClick.setOnClickListener(null);
    tvMyClassClick = null;
    tvWrongQuestionClick.setOnClickListener(null);
    tvWrongQuestionClick = null;
    tvNotesClick.setOnClickListener(null);
    tvNotesClick = null;
    myTaskClick.setOnClickListener(null);
    myTaskClick = null;
    myMyActivityClick.setOnClickListener(null);
    myMyActivityClick = null;
    myCollectionClick.setOnClickListener(null);
    myCollectionClick = null;
    browsingHistoryClick.setOnClickListener(null);
    browsingHistoryClick = null;
    classHistoryClick.setOnClickListener(null);
    classHistoryClick = null;
    contactCustomerServiceClick.setOnClickListener(null);
    contactCustomerServiceClick = null;
    lyBottomClick.setOnClickListener(null);
    lyBottomClick = null;
    // These four views exist only in the private click fields, so this is the only place their
    // listeners are removed.
    llMineClick.setOnClickListener(null);
    llMineClick = null;
    llDailyCheckInClick.setOnClickListener(null);
    llDailyCheckInClick = null;
    llMyScoresClick.setOnClickListener(null);
    llMyScoresClick = null;
    // After this last pair, every one of the seventeen listeners set in the constructor has been
    // removed and its reference dropped.
    llMyGoldCoinsClick.setOnClickListener(null);
    llMyGoldCoinsClick = null;
  }
}
