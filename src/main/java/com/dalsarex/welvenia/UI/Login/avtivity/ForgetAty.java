/*
 * A password-reset screen. The user types a phone number, asks the server for a verification code,
 * then enters a four-character code and a new password and submits them. Three text watchers keep
 * per-field flags that enable the next button, and focus listeners recolour each field's
 * underline. A successful code request starts a countdown through TimerUtil, and the shared flag
 * field blocks repeated requests until the countdown ends or a request fails. Submission sends the
 * phone, code, MD5 of the password and a type to the server; on status 200 it returns the phone to
 * the caller and closes.
 */
package com.dalsarex.welvenia.UI.Login.avtivity;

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

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Login.utils.CheckPwdRegex;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetAty extends CommentActivity {
    private View phoneBottomLine;
    private View verificationBottomLine;
    private View pwdBottomLine;
    private TextView tv_get_code;
    private Button btn_next;
    private LinearLayout lin_server;
    private ImageView img_phone_clean, img_pw_clean;
    private TextView tv_server;
    private CheckBox ck_select_showPw;
    /**
     * Written only by MyTextWatcher. A phone or password change enables btn_next only when all
     * three are true, while a code of exactly four characters enables it on its own.
     */
    private boolean phoneState = false;
    private boolean pwState = false;
    private boolean codeState = false;


    private static final int REQUEST_CODE = 1;

    private EditText ed_phone;
    private EditText edPwd;
    private EditText ed_code;
    private TextView tv_err_tips;
    private TextView tv_bind_phone;
    private Gson gson;

    /**
     * Code returned by the server's code request, kept with mPhoneNum (the number it was sent to)
     * for the comparison in ifInfoRight.
     */
    private String checkNum;
    private String mPhoneNum;
    /**
     * Read from the starting intent. "Login" hides the server row and is the only value for which
     * the next button submits anything.
     */
    private String Tag;
    private String account;
    private String bindPhone;
    /**
     * Sent unchanged as the "type" field of the reset request.
     */
    private String registerType = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_new);
        // Must follow setContentView, because initView looks up every widget in the inflated
        // layout.
        initView();
    }

    /**
     * Parses a Code JSON reply into the inherited statu and ErroMessage, which loadError later
     * shows. It uses the gson field, so initView must have run first or the call throws.
     */
    public void initEntity(String jsonData) {
        Code cr2 = gson.fromJson(jsonData, Code.class);
        statu = cr2.getStatus();
        ErroMessage = cr2.getMsg();
    }

    public void setView(View view, Object viewHolder, int flags) {

    }

    public Object getViewHolder() {
        return null;
    }

    public void initView() {
        gson = new Gson();
        new HeadLayoutModel(this).setTitle("忘记密码");
        // 找回密码
        Tag = getIntent().getBundleExtra("bundle").getString("Tag");
        bindPhone = getIntent().getBundleExtra("bundle").getString("bindPhone");
        account = getIntent().getBundleExtra("bundle").getString("account");
        lin_server = (LinearLayout) findViewById(R.id.lin_server);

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
        // Stays disabled until the phone watcher sees at least one character.
        tv_get_code.setEnabled(false);
        btn_next = (Button) findViewById(R.id.btn_next);
        img_phone_clean = (ImageView) findViewById(R.id.img_phone_clean);
        tv_server = (TextView) findViewById(R.id.tv_server);
        img_pw_clean = (ImageView) findViewById(R.id.img_pw_clean);
        ck_select_showPw = (CheckBox) findViewById(R.id.ck_select_showPw);

        img_phone_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the phone watcher, which resets phoneState and
                // disables btn_next.
                img_phone_clean.setVisibility(View.GONE);
                ed_phone.setText("");
            }
        });

        // bindPhone is replaced by the phone field's trimmed text before the field is emptied, so
        // the bundle value is dropped. From here on bindPhone holds whatever was typed when a code
        // was last requested, and it is never null. The setText runs before the watchers are
        // attached, so it does not trigger them.
        bindPhone = ed_phone.getText().toString().trim();
        ed_phone.setText("");
        ed_phone.setOnFocusChangeListener(new MyFocusChangeListener());
        ed_code.setOnFocusChangeListener(new MyFocusChangeListener());
        edPwd.setOnFocusChangeListener(new MyFocusChangeListener());
        ed_phone.addTextChangedListener(new MyTextWatcher(ed_phone));
        ed_code.addTextChangedListener(new MyTextWatcher(ed_code));
        edPwd.addTextChangedListener(new MyTextWatcher(edPwd));

        tv_server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNum = ed_phone.getText().toString().trim();
                // Updated before validation, so even a rejected number becomes the one the next
                // button submits.
                bindPhone = phoneNum;
                if (checkPhoneNum(phoneNum)) {
                    // Disabled before the request is sent so a second tap cannot start another
                    // one. The countdown end, a non-200 reply or a network failure turns it back
                    // on.
                    tv_get_code.setClickable(false);
                    tv_get_code.setEnabled(false);
                    Map<String, String> map = new HashMap<>();
                    map.put("phone", phoneNum);
                    XUtilsNetwork.getInstance().doPostNotHeadRequest("https://app-server.example:32070/user/forget/code", (Map) map,
                            new NetworkPostCallBack() {
                                @Override
                                public void onPostStart() {
                                }

                                @Override
                                public void onPostLoading(long totai, long current, boolean isUpLoading) {
                                }

                                @Override
                                public void onSuccess(Object result) {
                                    // The flag makes sure only one success reply is handled while
                                    // a countdown runs. The countdown end, a non-200 status or
                                    // onFailure sets it back to true.
                                    if (flag) {
                                        flag = false;
                                        Gson gson = new Gson();
                                        final String json = result.toString();
                                        Code cr = gson.fromJson(json, Code.class);
                                        if (cr.getStatus() == 200) {
                                            TimerUtil.setschedule1(ForgetAty.this, new UtilsCallBack() {
                                                // Counts down per timer tick. The first tick shows
                                                // 59, so ticks one to 59 show 59 down to 1, and the
                                                // sixtieth tick finds 0 and restores the button.
                                                int num = 59;

                                                @Override
                                                public void noParamCallback() {
                                                    if (num == 0) { // 若再次倒计时数字为0，则重置UI状态
                                                        tv_get_code.setClickable(true);
                                                        tv_get_code.setEnabled(true);
                                                        tv_get_code.setText(R.string.get_code);
                                                        // Stops this schedule so the callback does not keep
                                                        // firing with num at 0.
                                                        TimerUtil.cancelSchedule();
                                                        flag = true;
                                                    } else {
                                                        tv_get_code.setText(num + "秒后重试");
                                                        num--;
                                                        // Re-enables the code field and restores its hint on
                                                        // every tick while the countdown runs.
                                                        changeCode(true);
                                                    }
                                                }

                                                @Override
                                                public void ParamCallback(Object data) {

                                                }

                                                @Override
                                                public void twoParamCallback(Object num, Object flag) {

                                                }

                                            }, 1000, 1000);
                                            MyApp.getInstance().ShowToast(cr.getMsg());
                                            // Stored together so a later check can pair the code
                                            // with the number it was issued for.
                                            checkNum = cr.getCode();
                                            mPhoneNum = phoneNum;
                                        } else {
                                            // Any status other than 200 shows the server message
                                            // and unlocks the button without starting a countdown.
                                            flag = true;
                                            MyApp.getInstance().ShowToast(cr.getMsg());
                                            tv_get_code.setClickable(true);
                                            tv_get_code.setEnabled(true);
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(String error) {
                                    // A network failure restores the same unlocked state as a
                                    // rejected request.
                                    flag = true;
                                    tv_get_code.setClickable(true);
                                    tv_get_code.setEnabled(true);
                                    MyApp.getInstance().ShowToast("连接失败");
                                }
                            });
                }
            }
        });
        // 更改密码-下一步
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before validation; ifCheck shows it again only when the password fails
                // CheckPwdRegex.
                tv_err_tips.setVisibility(View.GONE);
                if (ifCheck()) {
                    // For any other Tag value, valid input leads to no request.
                    if (TextUtils.equals(Tag, "Login")) {
                        // Submits bindPhone, the number used for the last code request, not
                        // necessarily the number now in the field.
                        checkYzm(bindPhone, edPwd.getText().toString().trim(), ed_code.getText().toString().trim());
                    }
                }
            }
        });
