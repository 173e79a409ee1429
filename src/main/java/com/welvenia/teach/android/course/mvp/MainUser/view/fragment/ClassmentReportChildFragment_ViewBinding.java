/*
 * Connects the fragment's bound fields and its click handler to views in the inflated layout, and
 * undoes that on unbind. The constructor looks up each required view by id, casts it and assigns
 * it to the fragment. unbind nulls the same fields and detaches the click listener.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.course.R;

public class ClassmentReportChildFragment_ViewBinding implements Unbinder {
  private ClassmentReportChildFragment target;

  private View assTimeValueLLView;

  @UiThread
  public ClassmentReportChildFragment_ViewBinding(final ClassmentReportChildFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so a missing view produces an error that
    // points to them.
    view = Utils.findRequiredView(source, R.id.ass_time_total_ll, "field 'assTimeValueLL' and method 'onViewClicked'");
    target.assTimeValueLL = Utils.castView(view, R.id.ass_time_total_ll, "field 'assTimeValueLL'", RelativeLayout.class);
    // The view is kept here so that unbind can remove its listener later.
    assTimeValueLLView = view;
    // Taps are forwarded to onViewClicked through a debouncing listener. That listener drops some
    // rapid repeat taps before the fragment's own guard runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.assTimeValueTV = Utils.findRequiredViewAsType(source, R.id.ass_time_value_tv, "field 'assTimeValueTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ass_info_list, "field 'recyclerView'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassmentReportChildFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assTimeValueLL = null;
    target.assTimeValueTV = null;
    target.recyclerView = null;

    // Clearing the listener stops the view from holding a reference to the fragment through the
    // anonymous class.
    assTimeValueLLView.setOnClickListener(null);
    assTimeValueLLView = null;
  }
}
