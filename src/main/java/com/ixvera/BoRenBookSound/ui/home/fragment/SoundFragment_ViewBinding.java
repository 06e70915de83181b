/*
 * Binds the playback screen's views to SoundFragment: the constructor finds nineteen views in the
 * inflated root, assigns them to the fragment's fields, and gives twelve of them a debouncing
 * click listener that calls the fragment's single onclick method. Ten clickable views are also
 * fields on the fragment. ly_collection and tv_lookNote are bound only for clicks. The binding
 * keeps the fragment and each clickable view. unbind may be called only once. It nulls the
 * fragment's view fields first and then strips the listeners.
 */
package com.ixvera.BoRenBookSound.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class SoundFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings are already gone.
   */
  private SoundFragment target;

  /**
   * Twelve view references, one per registered click listener, kept only so unbind can remove each
   * listener and release the view.
   */
  private View view7f090ace;

  private View view7f0905f7;

  private View view7f090ab5;

  private View view7f0904fa;

  private View view7f09045d;

  private View view7f0904fd;

  private View view7f0905c2;

  private View view7f090abf;

  private View view7f090492;

  private View view7f090493;

  private View view7f0905d1;

  private View view7f090a46;

  /**
   * Every id must be present in source with the stated type, or findRequiredView or castView
   * throws during construction. Views bound before the failing one keep their field values and
   * listeners, since no binding object is returned to undo them.
   */
  public SoundFragment_ViewBinding(final SoundFragment target, View source) {
    this.target = target;

    View view;
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The string names the field and method and serves only as the error text if this lookup
    // fails.
    view = Utils.findRequiredView(source, R.id.tv_write_message, "field 'tv_write_message' and method 'onclick'");
    target.tv_write_message = Utils.castView(view, R.id.tv_write_message, "field 'tv_write_message'", TextView.class);
    view7f090ace = view;
    // Debouncing drops a second click arriving before clicks are re-enabled on the main thread.
    // Every listener here forwards the tapped view to the same onclick, which must tell the views
    // apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_write_notes, "field 'ly_write_notes' and method 'onclick'");
    target.ly_write_notes = Utils.castView(view, R.id.ly_write_notes, "field 'ly_write_notes'", LinearLayout.class);
    view7f0905f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_table_of_contents, "field 'tv_table_of_contents' and method 'onclick'");
    target.tv_table_of_contents = Utils.castView(view, R.id.tv_table_of_contents, "field 'tv_table_of_contents'", TextView.class);
    view7f090ab5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_musice_puse, "field 'iv_musice_puse' and method 'onclick'");
    target.iv_musice_puse = Utils.castView(view, R.id.iv_musice_puse, "field 'iv_musice_puse'", ImageView.class);
    view7f0904fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_previous_song, "field 'ic_previous_song' and method 'onclick'");
    target.ic_previous_song = Utils.castView(view, R.id.ic_previous_song, "field 'ic_previous_song'", ImageView.class);
    view7f09045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_song, "field 'iv_next_song' and method 'onclick'");
    target.iv_next_song = Utils.castView(view, R.id.iv_next_song, "field 'iv_next_song'", ImageView.class);
    view7f0904fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // tv_list_loop and imgType get no listener; only their neighbour lyType below is registered
    // for clicks.
    target.tv_list_loop = Utils.findRequiredViewAsType(source, R.id.tv_list_loop, "field 'tv_list_loop'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lyType, "field 'lyType' and method 'onclick'");
    target.lyType = Utils.castView(view, R.id.lyType, "field 'lyType'", LinearLayout.class);
    view7f0905c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // The seek bar and the two progress labels are looked up without listeners, so any progress
    // handling is set up by the fragment, not here.
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", AppCompatSeekBar.class);
    target.tv_playback_progress_total = Utils.findRequiredViewAsType(source, R.id.tv_playback_progress_total, "field 'tv_playback_progress_total'", TextView.class);
    target.tv_current_progress = Utils.findRequiredViewAsType(source, R.id.tv_current_progress, "field 'tv_current_progress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_out, "field 'tv_time_out' and method 'onclick'");
    target.tv_time_out = Utils.castView(view, R.id.tv_time_out, "field 'tv_time_out'", TextView.class);
    view7f090abf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    // imgJia and imgJian are both ImageViews that are fields and clickable, so onclick receives
    // them like any other bound view.
    view = Utils.findRequiredView(source, R.id.imgJia, "field 'imgJia' and method 'onclick'");
    target.imgJia = Utils.castView(view, R.id.imgJia, "field 'imgJia'", ImageView.class);
    view7f090492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgJian, "field 'imgJian' and method 'onclick'");
    target.imgJian = Utils.castView(view, R.id.imgJian, "field 'imgJian'", ImageView.class);
    view7f090493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // ly_collection and tv_lookNote get no fragment field; the reference stored here is the only
    // one unbind can use to detach their listeners.
    view = Utils.findRequiredView(source, R.id.ly_collection, "method 'onclick'");
    view7f0905d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookNote, "method 'onclick'");
    view7f090a46 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SoundFragment target = this.target;
    // A second unbind finds target already null and throws rather than calling setOnClickListener
    // on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen fields set in the constructor are nulled, so the fragment no longer holds views
    // from the released layout.
    target.img_pic = null;
    target.tv_title = null;
    target.tv_write_message = null;
    target.ly_write_notes = null;
    target.tv_table_of_contents = null;
    target.iv_musice_puse = null;
    target.ic_previous_song = null;
    target.iv_next_song = null;
    target.tv_list_loop = null;
    target.imgType = null;
    target.lyType = null;
    target.progress_bar = null;
    target.tv_playback_progress_total = null;
    target.tv_current_progress = null;
    target.tv_time_out = null;
    target.img_collection = null;
    target.tv_collection = null;
    target.imgJia = null;
    target.imgJian = null;

    // Listeners are cleared after the fields because the fragment's fields were already taken from
    // the local copy of target. Each cleared listener drops its captured fragment, so a surviving
    // view cannot keep it reachable.
    view7f090ace.setOnClickListener(null);
    view7f090ace = null;
    view7f0905f7.setOnClickListener(null);
    view7f0905f7 = null;
    view7f090ab5.setOnClickListener(null);
    view7f090ab5 = null;
    view7f0904fa.setOnClickListener(null);
    view7f0904fa = null;
    view7f09045d.setOnClickListener(null);
    view7f09045d = null;
    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
    view7f0905c2.setOnClickListener(null);
    view7f0905c2 = null;
    view7f090abf.setOnClickListener(null);
    view7f090abf = null;
    view7f090492.setOnClickListener(null);
    view7f090492 = null;
    view7f090493.setOnClickListener(null);
    view7f090493 = null;
    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;
    view7f090a46.setOnClickListener(null);
    view7f090a46 = null;
  }
}
