/*
 * Connects the search screen's views to a SearchActivity's fields and later disconnects them. The
 * constructor looks up each id in a source view and stores the result in the matching field.
 * unbind sets all twelve fields back to null and works only once.
 */
package com.ixvera.BoRenBookSound.ui.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // This form searches the whole window, so the activity's content view must already be set when
    // it runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class,
    // so the layout and the field types must stay in step.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.tv_nohistory = Utils.findRequiredViewAsType(source, R.id.tv_nohistory, "field 'tv_nohistory'", TextView.class);
    target.rl_delete_history = Utils.findRequiredViewAsType(source, R.id.rl_delete_history, "field 'rl_delete_history'", RelativeLayout.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    target.ly_history = Utils.findRequiredViewAsType(source, R.id.ly_history, "field 'ly_history'", LinearLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what lets the check above catch a repeated
    // call.
    this.target = null;

    target.rl_back = null;
    target.rl_search = null;
    target.et_content = null;
    target.rl_delete = null;
    target.tv_nohistory = null;
    target.rl_delete_history = null;
    target.rv_history = null;
    target.ly_history = null;
    target.rl_content = null;
    target.tv_nodata = null;
    target.rv_content = null;
    target.sml = null;
  }
}
