/*
 * Fills FilterView's left and right filter texts from a source view tree and clears them on
 * unbind. Each id must be present under the source, or the lookup throws. unbind may run only
 * once, and a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class FilterView_ViewBinding implements Unbinder {
  private FilterView target;

  @UiThread
  public FilterView_ViewBinding(FilterView target) {
    // With no separate source given, the lookups start at the FilterView itself.
    this(target, target);
  }

  @UiThread
  public FilterView_ViewBinding(FilterView target, View source) {
    this.target = target;

    target.tv_form_filter_left = Utils.findRequiredViewAsType(source, R.id.tv_form_filter_left, "field 'tv_form_filter_left'", TextView.class);
    target.tv_form_filter_right = Utils.findRequiredViewAsType(source, R.id.tv_form_filter_right, "field 'tv_form_filter_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_form_filter_left = null;
    target.tv_form_filter_right = null;
  }
}
