/*
 * Binds PunchCardReminderActivity's pager, its two tab containers, their titles and the two
 * indicator views from a root view into the activity's fields. The indicators are found with
 * findRequiredView and no type cast, matching their plain View fields. Tab clicks are not bound
 * here because the activity sets those listeners itself. unbind clears all seven fields once and
 * throws IllegalStateException on a repeat call.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class PunchCardReminderActivity_ViewBinding implements Unbinder {
  private PunchCardReminderActivity target;

  @UiThread
  public PunchCardReminderActivity_ViewBinding(PunchCardReminderActivity target) {
    // Searches the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchCardReminderActivity_ViewBinding(PunchCardReminderActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ly_undo = Utils.findRequiredViewAsType(source, R.id.ly_undo, "field 'ly_undo'", LinearLayout.class);
    target.tv_undo = Utils.findRequiredViewAsType(source, R.id.tv_undo, "field 'tv_undo'", TextView.class);
    target.view_undo = Utils.findRequiredView(source, R.id.view_undo, "field 'view_undo'");
    target.ly_do = Utils.findRequiredViewAsType(source, R.id.ly_do, "field 'ly_do'", LinearLayout.class);
    target.tv_do = Utils.findRequiredViewAsType(source, R.id.tv_do, "field 'tv_do'", TextView.class);
    target.view_do = Utils.findRequiredView(source, R.id.view_do, "field 'view_do'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets target be nulled before the fields are cleared, so a second unbind
    // throws instead of clearing again.
    PunchCardReminderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ly_undo = null;
    target.tv_undo = null;
    target.view_undo = null;
    target.ly_do = null;
    target.tv_do = null;
    target.view_do = null;
  }
}
