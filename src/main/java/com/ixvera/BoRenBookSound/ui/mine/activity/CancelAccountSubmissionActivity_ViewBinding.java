/*
 * Binds CancelAccountSubmissionActivity's status image, message text and title text by id under
 * the activity's decor view or a given root. A missing view throws during binding. unbind clears
 * target first and then nulls the three fields, so a second unbind throws instead of running
 * twice.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class CancelAccountSubmissionActivity_ViewBinding implements Unbinder {
  private CancelAccountSubmissionActivity target;

  public CancelAccountSubmissionActivity_ViewBinding(CancelAccountSubmissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountSubmissionActivity_ViewBinding(CancelAccountSubmissionActivity target,
      View source) {
    this.target = target;

    // Each lookup is cast to the field's declared type, so a wrong view class in the layout fails
    // here.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelAccountSubmissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivState = null;
    target.tvMessage = null;
    target.tvTitle = null;
  }
}
