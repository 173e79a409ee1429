/*
 * Lets a user reset a password by phone: the user types a number, requests an SMS code, then
 * submits that code with a new password. initView reads the launch bundle and wires every widget,
 * and MyTextWatcher keeps three flags (phoneState, pwState, codeState) that decide when the next
 * button is enabled. The get-code click posts the number and, on a status-200 reply, starts a
 * countdown that holds the button until it reaches zero; flag stops a second countdown from
 * starting meanwhile. The next click validates with ifCheck and, only when Tag is "Login", sends
 * the code and hashed password through checkYzm, returning the number to the caller with result
 * code 5. onDestroy cancels the countdown.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.net.Code;
import com.google.gson.Gson;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.utils.CheckPwdRegex;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordAty extends CommentActivity {

    private static final int REQUEST_CODE = 1;
    private EditText ed_code, ed_phone, edPwd;
    private ImageView img_phone_clean;
    private ImageView img_pw_clean;
    private TextView tv_get_code, tv_bind_phone, tv_server, tv_err_tips;
    private View phoneBottomLine, verificationBottomLine, pwdBottomLine;
    private Button btn_next;
    /**
     * bindPhone holds the number captured when a code was last requested, and checkYzm submits it
     * rather than the current text of ed_phone; checkNum and mPhoneNum keep the code returned by
     * the server and the number it was sent to.
     */
    private String bindPhone, checkNum, mPhoneNum, account, mPwd, Tag;
    /**
     * True while no countdown is running; the success callback clears it so that each request
     * starts only one countdown, and it is set again when the countdown ends or the request fails.
     */
    private boolean flag = true;
    /**
     * Sent as the "type" parameter of the reset request and never changed in this class.
     */
    private String registerType = "1";
    private CheckBox ck_select_showPw;
    /**
     * Per-field flags: the phone and password entries count as filled when non-empty, the code
     * entry only at exactly four characters; the next button is enabled from these.
     */
    private boolean phoneState = false;
    private boolean pwState = false;
    private boolean codeState = false;
    private Gson gson;
    private LinearLayout lin_server;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_aty_forget_new);
        initView();
    }

    @Override
    public void initView() {
        gson = new Gson();
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("忘记密码");
        // The launch intent must carry a Bundle extra under "bundle"; getBundleExtra returns null
        // otherwise, and these three reads would throw.
        Tag = getIntent().getBundleExtra("bundle").getString("Tag");
        bindPhone = getIntent().getBundleExtra("bundle").getString("bindPhone");
        account = getIntent().getBundleExtra("bundle").getString("account");
        lin_server = (LinearLayout) findViewById(R.id.lin_server);
        // When the screen is opened from the login screen, the lin_server row is hidden.
        if ("Login".equals(Tag)) {
            lin_server.setVisibility(View.GONE);
        }

        ed_phone = (EditText) findViewById(R.id.ed_phone);
        tv_bind_phone = (TextView) findViewById(R.id.tv_bind_phone);
        ed_code = (EditText) findViewById(R.id.ed_code);
        edPwd = (EditText) findViewById(R.id.pwd_et);
        tv_err_tips = (TextView) findViewById(R.id.tv_err_tips);

        phoneBottomLine = findViewById(R.id.account_bottom_line);
        verificationBottomLine = findViewById(R.id.verification_bottom_line);
        pwdBottomLine = findViewById(R.id.pwd_bottom_line);

        tv_get_code = (TextView) findViewById(R.id.tv_get_code);
        // Starts disabled; MyTextWatcher enables it once the phone field has any text.
        tv_get_code.setEnabled(false);
        btn_next = (Button) findViewById(R.id.btn_next);
        img_phone_clean = (ImageView) findViewById(R.id.img_phone_clean);
        tv_server = (TextView) findViewById(R.id.tv_server);
        img_pw_clean = (ImageView) findViewById(R.id.img_pw_clean);
        ck_select_showPw = (CheckBox) findViewById(R.id.ck_select_showPw);
        img_phone_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_phone_clean.setVisibility(View.GONE);
                // Setting empty text also fires MyTextWatcher, which clears phoneState and
                // disables the next button.
                ed_phone.setText("");
            }
        });
        // This replaces the bindPhone value read from the bundle with the field's initial text,
        // and the field is then cleared, so until a code is requested bindPhone holds whatever
        // text the layout gave ed_phone.
        bindPhone = ed_phone.getText().toString().trim();
        ed_phone.setText("");
        // Each listener class serves all three fields, and each one switches on the view id.
        ed_phone.setOnFocusChangeListener(new MyFocusChangeListener());
        ed_code.setOnFocusChangeListener(new MyFocusChangeListener());
        edPwd.setOnFocusChangeListener(new MyFocusChangeListener());
        ed_phone.addTextChangedListener(new MyTextWatcher(ed_phone));
        ed_code.addTextChangedListener(new MyTextWatcher(ed_code));
        edPwd.addTextChangedListener(new MyTextWatcher(edPwd));
        tv_server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = ed_phone.getText().toString().trim();
                // Captured here so the later submit uses the number the code was sent to, even if
                // the field is edited afterwards.
                bindPhone = s;
                if (checkPhoneNum(s)) {
                    // Disabled before posting so repeated taps cannot send a second request while
                    // this one is pending.
                    tv_get_code.setClickable(false);
                    tv_get_code.setEnabled(false);
                    Map<String, Object> params = new HashMap<>();
                    params.put("phone", s);
                    XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.GET_FORGET_CODE, params, new NetworkPostCallBack() {
                        @Override
                        public void onPostStart() {

                        }

                        @Override
                        public void onPostLoading(long total, long current, boolean isUploading) {

                        }

                        @Override
                        public void onSuccess(Object result) {
                            // A reply that arrives while a countdown is already running is
                            // ignored.
                            if (flag) {
                                flag = false;
                                Gson gson = new Gson();
                                Code code = gson.fromJson(result.toString(), Code.class);
                                if (code.getStatus() == 200) {
                                    // Each tick shows num and then decrements it, so the label
                                    // counts 59, 58 … 1; the tick that finds num at 0 restores the
                                    // button text, re-enables the button, stops the timer and
                                    // allows a new request.
                                    TimerUtil.setschedule1(ForgetPasswordAty.this, new UtilsCallBack() {
                                        // A field of the anonymous callback, so the count survives
                                        // between ticks and starts again at 59 for each new
                                        // countdown.
                                        int num = 59;

                                        @Override
                                        public void noParamCallback() {
                                            if (num == 0) {
                                                tv_get_code.setClickable(true);
                                                tv_get_code.setEnabled(true);
                                                tv_get_code.setText(R.string.get_code);
                                                TimerUtil.cancelSchedule();
                                                flag = true;
                                            } else {
                                                tv_get_code.setText(num + "秒后重试");
                                                num--;
                                                // Enables the code entry and restores its hint,
                                                // repeated on every tick.
                                                changeCode(true);
                                            }
                                        }

                                        @Override
                                        public void ParamCallback(Object data) {

                                        }

                                        @Override
                                        public void twoParamCallback(Object data, Object data2) {

                                        }
                                    }, 1000, 1000);
                                    MyApp.getInstance().ShowToast(code.getMsg());
                                    // The returned code and number are stored here; submitting
                                    // later sends the typed code to the server in checkYzm.
                                    checkNum = code.getCode();
                                    mPhoneNum = s;
                                } else {
                                    flag = true;
                                    MyApp.getInstance().ShowToast(code.getMsg());
                                    tv_get_code.setClickable(true);
                                    tv_get_code.setEnabled(true);
                                }
                            }
                        }

                        @Override
                        public void onFailure(String result) {
                            // On a network failure the same reset applies as for a non-200 status.
                            flag = true;
                            tv_get_code.setClickable(true);
                            tv_get_code.setEnabled(true);
                            MyApp.getInstance().ShowToast("连接失败");
                        }
                    });

                }
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_err_tips.setVisibility(View.GONE);
                // ifCheck shows its own message on failure; the request is sent only when Tag
                // equals "Login", which TextUtils.equals also compares safely when Tag is null,
                // and otherwise the click does nothing further.
                if (ifCheck()) {
                    if (TextUtils.equals(Tag, "Login")) {
                        checkYzm(bindPhone, edPwd.getText().toString().trim(), ed_code.getText().toString().trim());
                    }
                }
            }
        });
        ck_select_showPw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    //【设置】选择框默认的值是假，密码设置为可见的，文本方式
                    edPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    // Masked password text; the checked branch uses the visible-password variation
                    // instead.
                    edPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                //【设置】光标置于输入框末尾
                edPwd.setSelection(edPwd.getText().toString().length());
            }
        });
        img_pw_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires MyTextWatcher, which resets pwState and disables
                // the next button.
                edPwd.setText("");
                img_pw_clean.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 修改验证码输入框状态
     *
     * @param flag 是否可输入
     */
    private void changeCode(boolean flag) {
        // The countdown is the only caller and always passes true; false would also remove the
        // hint.
        ed_code.setEnabled(flag);
        if (flag) {
            ed_code.setHint(getResources().getString(R.string.login_code));
        } else {
            ed_code.setHint("");
        }

    }

    /**
     * 向服务器提交验证码和新密码
     */
    private void checkYzm(final String phone, String password, String code) {
        // The checks run in the order code, phone, password, and only the first empty one is
        // reported.
        String md5Pwd = "";
        if (TextUtils.isEmpty(code)) {
            MyApp.getInstance().ShowToast("请填写验证码");

        } else if (TextUtils.isEmpty(phone)) {
            MyApp.getInstance().ShowToast("请填写手机号");

        } else if (TextUtils.isEmpty(password)) {

            MyApp.getInstance().ShowToast("请填写密码");

        } else {
            // Only the MD5 hash of the password is placed in the request parameters.
            md5Pwd = ToolsUtil.md5(password);
            Map<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("code", code);
            params.put("pwd", md5Pwd);
            params.put("type", registerType);
            ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.FORGET_PW, params, new IsLoginCallback() {
                @Override
                public void login(String result) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        int status = jsonObject.optInt("status");
                        // On status 200 the caller receives result code 5 with the phone number
                        // under "bindPhone", and this screen closes; any other status shows
                        // nothing.
                        if (status == 200) {
                            Intent intent = new Intent();
                            intent.putExtra("bindPhone", phone);
                            setResult(5, intent);
                            finish();
                        }
                    } catch (JSONException e) {
                        // This is reached only when the reply text is not valid JSON.
                        e.printStackTrace();
                        MyApp.getInstance().ShowToast("请重试!");
                    }
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String result) {
                    MyApp.getInstance().ShowToast("验证失败," + result);
                }
            });
        }
    }

    private boolean isMobileNum(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        // Accepts any string of at least 11 characters that starts with "1": "13800000000" passes,
        // "1380000" fails on length and "23800000000" fails on the prefix; the characters are not
        // checked to be digits.
        return number.length() >= 11 && number.startsWith("1");

    }

    @Override
    public void initEntity(String result) {
        // Stores the status and message in the inherited statu and ErroMessage fields; loadError
        // later shows ErroMessage.
        Code code = gson.fromJson(result, Code.class);
        statu = code.getStatus();
        ErroMessage = code.getMsg();
    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    /*检查信息*/
    private boolean ifCheck() {
        String pwd = edPwd.getText().toString().trim();
        // Uses the number captured at the last code request, not the field text, so submitting
        // without requesting a code fails here when ed_phone started empty.
        String phone = bindPhone;
        String code = ed_code.getText().toString().trim();
        // The checks run code, phone, password; a password rejected by CheckPwdRegex shows
        // tv_err_tips instead of a toast, and the click handler hides that tip again before each
        // check.
        if (code.equals("")) {
            MyApp.getInstance().ShowToast("验证码不能为空");
            return false;
        } else if (phone.equals("")) {
            MyApp.getInstance().ShowToast("手机号不能为空");
            return false;
        } else if (!CheckPwdRegex.isRightPwdType(pwd)) {
            tv_err_tips.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    @Override
    public void setView(View convertView, Object obj, int position) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {
        /*弹出对话框*/
        final Dialog dialog = new Dialog(this);
        // The dialog has no title and cannot be dismissed by tapping outside it; its button closes
        // both the dialog and the activity.
        View view = LayoutInflater.from(ForgetPasswordAty.this).inflate(R.layout.dialog_registersuccess, null);
        Button dialog_register_btn = (Button) view.findViewById(R.id.dialog_register_btn);
        dialog_register_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    protected void loadError() {
        MyApp.getInstance().ShowToast(ErroMessage);
    }

    private boolean ifInfoRight() {
        String phone = ed_phone.getText().toString().trim();
        String code = ed_code.getText().toString().trim();
        if (code.equals(checkNum) && phone.equals(mPhoneNum)) {
            return true;
        } else if (phone.equals(mPhoneNum)) {
            MyApp.getInstance().ShowToast("电话号码有误");
            return false;
        } else if (code.equals(checkNum)) {
            MyApp.getInstance().ShowToast("验证码有误");
            return false;
        } else if (phone.equals("")) {
            MyApp.getInstance().ShowToast("请输入手机号");
            return false;
        } else if (code.equals("")) {
            MyApp.getInstance().ShowToast("请输入验证码");
            return false;
        }
        return false;
    }

    /*检查手机号*/
    private boolean checkPhoneNum(String phone) {
        // Empty input gets its own message before the format check.
        if (phone.length() == 0) {
            MyApp.getInstance().ShowToast("请输入手机号");
            return false;
        } else if (!(isMobileNum(phone))) {
            MyApp.getInstance().ShowToast("手机号码格式不对");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 557 and 558 from a child activity are passed on unchanged to this
        // activity's caller, and this activity then closes.
        if (resultCode == 558) {
            setResult(558);
            finish();

        }
        if (resultCode == 557) {
            setResult(557);
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer write to this activity's views after it is
        // destroyed.
        TimerUtil.cancelSchedule();
        super.onDestroy();
    }

    /**
     * EditTxt焦点改变事件监听
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            // The focused field's underline takes main_color and goes back to line_gray when focus
            // leaves.
            if (v.getId() == R.id.ed_phone) {
                if (hasFocus) {
                    phoneBottomLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                } else {
                    phoneBottomLine.setBackgroundColor(getResources().getColor(R.color.line_gray));
                }
            } else if (v.getId() == R.id.ed_code) {
                if (hasFocus) {
                    verificationBottomLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                } else {
                    verificationBottomLine.setBackgroundColor(getResources().getColor(R.color.line_gray));
                }
            } else if (v.getId() == R.id.pwd_et) {
                if (hasFocus) {
                    pwdBottomLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                } else {
                    pwdBottomLine.setBackgroundColor(getResources().getColor(R.color.line_gray));
                }
            }

        }
    }

    /**
     * EditText输入监听
     */
    private class MyTextWatcher implements TextWatcher {

        private EditText editText;
        private String text;

        private MyTextWatcher(EditText editText) {
            // The watcher keeps its own EditText so that one class can serve all three fields by
            // switching on the id.
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            text = s.toString();
            int id = editText.getId();
            switch (id) {
                case R.id.ed_phone:
                    if (text.length() > 0) {
                        phoneState = true;
                        // Any non-empty text enables the get-code button; clearing the field does
                        // not disable it again.
                        tv_get_code.setEnabled(true);
                        // The next button turns on only when all three flags are set, for example
                        // when the phone and password are filled and a four-character code is
                        // present.
                        if (phoneState && pwState && codeState) {
                            btn_next.setEnabled(true);
                        }
                        img_phone_clean.setVisibility(View.VISIBLE);
                    } else {
                        phoneState = false;
                        // Emptying any field disables the next button at once.
                        btn_next.setEnabled(false);
                        img_phone_clean.setVisibility(View.GONE);
                    }
                    break;
                case R.id.pwd_et:
                    if (text.length() > 0) {
                        pwState = true;
                        if (phoneState && pwState && codeState) {
                            btn_next.setEnabled(true);
                        }
                        img_pw_clean.setVisibility(View.VISIBLE);
                    } else {
                        pwState = false;
                        btn_next.setEnabled(false);
                        img_pw_clean.setVisibility(View.GONE);
                    }
                    break;
                case R.id.ed_code:
                    // Exactly four characters count as a complete code: "1234" sets codeState,
                    // while "123" or "12345" clear it. Unlike the other cases, this enables the
                    // next button without checking phoneState or pwState.
                    if (text.length() == 4) {
                        codeState = true;
                        btn_next.setEnabled(true);
                    } else {
                        btn_next.setEnabled(false);
                        codeState = false;
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
