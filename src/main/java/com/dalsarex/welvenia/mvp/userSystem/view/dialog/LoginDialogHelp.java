/*
 * Turns the status in a login `Code` into app-wide flags in `MyApp` and a matching dialog. It also
 * offers separate entry points for the parent-binding prompt and the first password-change prompt.
 * `checkLoginCode` first stores the parent bind type or the first-modify-password flag, then
 * switches on the status to build one dialog, and each dialog's builder is kept in a field until
 * the next one of its kind replaces it. Dialog buttons lead on to one of three places. One is the
 * forgot-password screen and another is the login screen. The third, for a token exception, is a
 * server call that either returns to login or renews the token and restarts the KeepAlive socket.
 * Every dialog builder here casts the given `Context` to `FragmentActivity`, so callers must pass
 * one.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.AesUtils;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.SwitchPlatformBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.keepalive.KeepAlive;
import com.welvenia.basic.net.service.ApiService;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.userSystem.view.BindStudentAccountAty;
import com.dalsarex.welvenia.mvp.userSystem.view.ForgetPasswordAty;
import com.dalsarex.welvenia.mvp.userSystem.view.ModifyPwAty;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * Description：登录用到的各种弹框处理
 */
public class LoginDialogHelp {

    /**
     * `volatile` is needed for the double-checked locking below, so a thread never sees a
     * reference to an instance whose construction has not finished.
     */
    private static volatile LoginDialogHelp mInstance;
    /**
     * 单例模式
     */
    public static LoginDialogHelp getInstance(){

        if(mInstance == null){

            synchronized (LoginDialogHelp.class) {

                // Checked again under the lock because another thread may have created the
                // instance while this one waited; the outer check avoids locking once it exists.
                if (mInstance == null) {

                    mInstance = new LoginDialogHelp();
                }
            }
        }

        return mInstance;
    }

    /**
     * Each show method assigns a fresh builder to its field, so only the latest dialog of each
     * kind stays referenced; `simpleDialog` is shared by four different dialogs.
     */
    private UserSystemDialog.Builder        usdialog;
    private BindChildDialog.Builder         bindDialog;
    private DeviceLoginVerDialog.Builder    dLvDialog;
    private SimpleDialog.Builder            simpleDialog;

    private SwitchPlatformDialog.Builder    mSwitchPlatformDialog;

    /**
     * A null code does nothing. Status 200 and unlisted statuses only store the flags below, and
     * each listed error status opens its own dialog. Example: status 11003 with usertype 21 stores
     * the parent bind type, then shows the device-login dialog.
     */
    public void checkLoginCode(Context ctx, Code code) {

        if(null == code) return;

        // These are if/else-if, so usertype 21 never reaches the first-password check; the flag is
        // only ever set to true here, never cleared.
        if (code.getUsertype() == 21) { //家长信息
            MyApp.getInstance().setParentBindType(code.getType());
        } else if (code.isFirstModifyPw()) {    //是否需要更新密码
            MyApp.getInstance().setFirstModifyPw(true);
        }

        int lstate  = code.getStatus();
        String str  = code.getMsg();
        //服务器返回1001时需要根据msg内容来区分,因为这个返回码有些提示是要弹框提示有些不用提示
        switch (lstate){

            case 11005:
                loginCheckError(ctx, code);
                break;

            case 1001:
                // Any 1001 message not containing the max-input resource text shows nothing; a
                // matching one is also appended in full to the dialog content.
                if (str.contains(StringUtils.xmlToStr(ctx, R.string.host_str_login_max_input))) {
                    loginPwError(ctx, str);//用户密码输入错误次数过多
                }
                break;
            case 11003://    账号已在在其他设备上登录
                switchDevice(ctx, code);
                break;

            case 11001://token异常，弹框提示
                loginException(ctx, code);
                break;

            case 1003://密码输入错误次数过多，弹框提示
                loginPwMoreError(ctx, str);
                break;
            case 12001:
                //切换平台，弹窗提示过期处理
                showSwitchPlatformOverdueDialog(ctx);
                break;
            // Success needs no dialog; the parent and password flags were already stored above.
            case 200://登录成功

                break;

            default:

                break;
        }
    }

