/*
 * Runs a non-cancelable dialog in which a user logging in on a new device proves who they are,
 * either with an SMS code sent to their phone or with six digits typed into a code input, and then
 * completes the login. The caller sets the mode with setFlag and the phone with setPhoneNo, and
 * input listeners keep the confirm button enabled only while the active mode's input is complete.
 * Confirm starts a callback chain: deviceLoginCheck, then userToLogin, then confirmUserRole, which
 * picks an identity, then roleChangeSubmit and finally loginSucc. The fields vertype, chooseBean
 * and changeSumitData carry state between these steps, and each onError branch in the chain
 * re-enables the confirm button.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.LoginAty2Event;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.AesUtils;
import com.welvenia.basic.Utils.AttendanceAutoPunchCardUtil;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.CodeInputView.VerificationCodeInputView;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.DownLoadCallBack;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.keepalive.KeepAlive;
import com.welvenia.basic.net.service.SignKeyCallBack;
import com.welvenia.basic.push.PushTypeUtil;
import com.google.gson.Gson;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.main.bean.ChangeListData;
import com.dalsarex.welvenia.mvp.main.bean.ChangeSumitData;
import com.dalsarex.welvenia.mvp.main.bean.IdentitiesBean;
import com.dalsarex.welvenia.mvp.main.bean.SchoolListBean;
import com.dalsarex.welvenia.mvp.main.view.MainActivity;
import com.dalsarex.welvenia.mvp.main.view.MeAty;
import com.dalsarex.welvenia.mvp.main.view.NewFindAty;
import com.dalsarex.welvenia.mvp.main.view.TaskAty;
import com.dalsarex.welvenia.mvp.main.view.ToolActivity;
import com.dalsarex.welvenia.mvp.userSystem.bean.LoginAesBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.VerCodeData;
import com.dalsarex.welvenia.mvp.userSystem.bean.VerCodeDataBean;
import com.dalsarex.welvenia.mvp.userSystem.view.UserLoginAty;
import com.dalsarex.welvenia.net.WelveniaXRetrofit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Only a holder for the nested Builder and the confirm callback interface; it declares no members
 * of its own.
 */
public class DeviceLoginVerDialog {


    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener, BaseDialog.OnShowListener, BaseDialog.OnDismissListener {

        @BindView(R.id.btnClose)
        ImageButton btnClose;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.et_phone_vercode)
        EditText etPhoneVercode;
        @BindView(R.id.tv_get_code)
        TextView tvGetCode;
        @BindView(R.id.vercodeInputView)
        VerificationCodeInputView vercodeInputView;
        @BindView(R.id.ll_phone_view)
        LinearLayout ll_phone_view;
        @BindView(R.id.ll_idno_ver_view)
        LinearLayout ll_idno_ver_view;
        @BindView(R.id.tv_change_login)
        TextView tv_change_login;
        @BindView(R.id.tvSure)
        TextView tvSure;

        /**
         * May stay null; it is notified at the start of a confirm tap, before any network request
         * is sent.
         */
        private OnConfirmCallBack callBack;
        private Context mContext;

