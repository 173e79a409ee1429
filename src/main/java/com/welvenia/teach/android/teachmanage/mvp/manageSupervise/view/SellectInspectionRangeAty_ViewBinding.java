/*
 * Connects the three tab labels of SellectInspectionRangeAty to its fields and sends their clicks
 * to its onClickEvent method, which picks the tab by view id. The constructor must run after the
 * content view is set, since each label is a required lookup that fails when absent. unbind then
 * clears the three fields, detaches each listener and can be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SellectInspectionRangeAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SellectInspectionRangeAty target;

  /**
   * Kept so unbind can detach the people label's listener; the next two fields do the same for the
   * office and teaching labels.
   */
  private View view2131499184;

  private View view2131499158;

  private View view2131499341;

  @UiThread
  public SellectInspectionRangeAty_ViewBinding(SellectInspectionRangeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellectInspectionRangeAty_ViewBinding(final SellectInspectionRangeAty target, View source) {
    this.target = target;

    View view;
    // The label is both stored and clickable, so one lookup feeds the field and the listener.
    view = Utils.findRequiredView(source, R.id.tvPerson, "field 'tvPerson' and method 'onClickEvent'");
    target.tvPerson = Utils.castView(view, R.id.tvPerson, "field 'tvPerson'", TextView.class);
    view2131499184 = view;
    // The debouncing listener filters rapid repeated taps before forwarding the tapped view to
    // onClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOfficePlace, "field 'tvOfficePlace' and method 'onClickEvent'");
    target.tvOfficePlace = Utils.castView(view, R.id.tvOfficePlace, "field 'tvOfficePlace'", TextView.class);
    view2131499158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTeachPlace, "field 'tvTeachPlace' and method 'onClickEvent'");
    target.tvTeachPlace = Utils.castView(view, R.id.tvTeachPlace, "field 'tvTeachPlace'", TextView.class);
    view2131499341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellectInspectionRangeAty target = this.target;
    // A second unbind throws rather than detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPerson = null;
    target.tvOfficePlace = null;
    target.tvTeachPlace = null;

    // Removing the listeners releases the activity they reference through target.
    view2131499184.setOnClickListener(null);
    view2131499184 = null;
    view2131499158.setOnClickListener(null);
    view2131499158 = null;
    view2131499341.setOnClickListener(null);
    view2131499341 = null;
  }
}
