/*
 * Fills DetailedFormView's three view fields from a source view, routes clicks on both add
 * controls to its onClick, and clears all of it in unbind. Each required lookup fails at once if
 * its id is absent or has the wrong type.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class DetailedFormView_ViewBinding implements Unbinder {
  private DetailedFormView target;

  private View llDetailedFormAddView;

  private View tvDetailedFormAddView;

  @UiThread
  public DetailedFormView_ViewBinding(DetailedFormView target) {
    // Uses the target as its own source; binding with a separate inflated view, as
    // DetailedFormView does, goes through the two-argument constructor.
    this(target, target);
  }

  @UiThread
  public DetailedFormView_ViewBinding(final DetailedFormView target, View source) {
    this.target = target;

    View view;
    target.ll_detailedForm_list = Utils.findRequiredViewAsType(source, R.id.ll_detailedForm_list, "field 'll_detailedForm_list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_detailedForm_add, "field 'll_detailedForm_add' and method 'onClick'");
    target.ll_detailedForm_add = Utils.castView(view, R.id.ll_detailedForm_add, "field 'll_detailedForm_add'", RelativeLayout.class);
    llDetailedFormAddView = view;
    // Both controls call the same onClick; the debouncing listener ignores a second click until
    // its re-enable post has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detailedForm_add, "field 'tv_detailedForm_add' and method 'onClick'");
    target.tv_detailedForm_add = Utils.castView(view, R.id.tv_detailedForm_add, "field 'tv_detailedForm_add'", TextView.class);
    tvDetailedFormAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedFormView target = this.target;
    // unbind works only once, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_detailedForm_list = null;
    target.ll_detailedForm_add = null;
    target.tv_detailedForm_add = null;

    // Listeners are removed so the views no longer call back into the target.
    llDetailedFormAddView.setOnClickListener(null);
    llDetailedFormAddView = null;
    tvDetailedFormAddView.setOnClickListener(null);
    tvDetailedFormAddView = null;
  }
}
