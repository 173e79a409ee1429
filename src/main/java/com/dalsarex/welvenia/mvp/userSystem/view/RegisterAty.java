/*
 * Runs the sign-up form. The phone and password fields show a clear button and highlight their
 * underline while they hold text. The code button posts the phone number to the register-code
 * endpoint and then counts down before it can be used again. The next button checks the form and
 * posts it to the register endpoint. Both requests go through ToolsUtil.needLogicIsLoginForPost,
 * whose login callback is handled as success and whose noLogin and onFailure callbacks re-enable
 * the button that sent the request.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.utils.CheckPwdRegex;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.MyRadioButton;
import com.welvenia.basic.activity.WebViewAty;
import com.welvenia.basic.constant.EduUserType;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 注册新账号：手机号 + 短信验证码 + 密码 + 身份。注册成功后把手机号带回登录页（结果码 5，"bindPhone"）。
 */
public class RegisterAty extends BaseRequActivity {

    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.img_phone_clean)
    ImageView imgPhoneClean;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.pwd_et)
    EditText edPwd;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.iv_head_bg)
    ImageView mIvHeadBg;
    @BindView(R.id.account_bottom_line)
    View phoneBottomLine;
    @BindView(R.id.verification_bottom_line)
    View verificationBottomLine;
    @BindView(R.id.pwd_bottom_line)
    View pwdBottomLine;
    @BindView(R.id.img_pw_clean)
    ImageView img_pw_clean;
    @BindView(R.id.ck_select_showPw)
    CheckBox ck_select_showPw;
    @BindView(R.id.ck_select_protocol)
    CheckBox ck_select_protocol;
    @BindView(R.id.identity_type_rg)
    RadioGroup identityTypeRG;
    @BindView(R.id.parent_type_rbtn)
    MyRadioButton parentTypeRbtn;
    @BindView(R.id.teacher_type_rbtn)
    MyRadioButton teacherTypeRbtn;
    @BindView(R.id.student_type_rbtn)
    MyRadioButton studentTypeRbtn;
    @BindView(R.id.tourist_type_rbtn)
    MyRadioButton touristTypeRbtn;

    /** 验证码倒计时进行中时不能再次获取 */
    private boolean counting;

    @Override
    public int setContentView() {
        return R.layout.host_aty_register;
    }

    @Override
    public void initView() {
        // Only the phone and password fields get the clear-and-underline behaviour; the code field
        // has none here.
        watchClean(edPhone, imgPhoneClean, phoneBottomLine);
        watchClean(edPwd, img_pw_clean, pwdBottomLine);
        ck_select_showPw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean show) {
                // The visible form uses the visible-password variation, while the hidden form
                // combines TYPE_CLASS_TEXT with the password variation.
                edPwd.setInputType(show ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Puts the cursor back at the end after the input type changes, so typing
                // continues after the existing text.
                edPwd.setSelection(edPwd.getText().length());
            }
        });
    }

    @Override
    public void getData() {
    }

    /** 有内容时显示清除按钮，并高亮输入框下的线 */
    private void watchClean(final EditText editText, final ImageView clean, final View line) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty treats both null and zero length as empty; text made only of
                // spaces still counts as content.
                boolean empty = TextUtils.isEmpty(s);
                clean.setVisibility(empty ? View.GONE : View.VISIBLE);
                line.setSelected(!empty);
            }
        });
    }

    /**
     * One handler serves every id listed here and branches on view.getId(); a listed id with no
     * matching branch does nothing.
     */
    @OnClick({R.id.img_phone_clean, R.id.tv_get_code, R.id.btn_next, R.id.tv_server, R.id.img_pw_clean,
            R.id.tv_privacy, R.id.iv_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_phone_clean) {
            edPhone.setText("");
        } else if (id == R.id.img_pw_clean) {
            edPwd.setText("");
        } else if (id == R.id.tv_get_code) {
            getCode();
        } else if (id == R.id.btn_next) {
            register();
        } else if (id == R.id.tv_server) {
            openAgreement(R.string.str_service_agreement_tag, "http://portal.example/serveragreement.html");
        } else if (id == R.id.tv_privacy) {
            openAgreement(R.string.str_privacy_agreement_tag, "https://portal.example/private_android.html");
        } else if (id == R.id.iv_close) {
            finish();
        }
    }

    private void openAgreement(int titleRes, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(titleRes));
        bundle.putString("url", url);
        // Starts WebViewAty with request code 1, passing the page title and address in the bundle.
        NewIntentUtil.haveResultNewActivity(this, WebViewAty.class, 1, bundle);
    }

    private String phone() {
        // Trimmed, so getCode and register both ignore spaces around the number.
        return edPhone.getText().toString().trim();
    }

    private void getCode() {
        if (counting) {
            return;
        }
        final String phone = phone();
        // Only the length and the first character are checked: "13800000000" passes (11
        // characters, starts with 1), while "12345" fails on length and "23800000000" fails on the
        // first character.
        if (phone.length() < 11 || !phone.startsWith("1")) {
            MyApp.getInstance().ShowToast("请输入正确的手机号");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // Disabled before sending so repeated taps cannot start a second request; noLogin and
        // onFailure re-enable it, and on success the countdown keeps it disabled.
        tvGetCode.setEnabled(false);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_REGISTER_CODE, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                startCountDown();
            }

            @Override
            public void noLogin() {
                tvGetCode.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                tvGetCode.setEnabled(true);
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void startCountDown() {
        // Set before scheduling, so getCode returns early for the whole countdown.
        counting = true;
        TimerUtil.setschedule1(this, new UtilsCallBack() {
            // Trace: the first tick shows 59 and each later tick shows one less. The 59th tick
            // shows 1. The 60th tick, with num at 0, cancels the schedule, clears counting and
            // restores the button.
            int num = 59;

            @Override
            public void noParamCallback() {
                if (num == 0) {
                    TimerUtil.cancelSchedule();
                    counting = false;
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText(R.string.get_code);
                } else {
                    tvGetCode.setText(num + "秒后重试");
                    num--;
                }
            }

            @Override
            public void ParamCallback(Object data) {
            }

            @Override
            public void twoParamCallback(Object data, Object data2) {
            }
        }, 1000, 1000);
    }

    /** 身份：学生 1、老师 2，家长和游客 21 */
    private int userType() {
        // getCheckedRadioButtonId gives -1 when nothing is selected, and any id not matched below
        // also falls through to -1, which register treats as no identity chosen.
        int checked = identityTypeRG.getCheckedRadioButtonId();
        if (checked == R.id.student_type_rbtn) {
            return EduUserType.USER_TYPE_1;
        } else if (checked == R.id.teacher_type_rbtn) {
            return EduUserType.USER_TYPE_2;
        } else if (checked == R.id.parent_type_rbtn || checked == R.id.tourist_type_rbtn) {
            return EduUserType.USER_TYPE_21;
        }
        return -1;
    }

    private void register() {
        final String phone = phone();
        String code = edCode.getText().toString().trim();
        String pwd = edPwd.getText().toString().trim();
        int type = userType();
        // The checks run in this order and only the first failing one is toasted; nothing is sent
        // until all of them pass.
        if (TextUtils.isEmpty(phone)) {
            MyApp.getInstance().ShowToast("手机号不能为空");
        } else if (TextUtils.isEmpty(code)) {
            MyApp.getInstance().ShowToast("验证码不能为空");
        } else if (!CheckPwdRegex.isRightPwdType(pwd)) {
            MyApp.getInstance().ShowToast("密码需为8-20位字母和数字的组合");
        } else if (type == -1) {
            MyApp.getInstance().ShowToast("请选择身份");
        } else if (!ck_select_protocol.isChecked()) {
            MyApp.getInstance().ShowToast("请先阅读并同意服务协议和隐私政策");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("code", code);
            // The password is sent as the value ToolsUtil.md5 returns for it, not as typed.
            params.put("pwd", ToolsUtil.md5(pwd));
            params.put("usertype", type);
            // Disabled while the request runs; noLogin and onFailure turn it back on, and success
            // finishes the screen instead.
            btnNext.setEnabled(false);
            ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.USER_REGISTER, params, new IsLoginCallback() {
                @Override
                public void login(String result) {
                    MyApp.getInstance().ShowToast("注册成功");
                    Intent intent = new Intent();
                    // phone is final so this callback can still put it into the result after the
                    // request completes.
                    intent.putExtra("bindPhone", phone);
                    setResult(5, intent);
                    finish();
                }

                @Override
                public void noLogin() {
                    btnNext.setEnabled(true);
                }

                @Override
                public void onFailure(String msg) {
                    btnNext.setEnabled(true);
                    MyApp.getInstance().ShowToast(msg);
                }
            });
        }
    }
}
