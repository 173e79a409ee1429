/*
 * Binds the views of the AppealDetailAty layout into the activity's fields, wires its two buttons
 * to one click handler, and undoes all of it in unbind. The constructors look up each view under a
 * root view and store it on the target. They also keep the two clickable views in their own
 * fields, so unbind can still detach their listeners after the target's fields are nulled. unbind
 * may run once per binding, and a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class AppealDetailAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks the binding as already
   * cleared.
   */
  private AppealDetailAty target;

  private View view2131493310;

  private View view2131493226;

  @UiThread
  public AppealDetailAty_ViewBinding(AppealDetailAty target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealDetailAty_ViewBinding(final AppealDetailAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has another type, so a layout change shows up at bind time.
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131493310 = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap reaches onViewClicked once, with the clicked view passed
    // along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    view2131493226 = view;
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
    AppealDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserHeadico = null;
    target.tvName = null;
    target.tvTitle = null;
    target.sv = null;
    target.btnOk = null;
    target.btnCancle = null;

    // The listeners are removed through the saved views because the target's button fields were
    // already set to null above.
    view2131493310.setOnClickListener(null);
    view2131493310 = null;
    view2131493226.setOnClickListener(null);
    view2131493226 = null;
  }
}
