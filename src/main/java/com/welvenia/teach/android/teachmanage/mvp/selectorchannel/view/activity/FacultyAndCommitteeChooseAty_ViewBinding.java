/*
 * Binds FacultyAndCommitteeChooseAty's annotated fields to views found by id, and routes clicks on
 * the back image, radio group and pager to its onViewClicked. The constructor must run before the
 * activity touches those fields. unbind reverses every assignment and listener, and it may be
 * called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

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
import com.welvenia.teach.android.teachmanage.R;

public class FacultyAndCommitteeChooseAty_ViewBinding implements Unbinder {
  private FacultyAndCommitteeChooseAty target;

  private View imgBackView;
  private View rgView;
  private View viewpagerView;

  @UiThread
  public FacultyAndCommitteeChooseAty_ViewBinding(FacultyAndCommitteeChooseAty target) {
    // Binds against the window's decor view, so every id must be present somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacultyAndCommitteeChooseAty_ViewBinding(final FacultyAndCommitteeChooseAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, so a layout without
    // img_back fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The raw view is kept so unbind can detach the listener after the target's field is cleared.
    imgBackView = view;
    // Debounced listener that forwards the click to onViewClicked; rg and viewpager get the same
    // wiring below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step and throws with the given description if
    // either step fails.
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rg, "field 'rg' and method 'onViewClicked'");
    target.rg = Utils.castView(view, R.id.rg, "field 'rg'", RadioGroup.class);
    rgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager' and method 'onViewClicked'");
    target.viewpager = Utils.castView(view, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
    viewpagerView = view;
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
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.viewpager = null;

    // Removing the listeners drops their references back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rgView.setOnClickListener(null);
    rgView = null;
    viewpagerView.setOnClickListener(null);
    viewpagerView = null;
  }
}