    /**
     * The content is the safety notice, a newline, then the server message. The right button opens
     * forgot-password, the left runs no code of its own, and an outside touch cancels the dialog.
     */
    private void loginPwError(Context ctx, String str) {

        String input    = StringUtils.xmlToStr(ctx, R.string.host_str_login_pw_error);
        String safe    = StringUtils.xmlToStr(ctx, R.string.host_str_login_safe_req);
        simpleDialog = new SimpleDialog.Builder((FragmentActivity)ctx);
        simpleDialog.setTitle(input);
        simpleDialog.setContent(safe + "\n" +str);
        simpleDialog.setBotmLeftRightTxt(StringUtils.xmlToStr(ctx, R.string.host_str_again_input) ,
                                    StringUtils.xmlToStr(ctx, R.string.login_forget_pw));
        simpleDialog.setAction(new SimpleDialog.SimpleActionCallBack() {

            @Override
            public void rightAction() {

                toForgetPw(ctx);
            }
            @Override
            public void leftAction() {

            }
        });
        simpleDialog.setCanceledOnTouchOutside(true).show();
    }

    /**
     * Same shape as `loginPwError`, but with the raw server message as content and an empty left
     * label, so forgot-password is the only button with an action.
     */
    private void loginPwMoreError(Context ctx, String str) {

        String fen  = StringUtils.xmlToStr(ctx, R.string.host_str_login_pw_input_error_many);
        simpleDialog = new SimpleDialog.Builder((FragmentActivity)ctx);
        simpleDialog.setTitle(fen);
        simpleDialog.setContent(str);
        simpleDialog.setBotmLeftRightTxt("", StringUtils.xmlToStr(ctx, R.string.login_forget_pw));
        simpleDialog.setAction(new SimpleDialog.SimpleActionCallBack() {
            @Override
            public void rightAction() {

                toForgetPw(ctx);
            }
            @Override
            public void leftAction() {
            }
        });
        simpleDialog.setCanceledOnTouchOutside(true).show();
    }


    //切换平台，过期弹框提醒
    private void showSwitchPlatformOverdueDialog(Context ctx) {

        // The target platform's details come from JSON stored in `MyApp`; when nothing is stored,
        // no dialog is shown at all.
        String dataStr = MyApp.getInstance().getSwitchPlatformData();
        if(TextUtils.isEmpty(dataStr)) return;
        // The parsed bean is captured by the confirm listener and later supplies the account and
        // encrypted password for the return login.
        SwitchPlatformBean bean = GsonUtil.getInstance().fromJson(dataStr, SwitchPlatformBean.class);

        mSwitchPlatformDialog = new SwitchPlatformDialog.Builder((FragmentActivity)ctx);
        mSwitchPlatformDialog.setImageLogo(bean.icon);

        // The platform name fills all four format slots of the content string resource.
        mSwitchPlatformDialog.setContent(ctx.getString(R.string.host_str_switch_platform_content_format,
                bean.name, bean.name, bean.name, bean.name));

        mSwitchPlatformDialog.setTitle(ctx.getString(R.string.host_str_switch_platform_default_title_format, bean.name));
        mSwitchPlatformDialog.setOnKnowListener(new SwitchPlatformDialog.Builder.OnKnowListener() {
            @Override
            public void onConfirm() {
                switchToBeforePlatform(bean, ctx);
            }
        });
        mSwitchPlatformDialog.show();
    }


    //token异常弹框处理
    private void loginException(Context context, Code code){
        // Login time, system and login type are each wrapped by `focusStr` and substituted in that
        // order into the `login_exception` format, then parsed with `Html.fromHtml` so they render
        // highlighted.
        String logintime=code.getLogintime();
        String loginTypeStr=code.getLoginTypeStr();
        String so=code.getSo();
        final String rid=code.getRid();
        String      str=StringUtils.xmlToStr(context,R.string.login_exception);
        simpleDialog = new SimpleDialog.Builder((FragmentActivity)context);
        simpleDialog.setContent(Html.fromHtml(String.format(str,focusStr(logintime),focusStr(so),focusStr(loginTypeStr))));
        simpleDialog.setBotmLeftRightTxt("", StringUtils.xmlToStr(context, R.string.str_confirm));
        simpleDialog.setAction(new SimpleDialog.SimpleActionCallBack() {
            @Override
            public void rightAction() {
                exception( rid);
            }
            @Override
            public void leftAction() {
            }
        });
        // Outside touches do not close this dialog, so the confirm button, which reports the rid
        // to the server, is the expected way out.
        simpleDialog.setCanceledOnTouchOutside(false).show();
    }
    /**
     * Reports the rid to `handleException`. A failed response sends the current top activity to
     * login with an empty toast text, while success moves on to renewing the token.
     */
    private void exception(final String rid) {
        XRetrofit.create(WelveniaApiService.class).handleException(rid)
                .compose(RxSchedulers.<BaseResponse<Code>>observable())
                .subscribe(new ResultObserver<BaseResponse<Code>>() {
                    @Override
                    protected void onResult(BaseResponse<Code> data) {
                        if(!data.success()){
                            Activity topActivity = MyApp.getInstance().getCurrrentActivity();
                            jumpLogin(topActivity, "");
                        }else {
                            //续约Token接口
                            toTokenRenewals();
                        }
                    }
                });
    }

