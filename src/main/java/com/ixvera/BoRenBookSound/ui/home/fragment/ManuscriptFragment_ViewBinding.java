/*
 * Looks up the manuscript screen's views inside an inflated root view, stores eleven of them in
 * the fragment's fields, and sends taps on six views to the fragment's single onclick method. All
 * lookups happen in the constructor, so a missing or wrongly typed view fails there rather than at
 * first use. The binding keeps the fragment and the six clickable views until unbind, which may
 * run only once and leaves the fragment's view fields null with those listeners removed.
 */
package com.ixvera.BoRenBookSound.ui.home.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class ManuscriptFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, and that null is what makes a
   * second unbind fail.
   */
  private ManuscriptFragment target;

  /**
   * Each of these six fields holds a view that got a click listener, kept only so unbind can
   * detach it; two of them have no matching field on the fragment.
   */
  private View view7f0904fa;

  private View view7f09045d;

  private View view7f0904fd;

  private View view7f0905f7;

  private View view7f0905d1;

  private View view7f090a46;

  /**
   * The source must already contain every id below. findRequiredView throws IllegalStateException
   * when an id is absent, and castView throws when the view has another type. A failure partway
   * leaves the earlier fields and listeners set, and no binding is returned.
   */
  public ManuscriptFragment_ViewBinding(final ManuscriptFragment target, View source) {
    this.target = target;

    View view;
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
    // The quoted description is used only in the exception message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.iv_musice_puse, "field 'iv_musice_puse' and method 'onclick'");
    target.iv_musice_puse = Utils.castView(view, R.id.iv_musice_puse, "field 'iv_musice_puse'", ImageView.class);
    view7f0904fa = view;
    // The debouncing listener ignores a further click that arrives before clicks are re-enabled on
    // the main thread, so a fast double tap calls onclick once. The clicked view is passed on so
    // onclick can branch on its id.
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
    // These views only get lookups, not listeners, so the fragment must fill and update them
    // itself.
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", AppCompatSeekBar.class);
    target.tv_playback_progress_total = Utils.findRequiredViewAsType(source, R.id.tv_playback_progress_total, "field 'tv_playback_progress_total'", TextView.class);
    target.tv_current_progress = Utils.findRequiredViewAsType(source, R.id.tv_current_progress, "field 'tv_current_progress'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_write_notes, "field 'ly_write_notes' and method 'onclick'");
    target.ly_write_notes = Utils.castView(view, R.id.ly_write_notes, "field 'ly_write_notes'", LinearLayout.class);
    view7f0905f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // ly_collection has no field on the fragment and is bound only for clicks, so its own
    // reference here is the sole handle unbind has on it.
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
    ManuscriptFragment target = this.target;
    // Reading and clearing this.target before anything else makes a repeated unbind throw instead
    // of running the null-outs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a hierarchy it no longer shows.
    target.web_content = null;
    target.iv_musice_puse = null;
    target.ic_previous_song = null;
    target.iv_next_song = null;
    target.progress_bar = null;
    target.tv_playback_progress_total = null;
    target.tv_current_progress = null;
    target.tv_title = null;
    target.img_collection = null;
    target.tv_collection = null;
    target.ly_write_notes = null;

    // Each listener captured target, so a view that outlives the binding would otherwise keep the
    // fragment reachable and could still call onclick.
    view7f0904fa.setOnClickListener(null);
    view7f0904fa = null;
    view7f09045d.setOnClickListener(null);
    view7f09045d = null;
    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
    view7f0905f7.setOnClickListener(null);
    view7f0905f7 = null;
    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;
    view7f090a46.setOnClickListener(null);
    view7f090a46 = null;
  }
}
