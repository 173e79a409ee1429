/*
 * Screen for entering a phone number and a verification code, then handing both to the presenter
 * to bind the number. initView wires two listener types: focus listeners recolour each field's
 * underline, and text watchers enable or disable the get-code and submit buttons. Clicks go
 * through onClickEvent to the presenter, which answers through getVerCodeSucc, bindSucc or
 * bindFail. A successful code request starts a one-second TimerUtil countdown that keeps the
 * get-code button disabled until it runs out. The timer is cancelled when it reaches zero and
 * again in onDestroy.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.dalsarex.welvenia.mvp.userSystem.IConFirmChangeContract;
import com.dalsarex.welvenia.mvp.userSystem.presenter.ConFirmChangePresenter;

/**
 * 修改/绑定 手机号界面
 */
public class ConfirmChangeMobileAty extends BaseActivity<IConFirmChangeContract.Presenter> implements IConFirmChangeContract.View{
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.account_bottom_line)
    View accountBottomLine;
    @BindView(R.id.code_bottom_line)
    View vercodeBottomLine;
    @BindView(R.id.btn_submmit)
    Button btn_submmit;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    /**
     * Set to true by getVerCodeSucc and never cleared here. Once it is set, edits to the number no
     * longer change the get-code button; only the countdown re-enables it.
     */
    private boolean hasgetVerCode =false;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_confirm_change_mobile;
    }

    @Override
    protected IConFirmChangeContract.Presenter setPresenter() {
        return new ConFirmChangePresenter();
    }
    @Override
    protected void initView() {
        super.initView();
        initTitleBar();

        // Both buttons start disabled, and only the text watchers or the countdown enable them.
        btn_submmit.setEnabled(false);
        tv_get_code.setEnabled(false);

        et_account.setOnFocusChangeListener(new MyFocusChangeListener());
        et_code.setOnFocusChangeListener(new MyFocusChangeListener());

        et_account.addTextChangedListener(new MyTextWatcher(et_account));
        et_code.addTextChangedListener(new MyTextWatcher(et_code));
        // Setting the text fires the account watcher once with an empty number, so both button
        // checks start from the empty state.
        et_account.setText("");
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.change_mobile_no));
    }


    /**
     * 检查获取手机验证码按钮状态
     * @param phoneNumber
     */
    private void checkVerBtnState(String phoneNumber) {
        // Before any code has been sent, the get-code button simply follows the presenter's
        // isMobileNum result for the untrimmed text.
        if (!hasgetVerCode){
            if (mPresenter.isMobileNum(phoneNumber)){
                tv_get_code.setEnabled(true);
            }else {
                tv_get_code.setEnabled(false);
            }
        }
    }
    /**
     * 检查绑定按钮状态
     */
    private void checkBindBtnState() {
        String phone = et_account.getText().toString();
        String code = et_code.getText().toString();
        // Counts raw characters, not digits, and does no trimming. An 11-character number with
        // code "123" keeps submit disabled, and code "1234" enables it. Both fields are re-read
        // here, so either watcher can call this.
        if (phone.length()==11 && code.length()==4 ){
            btn_submmit.setEnabled(true);
        }else
            btn_submmit.setEnabled(false);
    }

    /**
     * Used only before requesting a code. An empty number shows the enter-number toast, and a
     * number that fails isMobileNum shows the format toast. Both cases return false, so no request
     * is sent.
     */
    private boolean checkPhoneNum(String phoneNumber){
        if(phoneNumber.length()==0){
            MyApp.getInstance().ShowToast(getString(R.string.login_phone_number_hine2));
            return false;
        }else {
            if (!mPresenter.isMobileNum(phoneNumber)) {
                MyApp.getInstance().ShowToast(getString(R.string.str_phone_number_format_mistake));
                return false;
            }
        }
        return true;
    }

    @OnClick({R.id.tv_get_code,R.id.btn_submmit})
    public void onClickEvent(View v) {
        // The number is trimmed here for both buttons, unlike in the watcher checks.
        String phoneNumber = et_account.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btn_submmit:
                String vercode = et_code.getText().toString().trim();
                // Submit only rejects empty fields here. The exact 11 and 4 length rule is
                // enforced by keeping the button disabled in checkBindBtnState.
                if (TextUtils.isEmpty(phoneNumber)){
                    ToastUtil.showLogToast(this,getString(R.string.login_phone_number_hine2));
                }else if (TextUtils.isEmpty(vercode)){
                    ToastUtil.showLogToast(this,getString(R.string.login_code));
                }else {
                    mPresenter.bindingPhone(phoneNumber,vercode, 1,DeviceCodeUtil.getDeviceUUID(this));
                }
                break;
            case R.id.tv_get_code:
                // The code request goes out only after checkPhoneNum passes, with 4 as the first
                // presenter argument.
                if (checkPhoneNum(phoneNumber)) {
                    mPresenter.getVerifyCode(4,phoneNumber);
                }
                break;
        }
    }

    @Override
    public void getVerCodeSucc(String accessToken) {
        hasgetVerCode = true;
        // Both flags are turned off so the button cannot be used again until the countdown ends.
        tv_get_code.setClickable(false);
        tv_get_code.setEnabled(false);
        enableInputCode(true);
        TimerUtil.setschedule1(this, new UtilsCallBack() {
            // The first tick, 1000 ms after success, shows 59, and each tick then lowers the
            // number by one. The 60th tick finds num at 0: it re-enables the button, shows the
            // retry text and cancels the timer, so 0 itself is never displayed.
            int num = 59;
            @Override
            public void noParamCallback() {
                // View updates are posted to the UI thread. The destroyed check then skips any
                // tick that arrives after the activity is gone.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed())
                            return;
                        if (num == 0) {
                            tv_get_code.setClickable(true);
                            tv_get_code.setEnabled(true);
                            tv_get_code.setText(getString(R.string.retry_again));
                            tv_get_code.setTextColor(getActivity().getResources().getColor(R.color.main_color));
                            TimerUtil.cancelSchedule();
                        } else {
                            tv_get_code.setText(num + getString(R.string.retry_after_seconds));
                            tv_get_code.setTextColor(getActivity().getResources().getColor(R.color.main_grey_color));
                            --num;
                        }
                    }
                });
            }

            @Override
            public void ParamCallback(Object str) {

            }

            @Override
            public void twoParamCallback(Object map, Object list) {

            }
        }, 1000, 1000);
    }

    /**
     * Enabling shows the code hint, and disabling clears it. Here it is only called with true,
     * after a code has been sent.
     */
    private void enableInputCode(boolean enabled) {
        et_code.setEnabled(enabled);
        if (enabled){
            et_code.setHint(getResources().getString(R.string.login_code));
        }else {
            et_code.setHint("");
        }
    }

    @Override
    public void bindSucc() {
        ToastUtil.showLogToast(this,getString(R.string.change_binding_phone_succ));
        // The 600 ms delay lets the success toast show before PwdSafeAty opens and this screen
        // finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NewIntentUtil.noParamtoNewActivity(getActivity(), PwdSafeAty.class);
                finish();
            }
        }, 600);
    }


    @Override
    public void bindFail(String errorMsg) {
        ToastUtil.showLogToast(this,errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown callback so it no longer runs for a finished screen.
        TimerUtil.cancelSchedule();
    }

    /**
     * Shared by both fields. It switches on the view id and paints the matching bottom line in the
     * main colour while focused and in grey otherwise.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            switch (v.getId()){
                case R.id.et_account:
                    if (hasFocus)
                        accountBottomLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                    else
                        accountBottomLine.setBackgroundColor(getResources().getColor(R.color.line_gray));
                    break;
                case R.id.et_code:
                    if (hasFocus)
                        vercodeBottomLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                    else
                        vercodeBottomLine.setBackgroundColor(getResources().getColor(R.color.line_gray));
                    break;
            }
        }
    }
    /**
     * One watcher is created per field, and it branches on that field's id. Account edits re-check
     * both buttons, while code edits re-check only submit.
     */
    private class MyTextWatcher implements TextWatcher {
        private String text;
        private EditText editText;
        private MyTextWatcher(EditText editText) {
            this.editText = editText;
        }
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            text = charSequence.toString();
            switch (editText.getId()) {
                case R.id.et_account:
                    checkVerBtnState(text);
                    checkBindBtnState();
                    break;
                case R.id.et_code:
                    checkBindBtnState();
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
