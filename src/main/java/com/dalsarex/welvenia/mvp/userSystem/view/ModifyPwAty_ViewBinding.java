/*
 * Connects ModifyPwAty's fields to views in its layout and routes the button's clicks to
 * onViewClicked. Each lookup throws if the id is missing or the view has the wrong type. The
 * button is kept in a field of this class so that unbind can detach its listener. unbind clears
 * that listener, the target and every bound field, and may be called only once.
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

public class ModifyPwAty_ViewBinding implements Unbinder {
  private ModifyPwAty target;

  /**
   * Holds the submit button so that unbind can remove the click listener set in the constructor.
   */
  private View view2131296844;

  @UiThread
  public ModifyPwAty_ViewBinding(ModifyPwAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwAty_ViewBinding(final ModifyPwAty target, View source) {
    this.target = target;

    View view;
    target.edPwOld = Utils.findRequiredViewAsType(source, R.id.edPwOld, "field 'edPwOld'", EditText.class);
    target.pwdBottomLine = Utils.findRequiredView(source, R.id.pwd_bottom_line, "field 'pwdBottomLine'");
    target.edPwNew = Utils.findRequiredViewAsType(source, R.id.edPwNew, "field 'edPwNew'", EditText.class);
    target.pwdBottomLine2 = Utils.findRequiredView(source, R.id.pwd_bottom_line2, "field 'pwdBottomLine2'");
    target.edPwAgain = Utils.findRequiredViewAsType(source, R.id.edPwAgain, "field 'edPwAgain'", EditText.class);
    target.pwdBottomLine3 = Utils.findRequiredView(source, R.id.pwd_bottom_line3, "field 'pwdBottomLine3'");
    // The button is needed both as a field and as a click source, so it is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.buttton, "field 'buttton' and method 'onViewClicked'");
    target.buttton = Utils.castView(view, R.id.buttton, "field 'buttton'", Button.class);
    view2131296844 = view;
    // DebouncingOnClickListener drops rapid repeat taps, which helps keep one tap from submitting
    // modifyPw twice. The click is forwarded with the button itself, so the id switch in
    // onViewClicked matches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_err_tips = Utils.findRequiredViewAsType(source, R.id.tv_err_tips, "field 'tv_err_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwAty target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPwOld = null;
    target.pwdBottomLine = null;
    target.edPwNew = null;
    target.pwdBottomLine2 = null;
    target.edPwAgain = null;
    target.pwdBottomLine3 = null;
    target.buttton = null;
    target.tv_err_tips = null;

    // Removing the listener keeps the button from holding on to this binding and, through it, the
    // activity.
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
  }
}