    /**
     * With code login the token is not renewed and the user goes straight to login. Otherwise a
     * description of the device, account and app build is posted to `tokenRenewals`.
     */
    private void toTokenRenewals() {
        //非扫码登录时续约Token，否则跳转登录
        if(!MyApp.getInstance().isCodeLogin()){
            HashMap<String, Object> hashMap = new HashMap<>();
            //设备名
            hashMap.put("cn", DeviceCodeUtil.getDeviceName());
            //系统版本
            hashMap.put("so", DeviceCodeUtil.getDeviceVersion());
            //机器码
            hashMap.put("no", DeviceCodeUtil.getDeviceUUID(MyApp.getInstance().getCurrrentActivity()));
            //账号
            hashMap.put("account", MyApp.getInstance().getAccount());
            //版本号
            hashMap.put("version", MyApp.getInstance().getBuildConfigFieldByKey("VERSION_NAME"));
            //APK包md5
            hashMap.put("md5", MyApp.getInstance().getApkMd5());
            //客户端类型：安卓
            hashMap.put("client",2);
            // The body is read as a raw string and parsed into `Code` by hand rather than through
            // `BaseResponse`, so the status comes straight from the JSON.
            XRetrofit.create(ApiService.class).tokenRenewals(hashMap)
                    .compose(RxSchedulers.<ResponseBody>observable2())
                    .subscribe(new ResultObserver<ResponseBody>() {
                        @Override
                        protected void onResult(ResponseBody body) {
                            String data=XRetrofit.getResponseBodyString(body);
                            Code code = GsonUtil.getInstance().fromJson(data, Code.class);
                            // On 200 the KeepAlive socket is disconnected and then connected
                            // again, so the connection is rebuilt after the renewal.
                            if(code.getStatus()==200){//成功
                                YLWLog.d("HTTP","异常弹框处理成功，续约Token接口刷新Token成功");
                                KeepAlive.getInstance().disConnect();//断开
                                YLWLog.d("KeepAlive","异常弹框处理成功，续约成功,socket重连.......>>>>>>>>");
                                KeepAlive.getInstance().connect();//重连
                            }else {
                                YLWLog.d("HTTP","异常弹框处理成功，续约Token接口刷新Token失败");
                                // Failures with status 11001, 11003 or 10006 are only logged. Any
                                // other failure status, for example 500, forces a return to login
                                // through `XRetrofit.toLogin(true)`.
                                switch (code.getStatus()){
                                    case 11001:
                                    case 11003:
                                    case 10006:
                                        break;

                                    default:
                                        YLWLog.d("HTTP","EduciotRetryWithNewToken=======tokenRenewals=========");
                                        XRetrofit.toLogin(true);
                                        break;
                                }
                            }
                        }
                    });
        }else{
            Activity topActivity = MyApp.getInstance().getCurrrentActivity();
            jumpLogin(topActivity, "");
        }
    }

    //跳转login
    private void jumpLogin(Context context, String data) {
        // Every caller in this class passes an empty string, so the toast is given empty text
        // before the login screen opens.
        MyApp.getInstance().ShowToast(data);
        YLWLog.d("=======LoginDialogHelp=========");
        ToolsUtil.jumpLoginAty2(context);
    }

    /**
     * Handles status 11005. The server message becomes the title over a fixed verification-error
     * text, in a dialog at width 0.7 that ignores outside touches; acknowledging it returns to
     * login.
     */
    private void loginCheckError(Context ctx, Code code) {
        String data=code.getMsg();
        simpleDialog = new SimpleDialog.Builder((FragmentActivity)ctx);
        simpleDialog.setWidth(0.7f);
        simpleDialog.setTitle(data);
        simpleDialog.setContent(StringUtils.xmlToStr(ctx, R.string.verification_24_error));
        simpleDialog.setBotmLeftRightTxt("", StringUtils.xmlToStr(ctx, R.string.str_is_know));
        simpleDialog.setAction(new SimpleDialog.SimpleActionCallBack() {
            @Override
            public void rightAction() {
                jumpLogin(ctx, "");
            }
            @Override
            public void leftAction() {
            }
        });
        simpleDialog.setCanceledOnTouchOutside(false).show();
    }

    public String focusStr(String fen) {
        // The text is inserted as is into a fixed blue font tag meant for `Html.fromHtml`.
        // Example: "10:00" becomes `<font color='#002FA7'>10:00</font>`, and a null argument
        // becomes the literal text `null`.
        return "<font color='#002FA7'>"+fen+"</font>";
    }

