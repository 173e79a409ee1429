/*
 * Binds BindMobileAty's annotated view fields to views found in a root view and routes clicks on
 * the clean icon, the get-code text and the bind button to onClickEvent. The one-argument
 * constructor uses the activity window's decor view as the root. Each ButterKnife lookup throws an
 * exception naming the field if the id is missing or the view has the wrong type. unbind nulls the
 * activity's fields, detaches the three click listeners and throws if it is called a second time.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class BindMobileAty_ViewBinding implements Unbinder {
  private BindMobileAty target;

  /**
   * References to the views that received click listeners, kept so that unbind can detach them.
   */
  private View view2131298668;

  private View view2131305002;

  private View view2131296647;

  @UiThread
  public BindMobileAty_ViewBinding(BindMobileAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileAty_ViewBinding(final BindMobileAty target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, and the first missing or mistyped view aborts the whole binding.
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'iv_clean' and method 'onClickEvent'");
    target.iv_clean = Utils.castView(view, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    view2131298668 = view;
    // ButterKnife's debouncing listener ignores further clicks posted before the first one has
    // been handled, so a quick double tap reaches onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClickEvent'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    view2131305002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.accountBottomLine = Utils.findRequiredView(source, R.id.account_bottom_line, "field 'accountBottomLine'");
    target.vercodeBottomLine = Utils.findRequiredView(source, R.id.code_bottom_line, "field 'vercodeBottomLine'");
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btn_bind' and method 'onClickEvent'");
    target.btn_bind = Utils.castView(view, R.id.btn_bind, "field 'btn_bind'", Button.class);
    view2131296647 = view;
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
    BindMobileAty target = this.target;
    // target is nulled on the first call, so a second call fails here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_account = null;
    target.iv_clean = null;
    target.et_code = null;
    target.tv_get_code = null;
    target.accountBottomLine = null;
    target.vercodeBottomLine = null;
    target.btn_bind = null;

    // Each listener captures the activity through target. Removing them drops those references
    // along with the view fields.
    view2131298668.setOnClickListener(null);
    view2131298668 = null;
    view2131305002.setOnClickListener(null);
    view2131305002 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
  }
}
