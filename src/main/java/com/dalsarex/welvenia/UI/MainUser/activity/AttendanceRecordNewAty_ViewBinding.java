/*
 * Wires the attendance activity's views, including the header layout it recolours. The constructor
 * looks up each required id in the source view, assigns the activity's fields and attaches a
 * debounced back-button listener that calls onViewClicked. unbind nulls those fields and removes
 * the listener, and it throws if the bindings were already cleared.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.NoScrollViewPager;

public class AttendanceRecordNewAty_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value makes a second unbind throw.
   */
  private AttendanceRecordNewAty target;

  /**
   * Holds the back view so its listener can still be removed after the activity's field is
   * cleared.
   */
  private View view2131755342;

  @UiThread
  public AttendanceRecordNewAty_ViewBinding(AttendanceRecordNewAty target) {
    // Looks ids up in the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceRecordNewAty_ViewBinding(final AttendanceRecordNewAty target, View source) {
    this.target = target;

    View view;
    // The header layout is required; if the id is missing, findRequiredViewAsType throws and the
    // quoted field name is used in the error.
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.iv_back, "field 'mback'", ImageView.class);
    view2131755342 = view;
    // The debouncing listener drops rapid repeat taps, so one burst does not call onViewClicked
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRecordNewAty target = this.target;
    // Reading and then clearing target first makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classFindLayout = null;
    target.mback = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // callback.
    view2131755342.setOnClickListener(null);
    view2131755342 = null;
  }
}
