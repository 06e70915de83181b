/*
 * Binds the widgets of DynamicDetActivity's layout to the activity's fields and routes taps on
 * eight of them to the activity's click method. The constructor looks up each id in the source
 * view, casts the view to the field's type and stores it on the target. Clickable views are also
 * kept in this object's own fields, so that unbind can detach their listeners later. unbind
 * reverses this work once: it clears the target reference, nulls every bound field and removes
 * each listener. A second call to unbind throws.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicDetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there uses it to detect a repeated unbind.
   */
  private DynamicDetActivity target;

  /**
   * Holds the rl_back view so unbind can remove its listener; each of the seven view fields below
   * does the same for its own clickable widget.
   */
  private View view7f0907dc;

  private View view7f0904c7;

  private View view7f090a25;

  private View view7f0905dd;

  private View view7f090ac7;

  private View view7f0905d1;

  private View view7f0909d7;

  private View view7f0907ed;

  public DynamicDetActivity_ViewBinding(DynamicDetActivity target) {
    // When only the activity is given, lookups run against its window decor view, so the
    // activity's layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetActivity_ViewBinding(final DynamicDetActivity target, View source) {
    this.target = target;

    // Throws, naming the field in the message, if the id is absent from the layout or the view is
    // not a RecyclerView; every required lookup below behaves the same way.
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    View view;
    // Each clickable widget is first found as a plain View and then cast for the field, so the
    // same instance serves both the field and the listener registration.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'click'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    view7f0907dc = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so a quick double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable widgets share this one handler, which receives the tapped view and
        // has to tell the widgets apart by it.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_userHeader, "field 'img_userHeader' and method 'click'");
    target.img_userHeader = Utils.castView(view, R.id.img_userHeader, "field 'img_userHeader'", ImageView.class);
    view7f0904c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userName, "field 'tv_userName' and method 'click'");
    target.tv_userName = Utils.castView(view, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    view7f090ac7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'click'");
    target.tv_follow = Utils.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    view7f090a25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Display-only widgets get no listener and no field of their own here, so unbind only nulls
    // them on the target.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.img_prize = Utils.findRequiredViewAsType(source, R.id.img_prize, "field 'img_prize'", ImageView.class);
    target.tv_prize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tv_prize'", TextView.class);
    target.img_collection = Utils.findRequiredViewAsType(source, R.id.img_collection, "field 'img_collection'", ImageView.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.tv_commentCounts = Utils.findRequiredViewAsType(source, R.id.tv_commentCounts, "field 'tv_commentCounts'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_like, "field 'ly_like' and method 'click'");
    target.ly_like = Utils.castView(view, R.id.ly_like, "field 'ly_like'", LinearLayout.class);
    view7f0905dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_collection, "field 'ly_collection' and method 'click'");
    target.ly_collection = Utils.castView(view, R.id.ly_collection, "field 'ly_collection'", LinearLayout.class);
    view7f0905d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addComment, "field 'tv_addComment' and method 'click'");
    target.tv_addComment = Utils.castView(view, R.id.tv_addComment, "field 'tv_addComment'", TextView.class);
    view7f0909d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_bookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tv_bookName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'click'");
    target.rl_more = Utils.castView(view, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    view7f0907ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.imgVip, "field 'imgVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicDetActivity target = this.target;
    // A second unbind throws here instead of going on to use fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so even if a later step fails, this
    // binding cannot be unbound again.
    this.target = null;

    target.rv_comment = null;
    target.rl_back = null;
    target.img_userHeader = null;
    target.tv_userName = null;
    target.tv_follow = null;
    target.tv_content = null;
    target.tv_time = null;
    target.img_prize = null;
    target.tv_prize = null;
    target.img_collection = null;
    target.tv_collection = null;
    target.tv_commentCounts = null;
    target.tv_nodata = null;
    target.sml = null;
    target.ly_like = null;
    target.ly_collection = null;
    target.tv_addComment = null;
    target.tv_bookName = null;
    target.rl_more = null;
    target.rv_img = null;
    target.imgVip = null;

    // Removing each listener stops the widget from keeping a reference to the anonymous listener,
    // which itself holds the activity through target.
    view7f0907dc.setOnClickListener(null);
    view7f0907dc = null;
    view7f0904c7.setOnClickListener(null);
    view7f0904c7 = null;
    view7f090ac7.setOnClickListener(null);
    view7f090ac7 = null;
    view7f090a25.setOnClickListener(null);
    view7f090a25 = null;
    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;
    view7f0909d7.setOnClickListener(null);
    view7f0909d7 = null;
    view7f0907ed.setOnClickListener(null);
    view7f0907ed = null;
  }
}
