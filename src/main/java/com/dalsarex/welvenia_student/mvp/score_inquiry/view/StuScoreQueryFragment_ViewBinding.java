/*
 * Connects StuScoreQueryFragment's view fields to its inflated layout and routes clicks on the
 * four picker rows to the fragment's handlers. The row views are kept in their own fields, so
 * unbind can detach their listeners after the fragment's fields are nulled. unbind may run only
 * once.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ClearEditText;
import com.dalsarex.welvenia_student.R;

public class StuScoreQueryFragment_ViewBinding implements Unbinder {
  private StuScoreQueryFragment target;

  /**
   * Kept apart from the fragment's fields because unbind clears those before it removes the
   * listeners.
   */
  private View llLeftView;

  private View llRightView;

  private View llClassView;

  private View llTypeView;

  @UiThread
  public StuScoreQueryFragment_ViewBinding(final StuScoreQueryFragment target, View source) {
    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    View view;
    // The row is looked up as a plain view first, so the same reference can take the listener and
    // be stored, then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onLlLeftClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap opens one picker
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlLeftClicked();
      }
    });
    target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onLlRightClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlRightClicked();
      }
    });
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    // The class row calls onViewClicked, the handler that opens the grade-and-class picker.
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    llClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onLlTypeClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTypeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StuScoreQueryFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvHint = null;
    target.etSearch = null;
    target.tvDepartment = null;
    target.llLeft = null;
    target.tvMajor = null;
    target.llRight = null;
    target.tvClass = null;
    target.mRecycleView = null;
    target.llClass = null;
    target.tvType = null;
    target.llType = null;

    // Listeners are removed so the views no longer reference the fragment through their click
    // callbacks.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
  }
}
