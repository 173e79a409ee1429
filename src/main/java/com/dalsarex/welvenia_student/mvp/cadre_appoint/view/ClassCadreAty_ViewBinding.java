/*
 * Binds ClassCadreAty's two labels, its grid and its cancel and confirm buttons by id, and sends
 * clicks on both buttons to the activity's onViewClicked; unbind nulls those fields, removes both
 * listeners and throws if called twice.
 */
package com.dalsarex.welvenia_student.mvp.cadre_appoint.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderGridView;
import com.dalsarex.welvenia_student.R;

public class ClassCadreAty_ViewBinding implements Unbinder {
  private ClassCadreAty target;

  /**
   * Keeps the two clickable views so unbind can detach their listeners, which hold the activity.
   */
  private View view2131493226;

  private View view2131493310;

  @UiThread
  public ClassCadreAty_ViewBinding(ClassCadreAty target) {
    // Binds against the window's decor view, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassCadreAty_ViewBinding(final ClassCadreAty target, View source) {
    this.target = target;

    View view;
    target.tvPosName = Utils.findRequiredViewAsType(source, R.id.tvPosName, "field 'tvPosName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    // Both buttons are cast to TextView; the debounced listener passes the clicked view, which
    // onViewClicked switches on by id.
    target.btnCancle = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'"), R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    view2131493226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnOk = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'"), R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131493310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvMan = Utils.findRequiredViewAsType(source, R.id.gv_man, "field 'gvMan'", HeaderGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCadreAty target = this.target;
    // A second call finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosName = null;
    target.tvClassName = null;
    target.btnCancle = null;
    target.btnOk = null;
    target.gvMan = null;

    view2131493226.setOnClickListener(null);
    view2131493226 = null;
    view2131493310.setOnClickListener(null);
    view2131493310 = null;
  }
}
