/*
 * Binds CheckApproveAty's list, both buttons and the bottom bar, and clears them again on unbind.
 * The constructor finds each required view in the source (by default the window's decor view) and
 * stores it on the activity's fields. Clicks on either button go to onViewClicked through a
 * debouncing listener. The two button views are kept so that unbind can remove their listeners.
 * unbind then nulls the bound fields and throws if the bindings were already cleared.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class CheckApproveAty_ViewBinding implements Unbinder {
  private CheckApproveAty target;

  /**
   * Kept only so that unbind can detach the cancel button's listener.
   */
  private View view7ef;

  private View view7f0;

  @UiThread
  public CheckApproveAty_ViewBinding(CheckApproveAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckApproveAty_ViewBinding(final CheckApproveAty target, View source) {
    this.target = target;

    View view;
    target.rvReviewClass = Utils.findRequiredViewAsType(source, R.id.rv_review_class, "field 'rvReviewClass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    view7ef = view;
    // The debouncing listener drops taps that come in quick succession before they reach
    // onViewClicked, which receives the clicked view to switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view7f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckApproveAty target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReviewClass = null;
    target.btnCancle = null;
    target.btnOk = null;
    target.linBottom = null;

    view7ef.setOnClickListener(null);
    view7ef = null;
    view7f0.setOnClickListener(null);
    view7f0 = null;
  }
}
