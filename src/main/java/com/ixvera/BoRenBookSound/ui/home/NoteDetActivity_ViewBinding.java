/*
 * Binds the seven view fields of a NoteDetActivity to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity's window decor view
 * as that root, and unbind may run only once per instance.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class NoteDetActivity_ViewBinding implements Unbinder {
  private NoteDetActivity target;

  /**
   * Delegates to the two-argument constructor with the decor view, so the activity's content view
   * must already be set or the required lookups fail.
   */
  public NoteDetActivity_ViewBinding(NoteDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteDetActivity_ViewBinding(NoteDetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tvIfAllSee = Utils.findRequiredViewAsType(source, R.id.tvIfAllSee, "field 'tvIfAllSee'", TextView.class);
    target.right_title = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'right_title'", TextView.class);
    target.tvWriteNote = Utils.findRequiredViewAsType(source, R.id.tvWriteNote, "field 'tvWriteNote'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'rvPic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoteDetActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.rl_back = null;
    target.center_title = null;
    target.tv_content = null;
    target.tvIfAllSee = null;
    target.right_title = null;
    target.tvWriteNote = null;
    target.rvPic = null;
  }
}
