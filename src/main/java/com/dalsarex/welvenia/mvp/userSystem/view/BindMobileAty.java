/*
 * Screen for linking a mobile number to the account: the user types a phone number, asks the
 * presenter for a code, types the 4-character code, and the presenter performs the binding. Text
 * watchers on both fields re-check after every edit whether the get-code and bind controls may be
 * enabled, while focus listeners recolour the underline of the focused field. When the presenter
 * returns a code, getVerCodeSucc stores it, locks the get-code control and starts a per-second
 * countdown through TimerUtil. A bind click compares the typed code with the stored one before
 * calling the presenter. Success clears the app cache and opens the password safety screen, and
 * onDestroy cancels the timer.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.IBindMobileContract;
import com.dalsarex.welvenia.mvp.userSystem.presenter.BindMobilePresenter;

/**
 * Implements the contract's View callbacks (bindSucc, bindFail, getVerCodeSucc), which the
 * presenter reports back through.
 */
public class BindMobileAty extends BaseActivity<IBindMobileContract.Presenter> implements IBindMobileContract.View {

    @BindView(R.id.iv_clean)
    ImageView iv_clean;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.btn_bind)
    Button btn_bind;
    @BindView(R.id.account_bottom_line)
    View accountBottomLine;
    @BindView(R.id.code_bottom_line)
    View vercodeBottomLine;


    /**
     * Becomes true once a code has been received, and nothing in this class sets it back. From
     * then on checkVerBtnState leaves the get-code control alone, so only the countdown re-enables
     * it.
     */
    private boolean hasgetVerCode = false;
    /**
     * Code last returned by the presenter. A bind is only sent when the typed code equals it.
     * Because the click path rejects an empty typed code first, the empty start value never
     * matches, and neither does the value left by bindFail.
     */
    private String vercodeResult = "";


    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        // Both fields share one listener class, which tells them apart by view id.
        et_account.setOnFocusChangeListener(new MyFocusChangeListener());
        et_code.setOnFocusChangeListener(new MyFocusChangeListener());
        // Each watcher keeps its own field so that onTextChanged can branch on which one changed.
        et_account.addTextChangedListener(new MyTextWatcher(et_account));
        et_code.addTextChangedListener(new MyTextWatcher(et_code));

    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        new HeadLayoutModel(this).setTitle(getString(R.string.bind_mobile_no));
    }


    /**
     * Acts only until the first code arrives, enabling get-code whenever the presenter accepts the
     * number. For example, typing the last digit of a valid number enables it, and deleting a
     * digit disables it again.
     */
    private void checkVerBtnState(String phone) {
        if (!hasgetVerCode) {
            if (this.mPresenter.isMobileNum(phone)) {
                tv_get_code.setEnabled(true);
            } else {
                tv_get_code.setEnabled(false);
            }
        }
    }

    /**
     * Bind is enabled on lengths alone, using the untrimmed text. An 11-character phone with a
     * 4-character code enables it, while 11 characters with 3 code characters keep it disabled.
     */
    private void checkBindBtnState() {
        String phone = et_account.getText().toString();
        String code = et_code.getText().toString();
        if (phone.length() == 11 && code.length() == 4) {
            btn_bind.setEnabled(true);
        } else {
            btn_bind.setEnabled(false);
        }
    }

    @Override
    public void bindSucc() {
        ToastUtil.showLogToast(this, getString(R.string.binding_phone_succ));
        MyApp.getInstance().cleanAppCache();

        NewIntentUtil.noParamtoNewActivity(this, PwdSafeAty.class); //跳转至密码安全页面
        // Closing this screen after opening the next one means Back does not return to the bind
        // form.
        finish();
    }

    @Override
    public void bindFail(String errorMsg) {
        // Dropping the stored code makes any later bind attempt fail the local comparison until a
        // new code has been fetched.
        vercodeResult = "";
        ToastUtil.showLogToast(this, errorMsg);
    }

    @OnClick({R.id.tv_get_code, R.id.iv_clean, R.id.btn_bind})
    public void onClickEvent(View view) {
        // The trimmed phone is used for both get-code and bind. The text watchers see the
        // untrimmed text.
        String phone = et_account.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                // checkPhoneNum shows its own toast when it refuses, so no code request is sent.
                if (checkPhoneNum(phone)) {
                    this.mPresenter.getVerifyCode(4, phone);
                }
                break;
            case R.id.iv_clean:
                iv_clean.setVisibility(View.GONE);
                // Setting empty text fires the watcher, which hides the clean icon again and
                // re-runs the button checks.
                et_account.setText("");
                break;
            case R.id.btn_bind:
                String code = et_code.getText().toString().trim();
                // Checks run in order: empty phone, then empty code, then a code mismatch. Only
                // when all three pass does the presenter receive the phone, the code, 0 and the
                // device UUID.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showLogToast(this, getString(R.string.login_phone_number_hine2));
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtil.showLogToast(this, getString(R.string.login_code));
                } else {
                    if (!vercodeResult.equals(code)) {
                        ToastUtil.showLogToast(this, getString(R.string.str_please_input_correct_verify_code));
                    } else {
                        this.mPresenter.bindingPhone(phone, code, 0, DeviceCodeUtil.getDeviceUUID(this));
                    }
                }
                break;
        }
    }

    @Override
    public void getVerCodeSucc(String result) {
        // Store the code and mark it as received before the countdown starts, so the bind
        // comparison and checkVerBtnState see the new state right away.
        vercodeResult = result;
        hasgetVerCode = true;
        // The get-code control is locked only while the field still holds a valid number.
        // Otherwise checkPhoneNum shows a toast and the control is left as it is.
        if (checkPhoneNum(et_account.getText().toString())) {
            tv_get_code.setClickable(false);
            tv_get_code.setEnabled(false);
        }
        enableInputCode(true);
        TimerUtil.setschedule1(this, new UtilsCallBack() {
            // Each tick shows the counter and then decrements it. Ticks 1 to 59 display 59 down to
            // 1, and the 60th tick, with num at 0, restores the control.
            int num = 59;

            @Override
            public void noParamCallback() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A tick queued before onDestroy cancels the timer can still run
                        // afterwards. This check returns before any view is touched.
                        if (isDestroyed()) {
                            return;
                        }
                        if (num == 0) {
                            /*60s结束时才能开启获取短信验证码*/
                            tv_get_code.setClickable(true);
                            tv_get_code.setEnabled(true);
                            tv_get_code.setText(getString(R.string.retry_again));

                            tv_get_code.setTextColor(getActivity().getResources().getColor(R.color.main_color));
                            // Ending the schedule here stops further ticks. Without it the
                            // callback would keep firing with num stuck at 0.
                            TimerUtil.cancelSchedule();
                        } else {
                            tv_get_code.setText(num + getString(R.string.retry_after_seconds));
                            tv_get_code.setTextColor(getActivity().getResources().getColor(R.color.main_grey_color));
                            num--;
                        }
                    }
                });

            }

            @Override
            public void ParamCallback(Object t) {

            }

            @Override
            public void twoParamCallback(Object integer, Object integer2) {

            }
        }, 1000L, 1000L);
    }

    /**
     * The hint is shown only while the field is editable.
     */
    private void enableInputCode(boolean enable) {
        et_code.setEnabled(enable);
        if (enable) {
            et_code.setHint(getResources().getString(R.string.login_code));
        } else {
            et_code.setHint("");
        }

    }

    /**
     * Returns false after a toast when the number is empty or the presenter rejects it, and true
     * otherwise. getVerCodeSucc passes untrimmed text here, while the click path passes trimmed
     * text.
     */
    private boolean checkPhoneNum(String Phone) {
        boolean isOk = true;
        if (Phone.length() == 0) {
            MyApp.getInstance().ShowToast(getString(R.string.login_phone_number_hine2));
            isOk = false;
        } else if (!this.mPresenter.isMobileNum(Phone)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_phone_number_format_mistake));
            isOk = false;
        }
        return isOk;
    }


    /**
     * 监听输入框
     */
    private class MyTextWatcher implements TextWatcher {
        private EditText editText;
        private String text;

        private MyTextWatcher(EditText edittext) {
            this.editText = edittext;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the account field drives the clean icon and the get-code check. Edits to either
            // field re-check the bind button.
            this.text = s.toString();
            switch (editText.getId()) {
                case R.id.et_account:
                    if (!TextUtils.isEmpty(text)) {
                        iv_clean.setVisibility(View.VISIBLE);
                    } else {
                        iv_clean.setVisibility(View.GONE);
                    }
                    checkVerBtnState(text);
                    checkBindBtnState();
                    break;
                case R.id.et_code:
                    checkBindBtnState();
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    private class MyFocusChangeListener implements View.OnFocusChangeListener {

        public MyFocusChangeListener() {
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The focused field's underline takes the main colour, and it returns to the grey line
            // colour when focus leaves.
            if (v.getId() == R.id.et_account) {
                if (hasFocus) {
                    accountBottomLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                } else {
                    accountBottomLine.setBackgroundColor(getResources().getColor(R.color.line_gray));
                }
            } else if (v.getId() == R.id.et_code) {
                if (hasFocus) {
                    vercodeBottomLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                } else {
                    vercodeBottomLine.setBackgroundColor(getResources().getColor(R.color.line_gray));
                }
            }
        }
    }


    @Override
    protected IBindMobileContract.Presenter setPresenter() {
        return new BindMobilePresenter();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so that ticks stop once the screen is gone.
        TimerUtil.cancelSchedule();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_bind_mobile;
    }
}
