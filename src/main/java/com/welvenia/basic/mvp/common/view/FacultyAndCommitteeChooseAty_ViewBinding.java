/*
 * Connects the activity's annotated fields to views found under the given root. Clicks on the back
 * button, the radio group and the pager are routed to onViewClicked through debounced listeners.
 * The three clickable views are kept in fields, so unbind can remove their listeners after it
 * clears the activity's view fields.
 */
package com.welvenia.basic.mvp.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.ExtendedViewPager;

public class FacultyAndCommitteeChooseAty_ViewBinding implements Unbinder {
  private FacultyAndCommitteeChooseAty target;

  private View view2131494352;

  private View view2131496908;

  private View view2131500211;

  @UiThread
  public FacultyAndCommitteeChooseAty_ViewBinding(FacultyAndCommitteeChooseAty target) {
    // With no root given, views are looked up in the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacultyAndCommitteeChooseAty_ViewBinding(final FacultyAndCommitteeChooseAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; its message names the field
    // and the method that needed it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131494352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two radio buttons are only bound and get no click listener.
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rg, "field 'rg' and method 'onViewClicked'");
    target.rg = Utils.castView(view, R.id.rg, "field 'rg'", RadioGroup.class);
    view2131496908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager' and method 'onViewClicked'");
    target.viewpager = Utils.castView(view, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
    view2131500211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FacultyAndCommitteeChooseAty target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.viewpager = null;

    // Detaching the listeners means the kept views no longer hold anonymous classes that reference
    // the activity.
    view2131494352.setOnClickListener(null);
    view2131494352 = null;
    view2131496908.setOnClickListener(null);
    view2131496908 = null;
    view2131500211.setOnClickListener(null);
    view2131500211 = null;
  }
}
