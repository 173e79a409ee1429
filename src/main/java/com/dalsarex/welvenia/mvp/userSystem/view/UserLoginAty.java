/*
 * Runs the login screen and its consent flow. On start it may show the first-run agreement dialog,
 * clears the token when told to force a logout, and fires a version check. It then fills the
 * account and password fields from stored app state or launch extras, and can log in
 * automatically. The isShowVerificationCode flag decides whether the password field or the
 * SMS-code field counts, and checkAllowSumit turns that into the checked state of mRbLogin, which
 * userLogin reads as its gate. userLogin first runs a sign-key check and only then hands a request
 * bean to the presenter. The presenter reports back through loginSucc or getPhoneCodeSucc.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.ChangeTabEvent;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.AttendanceAutoPunchCardUtil;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ClearTextEditText;
import com.welvenia.basic.Widget.Dialog.AgreeDialog;
import com.welvenia.basic.Widget.VerifyCodeButton;
import com.welvenia.basic.activity.WebViewAty;
import com.welvenia.basic.bean.SwitchPlatformBean;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.DownLoadCallBack;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.SignKeyCallBack;
import com.welvenia.basic.push.PushTypeUtil;
import com.dalsarex.welvenia.Event.EduLogoutEvent;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.view.MainActivity;
import com.dalsarex.welvenia.mvp.userSystem.IUserLoginContract;
import com.dalsarex.welvenia.mvp.userSystem.bean.LoginRequestBean;
import com.dalsarex.welvenia.mvp.userSystem.presenter.UserLoginPresenter;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.ProtocolDialog;
import com.dalsarex.welvenia.net.WelveniaXRetrofit;
import com.dalsarex.welvenia.utils.ApkClsdexCheckUtil;
import com.mob.MobSDK;
import com.qfxl.view.banner.Banner;
import com.qfxl.view.banner.IBannerImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserLoginAty extends BaseActivity<IUserLoginContract.Presenter> implements IUserLoginContract.View {

    /**
     * Every activity started from this screen uses this one request code, so onActivityResult
     * tells results apart by result code alone.
     */
    private static final int REQUEST_CODE = 1;

    @BindView(R.id.et_input_phone_number_identity_card)
    ClearTextEditText mEtInputPhoneIdentityCard;
    @BindView(R.id.et_input_pwd)
    ClearTextEditText mEtInputPwd;
    @BindView(R.id.et_input_phone_code)
    ClearTextEditText mEtInputPhoneCode;

    @BindView(R.id.ib_close)
    ImageButton mIbClose;       //关闭页面
    @BindView(R.id.tv_login_forget_pw)
    TextView mTvLoginForgetPw;  //找回密码
    @BindView(R.id.cb_delete_content)
    CheckBox mCbDeleteAccountContent;  //账号输入框的删除图标
    @BindView(R.id.cb_pwd_allow_look)
    CheckBox mCbPwdAllowLook;  //登录密码可见
    @BindView(R.id.rb_account_down_line)
    RadioButton mRbAccountDownLine;
    @BindView(R.id.rb_pwd_down_line)
    RadioButton mRbPwdDownLine;
    @BindView(R.id.rb_login)
    RadioButton mRbLogin;
    @BindView(R.id.tv_phone_code_login)
    TextView mTvPhoneCodeLogin; //验证码登录方式
    @BindView(R.id.tv_new_account_registration)
    TextView mTvNewAccountRegistration; //注册新账号
    @BindView(R.id.bn_head_carousel)
    Banner mBnHeadCarousel;
    @BindView(R.id.tv_service_agreement)
    TextView mTvServiceAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView mTvPrivacyAgreement;
    @BindView(R.id.vb_verify_code)
    VerifyCodeButton mVbGetCode;
    @BindView(R.id.rl_pwd)
    RelativeLayout mRlPwd;
    @BindView(R.id.rl_phone_code)
    RelativeLayout mRlPhoneCode;

    /**
     * Defaults to false, so the screen opens in password mode; checkAllowSumit reads it to pick
     * which second field must be non-empty.
     */
    boolean isShowVerificationCode; //是否为验证码登录界面
    @BindView(R.id.ck_select_protocol)
    CheckBox ck_select_protocol;

    /**
     * Set to true only when first-run consent is recorded in this activity, by agreeing or by
     * confirming refusal; loginSucc then posts a version-check refresh.
     */
    boolean isAgreeButtonFlag=false;
    /**
     * Read only during initView: when the launch bundle sets it, the bundle's phone and password
     * are used and a login is attempted.
     */
    boolean isAutoLogin=false;  //是否自动登录标志,适用于切换平台使用账号密码的方式登录

    /**
     * Filled from the launch bundle's SwitchPlatformBean entry when a bundle is present.
     */
    SwitchPlatformBean mData;
    /**
     * Comes from the launch bundle; when true, loginSucc empties the saved switch-platform data
     * after a successful login.
     */
    boolean clearSwitchPlatformData;    //是否清除切换平台数据
    @Override
    protected void initView() {
        super.initView();
        // The agreement dialog shows while isFirstIn() is false; agreeing, or confirming refusal,
        // sets it to true, so the dialog appears until one of those happens.
        if (!MyApp.getInstance().isFirstIn()) {
            showProtocolDialog();
        }

        // Forced logout happens only when the intent carries istologin=true and a token is stored;
        // otherwise the token is kept.
        if (getIntent().getBooleanExtra("istologin",false)&&!TextUtils.isEmpty(MyApp.getInstance().getToken())){
            clearLoginState();
        }
        checkVersion();

        // Three local drawable ids, not URLs; imageLoader casts each item back to int before
        // loading it.
        List<Integer> listUrl=new ArrayList<>();
        listUrl.add(R.mipmap.host_ic_login_head_one);
        listUrl.add(R.mipmap.host_ic_login_head_two);
        listUrl.add(R.mipmap.host_ic_login_head_three);
        mBnHeadCarousel.setImageResources(listUrl);
        // The carousel rotates every 5000 ms on its own, with touch scrolling and the default
        // indicator turned off; ready() is called after all settings are applied.
        mBnHeadCarousel.setLoopInterval(5000);
        mBnHeadCarousel.setIsDefaultIndicator(false);
        mBnHeadCarousel.setTouchScrollable(false);
        mBnHeadCarousel.setAutoLoop(true);
        mBnHeadCarousel.setImageLoader(imageLoader);
        mBnHeadCarousel.ready();


        // The stored account wins; the "account" intent extra is used only when nothing is stored.
        // The password comes only from storage.
        String account = TextUtils.isEmpty(MyApp.getInstance().getAccount())?getIntent().getStringExtra("account"):MyApp.getInstance().getAccount();
        String pwd = MyApp.getInstance().getUserPw();

        if (!TextUtils.isEmpty(account)) setAccount(account, mEtInputPhoneIdentityCard);
        if (!TextUtils.isEmpty(pwd)) setAccount(pwd, mEtInputPwd);

        //自动登录,切换平台
        Bundle bundle=getIntent().getBundleExtra("bundle");
        // A launch bundle means a platform switch. Its values are read, and an auto-login runs
        // only if isAutoLogin is set and both phone and password are non-empty. setAccount accepts
        // null and then puts the cursor at 0.
        if (null != bundle) {
            mData= (SwitchPlatformBean) bundle.getSerializable("SwitchPlatformBean");
            isAutoLogin=bundle.getBoolean("isAutoLogin",false);
            clearSwitchPlatformData=bundle.getBoolean("clear_switch_PLATFORM_data",false);
            if (isAutoLogin) {  //默认需要取出账号密码，适用于切换平台的登录
                String phone = bundle.getString("phone");
                String password = bundle.getString("password");

                setAccount(phone, mEtInputPhoneIdentityCard);
                setAccount(password, mEtInputPwd);
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)) {
                    userLogin();
                }
            }
        }else { //只要有账号密码就会自动登录
            // With no bundle, any stored account plus stored password triggers an immediate login
            // attempt.
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
                setAccount(account,mEtInputPhoneIdentityCard);
                setAccount(pwd,mEtInputPwd);
                userLogin();
            }
        }

    }

    /**
     * Empties the saved token and posts EduLogoutEvent on the default EventBus so subscribers
     * elsewhere can react to the logout.
     */
    private void clearLoginState() {
        MyApp.getInstance().setToken("");
        EventBus.getDefault().post(new EduLogoutEvent());
    }

    /**
     * 设置账号或者密码
     *
     * @param str
     */
    private void setAccount(String str, ClearTextEditText editText) {
        // Sets the text and puts the cursor at the end. For example, "abc" leaves the cursor at 3,
        // and null or "" leaves it at 0.
        editText.setText(str);
        editText.setSelection(TextUtils.isEmpty(str) ? 0 : str.length());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.host_aty_user_login;
    }

    @Override
    protected int getStatusBarColor() { return ContextCompat.getColor(this, R.color.color_002FA7);
    }

    /**
     * Agree records consent once, ticks the protocol checkbox, reports the grant to MobSDK and, if
     * read-storage is not yet granted, requests permissions. Cancel opens a second confirmation
     * dialog.
     */
    private void showProtocolDialog() {
        AgreeDialog dialog = new AgreeDialog(this);
        dialog.initDialog();
        //设置事件监听
        dialog.setOnDialogBtnClickListener(new AgreeDialog.OnDialogBtnClickListener() {
            @Override
            public void onSureClick() {
                // The guard keeps the consent bookkeeping and the MobSDK grant to the first
                // agreement; the permission check runs on every agree click.
                if (!MyApp.getInstance().isFirstIn()) {
                    ck_select_protocol.setChecked(true);
                    MyApp.getInstance().setFirstIn(true);
                    isAgreeButtonFlag=true;
                    //提交隐私协议授权结果
                    MobSDK.submitPolicyGrantResult(true, null);
                }
                //同意后，动态权限
                if (ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions();
                }
            }

            @Override
            public void onCancelClick() {
                showRecomfirnDialog();
            }
        });

    }



    /**
     * 再次确认隐私协议的提示
     */
    private void showRecomfirnDialog() {
        // Left button: refusal is confirmed, yet isFirstIn is still set and isAgreeButtonFlag
        // raised, so the agreement dialog is not shown on later starts; the checkbox stays
        // unticked. Right button reopens the agreement dialog. The plain button callback only
        // dismisses.
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(getString(R.string.str_not_agree_service_agreement),
                getString(R.string.str_confirm_not_agree),
                getString(R.string.str_me_think_again), new DialogActionCallBack() {
                    @Override
                    public void buttonActionCallback() {
                        textDialog.dismiss();
                    }

                    @Override
                    public void leftActionCallback() {
                        textDialog.dismiss();
                        if (!MyApp.getInstance().isFirstIn()) {
                            MyApp.getInstance().setFirstIn(true);
                            isAgreeButtonFlag=true;
                        }
                    }

                    @Override
                    public void rightActionCallback() {
                        textDialog.dismiss();
                        showProtocolDialog();
                    }
                });
        textDialog.show();
    }

    //是否显示登录密码
    @OnCheckedChanged(R.id.cb_pwd_allow_look)
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Changing the input type moves the cursor, so the selection is put back at the end of the
        // text afterwards.
        if (b) {
            mEtInputPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mEtInputPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        mEtInputPwd.setSelection(mEtInputPwd.getText().toString().length());
    }

    @OnFocusChange({R.id.et_input_phone_number_identity_card, R.id.et_input_pwd
            , R.id.et_input_phone_code})
    void onPasswordFocusChange(View view, boolean hasfocus) {
        mEtInputPhoneIdentityCard.setHasFocus(view.getId() == R.id.et_input_phone_number_identity_card && hasfocus);
        mEtInputPwd.setHasFocus(view.getId() == R.id.et_input_pwd && hasfocus);
        mEtInputPhoneCode.setHasFocus(view.getId()==R.id.et_input_phone_code && hasfocus);
        mVbGetCode.allowStar(ToolsUtil.isChinaPhoneLegal(mEtInputPhoneIdentityCard.getText().toString()));
        mRbAccountDownLine.setChecked(view.getId() == R.id.et_input_phone_number_identity_card && hasfocus);
        mRbPwdDownLine.setChecked(view.getId() == R.id.et_input_pwd && hasfocus || view.getId()==R.id.et_input_phone_code && hasfocus);
    }

    /**
     * 检查是否允许提交
     */
    private void checkAllowSumit() {
        // Login is checked and enabled only when the account is non-empty and the active second
        // field is non-empty. For example, in code mode with a filled account and password but an
        // empty code, it stays off. userLogin depends on the checked state.
        mRbLogin.setChecked(!TextUtils.isEmpty(mEtInputPhoneIdentityCard.getText().toString()) && !TextUtils.isEmpty(isShowVerificationCode?mEtInputPhoneCode.getText().toString():mEtInputPwd.getText().toString()));
        mRbLogin.setEnabled(!TextUtils.isEmpty(mEtInputPhoneIdentityCard.getText().toString()) && !TextUtils.isEmpty(isShowVerificationCode?mEtInputPhoneCode.getText().toString():mEtInputPwd.getText().toString()));
    }


    @OnTextChanged(value = R.id.et_input_phone_number_identity_card, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnInputAccountTextChanged(Editable editable) {
        mCbDeleteAccountContent.setChecked(!TextUtils.isEmpty(editable.toString()));
        mCbDeleteAccountContent.setClickable(!TextUtils.isEmpty(editable.toString()));
        isAllowGetPhoneCode();
        checkAllowSumit();
    }

    private void isAllowGetPhoneCode() {
        // The get-code button is enabled only for a non-empty account that passes
        // ToolsUtil.isChinaPhoneLegal.
        mVbGetCode.setEnabled(!TextUtils.isEmpty(mEtInputPhoneIdentityCard.getText().toString()) && ToolsUtil.isChinaPhoneLegal(mEtInputPhoneIdentityCard.getText().toString()));
        mVbGetCode.setClickable(!TextUtils.isEmpty(mEtInputPhoneIdentityCard.getText().toString()) && ToolsUtil.isChinaPhoneLegal(mEtInputPhoneIdentityCard.getText().toString()));
    }

    @OnTextChanged(value = R.id.et_input_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnInputPwdTextChanged(Editable editable) {
        checkAllowSumit();
    }

    @OnTextChanged(value = R.id.et_input_phone_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnInputPhoneCodeTextChanged(Editable editable) {
        checkAllowSumit();
    }

    @OnClick({R.id.ib_close
            , R.id.tv_login_forget_pw, R.id.tv_new_account_registration, R.id.rb_login
            , R.id.tv_phone_code_login, R.id.vb_verify_code
            , R.id.tv_service_agreement, R.id.tv_privacy_agreement})
    public void onViewClicked(View view) {
        // All navigation goes through NewIntentUtil with REQUEST_CODE. The forget-password page
        // also gets Tag="Login", and the agreement pages get title and url extras for WebViewAty.
        switch (view.getId()) {
            case R.id.ib_close:  //关闭页面
                finish();
                break;
            case R.id.tv_login_forget_pw:
                Bundle forgetPw = new Bundle();
                forgetPw.putString("Tag", "Login");
                NewIntentUtil.haveResultNewActivity(this, ForgetPasswordAty.class, REQUEST_CODE, forgetPw);
                break;
            case R.id.tv_new_account_registration:
                Bundle newAccount = new Bundle();
                NewIntentUtil.haveResultNewActivity(this, RegisterAty.class, REQUEST_CODE, newAccount);
                break;
            case R.id.rb_login:
                // Without the ticked protocol checkbox, a dialog at 0.70 width asks first. Its
                // right button ticks the box and logs in, and its left button does nothing.
                if (ck_select_protocol.isChecked()){
                    userLogin();
                }else {
                    ProtocolDialog.Builder builder=new ProtocolDialog.Builder(this).setWidth((float) 0.70)
                            .setTitle(getString(R.string.host_str_warm_tips))
                            .setBotmLeftRightTxt(getString(R.string.cancle), getString(R.string.host_str_agree_continue))
                            .setAction(new ProtocolDialog.SimpleActionCallBack() {
                                @Override
                                public void rightAction() {
                                    ck_select_protocol.setChecked(true);
                                    userLogin();
                                }

                                @Override
                                public void leftAction() {

                                }
                            });
                    builder.show();
                }

                break;
            case R.id.tv_phone_code_login:  //验证码登录方式;
                // Flips between password and SMS-code mode; see showVerificationCode.
                showVerificationCode(!isShowVerificationCode);
                break;
            case R.id.vb_verify_code:  //获取验证码
                // The phone is checked again on click before the presenter is asked for a code; on
                // success the presenter calls getPhoneCodeSucc, which starts the countdown.
                if (ToolsUtil.isChinaPhoneLegal(mEtInputPhoneIdentityCard.getText().toString())) {
                    mPresenter.getVerifyCode(1,mEtInputPhoneIdentityCard.getText().toString());
                } else {
                    ToastUtil.showLogToast(this, getString(R.string.str_please_input_phone));
                }
                break;
            case R.id.tv_service_agreement:
                Bundle serviceAgreement = new Bundle();
                serviceAgreement.putString("title", getString(R.string.str_service_agreement_tag));
                serviceAgreement.putString("url", "http://portal.example/serveragreement.html");
                NewIntentUtil.haveResultNewActivity(this, WebViewAty.class, REQUEST_CODE, serviceAgreement);
                break;
            case R.id.tv_privacy_agreement:
                Bundle privacyAgreement = new Bundle();
                privacyAgreement.putString("title", getString(R.string.str_privacy_agreement_tag));
                privacyAgreement.putString("url", "https://portal.example/private_android.html");
                NewIntentUtil.haveResultNewActivity(this, WebViewAty.class, REQUEST_CODE, privacyAgreement);
                break;
        }

    }

    /**
     * 用户登录
     */
    private void userLogin() {
        // The password is sent as its MD5 hash, or "" when empty. The code is sent as typed, or
        // "0" when empty. The second map goes to checkLoginIv first, and only its getSignKey
        // callback starts the presenter login; the key value itself is not used here. A failure
        // shows the error as a toast and no login request is sent.
        if (mRbLogin.isChecked()) {
            final LoginRequestBean bean = new LoginRequestBean();
            bean.account = mEtInputPhoneIdentityCard.getText().toString();
            bean.version = "3.4.8";
            bean.pwd = TextUtils.isEmpty(mEtInputPwd.getText().toString()) ? "" : ToolsUtil.md5(mEtInputPwd.getText().toString());
            bean.code = TextUtils.isEmpty(mEtInputPhoneCode.getText().toString())?String.valueOf(0):mEtInputPhoneCode.getText().toString();
            bean.client = 2;
            bean.no = DeviceCodeUtil.getDeviceUUID(this); //设备唯一身份码
            bean.cn = DeviceCodeUtil.getDeviceName();  //设备名称
            bean.so = DeviceCodeUtil.getDeviceVersion();//安卓系统
            Map<String,Object> map=new HashMap<>();
            map.put("version","3.4.8");//版本号
            map.put("client","2");//客户端
            // Uses the APK MD5 cached in MyApp and falls back to computing it with
            // ApkClsdexCheckUtil when the cache is empty.
            map.put("sign",TextUtils.isEmpty(MyApp.getInstance().getApkMd5())?ApkClsdexCheckUtil.getApkMd5(this):MyApp.getInstance().getApkMd5());//应用签名
            map.put("no",DeviceCodeUtil.getDeviceUUID(this));//唯一标识
            WelveniaXRetrofit.checkLoginIv(this, map, new SignKeyCallBack() {
                @Override
                public void getSignKey(String signKey) {
                    mPresenter.userLogin(bean);
                }

                @Override
                public void onError(String error) {
                    MyApp.getInstance().ShowToast(error);
                }
            });
        }
    }


    /**
     * 是否显示验证码
     *
     * @param isShowVerificationCode
     */
    private void showVerificationCode(boolean isShowVerificationCode) {
        // Besides swapping the visible row and the toggle label, this clears the field being
        // hidden, so the request bean never carries a stale password in code mode or a stale code
        // in password mode.
        this.isShowVerificationCode = isShowVerificationCode;
        mRlPwd.setVisibility(isShowVerificationCode ? View.GONE : View.VISIBLE);
        mRlPhoneCode.setVisibility(isShowVerificationCode ? View.VISIBLE : View.GONE);
        mTvPhoneCodeLogin.setText(isShowVerificationCode ? R.string.str_account_pwd_login : R.string.str_phone_code_login);
        if (isShowVerificationCode){
            setAccount("",mEtInputPwd);
        }else {
            setAccount("",mEtInputPhoneCode);
        }
    }

    @Override
    protected IUserLoginContract.Presenter setPresenter() {
        return new UserLoginPresenter();
    }

    @Override
    public void loginSucc(Code code) {
        if (clearSwitchPlatformData) MyApp.getInstance().setSwitchPlatformData("");  //登录成功后清除切换平台数据
        XRetrofit.saveUserInfo(code);
        YLWLog.d("返回userType:" + code.getUsertype());
        MyApp.getInstance().setUserPw(mEtInputPwd.getText().toString());
        MyApp.getInstance().setCodeLogin(!TextUtils.isEmpty(mEtInputPhoneCode.getText().toString()));
        //开启定时器，设置自动签到状态
        AttendanceAutoPunchCardUtil.getInstance().setRunTimerState(true);
        //登录成功后通知推送
        PushTypeUtil.getInstance(this).userLoginSucc();
        setResult(-2, new Intent());
        //切换底部选项
        EventBus.getDefault().post(new ChangeTabEvent(1));
        //当点击同意的时候，检查更新
        if (isAgreeButtonFlag){
            MyApp.getInstance().setFirstIn(true);
            EventBus.getDefault().post("Refresh_check_version");  //刷新检查更新
        }
        NewIntentUtil.startMainActivity(this, MainActivity.class, REQUEST_CODE, null);
        finish();
        EventBus.getDefault().post(new EduEvent(-2));
    }

    /**
     * Current account text as typed; the password accessor below is the same for the password
     * field.
     */
    public String getInputAccount() {
        return mEtInputPhoneIdentityCard.getText().toString();
    }

    public String getInputPw() {
        return mEtInputPwd.getText().toString();
    }


    @Override
    public void getPhoneCodeSucc(String code) {
        ToastUtil.showLogToast(this, getString(R.string.str_get_phone_code_succ));
        mVbGetCode.start();
        YLWLog.d("Dev2", "当前验证码已发送");
    }

    /**
     * The carousel items are the drawable ids set in initView, so obj is cast straight to int.
     */
    private IBannerImageLoader imageLoader = new IBannerImageLoader() {

        @Override
        public void displayImage(Context context, ImageView imageView, Object obj) {
            int imgUrl= (int) obj;
            ImageLoadUtils.load(context,imageView,imgUrl);
        }

        @Override
        public ImageView createImageViewView(Context context) {
            return null;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVbGetCode != null) mVbGetCode.cancle();
        if (null != mEtInputPhoneIdentityCard) {
            setAccount("", mEtInputPhoneIdentityCard);
            setAccount("", mEtInputPwd);
            setAccount("",mEtInputPhoneCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode==5){
            String bindPhone = data.getStringExtra("bindPhone");
            setAccount(bindPhone,mEtInputPhoneIdentityCard);
            setAccount("",mEtInputPwd);
            setAccount("",mEtInputPhoneCode);
        }
    }

    /**
     * 版本检查
     * */
    private void checkVersion() {
        Map<String,Object> map=new HashMap<>();
        map.put("version","3.4.8");//版本号
        map.put("client","1");//客户端
        map.put("sign",MyApp.getInstance().getApkMd5());//应用签名
        map.put("no",DeviceCodeUtil.getDeviceUUID(this));//唯一标识
        map.put("clientname",DeviceCodeUtil.getDeviceName() );//客户端型号
        map.put("systemno",DeviceCodeUtil.getDeviceVersion() );//手机系统
        map.put("account", !TextUtils.isEmpty(MyApp.getInstance().getToken())?MyApp.getInstance().getAccount():"");
        WelveniaXRetrofit.checkVersion(this, map, false, new DownLoadCallBack() {
            @Override
            public void getSignKey(String md5) {

            }
            @Override
            public void downLoad(Code bean) {

            }

            @Override
            public void onError(String msg) {

            }
        });


    }

/*
* 申请存储等权限
* */
    private final int EXTERNAL_STORAGE = 111 ;
    /**
     * Asks for four permissions in one request under EXTERNAL_STORAGE (111);
     * onRequestPermissionsResult handles the answer.
     */
    private void requestPermissions() {
         ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.READ_PHONE_STATE}, EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case EXTERNAL_STORAGE:
                if (grantResults != null && grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        YLWLog.d("Dev1","获取权限成功>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                        checkVersion();
                    } else {
                        YLWLog.d("Dev1","获取权限失败>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                        MyApp.getInstance().ShowToast(StringUtils.xmlToStr(this,R.string.permission_error));
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

}
