/*
 * Signs a user in with a phone number and either a password or an SMS code, then loads the profile
 * that matches the user type the server returns. onCreate either shows the agreement dialog or
 * calls initView straight away. initView wires the listeners, pre-fills stored credentials and can
 * start toLogin by itself. toLogin posts the credentials and, on success, saves token and account
 * data in the application object before calling getUserInfo, which caches the user, posts EventBus
 * events and finishes the screen. The flags phoneState, pwState, isCodeLogin and flag are shared
 * between the text watchers, the click handlers and the network callbacks.
 */
package com.dalsarex.welvenia.UI.Login.avtivity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Dao.CacheDao;
import com.dalsarex.welvenia.Event.ChangeTabEvent;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.Model.Login.User;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.activity.MainActivity;
import com.dalsarex.welvenia.UI.Web.WebViewAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.SPUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.Dialog.AgreeDialog;
import com.tencent.android.tpush.XGPushManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录
 */
public class LoginAty extends CommentActivity {
    /**
     * Phone or account field. It is read by number validation, by both login payloads and by the
     * SMS code request.
     */
    @BindView(R.id.activity_login_et1)
    EditText et1;
    /**
     * Password field. Its trimmed text is hashed into the password-mode payload and saved as the
     * user password after any successful login.
     */
    @BindView(R.id.activity_login_et2)
    EditText et2;
    /**
     * Login button. Its enabled state is set by initView and by MyTextWatcher, and not by the mode
     * toggle.
     */
    @BindView(R.id.activity_login_btn3)
    Button btn3;
    @BindView(R.id.ck_select_showPw)
    CheckBox ck_select_showPw;
    @BindView(R.id.img_phone_clean)
    ImageView img_phone_clean;
    @BindView(R.id.img_pw_clean)
    ImageView img_pw_clean;
    @BindView(R.id.account_bottom_line)
    View accountBottomLine;
    @BindView(R.id.pwd_bottom_line)
    View pwdBottomLine;
    @BindView(R.id.code_bottom_line)
    View codeBottomLine;
    @BindView(R.id.rel_pw)
    RelativeLayout relPw;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.lin_code)
    RelativeLayout linCode;
    @BindView(R.id.tv_codeLogin)
    TextView tvCodeLogin;
    @BindView(R.id.login_type_title)
    TextView loginTypeTitle;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    /**
     * phoneState and pwState record whether et1 and et2 are non-empty. The login button is enabled
     * from these fields only when both are true.
     */
    private boolean phoneState = false;
    private boolean pwState = false;
    /**
     * Selects the login mode. It decides which fields are visible, which payload keys are sent,
     * and it is stored through setCodeLogin after a successful login.
     */
    private boolean isCodeLogin=false;
    /**
     * Gate for getCode responses: onSuccess only handles a reply while this is true and then sets
     * it false. It is reset to true when the countdown ends, when the server rejects or the
     * request fails, in toLogin's code branch, and when switching back to password mode.
     */
    private boolean flag = true;
    /**
     * Set by getCode from the phone used and the code in a status-200 reply.
     */
    private String mPhoneNum = "";
    private String yzmCode = "";
    /**
     * Passed to setResult and wrapped in an EduEvent once the profile has loaded.
     */
    private static final int LOGIN_RESULT_CODE=-2;
    private final static int MSG_AUTH_CANCEL = 2;
    private final static int MSG_AUTH_ERROR = 3;
    private final static int MSG_AUTH_COMPLETE = 4;
    /**
     * Request code for every page opened from onViewClicked; the header's register action uses 110
     * instead.
     */
    private final static int REQUEST_CODE = 1;
    /**
     * Read from the "bundle" intent extra; when true, the phone and password carried in that
     * bundle are used for an immediate login.
     */
    private boolean isAutoLogin=false;
    /**
     * True only when the agreement was accepted in this session while isFirstIn was false; a
     * successful login then opens MainActivity before finishing.
     */
    private boolean isAgreeButtonFlag=false;

    /**
     * These CommentActivity hooks are left empty because this screen does its work in initView,
     * the click handlers and the network callbacks.
     */
    @Override
    public void initEntity(String o) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public Object getViewHolder() {
        // This screen has no list, so there is no view holder to return.
        return null;
    }

    @Override
    public void setView(View convertView, Object o, int position) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);
        // Binding has to run before initView, because initView and every listener use the bound
        // views.
        ButterKnife.bind(this);
        boolean isFirstIn = MyApp.getInstance().isFirstIn();
        // isFirstIn is false until the agreement dialog sets it, so initView is held back until
        // the user makes a choice in that dialog.
        if (!isFirstIn) {
            showProtocolDialog();
        } else {
            initView();
        }
    }


    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setRightText("注册");
        // Register opens with request code 110. onActivityResult checks the result code, not the
        // request code, so the fields are cleared only if that page returns result 110.
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bb = new Bundle();
                NewIntentUtil.haveResultNewActivity(LoginAty.this, RegisterAty.class, 110, bb);
            }
        });
        // A single listener class serves all three fields and tells them apart by view id.
        et1.setOnFocusChangeListener(new MyFocusChangeListener());
        et2.setOnFocusChangeListener(new MyFocusChangeListener());
        edCode.setOnFocusChangeListener(new MyFocusChangeListener());

        // Each watcher keeps its own field so onTextChanged can switch on that field's id.
        et1.addTextChangedListener(new MyTextWatcher(et1));
        et2.addTextChangedListener(new MyTextWatcher(et2));
        edCode.addTextChangedListener(new MyTextWatcher(edCode));
        // 输入密码明文或密文切换
        ck_select_showPw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // 显示为普通文本
                    et2.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    // 显示成密码
                    et2.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // 设置光标
                et2.setSelection(et2.getText().toString().length());
            }
        });

        // The watchers are already attached, so these setText calls also update phoneState,
        // pwState and the clear icons.
        String account = MyApp.getInstance().getAccount();  //用户账号
        String pw = MyApp.getInstance().getUserPw();
        if (!TextUtils.isEmpty(account)) {
            et1.setText(account);
        }
        if (!TextUtils.isEmpty(pw)) {
            et2.setText(pw);
        }
        // The get-code button is disabled here, so the block below works out the phone state again
        // and re-enables the button when et1 has text.
        tv_get_code.setEnabled(false);

        if (et1.getText().toString().length() > 0) {
            phoneState = true;
            tv_get_code.setEnabled(true);
            if (phoneState && pwState) {
                btn3.setEnabled(true);
            }
            img_phone_clean.setVisibility(View.VISIBLE);
        } else {
            phoneState = false;
            btn3.setEnabled(false);
            img_phone_clean.setVisibility(View.GONE);
        }
        // Mode restore and auto login happen only when CacheDao holds a user with a non-empty
        // account.
        CacheDao userTemp = new CacheDao();

        // 已缓存用户账号时恢复登录方式并尝试自动登录
        if (userTemp != null && userTemp.getUser() != null && !TextUtils.isEmpty(userTemp.getUser().account)) {
            // If the last successful login used a code, the code layout is shown; this applies the
            // same view changes as the tv_codeLogin toggle.
            if (MyApp.getInstance().isCodeLogin()) {
                isCodeLogin=true;
                tvCodeLogin.setText("账号密码登录");
                relPw.setVisibility(View.GONE);
                linCode.setVisibility(View.VISIBLE);
                et1.setHint(getString(R.string.login_phone_verification_number_hine));
                loginTypeTitle.setText(getString(R.string.login_head_tip2));
            }
            // With a "bundle" extra, the phone and password from that bundle replace the
            // pre-filled values, and login starts only when isAutoLogin is set and both values are
            // non-empty. Without the extra, the stored account and password trigger login when
            // both are non-empty.
            if(getIntent().getBundleExtra("bundle")!=null){
                isAutoLogin=getIntent().getBundleExtra("bundle").getBoolean("isAutoLogin",false);
                if (isAutoLogin){
                    String phone = getIntent().getBundleExtra("bundle").getString("phone");
                    String password = getIntent().getBundleExtra("bundle").getString("password");
                    et1.setText(phone);
                    et2.setText(password);
                    if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)){
                        toLogin();
                    }

                }
            }else {
                if(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pw)){
                    toLogin();
                }
            }

        }
    }

    @OnClick({R.id.activity_login_btn3, R.id.img_phone_clean, R.id.tv_get_code, R.id.img_pw_clean, R.id.tv_server, R.id.tv_forgetPw, R.id.tv_codeLogin, R.id.tv_privacy,R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_phone_clean:
                // Clearing the text also fires the watcher, which resets phoneState and disables
                // the login button.
                et1.setText("");
                img_phone_clean.setVisibility(View.GONE);
                break;
            case R.id.img_pw_clean:
                et2.setText("");
                img_pw_clean.setVisibility(View.GONE);
                break;
            case R.id.tv_server:
                // The web page is opened with its title and address in the bundle.
                Bundle bundleSv = new Bundle();
                bundleSv.putString("title", "服务协议");
                bundleSv.putString("url", "http://portal.example/serveragreement.html");
                NewIntentUtil.haveResultNewActivity(this, WebViewAty.class, REQUEST_CODE, bundleSv);
                break;
            case R.id.tv_register:
                Bundle bundleRg = new Bundle();
                NewIntentUtil.haveResultNewActivity(this, RegisterAty.class, REQUEST_CODE, bundleRg);
                break;
            case R.id.tv_forgetPw:
                Bundle bundle = new Bundle();
                // The "Tag" value tells ForgetAty where it was opened from. A result code of 5
                // comes back through onActivityResult with the phone in "bindPhone".
                bundle.putString("Tag","Login");
                NewIntentUtil.haveResultNewActivity(this, ForgetAty.class, REQUEST_CODE,bundle);
                break;
            case R.id.activity_login_btn3:
                toLogin();
                break;
            case R.id.tv_codeLogin:
                // Switching to password mode also sets flag back to true, so a later get-code
                // reply is handled again.
                if (isCodeLogin) {
                    flag = true;
                    tvCodeLogin.setText("短信验证码登录");
                    relPw.setVisibility(View.VISIBLE);
                    linCode.setVisibility(View.GONE);
                    isCodeLogin =false;
                    et1.setHint(getString(R.string.login_phone_identity_number_hine));
                    loginTypeTitle.setText(getString(R.string.login_head_tip));
                } else {
                    isCodeLogin=true;
                    tvCodeLogin.setText("账号密码登录");
                    relPw.setVisibility(View.GONE);
                    linCode.setVisibility(View.VISIBLE);
                    et1.setHint(getString(R.string.login_phone_verification_number_hine));
                    loginTypeTitle.setText(getString(R.string.login_head_tip2));
                }
                break;
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_privacy:
                Bundle bundlePr = new Bundle();
                bundlePr.putString("title", "隐私政策");
                bundlePr.putString("url", "http://portal.example/educiotprivate.html");
                NewIntentUtil.haveResultNewActivity(this, WebViewAty.class, REQUEST_CODE, bundlePr);
                break;

        }
    }

    /**
     * Returns true only for a number that ToolsUtil.isMobileNum accepts. Input that trims to
     * empty, such as "  ", shows the same toast as an invalid number and returns false.
     */
    private boolean ifCustomNumRight() {
        boolean ifRight = false;
        String pNum = et1.getText().toString().trim();
        if (pNum.length() == 0) {
            MyApp.getInstance().ShowToast("请输入正确的手机号码!");
        } else if (ToolsUtil.isMobileNum(et1.getText().toString())) {
            ifRight = true;
        } else {
            MyApp.getInstance().ShowToast("请输入正确的手机号码!");
        }
        return ifRight;
    }


    /*
     * 登录
     * */
    private void toLogin() {
        // The phone number is validated first. Password mode then only requires a non-empty
        // trimmed password. Code mode stops the countdown and re-enables the get-code button
        // before the code is checked, so this happens even when ToolsUtil.ifCodeRight rejects the
        // code.
        if (ifCustomNumRight()) {
            boolean isTrue=false;
            if(!isCodeLogin){
                String pwd = et2.getText().toString().trim();
                if (!TextUtils.isEmpty(pwd)) {
                    isTrue=true;
                }else {
                    ToastUtil.showLogToast(this, "密码不能为空");
                }
            }else{
                TimerUtil.cancelSchedule();
                tv_get_code.setClickable(true);
                tv_get_code.setEnabled(true);
                tv_get_code.setText(R.string.get_code);
                flag = true;
                if( ToolsUtil.ifCodeRight(edCode.getText().toString().trim())){
                    isTrue=true;
                }
            }
            if(isTrue){
                // The progress dialog stays open through getUserInfo on success and is closed on
                // every failure path here.
                showDialog();
                Map<String,Object> map=new HashMap<>();
                map.put("account",et1.getText().toString().trim());
                map.put("version","2.4.4");
                // Password mode sends the MD5 of the trimmed password, code "0" and client 2. Code
                // mode sends an empty pwd and the typed code, with no client key.
                if (!isCodeLogin){
                    map.put("pwd",ToolsUtil.md5(et2.getText().toString().trim()));
                    map.put("code","0");
                    map.put("client",2);
                }else {
                    map.put("pwd","");
                    map.put("code",edCode.getText().toString().trim());
                }
                XUtilsNetwork.getInstance().doPostNotHeadRequest("https://portal.example:32070/user/login", map, new NetworkPostCallBack() {
                    @Override
                    public void onPostStart() {

                    }

                    @Override
                    public void onPostLoading(long totai, long current, boolean isUpLoad) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The reply is parsed into Code, and isSuccess decides between storing the
                        // session and showing the server's message.
                        Code lcommonLogin = gson.fromJson(o.toString(), Code.class);
                        String msg=lcommonLogin.getMsg();
                        if (lcommonLogin.isSuccess()){
                            // The token is stored both as the token and as the public token, and
                            // the returned account is stored both as the account and as the user
                            // id.
                            MyApp.getInstance().setToken(lcommonLogin.getToken());
                            MyApp.getInstance().setUserType(lcommonLogin.getUsertype());
                            MyApp.getInstance().setPublicToken(lcommonLogin.getToken());
                            MyApp.getInstance().setAccount(lcommonLogin.getAccount());
                            // The trimmed text of et2 is saved in both modes. initView later uses
                            // it to pre-fill the password and, together with the account, to start
                            // an automatic login.
                            MyApp.getInstance().setUserPw(et2.getText().toString().trim());
                            MyApp.getInstance().setUserId(lcommonLogin.getAccount());
                            MyApp.getInstance().setCodeLogin(isCodeLogin);
                            // The push registration is bound to the returned account before the
                            // profile request is sent.
                            XGPushManager.bindAccount(getApplicationContext(),lcommonLogin.getAccount());
                            getUserInfo( lcommonLogin.getAccount());
                        }else {
                            dissMissDialog();
                            MyApp.getInstance().ShowToast(msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // On a network failure the dialog is closed and a generic retry toast is
                        // shown.
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
                    }

                });
            }
        }

    }

    private void getUserInfo(final String accou) {
        Map<String,Object> map=new HashMap<>();
        String url= "";
        // User types 1, 2 and 3 each choose a profile endpoint. Any other value leaves url as the
        // empty string, and that string is passed on unchanged.
        if (MyApp.getInstance().getUserType()==1){
            url="https://portal.example:32070/my/info/student";
        }else if (MyApp.getInstance().getUserType()==2){
            url="https://portal.example:32070/my/info/teacher";
        }else if (MyApp.getInstance().getUserType()==3){
            url="https://portal.example:32070/my/info/guest";
        }
        // An empty map is posted. Responses come back as a login reply, a not-logged-in signal or
        // a failure, and each of them closes the progress dialog.
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回：" + returnStr);
                dissMissDialog();
                CacheDao cacheDao = new CacheDao();
                // The parsed user's flags are copied into MyApp first. The JSON saved under
                // "login_user" is written before setAccount, so it holds the server's account
                // value, while CacheDao stores the account passed into this method.
                User user = (User) GsonUtil.getInstance().getRequestEntity(returnStr, User.class);
                MyApp.getInstance().boolMyschool(user.mySchool);
                MyApp.getInstance().getshowReport(user.showReport);
                MyApp.getInstance().setimgStatus(user.getImgStatus());
                MyApp.getInstance().setLoginUser(user);
                SPUtils.getSP(SPUtils.NAME).putString("login_user", GsonUtil.getInstance().format(user));
                user.setAccount(accou);
                cacheDao.saveUser(user);
                MyApp.getInstance().ShowToast("登陆成功");
                Intent intent = new Intent();
                // The result is set before finish, so whichever screen started this one receives
                // LOGIN_RESULT_CODE.
                setResult(LOGIN_RESULT_CODE, intent);
                //通知切换Tab
                EventBus.getDefault().post(new ChangeTabEvent(1));
                //通知数据加载与更新
                EventBus.getDefault().post(new EduEvent(LOGIN_RESULT_CODE));
                overridePendingTransition(R.anim.slidein_from_left,
                        R.anim.slideout_to_right);
                // MainActivity is opened only after the agreement was accepted in this session;
                // otherwise the screen just finishes.
                if(isAgreeButtonFlag){
                    MyApp.getInstance().setFirstIn(true);
                    NewIntentUtil.noParamtoNewActivity(LoginAty.this, MainActivity.class);
                }
                finish();
            }

            @Override
            public void noLogin() {
                // In the not-logged-in case only the dialog is closed and no message is shown.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    private void getCode() {
        // Nothing is sent unless the number passes validation. The button is disabled before the
        // request so repeated taps cannot send more than one request.
        if (ifCustomNumRight()) {
            tv_get_code.setClickable(false);
            tv_get_code.setEnabled(false);
            final String phone = et1.getText().toString().trim();
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            // The String map is cast to a raw Map so it can be passed to the same post method that
            // the login request uses.
            XUtilsNetwork.getInstance().doPostNotHeadRequest("https://portal.example:32070/user/login/code", (Map) map, new NetworkPostCallBack() {
                @Override
                public void onPostStart() {

                }

                @Override
                public void onPostLoading(long totai, long current, boolean isUpLoad) {

                }

                @Override
                public void onSuccess(Object o) {
                    // A reply that arrives while flag is false is ignored entirely, including any
                    // error status it carries.
                    if (flag) {
                        flag = false;
                        Gson gson = new Gson();
                        Code cr = gson.fromJson(o.toString(), Code.class);
                        if (cr.getStatus() == 200) {
                            MyApp.getInstance().ShowToast(cr.getMsg());
                            // The countdown callback runs once per tick. The first tick shows 59
                            // and sets num to 58, and the 59th tick shows 1 and sets num to 0. On
                            // the 60th tick the button is restored, the timer is cancelled and
                            // flag is reset.
                            TimerUtil.setschedule1(LoginAty.this, new UtilsCallBack() {
                                private int num = 59;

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
                                        // Every tick enables the code field and sets its hint
                                        // again.
                                        changeCode(true);
                                    }
                                }

                                @Override
                                public void ParamCallback(Object o) {

                                }

                                @Override
                                public void twoParamCallback(Object o, Object second) {

                                }

                            }, 1000, 1000);
                            yzmCode = cr.getCode();
                            mPhoneNum = phone;

                        } else {
                            // A status other than 200 reopens the gate and the button so the user
                            // can ask again right away.
                            flag = true;
                            MyApp.getInstance().ShowToast(cr.getMsg());
                            tv_get_code.setClickable(true);
                            tv_get_code.setEnabled(true);
                        }
                    }
                }

                @Override
                public void onFailure(String error) {
                    // On a network failure the gate and the button are reopened and the error text
                    // is appended to the toast.
                    flag = true;
                    tv_get_code.setClickable(true);
                    tv_get_code.setEnabled(true);
                    MyApp.getInstance().ShowToast("连接失败！" + error);
                }
            });

        }
    }

    /**
     * Enabling the field shows the code hint; disabling it clears the hint.
     */
    private void changeCode(boolean change) {
        edCode.setEnabled(change);
        if (change) {
            edCode.setHint(getResources().getString(R.string.login_code));
        } else {
            edCode.setHint("");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code alone is checked. Result 5 fills in the phone from the "bindPhone" extra
        // and clears the password, and 110 clears both fields.
        if (resultCode == 5) {
            String phone = data.getStringExtra("bindPhone");
            et1.setText(phone);
            et2.setText("");
        }else if(resultCode ==110){
            et1.setText("");
            et2.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled so its callback stops updating views once the activity is
        // destroyed.
        TimerUtil.cancelSchedule();
        super.onDestroy();
    }

    /**
     * Colours the underline of the focused field with the main colour and sets it back to gray
     * when focus leaves.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {

        public MyFocusChangeListener() {

        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.activity_login_et1) {
                if (hasFocus) {
                    accountBottomLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                } else {
                    accountBottomLine.setBackgroundColor(getResources().getColor(R.color.line_gray));
                }
            } else if (v.getId() == R.id.activity_login_et2) {
                if (hasFocus) {
                    pwdBottomLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                } else {
                    pwdBottomLine.setBackgroundColor(getResources().getColor(R.color.line_gray));
                }
            } else if (v.getId() == R.id.ed_code) {
                if (hasFocus) {
                    codeBottomLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                } else {
                    codeBottomLine.setBackgroundColor(getResources().getColor(R.color.line_gray));
                }
            }

        }
    }

    /**
     * Keeps the login button, the get-code button and the clear icons in line with the text of
     * each field as it changes.
     */
    private class MyTextWatcher implements TextWatcher {
        private EditText editText;
        private String text;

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
                case R.id.activity_login_et1:
                    // A non-empty phone only enables login if pwState is already true; otherwise
                    // the button is left as it was. An empty phone disables login whatever the
                    // other fields hold.
                    if (text.length() > 0) {
                        phoneState = true;
                        tv_get_code.setEnabled(true);

                        if (phoneState && pwState) {
                            btn3.setEnabled(true);
                        }
                        img_phone_clean.setVisibility(View.VISIBLE);
                    } else {
                        phoneState = false;
                        btn3.setEnabled(false);
                        img_phone_clean.setVisibility(View.GONE);
                    }
                    break;
                case R.id.activity_login_et2:
                    if (text.length() > 0) {
                        pwState = true;
                        if (phoneState && pwState) {
                            btn3.setEnabled(true);
                        }
                        img_pw_clean.setVisibility(View.VISIBLE);
                    } else {
                        pwState = false;
                        btn3.setEnabled(false);
                        img_pw_clean.setVisibility(View.GONE);
                    }
                    break;
                case R.id.ed_code:
                    // The code field enables login at exactly four characters, without checking
                    // phoneState. For example "123" disables the button and "1234" enables it.
                    if (text.length() == 4) {
                        btn3.setEnabled(true);
                    } else {
                        btn3.setEnabled(false);
                    }
                    break;

            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    private void showProtocolDialog() {
        // The agreement dialog handles first-run consent, and it is only shown from onCreate while
        // isFirstIn is false.
        AgreeDialog agreeProtocolDialog = new AgreeDialog(this);
        agreeProtocolDialog.initDialog();
        agreeProtocolDialog.setOnDialogBtnClickListener(new AgreeDialog.OnDialogBtnClickListener() {
            @Override
            public void onSureClick() {
                // Accepting marks first run as done and sets isAgreeButtonFlag, then builds the
                // screen.
                boolean isFirstIn = MyApp.getInstance().isFirstIn();
                if (!isFirstIn) {
                    MyApp.getInstance().setFirstIn(true);
                    isAgreeButtonFlag=true;
                }
                initView();

            }

            @Override
            public void onCancelClick() {
                // Declining closes any progress dialog and asks for confirmation instead of
                // leaving the screen.
                dissMissDialog();
                showRecomfirnDialog();
            }
        });

    }

    private void showRecomfirnDialog() {
        // Confirmation step after declining the agreement.
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog("不同意服务协议及隐私政策，您可能将无法使用SchoolLink的部分功能和服务。",
                "确定不同意",
                "我再想想",
                new DialogActionCallBack() {
                    @Override
                    public void buttonActionCallback() {
                        textDialog.dismiss();
                    }

                    @Override
                    public void leftActionCallback() {
                        textDialog.dismiss();
                        // The left action does the same as accepting: it marks first run as done,
                        // sets isAgreeButtonFlag and builds the screen.
                        boolean isFirstIn = MyApp.getInstance().isFirstIn();
                        if (!isFirstIn) {
                            MyApp.getInstance().setFirstIn(true);
                            isAgreeButtonFlag=true;
                        }
                        initView();
                    }

                    @Override
                    public void rightActionCallback() {
                        // The right action reopens the agreement dialog, so the user can move
                        // between the two dialogs any number of times.
                        textDialog.dismiss();
                        showProtocolDialog();
                    }

                });
        textDialog.show();
    }


}
