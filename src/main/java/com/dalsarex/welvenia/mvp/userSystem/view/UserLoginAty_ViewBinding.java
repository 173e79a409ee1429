// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsarex.welvenia.R;
import com.qfxl.view.banner.Banner;
import com.welvenia.basic.Widget.ClearTextEditText;
import com.welvenia.basic.Widget.VerifyCodeButton;
import java.lang.CharSequence;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects UserLoginAty to its login layout. Nineteen fields are filled. Three input fields share
 * one focus handler, and each also has its own text watcher. The password-visibility checkbox gets
 * a checked-change handler, and eight views get debounced click listeners that all call
 * onViewClicked.
 */
public class UserLoginAty_ViewBinding implements Unbinder {
  private UserLoginAty target;

  /**
   * Keeps the account input; its watcher is stored in the next field because
   * removeTextChangedListener needs the same instance that was added.
   */
  private View view2131624672;

  private TextWatcher view2131624672TextWatcher;

  /**
   * view2131624676 and view2131624679, with their watchers, do the same for the password and
   * phone-code inputs.
   */
  private View view2131624676;

  private TextWatcher view2131624676TextWatcher;

  private View view2131624679;

  private TextWatcher view2131624679TextWatcher;

  /**
   * The remaining view fields keep the clickable views and the visibility checkbox so unbind can
   * detach their listeners.
   */
  private View view2131624671;

  private View view2131624684;

  private View view2131624677;

  private View view2131624682;

  private View view2131624683;

  private View view2131624685;

  private View view2131624686;

  private View view2131624687;

  private View view2131624680;

