/*
 * Wires DetailedFormView's ButterKnife fields and click handlers. The two-argument constructor
 * looks up the list, the add row and the add text in the source view, and routes clicks on both
 * add views to target.onClick. unbind clears the same fields and listeners. findRequiredView
 * throws when an id is absent, so the layout must contain all three views.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.detailedform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class DetailedFormView_ViewBinding implements Unbinder {
  private DetailedFormView target;

  private View viewLlDetailedFormAdd;

  private View viewTvDetailedFormAdd;

  @UiThread
  public DetailedFormView_ViewBinding(DetailedFormView target) {
    // Uses the target itself as the source, for when the views already sit inside the
    // DetailedFormView.
    this(target, target);
  }

  @UiThread
  public DetailedFormView_ViewBinding(final DetailedFormView target, View source) {
    this.target = target;

    View view;
    target.ll_detailedForm_list = Utils.findRequiredViewAsType(source, R.id.ll_detailedForm_list, "field 'll_detailedForm_list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_detailedForm_add, "field 'll_detailedForm_add' and method 'onClick'");
    target.ll_detailedForm_add = Utils.castView(view, R.id.ll_detailedForm_add, "field 'll_detailedForm_add'", RelativeLayout.class);
    viewLlDetailedFormAdd = view;
    // DebouncingOnClickListener drops clicks that follow before its reset is posted on the main
    // thread, so a rapid double tap on either add view runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detailedForm_add, "field 'tv_detailedForm_add' and method 'onClick'");
    target.tv_detailedForm_add = Utils.castView(view, R.id.tv_detailedForm_add, "field 'tv_detailedForm_add'", TextView.class);
    viewTvDetailedFormAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedFormView target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching already
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_detailedForm_list = null;
    target.ll_detailedForm_add = null;
    target.tv_detailedForm_add = null;

    viewLlDetailedFormAdd.setOnClickListener(null);
    viewLlDetailedFormAdd = null;
    viewTvDetailedFormAdd.setOnClickListener(null);
    viewTvDetailedFormAdd = null;
  }
}
