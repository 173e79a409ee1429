/*
 * Binds InspectionUserAty to its layout: the constructor stores the tips text, count text,
 * select-all row, select-all box and person list in the activity's fields. It routes clicks on the
 * search row and the submit button through debounced listeners to onViewClick. unbind nulls target
 * first, so a repeat call throws, then clears those fields and detaches both click listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class InspectionUserAty_ViewBinding implements Unbinder {
  private InspectionUserAty target;

  private View relSearchView;

  private View tvSubmitView;

  @UiThread
  public InspectionUserAty_ViewBinding(InspectionUserAty target) {
    // Without an explicit root, the activity window's decor view is used to find every view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionUserAty_ViewBinding(final InspectionUserAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field when the id is missing
    // or the view has another type.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tv_sel_count = Utils.findRequiredViewAsType(source, R.id.tv_sel_count, "field 'tv_sel_count'", TextView.class);
    target.ll_sellect_all = Utils.findRequiredViewAsType(source, R.id.ll_sellect_all, "field 'll_sellect_all'", LinearLayout.class);
    target.checkBoxAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'checkBoxAll'", CheckBox.class);
    target.exlist_person = Utils.findRequiredViewAsType(source, R.id.exlist_person, "field 'exlist_person'", ExpandableListView.class);
    // Both clickable views share onViewClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClick'");
    relSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionUserAty target = this.target;
    // target doubles as the bound flag: it is non-null only between construction and the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tv_sel_count = null;
    target.ll_sellect_all = null;
    target.checkBoxAll = null;
    target.exlist_person = null;

    relSearchView.setOnClickListener(null);
    relSearchView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