        /**
         * The content view is set before the listeners are attached, because the listeners use the
         * bound views. Cancel and outside-touch are disabled, so the dialog closes only through
         * the close button or through confirm. The final setLoginBtnState call runs with vertype
         * at its initial value 1 and an empty code field, so the button starts disabled.
         */
        public Builder(FragmentActivity mContext) {
            super(mContext);
            this.mContext = mContext;
            setContentView(R.layout.dialog_device_login_verify);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            ButterKnife.bind(mContext);

            // Both a finished code and each single input re-check the button, so deleting a digit
            // disables it again.
            vercodeInputView.setOnInputListener(new VerificationCodeInputView.OnInputListener() {

                @Override
                public void onComplete(String content) {
                    setLoginBtnState();
                }

                @Override
                public void onInput() {
                    setLoginBtnState();
                }
            });

            // Only afterTextChanged matters here; each edit of the SMS code field re-checks the
            // button.
            etPhoneVercode.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                }

                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                }

                @Override
                public void afterTextChanged(Editable arg0) {
                    setLoginBtnState();
                }
            });

            setLoginBtnState();
        }

        /**
         * Also makes the title visible. setFlag with "1" or "2" later overwrites this text.
         */
        public Builder setTitle(String title) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * A null or empty argument keeps the label from the layout.
         */
        public Builder setButtonTxt(String txt) {
            if (!TextUtils.isEmpty(txt))
                tvSure.setText(txt);
            return this;
        }

        private void setChangeTypeVisibiity(int visible) {
            tv_change_login.setVisibility(visible);
        }

        /**
         * phoneNo holds the raw number that is sent. status is sent unchanged as "status" in the
         * login request. vertype 1 means phone and SMS code, 2 means the six-digit code view, and
         * it is sent as "flag".
         */
        private String phoneNo = "";
        private int status = 0;
        private int vertype = 1;

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Only an 11-character value is displayed through StringUtils.setStarString(phoneNo, 3,
         * 3); any other length is shown as given. The request always uses the stored raw value,
         * not the displayed text.
         */
        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
            if (!TextUtils.isEmpty(phoneNo) && phoneNo.length() == 11) {
                String phone = StringUtils.setStarString(phoneNo, 3, 3);
                tvPhone.setText(phone);
            } else {
                tvPhone.setText(phoneNo);
            }
        }

        public void setTvSureState(boolean isej) {
            tvSure.setEnabled(isej);
        }


        /**
         * In mode 1, any non-empty SMS code enables confirm. In mode 2, exactly six characters are
         * required, so "12345" disables it and "123456" enables it. Any other vertype value leaves
         * the button unchanged.
         */
        private void setLoginBtnState() {
            String getPhoneVercode = etPhoneVercode.getText().toString();
            String vercode = vercodeInputView.getCode();

            if (vertype == 1) {
                if (!TextUtils.isEmpty(getPhoneVercode)) {
                    tvSure.setEnabled(true);
                } else {
                    tvSure.setEnabled(false);
                }
            } else if (vertype == 2) {
                if (!TextUtils.isEmpty(vercode) && vercode.length() == 6) {
                    tvSure.setEnabled(true);
                } else {
                    tvSure.setEnabled(false);
                }
            }
        }

        /**
         * @param vertype 验证方式
         */
        public void setFlag(String vertype) {


            // "1" shows only the phone view and "2" only the code view, each with the toggle
            // hidden and its own title. "3" starts in phone mode with the toggle shown and keeps
            // the current title. Any other value changes nothing. The button state is not
            // re-checked here; that happens on the next input.
            if ("1".equals(vertype)) {
                //需要验证手机验证码
                setChangeTypeVisibiity(View.GONE);
                ll_idno_ver_view.setVisibility(View.GONE);
                ll_phone_view.setVisibility(View.VISIBLE);
                this.vertype = 1;
                tvTitle.setText(mContext.getString(R.string.new_device_phone_login_ver));

            } else if ("2".equals(vertype)) {
                //需要验证身份证号后6位
                setChangeTypeVisibiity(View.GONE);
                ll_idno_ver_view.setVisibility(View.VISIBLE);
                ll_phone_view.setVisibility(View.GONE);
                this.vertype = 2;
                tvTitle.setText(mContext.getString(R.string.new_device_idno_login_ver));
            } else if ("3".equals(vertype)) {
                this.vertype = 1;
                setChangeTypeVisibiity(View.VISIBLE);
                ll_idno_ver_view.setVisibility(View.GONE);
                ll_phone_view.setVisibility(View.VISIBLE);

            }
        }


        /**
         * Returns the builder so the call can be chained with setTitle and setButtonTxt.
         */
        public Builder setAction(OnConfirmCallBack action) {
            this.callBack = action;
            return this;
        }

        @Override
        public void onClick(View v) {

        }

        @OnClick({R.id.btnClose, R.id.tv_get_code, R.id.tv_change_login, R.id.tvSure})
        public void onViewClicked(View view) {
            switch (view.getId()) {

                // Closing counts as giving up the login: it posts LoginAty2Event with the stored
                // account, turns off the auto punch-card timer state, logs out push, and then
                // dismisses.
                case R.id.btnClose:
                    String account = MyApp.getInstance().getAccount();
                    EventBus.getDefault().post(new LoginAty2Event(mContext, account));
                    AttendanceAutoPunchCardUtil.getInstance().setRunTimerState(false);
                    PushTypeUtil.getInstance(getContext()).userLoginOut();
                    dismiss();

                    break;
                // The callback runs first, then the input of the active mode is read; ID mode
                // sends an empty phone. The dialog is dismissed as soon as the check starts, and
                // the rest of the chain continues in its network callbacks.
                case R.id.tvSure:
                    if (null != callBack)
                        callBack.onBtnClick();
                    if (vertype == 1) {
                        String phone = this.phoneNo;
                        String getPhoneVercode = etPhoneVercode.getText().toString();
                        deviceLoginCheck(vertype, phone, getPhoneVercode);
                    } else if (vertype == 2) {

                        String vercode = vercodeInputView.getCode();
                        deviceLoginCheck(vertype, "", vercode);
                    }

                    dismiss();
                    break;
                // Taps that come too quickly are ignored. After the toggle the button is
                // re-checked, because each mode needs a different input.
                case R.id.tv_change_login:
                    if (ViewUtil.isFastDoubleClick()) {
                        return;
                    }

                    setVerifyTypeViewState();
                    setLoginBtnState();

                    break;
                // Requests a code for the raw stored number; fast repeat taps are dropped before
                // any request is sent.
                case R.id.tv_get_code:

                    if (ViewUtil.isFastDoubleClick()) {
                        return;
                    }

                    getVerifyCode(phoneNo);
                    break;
            }
        }

        //切换验证方式
        private void setVerifyTypeViewState() {
            // Flips between the two modes. The toggle's label then names the other mode, so the
            // same control switches back.
            if (vertype == 1) {
                ll_idno_ver_view.setVisibility(View.VISIBLE);
                ll_phone_view.setVisibility(View.GONE);
                vertype = 2;
                tv_change_login.setText(mContext.getString(R.string.user_phone_verify_login));
                tvTitle.setText(mContext.getString(R.string.new_device_idno_login_ver));
            } else if (vertype == 2) {
                ll_idno_ver_view.setVisibility(View.GONE);
                ll_phone_view.setVisibility(View.VISIBLE);
                vertype = 1;
                tv_change_login.setText(mContext.getString(R.string.user_id_no_verify_login));
                tvTitle.setText(mContext.getString(R.string.new_device_phone_login_ver));
            }
        }

        /**
         * true enables the field and restores the code hint; false disables it and clears the
         * hint.
         */
        private void enableInputCode(boolean isRenable) {
            etPhoneVercode.setEnabled(isRenable);
            if (isRenable) {
                etPhoneVercode.setHint(getResources().getString(R.string.login_code));
            } else {
                etPhoneVercode.setHint("");
            }

        }

        /**
         * The timer fires after 1000 ms and then every 1000 ms, and each tick runs on the UI
         * thread through the Activity cast of mContext. Tick 1 shows 59, tick 59 shows 1, and tick
         * 60 finds num at 0, re-enables the button, shows the retry text and cancels the schedule,
         * about 60 seconds in all.
         */
        private void countTime() {
            enableInputCode(true);

            TimerUtil.setschedule1(mContext, new UtilsCallBack() {
                // The counter lives in the anonymous callback, so each countTime call starts again
                // from 59.
                int num = 59;

                @Override
                public void twoParamCallback(Object object, Object object2) {

                }

                @Override
                public void noParamCallback() {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (num == 0) {
                                tvGetCode.setClickable(true);
                                tvGetCode.setEnabled(true);
                                tvGetCode.setText(getString(R.string.retry_again));
                                tvGetCode.setTextColor(getActivity().getResources().getColor(R.color.white));
                                TimerUtil.cancelSchedule();
                            } else {
                                tvGetCode.setText(num + "秒后重试");
                                tvGetCode.setTextColor(getActivity().getResources().getColor(R.color.main_grey_color));
                                num--;
                            }

                        }
                    });

                }

                @Override
                public void ParamCallback(Object object) {

                }
            }, 1000L, 1000L);
        }

        private String vercodeResult = "";


        /**
         * Sends "flag" 0 with the phone. Only a parsed response that has data stores the code in
         * vercodeResult, disables the get-code button and starts the countdown. Without data the
         * button stays usable. On failure the returned text is shown as a toast.
         */
        private void getVerifyCode(String phone) {
            Map<String, Object> map = new HashMap<>();
            map.put("flag", 0);
            map.put("phone", phone);

            ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.GET_VERIFY_CODE, map, new IsLoginCallback() {
                @Override
                public void noLogin() {

                }

                @Override
                public void login(String response) {
                    // the response carries the verification code, so it is not logged
                    YLWLog.d("getVerifyCode");
                    Gson gson = new Gson();

                    VerCodeData verCodeData = gson.fromJson(response, VerCodeData.class);

                    if (null != verCodeData) {
                        VerCodeDataBean data = verCodeData.getData();
                        if (null != data) {

                            vercodeResult = data.getCode();

                            tvGetCode.setClickable(false);
                            tvGetCode.setEnabled(false);
                            countTime();

                        }
                    }

                }

                @Override
                public void onFailure(String data) {
                    MyApp.getInstance().ShowToast(data);

                }
            });
        }


        /**
         * Disables confirm first, so the chain cannot be started twice while it runs. The request
         * carries a fixed version string, client "2", the package MD5 from MyApp as "sign" and the
         * device UUID. Success passes the same arguments on to userToLogin; an error re-enables
         * the button.
         */
        private void deviceLoginCheck(int flag, String phone, String checkcode) {

            setTvSureState(false);

            Map<String, Object> map = new HashMap<>();
            map.put("version", "3.4.8");
            map.put("client", "2");
            map.put("sign", MyApp.getInstance().getApkMd5());
            map.put("no", DeviceCodeUtil.getDeviceUUID(mContext));


            WelveniaXRetrofit.checkLoginIv(mContext, map, new SignKeyCallBack() {
                @Override
                public void getSignKey(String data) {
                    userToLogin(flag, phone, checkcode);
                }

                @Override
                public void onError(String data) {
                    setTvSureState(true);
                }
            });

        }


        /**
         * When the host is UserLoginAty, the account and password come from its input fields;
         * otherwise they come from MyApp's stored values. The parameter vertype shadows the field
         * and is sent as "flag".
         */
        private void userToLogin(final int vertype, final String phone, final String vercode) {

            HashMap<String, Object> map = new HashMap<>();

            String account;
            String pw;
            if (mContext instanceof UserLoginAty) {
                account = ((UserLoginAty) mContext).getInputAccount();
                pw = ((UserLoginAty) mContext).getInputPw();
            } else {
                account = MyApp.getApp().getAccount();
                pw = MyApp.getApp().getUserPw();
            }


            map.put("account", account);
            map.put("version", MyApp.getInstance().getBuildConfigFieldByKey("VERSION_NAME"));
            map.put("no", DeviceCodeUtil.getDeviceUUID(mContext));
            map.put("cn", DeviceCodeUtil.getDeviceName());
            map.put("so", DeviceCodeUtil.getDeviceVersion());
            map.put("code", "");
            map.put("client", 2);
            map.put("status", status);

            map.put("flag", vertype);

            // The password is MD5-hashed and packed with the phone and code into LoginAesBean. Its
            // JSON is AES-encrypted and sent as "pwd", while the other fields go as plain map
            // entries.
            LoginAesBean loginAesBean = new LoginAesBean();
            loginAesBean.account = account;
            loginAesBean.pwd = ToolsUtil.md5(pw);
            loginAesBean.code = 0;
            loginAesBean.phone = phone;
            loginAesBean.checkcode = vercode;

            String json = GsonUtil.getInstance().getGson().toJson(loginAesBean);
            // The sign password and key are read from MyApp here, and this line is reached only
            // through the success callback of checkLoginIv.
            String encrStr = AesUtils.encryptString2String(json, MyApp.getInstance().getSignPw(), MyApp.getInstance().getSignKey());
            map.put("pwd", encrStr);

            // A successful login hands the returned Code on to role selection; it is not saved
            // until loginSucc.
            XRetrofit.userToLogin(map, new DownLoadCallBack() {
                @Override
                public void downLoad(Code data) {

                    confirmUserRole(data);
                }

                @Override
                public void onError(String data) {
                    setTvSureState(true);
                }

                @Override
                public void getSignKey(String data) {

                }
            });
        }


        /**
         * Fetches the user's role list. If MyApp holds a non-empty identity flag, getChooseRole
         * looks for it first, and setDefault fills in the first identity when nothing matches. For
         * example, uid "15" with sname "A" matches a stored flag "15A". An unparsable or empty
         * list leaves chooseBean unchanged, and roleChangeSubmit runs after every onResult.
         */
        public void confirmUserRole(final Code codeData) {
            XRetrofit.create(WelveniaApiService.class).userRoleList().compose(RxSchedulers.<ResponseBody>observable2())
                    .subscribe(new ResultObserver<ResponseBody>(true, true) {
                        @Override
                        protected void onResult(ResponseBody data) {

                            String value = XRetrofit.getResponseBodyString(data);
                            ChangeListData changeListData = GsonUtil.getInstance().fromJson(value, ChangeListData.class);
                            if (null != changeListData) {

                                List<SchoolListBean> datax = changeListData.getData().getData();


                                if (null != datax && !datax.isEmpty()) {

                                    String uid = MyApp.getInstance().getIdentityFlag();
                                    if (!TextUtils.isEmpty(uid)) {
                                        chooseBean = getChooseRole(datax, uid);
                                        setDefault(datax);
                                    } else {
                                        setDefault(datax);
                                    }

                                }
                            }
                            roleChangeSubmit(codeData);

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            setTvSureState(true);
                        }
                    });
        }


        /**
         * chooseBean is the chosen identity with its parent school linked. changeSumitData is the
         * last role-submit response. Both are builder fields, so they persist across repeated
         * confirms on the same builder.
         */
        private IdentitiesBean chooseBean = null;
        private ChangeSumitData changeSumitData = null;


        /**
         * 提交更换的身份
         */
        private void roleChangeSubmit(Code codeData) {
            // With a chosen identity, this submits the parent's schoolid, uid, type, usertype and
            // oid, adding childuserid only when it is non-empty, and loginSucc runs only when the
            // response reports success. Without an identity, loginSucc runs at once with whatever
            // changeSumitData holds.
            if (chooseBean != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("schoolid", chooseBean.parent.schoolid);
                map.put("uid", chooseBean.uid);

                map.put("type", chooseBean.type);
                map.put("usertype", chooseBean.usertype);

                if (!TextUtils.isEmpty(chooseBean.childuserid)) {
                    map.put("childuserid", chooseBean.childuserid);
                }

                map.put("oid", chooseBean.oid);
                XRetrofit.create(WelveniaApiService.class)
                        .roleChangeSubmit(map)
                        .compose(RxSchedulers.<ResponseBody>observable2())
                        .subscribe(new ResultObserver<ResponseBody>(true, true) {
                            @Override
                            protected void onResult(ResponseBody data) {
                                String value = XRetrofit.getResponseBodyString(data);
                                changeSumitData = GsonUtil.getInstance().fromJson(value, ChangeSumitData.class);
                                if (changeSumitData.isSuccess()) {
                                    loginSucc(codeData, changeSumitData);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                setTvSureState(true);
                            }
                        });
            } else {

                loginSucc(codeData, changeSumitData);
            }
        }


        /**
         * When an identity was chosen, its school replaces the school in MyApp and in the Code,
         * and the usertype comes from the submit response when that is present. Its uid plus sname
         * is stored as the identity flag so a later login can find it again. The Code is then
         * saved and the punch-card timer and push login are turned on.
         */
        private void loginSucc(Code data, ChangeSumitData changeSumitData) {

            setTvSureState(true);
            if (null != chooseBean) {
                MyApp.getInstance().setSchoolId(chooseBean.parent.schoolid);
                data.schoolid = chooseBean.parent.schoolid;

                if (changeSumitData != null && changeSumitData.getData() != null)
                    data.setUsertype(changeSumitData.getData().getUsertype());
                MyApp.getInstance().setIdentityFlag(chooseBean.uid + chooseBean.sname);
            }
            XRetrofit.saveUserInfo(data);

            MyApp.getInstance().ShowToast(getString(R.string.str_login_succ));
            YLWLog.d("KeepAlive", "downLoad登录成功...");
            AttendanceAutoPunchCardUtil.getInstance().setRunTimerState(true);
            PushTypeUtil.getInstance(MyApp.getInstance().getCurrrentActivity()).userLoginSucc();

            // KeepAlive registration is done only when the login state check passes and a base URL
            // is set.
            if (ToolsUtil.checkLoginState() && !TextUtils.isEmpty(MyApp.getInstance().getBaseUrl())) {
                KeepAlive.getInstance().sendByManufacturerRegister();
            }

            // Sends the Code as the "code" extra on a "user.login.succ" broadcast, limited to this
            // app's package.
            Intent i = new Intent();
            i.putExtra("code", data);
            i.setAction("user.login.succ");
            i.setPackage(mContext.getPackageName());
            mContext.sendBroadcast(i);


            // When the host is not one of the five listed main screens, MainActivity is started
            // from the current activity and the host is finished; this needs mContext to be an
            // Activity.
            if (!(mContext instanceof MainActivity)
                    && !(mContext instanceof TaskAty)
                    && !(mContext instanceof ToolActivity)
                    && !(mContext instanceof NewFindAty)
                    && !(mContext instanceof MeAty)) {

                NewIntentUtil.startMainActivity(MyApp.getInstance().getCurrrentActivity(), MainActivity.class, 1, null);
                ((Activity) mContext).finish();
            }

        }

        /**
         * Compares uid plus sname of each identity with the stored flag and sets the match's
         * parent so the submit can read its school id. isContain stops the outer loop after the
         * first match, and null is returned when nothing matches.
         */
        private IdentitiesBean getChooseRole(List<SchoolListBean> datax, String uid) {
            IdentitiesBean bean = null;

            boolean isContain = false;
            for (SchoolListBean schoolListBean : datax) {

                List<IdentitiesBean> data = schoolListBean.data;
                if (null != data && !data.isEmpty()) {
                    for (IdentitiesBean identitiesBean : data) {
                        if (uid.equals(identitiesBean.uid + identitiesBean.sname)) {
                            isContain = true;
                            identitiesBean.parent = schoolListBean;
                            bean = identitiesBean;
                            break;
                        }
                    }

                }
                if (isContain) {
                    break;
                }


            }


            return bean;
        }

        /**
         * Called only with a non-empty list. When no identity was matched, it takes the first
         * identity of the first school and links that school as its parent.
         */
        private void setDefault(List<SchoolListBean> datax) {
            if (null == chooseBean) {
                chooseBean = datax.get(0).data.get(0);
                chooseBean.parent = datax.get(0);
            }
        }

        /**
         * No action when the dialog is shown or dismissed.
         */
        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void onDismiss(BaseDialog dialog) {

        }
    }



    /**
     * Lets the host react when confirm is tapped; it is called before the device check starts.
     */
    public interface OnConfirmCallBack {

        void onBtnClick();
    }
}
