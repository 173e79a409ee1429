/*
 * Connects the select-person and submit views in a CheckFrequentMeetingUserFragment's root view to
 * its onViewClicked method, and later disconnects them. The constructor finds each required view,
 * keeps a reference, and sets a debouncing listener that forwards the clicked view. unbind drops
 * the fragment and both listeners and may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CheckFrequentMeetingUserFragment_ViewBinding implements Unbinder {
  private CheckFrequentMeetingUserFragment target;

  private View view7f0c1914;

  private View view7f0c193a;

  @UiThread
  public CheckFrequentMeetingUserFragment_ViewBinding(final CheckFrequentMeetingUserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the quoted text names the binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "method 'onViewClicked'");
    view7f0c1914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    view7f0c193a = view;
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
    // target is nulled just below, so a second unbind call always ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener holds the fragment, so clearing it and then the view reference lets the views
    // stop pointing at the fragment.
    view7f0c1914.setOnClickListener(null);
    view7f0c1914 = null;
    view7f0c193a.setOnClickListener(null);
    view7f0c193a = null;
  }
}
