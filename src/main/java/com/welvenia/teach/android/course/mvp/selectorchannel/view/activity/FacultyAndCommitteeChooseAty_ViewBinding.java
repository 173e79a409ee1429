/*
 * Connects FacultyAndCommitteeChooseAty to its layout by finding each view by resource id in a
 * source view, casting it to its widget type and storing it in the activity's field. The back
 * image, the radio group and the view pager get debounced click listeners that all call the
 * activity's onViewClicked. unbind reverses this by nulling the fields and detaching the three
 * listeners, and it may run only once.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.course.R;

public class FacultyAndCommitteeChooseAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the bindings as already released.
   */
  private FacultyAndCommitteeChooseAty target;

  /**
   * Views that received click listeners are kept so that unbind can detach the listeners from the
   * same instances.
   */
  private View view7f090158;

  private View view7f09022a;

  private View view7f0903c0;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public FacultyAndCommitteeChooseAty_ViewBinding(FacultyAndCommitteeChooseAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacultyAndCommitteeChooseAty_ViewBinding(final FacultyAndCommitteeChooseAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rg, "field 'rg' and method 'onViewClicked'");
    target.rg = Utils.castView(view, R.id.rg, "field 'rg'", RadioGroup.class);
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager' and method 'onViewClicked'");
    target.viewpager = Utils.castView(view, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is nulled first so that a second call reaches the IllegalStateException. Removing the
   * listeners drops the anonymous listeners, which hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    FacultyAndCommitteeChooseAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.viewpager = null;

    view7f090158.setOnClickListener(null);
    view7f090158 = null;
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
  }
}
