/*
 * Binds PublicNoteSuccessActivity's four view fields by id and routes clicks on three of them to
 * the activity's click method through debouncing listeners. Each clickable view is also held in a
 * field of its own so unbind can detach its listener later. The one-argument constructor roots the
 * lookups at the activity's decor view, and unbind clears everything and may be called only once.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class PublicNoteSuccessActivity_ViewBinding implements Unbinder {
  private PublicNoteSuccessActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back view; the two fields below serve
   * the same purpose for their views.
   */
  private View rlBackView;

  private View lookDetView;

  private View backHomeView;

  public PublicNoteSuccessActivity_ViewBinding(PublicNoteSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicNoteSuccessActivity_ViewBinding(final PublicNoteSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View and then cast, so the same reference is stored in the target
    // field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'click'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a rapid
    // double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lookDet, "field 'tv_lookDet' and method 'click'");
    target.tv_lookDet = Utils.castView(view, R.id.tv_lookDet, "field 'tv_lookDet'", TextView.class);
    lookDetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backHome, "field 'tv_backHome' and method 'click'");
    target.tv_backHome = Utils.castView(view, R.id.tv_backHome, "field 'tv_backHome'", TextView.class);
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublicNoteSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_back = null;
    target.center_title = null;
    target.tv_lookDet = null;
    target.tv_backHome = null;

    // Removing the listeners drops their hold on the target activity, which each anonymous
    // listener captures.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lookDetView.setOnClickListener(null);
    lookDetView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
