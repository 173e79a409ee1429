/*
 * Binds InspectionRangeAty to its layout: the constructor finds the two content text views and
 * stores them in the activity's fields. It also puts debounced click listeners on the person row,
 * range row and submit view, and each listener forwards the clicked view to onClickEvent. The
 * three clicked views are kept so that unbind can remove their listeners. unbind also clears the
 * activity's fields and nulls target first, so a second unbind throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class InspectionRangeAty_ViewBinding implements Unbinder {
  private InspectionRangeAty target;

  private View rlSelPersonView;

  private View rlSelRangeView;

  private View tvSubmitView;

  @UiThread
  public InspectionRangeAty_ViewBinding(InspectionRangeAty target) {
    // Without an explicit root, the activity window's decor view is searched, which covers the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionRangeAty_ViewBinding(final InspectionRangeAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field or method when the id
    // is missing or has another type.
    target.tvContentPerson = Utils.findRequiredViewAsType(source, R.id.tvContentPerson, "field 'tvContentPerson'", TextView.class);
    target.tvContentRange = Utils.findRequiredViewAsType(source, R.id.tvContentRange, "field 'tvContentRange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSelPerson, "method 'onClickEvent'");
    rlSelPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSelRange, "method 'onClickEvent'");
    rlSelRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClickEvent'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionRangeAty target = this.target;
    // target doubles as the bound flag: it is non-null from construction until the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentPerson = null;
    target.tvContentRange = null;

    rlSelPersonView.setOnClickListener(null);
    rlSelPersonView = null;
    rlSelRangeView.setOnClickListener(null);
    rlSelRangeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