  @UiThread
  public UserLoginAty_ViewBinding(UserLoginAty target) {
    // Looks views up from the window's decor view, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginAty_ViewBinding(final UserLoginAty target, View source) {
    this.target = target;

    View view;
    // The description names every member tied to this id, and findRequiredView puts it into the
    // exception it throws when the id is missing.
    view = Utils.findRequiredView(source, R.id.et_input_phone_number_identity_card, "field 'mEtInputPhoneIdentityCard', method 'onPasswordFocusChange', and method 'OnInputAccountTextChanged'");
    target.mEtInputPhoneIdentityCard = Utils.castView(view, R.id.et_input_phone_number_identity_card, "field 'mEtInputPhoneIdentityCard'", ClearTextEditText.class);
    view2131624672 = view;
    // All three inputs share onPasswordFocusChange, which receives the view as well as the new
    // focus state to tell them apart.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPasswordFocusChange(p0, p1);
      }
    });
    // Only afterTextChanged forwards; the other two callbacks are empty, so the target sees the
    // text once each edit is complete.
    view2131624672TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.OnInputAccountTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131624672TextWatcher);
    // Same pattern for the password field, which forwards to its own text method.
    view = Utils.findRequiredView(source, R.id.et_input_pwd, "field 'mEtInputPwd', method 'onPasswordFocusChange', and method 'OnInputPwdTextChanged'");
    target.mEtInputPwd = Utils.castView(view, R.id.et_input_pwd, "field 'mEtInputPwd'", ClearTextEditText.class);
    view2131624676 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPasswordFocusChange(p0, p1);
      }
    });
    view2131624676TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.OnInputPwdTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131624676TextWatcher);
    // Same pattern again for the phone-code field.
    view = Utils.findRequiredView(source, R.id.et_input_phone_code, "field 'mEtInputPhoneCode', method 'onPasswordFocusChange', and method 'OnInputPhoneCodeTextChanged'");
    target.mEtInputPhoneCode = Utils.castView(view, R.id.et_input_phone_code, "field 'mEtInputPhoneCode'", ClearTextEditText.class);
    view2131624679 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPasswordFocusChange(p0, p1);
      }
    });
    view2131624679TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.OnInputPhoneCodeTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131624679TextWatcher);
    view = Utils.findRequiredView(source, R.id.ib_close, "field 'mIbClose' and method 'onViewClicked'");
    target.mIbClose = Utils.castView(view, R.id.ib_close, "field 'mIbClose'", ImageButton.class);
    view2131624671 = view;
    // Debounced: further clicks are ignored until the main thread runs the listener's re-enable
    // step, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_pw, "field 'mTvLoginForgetPw' and method 'onViewClicked'");
    target.mTvLoginForgetPw = Utils.castView(view, R.id.tv_login_forget_pw, "field 'mTvLoginForgetPw'", TextView.class);
    view2131624684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This checkbox is bound as a field only, with no listener.
    target.mCbDeleteAccountContent = Utils.findRequiredViewAsType(source, R.id.cb_delete_content, "field 'mCbDeleteAccountContent'", CheckBox.class);
    // The visibility checkbox reports through OnCheckedChangeListener rather than a click
    // listener. It is not debounced, and it also fires when the checked state is changed in code.
    view = Utils.findRequiredView(source, R.id.cb_pwd_allow_look, "field 'mCbPwdAllowLook' and method 'onCheckedChanged'");
    target.mCbPwdAllowLook = Utils.castView(view, R.id.cb_pwd_allow_look, "field 'mCbPwdAllowLook'", CheckBox.class);
    view2131624677 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The two underline radio buttons are fields only.
    target.mRbAccountDownLine = Utils.findRequiredViewAsType(source, R.id.rb_account_down_line, "field 'mRbAccountDownLine'", RadioButton.class);
    target.mRbPwdDownLine = Utils.findRequiredViewAsType(source, R.id.rb_pwd_down_line, "field 'mRbPwdDownLine'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_login, "field 'mRbLogin' and method 'onViewClicked'");
    target.mRbLogin = Utils.castView(view, R.id.rb_login, "field 'mRbLogin'", RadioButton.class);
    view2131624682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_code_login, "field 'mTvPhoneCodeLogin' and method 'onViewClicked'");
    target.mTvPhoneCodeLogin = Utils.castView(view, R.id.tv_phone_code_login, "field 'mTvPhoneCodeLogin'", TextView.class);
    view2131624683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_account_registration, "field 'mTvNewAccountRegistration' and method 'onViewClicked'");
    target.mTvNewAccountRegistration = Utils.castView(view, R.id.tv_new_account_registration, "field 'mTvNewAccountRegistration'", TextView.class);
    view2131624685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner is bound as a field only.
    target.mBnHeadCarousel = Utils.findRequiredViewAsType(source, R.id.bn_head_carousel, "field 'mBnHeadCarousel'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'mTvServiceAgreement' and method 'onViewClicked'");
    target.mTvServiceAgreement = Utils.castView(view, R.id.tv_service_agreement, "field 'mTvServiceAgreement'", TextView.class);
    view2131624686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'mTvPrivacyAgreement' and method 'onViewClicked'");
    target.mTvPrivacyAgreement = Utils.castView(view, R.id.tv_privacy_agreement, "field 'mTvPrivacyAgreement'", TextView.class);
    view2131624687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView throws if the layout uses any class other than VerifyCodeButton for this id.
    view = Utils.findRequiredView(source, R.id.vb_verify_code, "field 'mVbGetCode' and method 'onViewClicked'");
    target.mVbGetCode = Utils.castView(view, R.id.vb_verify_code, "field 'mVbGetCode'", VerifyCodeButton.class);
    view2131624680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three are plain fields with no handlers, but the layout must still contain them
    // or the constructor throws.
    target.mRlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'mRlPwd'", RelativeLayout.class);
    target.mRlPhoneCode = Utils.findRequiredViewAsType(source, R.id.rl_phone_code, "field 'mRlPhoneCode'", RelativeLayout.class);
    target.ck_select_protocol = Utils.findRequiredViewAsType(source, R.id.ck_select_protocol, "field 'ck_select_protocol'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginAty target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields first leaves the activity with no view references once unbinding
    // finishes.
    target.mEtInputPhoneIdentityCard = null;
    target.mEtInputPwd = null;
    target.mEtInputPhoneCode = null;
    target.mIbClose = null;
    target.mTvLoginForgetPw = null;
    target.mCbDeleteAccountContent = null;
    target.mCbPwdAllowLook = null;
    target.mRbAccountDownLine = null;
    target.mRbPwdDownLine = null;
    target.mRbLogin = null;
    target.mTvPhoneCodeLogin = null;
    target.mTvNewAccountRegistration = null;
    target.mBnHeadCarousel = null;
    target.mTvServiceAgreement = null;
    target.mTvPrivacyAgreement = null;
    target.mVbGetCode = null;
    target.mRlPwd = null;
    target.mRlPhoneCode = null;
    target.ck_select_protocol = null;

    // Each input loses its focus listener and its own stored watcher; removing any other instance
    // would leave the original attached.
    view2131624672.setOnFocusChangeListener(null);
    ((TextView) view2131624672).removeTextChangedListener(view2131624672TextWatcher);
    view2131624672TextWatcher = null;
    view2131624672 = null;
    view2131624676.setOnFocusChangeListener(null);
    ((TextView) view2131624676).removeTextChangedListener(view2131624676TextWatcher);
    view2131624676TextWatcher = null;
    view2131624676 = null;
    view2131624679.setOnFocusChangeListener(null);
    ((TextView) view2131624679).removeTextChangedListener(view2131624679TextWatcher);
    view2131624679TextWatcher = null;
    view2131624679 = null;
    // Click listeners are set to null so the views no longer hold the anonymous listeners, which
    // reference the activity.
    view2131624671.setOnClickListener(null);
    view2131624671 = null;
    view2131624684.setOnClickListener(null);
    view2131624684 = null;
    ((CompoundButton) view2131624677).setOnCheckedChangeListener(null);
    // The checkbox was already cleared through setOnCheckedChangeListener, matching how it was
    // bound, before its field is dropped.
    view2131624677 = null;
    view2131624682.setOnClickListener(null);
    view2131624682 = null;
    view2131624683.setOnClickListener(null);
    view2131624683 = null;
    view2131624685.setOnClickListener(null);
    view2131624685 = null;
    view2131624686.setOnClickListener(null);
    view2131624686 = null;
    view2131624687.setOnClickListener(null);
    view2131624687 = null;
    view2131624680.setOnClickListener(null);
    view2131624680 = null;
  }
}