//        密码展示
        ck_select_showPw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//选择状态 显示明文-密码可见
                    edPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {//默认状态隐藏密码
                    edPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Changing the input type moves the cursor, so it is put back after the last
                // character.
                edPwd.setSelection(edPwd.getText().toString().length());//设置光标
            }
        });
        img_pw_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edPwd.setText("");
                img_pw_clean.setVisibility(View.GONE);
            }
        });
    }

    /**
     * One instance per field, chosen by view id. The matching underline takes main_color while the
     * field has focus and line_gray when it loses it.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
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
     * Each instance is bound to one EditText, and its id selects which flag, icon and button
     * states a change updates.
     */
    private class MyTextWatcher implements TextWatcher {
        private String text;
        private EditText editText;

        private MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            text = s.toString();
            switch (editText.getId()) {
                case R.id.ed_phone:
                    // Any non-empty text counts as a phone here; the digit-count and prefix check
                    // happens only when a code is requested.
                    if (text.length() > 0) {
                        phoneState = true;
                        tv_get_code.setEnabled(true);
                        if (phoneState && pwState && codeState) {
                            btn_next.setEnabled(true);
                        }
                        img_phone_clean.setVisibility(View.VISIBLE);
                    } else {
                        phoneState = false;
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
                    // The code must be exactly four characters: "123" and "12345" disable
                    // btn_next, "1234" enables it.
                    if (text.length() == 4) {
                        codeState = true;
                        btn_next.setEnabled(true);
                    } else {
                        btn_next.setEnabled(false);
                        codeState = false;
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Enables or disables the code field and shows or clears its hint to match.
     */
    private void changeCode(boolean change) {
        ed_code.setEnabled(change);
        if (change) {
            ed_code.setHint(getResources().getString(R.string.login_code));
        } else {
            ed_code.setHint("");
        }
    }


    // code: phone number, name: verification code
    private void checkYzm(String code, String pwd, final String name) {
        // Checks run code first, then phone, then password, so only the first empty one produces a
        // toast.
        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast("请填写验证码");
        } else if (TextUtils.isEmpty(code)) {
            MyApp.getInstance().ShowToast("请填写手机号");
        } else if (TextUtils.isEmpty(pwd)) {
            MyApp.getInstance().ShowToast("请填写密码");
        } else {
            Map<String, Object> mapp = new HashMap<>();
            mapp.put("phone", code);
            mapp.put("code", name);
            // Only the MD5 digest of the new password is placed in the request map.
            mapp.put("pwd", ToolsUtil.md5(pwd));
            mapp.put("type", registerType);
            ToolsUtil.needLogicIsLoginForPost(this, "https://app-server.example:32070/user/forget", mapp, new IsLoginCallback() {
                @Override
                public void onFailure(String error) {
                    MyApp.getInstance().ShowToast("验证失败," + error);
                }

                @Override
                public void login(String returnSth) {
                    try {
                        JSONObject jsonObject = new JSONObject(returnSth);
                        int status = jsonObject.optInt("status");
                        // Status 200 returns result code 5 with the phone under "bindPhone" and
                        // closes the screen; any other status leaves the screen open with no
                        // message.
                        if (status == 200) {
                            Intent in = new Intent();
                            in.putExtra("bindPhone", code);
                            setResult(5, in);
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A reply that is not valid JSON ends with a retry prompt instead of a
                        // crash.
                        MyApp.getInstance().ShowToast("请重试!");
                    }
                }

                @Override
                public void noLogin() {

                }
            });
        }
    }

    private boolean isMobileNum(String mobiles) {
        // Accepts any non-empty string that starts with "1" and has at least 11 characters. A "1"
        // followed by ten zeros passes; ten characters, or a leading "0", fails. Longer strings
        // also pass.
        if (!TextUtils.isEmpty(mobiles) && mobiles.length() >= 11 && mobiles.startsWith("1")) {
            return true;
        }
        return false;
    }


    protected void getRequestParams() {

    }


    /**
     * Checks the code, then bindPhone, then the password rule, and stops at the first failure.
     * Empty fields get a toast; a bad password only shows tv_err_tips.
     */
    private boolean ifCheck() {
        boolean ifln = false;
        String psw_ap = edPwd.getText().toString().trim();
        String pNum = bindPhone;
        String cNum = ed_code.getText().toString().trim();
        if (cNum.equals("")) {
            MyApp.getInstance().ShowToast("验证码不能为空");
        } else if (pNum.equals("")) {
            MyApp.getInstance().ShowToast("手机号不能为空");
        } else if (!CheckPwdRegex.isRightPwdType(psw_ap)) {
            tv_err_tips.setVisibility(View.VISIBLE);
        } else {
            ifln = true;
        }
        return ifln;
    }


    /**
     * Shows a title-less dialog that touching outside cannot dismiss, so its button is the only
     * way out, and that button also finishes the activity. requestWindowFeature has to run before
     * setContentView, as Android requires.
     */
    protected void loadData() {
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_registersuccess, null);
        Button btn = (Button) view.findViewById(R.id.dialog_register_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.show();
    }

    protected void loadError() {
        // Shows the message last stored by initEntity.
        MyApp.getInstance().ShowToast(ErroMessage);
    }

    /**
     * Shared between the get-code handler and its countdown callback; true means a new code reply
     * may be handled.
     */
    private boolean flag = true;

    /**
     * Returns true only when both the typed code and the typed phone equal the pair saved by the
     * last successful code request. Otherwise it shows at most one toast, chosen by the branch
     * order.
     */
    private boolean ifInfoRight() {
        boolean ifInTo = false;
        String pNum = ed_phone.getText().toString().trim();
        String cNum = ed_code.getText().toString().trim();
        if (cNum.equals(checkNum) && pNum.equals(mPhoneNum)) {
            ifInTo = true;
        } else if (pNum.equals(mPhoneNum)) {
            MyApp.getInstance().ShowToast("电话号码有误");
        } else if (cNum.equals(checkNum)) {
            MyApp.getInstance().ShowToast("验证码有误");
        } else if (pNum.equals("")) {
            MyApp.getInstance().ShowToast("请输入手机号");
        } else if (cNum.equals("")) {
            MyApp.getInstance().ShowToast("请输入验证码");
        }
        return ifInTo;
    }

    /**
     * An empty string gets a prompt to enter a number, a string failing isMobileNum gets a format
     * message, and only a passing number returns true.
     */
    private boolean checkPhoneNum(String num) {
        boolean ifInOk = false;
        if (num.length() == 0) {
            MyApp.getInstance().ShowToast("请输入手机号");
        } else if (isMobileNum(num)) {
            ifInOk = true;
        } else {
            MyApp.getInstance().ShowToast("手机号码格式不对");
        }
        return ifInOk;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 558 and 557 from a child screen are handed to this screen's caller, and the
        // screen closes.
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
        // Stops any running countdown so its callback no longer updates this screen's views after
        // it is destroyed.
        TimerUtil.cancelSchedule();
        super.onDestroy();
    }

}
