/*
 * Butter Knife binding that assigns the fragment's list, empty-state text and filter icon from its
 * inflated view, and routes filter-icon clicks to onViewClicked through a debouncing listener.
 * unbind nulls those fields and detaches the icon's listener, and it may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PayRegisterListFrag_ViewBinding implements Unbinder {
  private PayRegisterListFrag target;

  /**
   * Kept so unbind can remove the click listener after the fragment's ivFiler field has been
   * nulled.
   */
  private View viewIvFiler;

  @UiThread
  public PayRegisterListFrag_ViewBinding(final PayRegisterListFrag target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // A missing id fails here at bind time instead of showing up later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_filer, "field 'ivFiler' and method 'onViewClicked'");
    target.ivFiler = Utils.castView(view, R.id.iv_filer, "field 'ivFiler'", ImageView.class);
    viewIvFiler = view;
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
    PayRegisterListFrag target = this.target;
    // target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoData = null;
    target.ivFiler = null;

    // Detaching the listener stops the icon from holding the fragment through its captured
    // reference.
    viewIvFiler.setOnClickListener(null);
    viewIvFiler = null;
  }
}
