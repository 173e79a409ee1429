/*
 * Binds ClassCadreAty's two labels, its cancel and OK views and its candidate grid from the
 * activity window, and sends clicks on the cancel and OK views to onViewClicked. unbind nulls the
 * activity's fields, detaches both listeners and throws if it is called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderGridView;
import com.welvenia.teach.android.teachmanage.R;

public class ClassCadreAty_ViewBinding implements Unbinder {
  private ClassCadreAty target;

  /**
   * Kept here because unbind clears target.btnCancle before it detaches this view's listener.
   */
  private View btnCancleClickView;

  private View btnOkClickView;

  @UiThread
  public ClassCadreAty_ViewBinding(ClassCadreAty target) {
    // The decor view is the root, so each id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassCadreAty_ViewBinding(final ClassCadreAty target, View source) {
    this.target = target;

    View view;
    target.tvPosName = Utils.findRequiredViewAsType(source, R.id.tvPosName, "field 'tvPosName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    btnCancleClickView = view;
    // Both click sources share onViewClicked, which switches on the view id. The debouncing
    // listener keeps rapid repeat taps from all being forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gvMan = Utils.findRequiredViewAsType(source, R.id.gv_man, "field 'gvMan'", HeaderGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCadreAty target = this.target;
    // A null target means bindings were already cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosName = null;
    target.tvClassName = null;
    target.btnCancle = null;
    target.btnOk = null;
    target.gvMan = null;

    // Detaching the listeners stops these views from holding listeners that reference the
    // activity.
    btnCancleClickView.setOnClickListener(null);
    btnCancleClickView = null;
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
  }
}
