/*
 * Binds the list, counter, submit and bottom views of SelectOrSearchStudentAty and wires two click
 * targets to its onViewClicked. Views are looked up by ID in the source view and cast, and
 * ButterKnife throws if one is missing or has the wrong type. The clickable views are kept so that
 * unbind can detach their listeners. unbind may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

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

  private View tvSubmitView;
  private View relNullView;

  @UiThread
  public SelectOrSearchStudentAty_ViewBinding(SelectOrSearchStudentAty target) {
    // The decor view covers the whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOrSearchStudentAty_ViewBinding(final SelectOrSearchStudentAty target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    View view;
    // The view is looked up once, then cast for the field and kept for its listener, so tvSubmit
    // serves as both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap on submit does not post the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // rel_null has no field; it is kept only in relNullView so its listener can be removed later.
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
    // Clearing target first makes a second unbind throw instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;
    target.tvTips = null;

    // Removing the listeners drops their reference to the activity, which the fields being nulled
    // alone would leave in place.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    relNullView.setOnClickListener(null);
    relNullView = null;
  }
}
