/*
 * Binding class for the frequent-attendee fragment. The constructor finds the select-person and
 * submit views in the inflated layout and attaches click listeners that forward to the fragment's
 * onViewClicked. It keeps those views so unbind can detach the listeners later. unbind may run
 * only once.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class CheckFrequentMeetingUserFragment_ViewBinding implements Unbinder {
  private CheckFrequentMeetingUserFragment target;

  private View tvSelPersonView;
  private View tvSubmitView;

  @UiThread
  public CheckFrequentMeetingUserFragment_ViewBinding(final CheckFrequentMeetingUserFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout without this
    // view fails at bind time rather than at click time.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "method 'onViewClicked'");
    tvSelPersonView = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    // A second unbind throws instead of clearing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners breaks the view-to-fragment reference held by the anonymous classes,
    // so the view tree no longer holds the fragment.
    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
