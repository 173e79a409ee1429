/*
 * Connects ChangeMobileAty's annotated fields and click handler to views in its layout. The
 * one-argument constructor looks up views in the window's decor view; the other finds each id in
 * source, throwing if a required view is missing or of the wrong type, and stores it. The
 * password-reset link and the next button both get debouncing listeners that call onClickEvent
 * with the clicked view, which switches on its id. unbind clears the fields and both listeners
 * once, and throws if called again.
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

public class ChangeMobileAty_ViewBinding implements Unbinder {
  private ChangeMobileAty target;

  /**
   * Password-reset link, kept so unbind can remove its click listener.
   */
  private View view2131305349;

  /**
   * Next button, kept so unbind can remove its click listener.
   */
  private View view2131296759;

  @UiThread
  public ChangeMobileAty_ViewBinding(ChangeMobileAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileAty_ViewBinding(final ChangeMobileAty target, View source) {
    this.target = target;

    View view;
    target.tv_bind_mobile = Utils.findRequiredViewAsType(source, R.id.tv_bind_mobile, "field 'tv_bind_mobile'", TextView.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_pwd, "field 'tv_modify_pwd' and method 'onClickEvent'");
    target.tv_modify_pwd = Utils.castView(view, R.id.tv_modify_pwd, "field 'tv_modify_pwd'", TextView.class);
    view2131305349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClickEvent'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131296759 = view;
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
    ChangeMobileAty target = this.target;
    // A null target means unbind already ran; a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bind_mobile = null;
    target.et_pwd = null;
    target.tv_modify_pwd = null;
    target.btn_next = null;

    view2131305349.setOnClickListener(null);
    view2131305349 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
  }
}
