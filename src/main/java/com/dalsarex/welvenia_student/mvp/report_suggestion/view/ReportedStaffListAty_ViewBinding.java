/*
 * Connects ReportedStaffListAty to its layout. The two-argument constructor looks up the required
 * views by id and stores them in the activity's fields. It also attaches debouncing click
 * listeners to tv_tips, img_cc and rel_null, and each of these calls onViewClicked. The
 * one-argument form searches the activity window's decor view instead. unbind reverses this by
 * nulling the fields and detaching the listeners. It throws on a second call, because the first
 * call clears target.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ReportedStaffListAty_ViewBinding implements Unbinder {
  private ReportedStaffListAty target;

  /**
   * The clicked views are kept here only so that unbind can remove their listeners.
   */
  private View tvTipsView;
  private View imgCcView;
  private View relNullView;

  @UiThread
  public ReportedStaffListAty_ViewBinding(ReportedStaffListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportedStaffListAty_ViewBinding(final ReportedStaffListAty target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    // tv_tips is both the mTextTip field and a click target, so this single lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'mTextTip' and method 'onViewClicked'");
    target.mTextTip = Utils.castView(view, R.id.tv_tips, "field 'mTextTip'", TextView.class);
    tvTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view2F = Utils.findRequiredView(source, R.id.view_2f, "field 'view2F'");
    view = Utils.findRequiredView(source, R.id.img_cc, "method 'onViewClicked'");
    imgCcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    ReportedStaffListAty target = this.target;
    // target also serves as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTextTip = null;
    target.view2F = null;

    tvTipsView.setOnClickListener(null);
    tvTipsView = null;
    imgCcView.setOnClickListener(null);
    imgCcView = null;
    relNullView.setOnClickListener(null);
    relNullView = null;
  }
}
