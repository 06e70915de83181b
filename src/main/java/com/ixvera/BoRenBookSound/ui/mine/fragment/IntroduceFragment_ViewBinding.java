/*
 * Binds the fragment's mWeb field to the WebView with that id in the inflated layout, and sets it
 * back to null on unbind so the fragment keeps no view after teardown.
 */
package com.ixvera.BoRenBookSound.ui.mine.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class IntroduceFragment_ViewBinding implements Unbinder {
  private IntroduceFragment target;

  @UiThread
  public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a WebView; the quoted field
    // name is used in that error.
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.mWeb, "field 'mWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    IntroduceFragment target = this.target;
    // unbind can succeed only once, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeb = null;
  }
}
