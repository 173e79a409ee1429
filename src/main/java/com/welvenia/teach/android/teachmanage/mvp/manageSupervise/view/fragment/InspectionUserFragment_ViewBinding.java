/*
 * Wires InspectionUserFragment to its layout: three views are looked up by id into the fragment's
 * fields, and clicks on rel_search and tvSubmit go to onViewClick. unbind undoes this and may run
 * only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class InspectionUserFragment_ViewBinding implements Unbinder {
  private InspectionUserFragment target;

  /**
   * Keeps the clicked views so unbind can detach their listeners.
   */
  private View view2131499322;

  private View view2131497476;

  @UiThread
  public InspectionUserFragment_ViewBinding(final InspectionUserFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws at once, naming the field in the message.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tv_sel_count = Utils.findRequiredViewAsType(source, R.id.tv_sel_count, "field 'tv_sel_count'", TextView.class);
    target.exlist_person = Utils.findRequiredViewAsType(source, R.id.exlist_person, "field 'exlist_person'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClick'");
    view2131497476 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on submit does not post
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClick'");
    view2131499322 = view;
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
    InspectionUserFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tv_sel_count = null;
    target.exlist_person = null;

    // Removing the listeners drops their references to the fragment.
    view2131497476.setOnClickListener(null);
    view2131497476 = null;
    view2131499322.setOnClickListener(null);
    view2131499322 = null;
  }
}
