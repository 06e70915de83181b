/*
 * Finds the WebView, the recommendation list and its container by id and assigns them to
 * IntroductionFragment, throwing if any id is missing from the layout. unbind nulls the three
 * fields and the stored target, so calling it a second time throws IllegalStateException.
 */
package com.ixvera.BoRenBookSound.ui.home.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;

public class IntroductionFragment_ViewBinding implements Unbinder {
  private IntroductionFragment target;

  public IntroductionFragment_ViewBinding(IntroductionFragment target, View source) {
    this.target = target;

    target.mWeb = Utils.findRequiredViewAsType(source, R.id.mWeb, "field 'mWeb'", WebView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.lyRecommond = Utils.findRequiredViewAsType(source, R.id.lyRecommond, "field 'lyRecommond'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntroductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeb = null;
    target.rvContent = null;
    target.lyRecommond = null;
  }
}
