/*
 * Connects ConfirmChangeMobileAty's annotated fields to views found by id under a root view. It
 * also attaches click listeners to tv_get_code and btn_submmit that both call onClickEvent, which
 * tells them apart by view id. The two click views are kept in fields so unbind can detach their
 * listeners. unbind then clears every field and may be called only once.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ConfirmChangeMobileAty_ViewBinding implements Unbinder {
  private ConfirmChangeMobileAty target;

  private View view2131305002;

  private View view2131296806;

  @UiThread
  public ConfirmChangeMobileAty_ViewBinding(ConfirmChangeMobileAty target) {
    // The one-argument form uses the window's decor view as the root, so the layout must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmChangeMobileAty_ViewBinding(final ConfirmChangeMobileAty target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout, so every bound view must
    // exist in the activity's layout.
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.accountBottomLine = Utils.findRequiredView(source, R.id.account_bottom_line, "field 'accountBottomLine'");
    target.vercodeBottomLine = Utils.findRequiredView(source, R.id.code_bottom_line, "field 'vercodeBottomLine'");
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClickEvent'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    // Kept only so unbind can remove this view's click listener.
    view2131305002 = view;
    // The debouncing listener drops further clicks until it re-arms, so a quick double tap does
    // not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submmit, "field 'btn_submmit' and method 'onClickEvent'");
    target.btn_submmit = Utils.castView(view, R.id.btn_submmit, "field 'btn_submmit'", Button.class);
    view2131296806 = view;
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
    ConfirmChangeMobileAty target = this.target;
    // Clearing the target first means a second unbind call fails with this exception instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_account = null;
    target.et_code = null;
    target.accountBottomLine = null;
    target.vercodeBottomLine = null;
    target.tv_get_code = null;
    target.btn_submmit = null;

    view2131305002.setOnClickListener(null);
    view2131305002 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
  }
}
