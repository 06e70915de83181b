/*
 * Connects SystemBookDetailsActivity's annotated view fields and its onClick handler to the
 * inflated layout, and undoes that in unbind. The constructor looks up each view by id, failing if
 * a view is missing or of the wrong type, and assigns it to the activity's package-visible field.
 * The two tab layouts also get listeners that forward to onClick. unbind clears the fields and the
 * listeners, and it may be called only once.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemBookDetailsActivity_ViewBinding implements Unbinder {
  private SystemBookDetailsActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's field has been set to
   * null.
   */
  private View viewLyIntroduction;

  private View viewLyBook;

  public SystemBookDetailsActivity_ViewBinding(SystemBookDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity view
    // tree. The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SystemBookDetailsActivity_ViewBinding(final SystemBookDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.image_books = Utils.findRequiredViewAsType(source, R.id.image_books, "field 'image_books'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_counts = Utils.findRequiredViewAsType(source, R.id.tv_counts, "field 'tv_counts'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the field and the listener, and the error text names both so a
    // missing id reports each use.
    view = Utils.findRequiredView(source, R.id.ly_introduction, "field 'ly_introduction' and method 'onClick'");
    target.ly_introduction = Utils.castView(view, R.id.ly_introduction, "field 'ly_introduction'", LinearLayout.class);
    viewLyIntroduction = view;
    // DebouncingOnClickListener drops a repeated click that arrives together with another. It
    // passes the remaining clicks to the activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.view_introduction = Utils.findRequiredViewAsType(source, R.id.view_introduction, "field 'view_introduction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_book, "field 'ly_book' and method 'onClick'");
    target.ly_book = Utils.castView(view, R.id.ly_book, "field 'ly_book'", LinearLayout.class);
    viewLyBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_book = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tv_book'", TextView.class);
    target.view_book = Utils.findRequiredViewAsType(source, R.id.view_book, "field 'view_book'", ImageView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SystemBookDetailsActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_books = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_counts = null;
    target.viewPager = null;
    target.ly_introduction = null;
    target.tv_introduction = null;
    target.view_introduction = null;
    target.ly_book = null;
    target.tv_book = null;
    target.view_book = null;
    target.sml = null;

    // Listeners are removed through the separately kept references, since the activity's fields
    // are already null by now.
    viewLyIntroduction.setOnClickListener(null);
    viewLyIntroduction = null;
    viewLyBook.setOnClickListener(null);
    viewLyBook = null;
  }
}
