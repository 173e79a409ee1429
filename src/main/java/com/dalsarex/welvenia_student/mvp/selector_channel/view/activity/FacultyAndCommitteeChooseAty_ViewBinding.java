/*
 * Connects FacultyAndCommitteeChooseAty to its layout. It binds five view fields, and clicks on
 * img_back, rg and viewpager all go to onViewClicked. The three clickable views are stored in
 * fields so unbind can remove their listeners. unbind may run only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.activity;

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
import com.dalsarex.welvenia_student.R;

public class FacultyAndCommitteeChooseAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is what marks the binding as already cleared.
   */
  private FacultyAndCommitteeChooseAty target;

  /**
   * Each of these three fields holds one of the clickable views, so unbind can remove its
   * listener.
   */
  private View view2131494428;

  private View view2131497192;

  private View view2131500797;

  @UiThread
  public FacultyAndCommitteeChooseAty_ViewBinding(FacultyAndCommitteeChooseAty target) {
    // Uses the decor view as the root, so all bound ids must exist in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacultyAndCommitteeChooseAty_ViewBinding(final FacultyAndCommitteeChooseAty target,
      View source) {
    this.target = target;

    View view;
    // The same view is used both as the imgBack field and as a click target. castView throws if
    // the view with this id is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131494428 = view;
    // Debounced, so rapid repeated taps on the back button reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    // A listener is attached to the radio group itself as well as to its buttons. The group's
    // click goes to onViewClicked, which has no case for rg.
    view = Utils.findRequiredView(source, R.id.rg, "field 'rg' and method 'onViewClicked'");
    target.rg = Utils.castView(view, R.id.rg, "field 'rg'", RadioGroup.class);
    view2131497192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager gets a click listener that also goes to onViewClicked, which has no case for the
    // pager id.
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager' and method 'onViewClicked'");
    target.viewpager = Utils.castView(view, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
    view2131500797 = view;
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
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.viewpager = null;

    // The listeners are removed in the same order they were set, and each view reference is
    // dropped after its listener is removed.
    view2131494428.setOnClickListener(null);
    view2131494428 = null;
    view2131497192.setOnClickListener(null);
    view2131497192 = null;
    view2131500797.setOnClickListener(null);
    view2131500797 = null;
  }
}
