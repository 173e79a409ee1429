/*
 * Butter Knife binder for DateCheckFragment. The constructor finds each required view by id,
 * stores it in the fragment's fields, and sends clicks on both tab layouts to onClickEvent. unbind
 * clears those fields and listeners and may run only once per binder.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.DateSwitcherView;

public class DateCheckFragment_ViewBinding implements Unbinder {
  private DateCheckFragment target;

  /**
   * The clickable views are kept here so that unbind can still detach their listeners after the
   * fragment's fields are set to null.
   */
  private View tabLayout1View;
  private View tabLayout2View;

  @UiThread
  public DateCheckFragment_ViewBinding(DateCheckFragment target, View source) {
    this.target = target;

    View view;
    // If a view is missing or of the wrong type, binding fails at once, with the quoted field name
    // in the error.
    target.dateSwicher = Utils.findRequiredViewAsType(source, R.id.dateSwicher, "field 'dateSwicher'", DateSwitcherView.class);
    target.tvExamines = Utils.findRequiredViewAsType(source, R.id.tvExamines, "field 'tvExamines'", TextView.class);
    target.tvDisposes = Utils.findRequiredViewAsType(source, R.id.tvDisposes, "field 'tvDisposes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tabLayout1, "field 'tabLayout1' and method 'onClickEvent'");
    target.tabLayout1 = Utils.castView(view, R.id.tabLayout1, "field 'tabLayout1'", LinearLayout.class);
    tabLayout1View = view;
    // Butter Knife's debouncing listener drops a rapid repeat click, so onClickEvent does not run
    // twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabLayout2, "field 'tabLayout2' and method 'onClickEvent'");
    target.tabLayout2 = Utils.castView(view, R.id.tabLayout2, "field 'tabLayout2'", LinearLayout.class);
    tabLayout2View = view;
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
    DateCheckFragment target = this.target;
    // A second unbind throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateSwicher = null;
    target.tvExamines = null;
    target.tvDisposes = null;
    target.tabLayout1 = null;
    target.tabLayout2 = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    tabLayout1View.setOnClickListener(null);
    tabLayout1View = null;
    tabLayout2View.setOnClickListener(null);
    tabLayout2View = null;
  }
}
