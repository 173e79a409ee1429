/*
 * Fills and clears the two TextView fields of FilterView by looking up required views by id in a
 * source view. The one-argument constructor searches the FilterView itself.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class FilterView_ViewBinding implements Unbinder {
  private FilterView target;

  @UiThread
  public FilterView_ViewBinding(FilterView target) {
    this(target, target);
  }

  @UiThread
  public FilterView_ViewBinding(FilterView target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without the id or with a view of another type fails
    // here instead of leaving the field null.
    target.tv_form_filter_left = Utils.findRequiredViewAsType(source, R.id.tv_form_filter_left, "field 'tv_form_filter_left'", TextView.class);
    target.tv_form_filter_right = Utils.findRequiredViewAsType(source, R.id.tv_form_filter_right, "field 'tv_form_filter_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_form_filter_left = null;
    target.tv_form_filter_right = null;
  }
}
