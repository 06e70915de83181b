/*
 * Connects OthersHomepageActivity's fields to views in its layout and sends clicks on six of those
 * views to the activity's onClick. The constructor looks up each id under the source view and
 * stores the typed view in the matching activity field. For clickable views it also keeps the raw
 * view here, so unbind can still reach it later. unbind may run only once: it nulls every activity
 * field it filled, then detaches the six click listeners and drops the saved views, so the
 * activity holds no references to the layout.
 */
package com.ixvera.BoRenBookSound.ui.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// binding for OthersHomepageActivity view hierarchy
public class OthersHomepageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private OthersHomepageActivity target;

  /**
   * This and the next five fields hold the clickable views, so unbind can remove their listeners
   * after the activity's own fields are nulled.
   */
  private View lyFanView;

  private View lyAttentionView;

  private View tvFollowView;

  private View lyLikeAndCollectionView;

  private View ivMoreView;

  private View ivBackView;

  public OthersHomepageActivity_ViewBinding(OthersHomepageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OthersHomepageActivity_ViewBinding(final OthersHomepageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    View view;
    // Clickable views are fetched untyped first, so the same View can be cast into the activity
    // field and also kept here for detaching its listener.
    view = Utils.findRequiredView(source, R.id.ly_fan, "field 'ly_fan' and method 'onClick'");
    target.ly_fan = Utils.castView(view, R.id.ly_fan, "field 'ly_fan'", LinearLayout.class);
    lyFanView = view;
    // The debouncing listener lets one click through and ignores further clicks until it
    // re-enables on the main thread, so a fast double tap reaches onClick once; all six listeners
    // call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_attention, "field 'ly_attention' and method 'onClick'");
    target.ly_attention = Utils.castView(view, R.id.ly_attention, "field 'ly_attention'", LinearLayout.class);
    lyAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_intrduce = Utils.findRequiredViewAsType(source, R.id.tv_intrduce, "field 'tv_intrduce'", TextView.class);
    target.img_age = Utils.findRequiredViewAsType(source, R.id.img_age, "field 'img_age'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_fan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tv_fan'", TextView.class);
    target.tv_pay_attention_to = Utils.findRequiredViewAsType(source, R.id.tv_pay_attention_to, "field 'tv_pay_attention_to'", TextView.class);
    target.tv_likes_and_favorites = Utils.findRequiredViewAsType(source, R.id.tv_likes_and_favorites, "field 'tv_likes_and_favorites'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'onClick'");
    target.tv_follow = Utils.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_likeAndCollection, "field 'ly_likeAndCollection' and method 'onClick'");
    target.ly_likeAndCollection = Utils.castView(view, R.id.ly_likeAndCollection, "field 'ly_likeAndCollection'", LinearLayout.class);
    lyLikeAndCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.imgVip, "field 'imgVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    OthersHomepageActivity target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same set of fields the constructor filled; a field added to the constructor needs
    // a matching line here.
    target.rvContent = null;
    target.ly_fan = null;
    target.ly_attention = null;
    target.iv_header = null;
    target.tv_name = null;
    target.tv_id = null;
    target.tv_intrduce = null;
    target.img_age = null;
    target.tv_age = null;
    target.tv_fan = null;
    target.tv_pay_attention_to = null;
    target.tv_likes_and_favorites = null;
    target.tv_follow = null;
    target.sml = null;
    target.tv_nodata = null;
    target.ly_likeAndCollection = null;
    target.iv_more = null;
    target.iv_back = null;
    target.imgVip = null;

    // Listeners are cleared before the views are dropped because each anonymous listener holds the
    // activity, and the views could otherwise keep it reachable.
    lyFanView.setOnClickListener(null);
    lyFanView = null;
    lyAttentionView.setOnClickListener(null);
    lyAttentionView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    lyLikeAndCollectionView.setOnClickListener(null);
    lyLikeAndCollectionView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
