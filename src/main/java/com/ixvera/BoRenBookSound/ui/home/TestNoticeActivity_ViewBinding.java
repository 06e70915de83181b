/*
 * Connects TestNoticeActivity's annotated view fields and its click handler to the inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id, failing if a view
 * is missing or of the wrong type, and assigns it to the activity's package-visible field. The
 * back control and the start button also get listeners that forward to click. unbind clears the
 * fields and the listeners, and it may be called only once.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TestNoticeActivity_ViewBinding implements Unbinder {
  private TestNoticeActivity target;

  /**
   * Kept so that unbind can detach the back control's listener after the activity's field has been
   * set to null.
   */
  private View viewRlBack;

  private View viewTvStart;

  public TestNoticeActivity_ViewBinding(TestNoticeActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity view
    // tree. The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TestNoticeActivity_ViewBinding(final TestNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.center_title = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'center_title'", TextView.class);
    // One lookup serves both the field and the listener, and the error text names both so a
    // missing id reports each use.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'click'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    viewRlBack = view;
    // Repeated clicks arriving together are dropped, and the remaining clicks reach the activity's
    // click method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'click'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    viewTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_peopleCounts = Utils.findRequiredViewAsType(source, R.id.tv_peopleCounts, "field 'tv_peopleCounts'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TestNoticeActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.center_title = null;
    target.rl_back = null;
    target.tv_start = null;
    target.img_top = null;
    target.tv_name = null;
    target.tv_peopleCounts = null;
    target.tv_time = null;
    target.web = null;
    target.sml = null;

    // Listeners are removed through the separately kept references, since the activity's fields
    // are already null by now.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
  }
}
