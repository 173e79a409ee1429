/*
 * Connects SelectOrSearchStudentAty's bound fields and click handlers. The constructor looks up
 * each view in the source view (the window's decor view by default) and fails if one is missing.
 * Clicks on tvSubmit and rel_null go through debouncing listeners to onViewClicked. unbind may run
 * only once: it nulls the fields and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SelectOrSearchStudentAty_ViewBinding implements Unbinder {
  private SelectOrSearchStudentAty target;

  /**
   * Kept only so unbind can detach the click listeners from these two views.
   */
  private View tvSubmitView;
  private View relNullView;

  @UiThread
  public SelectOrSearchStudentAty_ViewBinding(SelectOrSearchStudentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOrSearchStudentAty_ViewBinding(final SelectOrSearchStudentAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so
    // layout changes must keep these ids and classes.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap on submit does not post
    // the return events twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    relNullView = view;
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
    SelectOrSearchStudentAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the IllegalStateException check.
    this.target = null;

    target.mRecyclerview = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;
    target.tvTips = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    relNullView.setOnClickListener(null);
    relNullView = null;
  }
}
