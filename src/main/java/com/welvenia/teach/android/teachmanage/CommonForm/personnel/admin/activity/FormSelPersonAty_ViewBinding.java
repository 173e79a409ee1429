/*
 * Binds FormSelPersonAty's view fields by id, wires the search box's click to onViewClicked, and
 * undoes both on unbind.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class FormSelPersonAty_ViewBinding implements Unbinder {
  private FormSelPersonAty target;

  /**
   * Keeps the clicked view so unbind can detach its listener.
   */
  private View view2131495631;

  @UiThread
  public FormSelPersonAty_ViewBinding(FormSelPersonAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormSelPersonAty_ViewBinding(final FormSelPersonAty target, View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The view is fetched untyped first, because the same instance is needed both for the typed
    // field and for the click listener.
    view = Utils.findRequiredView(source, R.id.lin_search, "field 'linSearch' and method 'onViewClicked'");
    target.linSearch = Utils.castView(view, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    view2131495631 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap opens the search screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSelPersonAty target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.linSearch = null;
    target.xtabLayout = null;
    target.viewpager = null;

    // Removing the listener drops the click callback that refers to the activity.
    view2131495631.setOnClickListener(null);
    view2131495631 = null;
  }
}
