/*
 * Connects MyProfileActivity to its layout. The constructor looks up each required view under a
 * root view and casts it into the activity's matching field. Ten of those views also get a click
 * listener that forwards to the activity's onViewClicked. The ten clickable views are kept in this
 * binding's own fields so that unbind can null the activity's fields and detach every listener.
 * The constructor must run after the activity's content view exists, because every lookup is
 * required, and unbind may run only once per binding.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoRenBookSound.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MyProfileActivity target;

  /**
   * Each view below got a listener in the constructor and is held only so unbind can clear that
   * listener; the activity's field for the same view is nulled separately.
   */
  private View rivSelectorClickView;
  private View lySexClickView;
  private View tvSaveClickView;
  private View lyBirthdayClickView;
  private View lyZoneClickView;
  private View lyNameClickView;
  private View lyNickNameClickView;
  private View lySchoolClickView;
  private View lyEduClickView;
  private View lyEmailClickView;

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: it is cast into the activity's field, stored for
    // unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.riv_selector, "field 'rivSelector' and method 'onViewClicked'");
    target.rivSelector = Utils.castView(view, R.id.riv_selector, "field 'rivSelector'", RoundedImageView.class);
    rivSelectorClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, so a double tap does not run onViewClicked twice; the tapped view
    // is passed on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a field but no listener, so unbind has nothing to detach for them.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_sex, "field 'ly_sex' and method 'onViewClicked'");
    target.ly_sex = Utils.castView(view, R.id.ly_sex, "field 'ly_sex'", LinearLayout.class);
    lySexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tvRealName, "field 'tvRealName'", TextView.class);
    target.tvStudentNo = Utils.findRequiredViewAsType(source, R.id.tvStudentNo, "field 'tvStudentNo'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    target.tvProvence = Utils.findRequiredViewAsType(source, R.id.tvProvence, "field 'tvProvence'", TextView.class);
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tvEdu, "field 'tvEdu'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_birthday, "field 'ly_birthday' and method 'onViewClicked'");
    target.ly_birthday = Utils.castView(view, R.id.ly_birthday, "field 'ly_birthday'", LinearLayout.class);
    lyBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyZone, "field 'lyZone' and method 'onViewClicked'");
    target.lyZone = Utils.castView(view, R.id.lyZone, "field 'lyZone'", LinearLayout.class);
    lyZoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_name, "field 'ly_name' and method 'onViewClicked'");
    target.ly_name = Utils.castView(view, R.id.ly_name, "field 'ly_name'", LinearLayout.class);
    lyNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_nickName, "field 'ly_nickName' and method 'onViewClicked'");
    target.ly_nickName = Utils.castView(view, R.id.ly_nickName, "field 'ly_nickName'", LinearLayout.class);
    lyNickNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_school, "field 'ly_school' and method 'onViewClicked'");
    target.ly_school = Utils.castView(view, R.id.ly_school, "field 'ly_school'", LinearLayout.class);
    lySchoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_edu, "field 'ly_edu' and method 'onViewClicked'");
    target.ly_edu = Utils.castView(view, R.id.ly_edu, "field 'ly_edu'", LinearLayout.class);
    lyEduClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyEmail, "field 'lyEmail' and method 'onViewClicked'");
    target.lyEmail = Utils.castView(view, R.id.lyEmail, "field 'lyEmail'", LinearLayout.class);
    lyEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, so this view can be bound after its clickable row.
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling this.target before anything else makes a repeated
    // unbind throw instead of clearing the activity twice.
    MyProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that reads these activity fields sees null, so no view access may follow
    // unbind.
    target.rivSelector = null;
    target.tvId = null;
    target.tv_nickName = null;
    target.ly_sex = null;
    target.tvSex = null;
    target.tv_birthday = null;
    target.tvRealName = null;
    target.tvStudentNo = null;
    target.tvSchool = null;
    target.tvProvence = null;
    target.tvEdu = null;
    target.tv_phone = null;
    target.tvSave = null;
    target.ly_birthday = null;
    target.lyZone = null;
    target.ly_name = null;
    target.ly_nickName = null;
    target.ly_school = null;
    target.ly_edu = null;
    target.lyEmail = null;
    target.tv_email = null;

    // Setting each listener to null removes the anonymous listener, which references the activity,
    // from its view; the binding's own reference to the view is then dropped too.
    rivSelectorClickView.setOnClickListener(null);
    rivSelectorClickView = null;
    lySexClickView.setOnClickListener(null);
    lySexClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    lyBirthdayClickView.setOnClickListener(null);
    lyBirthdayClickView = null;
    lyZoneClickView.setOnClickListener(null);
    lyZoneClickView = null;
    lyNameClickView.setOnClickListener(null);
    lyNameClickView = null;
    lyNickNameClickView.setOnClickListener(null);
    lyNickNameClickView = null;
    lySchoolClickView.setOnClickListener(null);
    lySchoolClickView = null;
    lyEduClickView.setOnClickListener(null);
    lyEduClickView = null;
    lyEmailClickView.setOnClickListener(null);
    lyEmailClickView = null;
  }
}