    private void switchDevice(Context ctx, Code code) {

        // Passes flag, phone and status from the code to the device-login dialog, which ignores
        // outside touches; nothing else happens here.
        dLvDialog = new DeviceLoginVerDialog.Builder((FragmentActivity)ctx);
        dLvDialog.setFlag(code.getFlag());
        dLvDialog.setPhoneNo(code.getPhone());
        dLvDialog.setStatus(code.getStatus());
        dLvDialog.setCanceledOnTouchOutside(false).show();
    }

    //家长身份 绑定学生 提示
    public void parentsBindIng(Context ctx, int key){

        // Key 0 marks the parent as bound and 1 as not bound. Key 2 also marks not bound and opens
        // the first-bind dialog, while any other key changes nothing.
        switch (key){

            case 0:
                MyApp.getInstance().setParentBindState(true);
                break;

            case 1:
                MyApp.getInstance().setParentBindState(false);
                break;

            case 2:
                MyApp.getInstance().setParentBindState(false);
                parentIdentityFirstBind(ctx);   //家长首次身份使用绑定学生账号
                break;

            default:

                break;
        }
    }

    //家长首次身份使用绑定学生账号
    public void parentIdentityFirstBind(Context ctx){

        // Confirming opens the student-binding screen with null and 0 as arguments, declining runs
        // no code, and outside touches do not close it.
        bindDialog = new BindChildDialog.Builder((FragmentActivity)ctx);

        bindDialog.setActionListener(new BindChildDialog.ActionCallBack() {

            @Override
            public void goAction() {

                BindStudentAccountAty.startBindStudenAty(ctx, null, 0);
            }

            @Override
            public void notAction() {

            }
        });

        bindDialog.setCanceledOnTouchOutside(false);
        bindDialog.show();
    }

    private void toForgetPw(Context context){

        Bundle bundle = new Bundle();
        // `ForgetPasswordAty` is started for a result with request code 1 and a bundle holding
        // `Tag=Login`.
        bundle.putString("Tag","Login");
        NewIntentUtil.haveResultNewActivity(context, ForgetPasswordAty.class, 1, bundle);
    }

    //是否需要更新密码
    public void checkFirstModifyPw(Context ctx){

        // Builds the password-change prompt from string resources. Going on starts `ModifyPwAty`
        // for a result with request code 1 and an empty bundle, declining runs no code, and
        // outside touches do not close it.
        usdialog = new UserSystemDialog.Builder((FragmentActivity)ctx);
        usdialog.setTopIcon(R.mipmap.icon_modify_pw);
        usdialog.setTitle(StringUtils.xmlToStr(ctx, R.string.modify_pw));
        usdialog.setContent(StringUtils.xmlToStr(ctx, R.string.modifyUser_context));
        usdialog.setActionTxt(StringUtils.xmlToStr(ctx, R.string.modify_go_pw));
        usdialog.setNoActionTxt(StringUtils.xmlToStr(ctx, R.string.modify_no_pw));
        usdialog.setTips(StringUtils.xmlToStr(ctx, R.string.modify_tip));
        usdialog.setActionListener(new UserSystemDialog.ActionCallBack() {
            @Override
            public void goAction() {

                Bundle bundle = new Bundle();
                NewIntentUtil.haveResultNewActivity(ctx, ModifyPwAty.class, 1, bundle);
            }

            @Override
            public void notAction() {

            }
        });
        usdialog.setCanceledOnTouchOutside(false).show();
    }

    /**
     * Runs when the expiry dialog is confirmed. It decrypts the saved password, points `MyApp`
     * back to its local base URL, then opens `UserLoginAty`.
     */
    private void switchToBeforePlatform(SwitchPlatformBean bean, Context context){

        //1 解密密码
        final String account = bean.account;
        final String password = AesUtils.decrypt(bean.userPw, "PLACEHOLDER_KEY!");
        YLWLog.d("=======LoginDialogHelp======switchToBeforePlatform===");
        //2 改链接
        MyApp.getInstance().setLocalBaseUrl();

        //3 跳转登录页
        Bundle bundle = new Bundle();
        // The credentials travel inside a nested bundle stored under the intent extra key
        // `bundle`, with auto login off and a flag telling the login screen to clear the saved
        // platform data.
        bundle.putBoolean("isAutoLogin", false);
        bundle.putString("phone", account);
        bundle.putString("password", password);
        //清空切换平台数据
        bundle.putBoolean("clear_switch_PLATFORM_data", true);
        Intent intent= new Intent(context, UserLoginAty.class);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }
}
