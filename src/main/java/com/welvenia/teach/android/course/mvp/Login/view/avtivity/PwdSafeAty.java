/*
 * Account-safety screen. It shows whether a phone number is bound, opens ModifyPwAty, and mirrors
 * the server's password-expiry setting in a switch. initView wires the switch and loads binding
 * info, while getData reads the expiry state and sets the switch from it. Checking the switch only
 * opens a confirm dialog, and "sure" sends type 1. "Cancel" unchecks the switch with flag set so
 * no request goes out, whereas a manual uncheck sends type 0. A 130 result from ModifyPwAty is
 * forwarded to this screen's caller and the screen closes.
 */
package com.welvenia.teach.android.course.mvp.Login.view.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.Login.bean.BindPhoneBean;
import com.welvenia.teach.android.course.mvp.Login.bean.BindPhoneData;
import com.welvenia.teach.android.course.mvp.Login.bean.PwdExpireBean;

import java.util.HashMap;
import java.util.Map;

/**
 * <b>ClassName</b> PwdSafeAty<br>
 * <b>Description</b> 账户安全<br>
 *
 */
public class PwdSafeAty extends BaseRequActivity {
    @BindView(R.id.tv_bind_tips)
    TextView tv_bind_tips;
    @BindView(R.id.scheckBox)
    SCheckBox scheckBox;

    /**
     * Set when the expire dialog is cancelled, so that unchecking the switch
     * afterwards does not send state 0 to the server.
     */
    private boolean flag = false;
    /**
     * Stays null until requestBindingInfo succeeds. Until then, taps on the bind-phone row do
     * nothing.
     */
    private BindPhoneBean bindPhoneBean=null;

    @Override
    public int setContentView() {
        return R.layout.activity_pwd_safe;
    }

    @Override
    public void initView() {
        initTitleBar();
        // The switch starts unchecked until queryExpireState's answer arrives.
        scheckBox.initChecked(false);
        scheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean checked) {
                // Resets flag so a later manual uncheck sends state 0 again. The server is changed
                // only if the dialog is confirmed.
                if (checked) {
                    flag = false;
                    showExpireDialog();
                } else {
                    if (!flag) {
                        changeExpireState(0);
                    }
                }
            }
        });
        // The binding request starts here with a progress dialog. The expiry query runs separately
        // from getData without one.
        requestBindingInfo();
    }

    @Override
    public void getData() {
        queryExpireState();
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.account_safe));
    }

    @OnClick({R.id.rl_bind_mobile, R.id.rl_modify_pwd})
    public void onClickEvent(final View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.rl_bind_mobile:     //绑定手机号
                // Status 0 and 1 are the only cases handled; any other status leaves the tap
                // without effect.
                if (bindPhoneBean==null) return;
                int status=bindPhoneBean.getStatus();
                if (status==0) {
                    bundle=new Bundle();
                }else if (status==1){
                    showBindDialog(bindPhoneBean.getPhone());
                }
                break;
            case R.id.rl_modify_pwd:    //修改密码
                bundle = new Bundle();
                // Request code 1. onActivityResult looks only at the result code, not at this
                // value.
                NewIntentUtil.haveResultNewActivity(this,ModifyPwAty.class,1,bundle);
                break;
        }
    }


    private void queryExpireState(){
        Map<String, Object> data = new HashMap<String, Object>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUERY_PWD_EXPIRE_STATE, data, new IsLoginCallback() {
            @Override
            public void login(String jsonStr) {
                // gson comes from the base class. A null parse result leaves the switch as it is.
                PwdExpireBean bean=gson.fromJson(jsonStr,PwdExpireBean.class);
                if (bean==null) return;
                int type=bean.getType();
                // Only types 0 and 1 move the switch; other values, failures and not-logged-in
                // responses leave it untouched.
                if (type==0) {
                    scheckBox.initChecked(false);
                }else if (type==1){
                    scheckBox.initChecked(true);
                }
            }
            @Override
            public void noLogin() { }
            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * The progress dialog is dismissed in all three branches. The bean is read from the nested
     * data field, and its status picks the tip text: 0 asks the user to bind, 1 offers to view the
     * bound phone.
     */
    private void requestBindingInfo() {
        showDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.BIND_PHONE_INFO, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                YLWLog.d("bindingInfo:" + returnStr);
                BindPhoneData data=gson.fromJson(returnStr,BindPhoneData.class);
                if (data==null) return;
                bindPhoneBean=data.getData();
                if (bindPhoneBean==null) return;
                int status=bindPhoneBean.getStatus();
                if (status==0) {
                    tv_bind_tips.setText(getString(R.string.please_to_bind_phone));
                }else if (status==1){
                    tv_bind_tips.setText(getString(R.string.look_over_bind_phone));
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                dissMissDialog();
                YLWLog.e("bindingInfo:" + errorMsg);
            }
        });
    }

    /**
     * Sends {"type": state}. Every callback is empty, so nothing reverts the switch or tells the
     * user about the outcome.
     */
    private void changeExpireState(int state) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("type",state);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHANGE_PWD_EXPIRE_STATE, data, new IsLoginCallback() {
            @Override
            public void login(String jsonStr) {
            }

            @Override
            public void noLogin() { }
            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * Left button cancels, right button confirms. buttonActionCallback only dismisses, which
     * leaves the switch checked with no request sent.
     */
    private void showExpireDialog() {
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(getString(R.string.pwd_not_expire_tips), getString(R.string.cancle),
                getString(R.string.sure), new DialogActionCallBack() {
                    @Override
                    public void buttonActionCallback() {
                        textDialog.dismiss();
                    }
                    @Override
                    public void leftActionCallback() {
                        textDialog.dismiss();
                        // flag is set before unchecking, so if initChecked(false) reaches the
                        // change listener it will not send state 0.
                        flag = true;
                        scheckBox.initChecked(false);
                    }
                    @Override
                    public void rightActionCallback() {
                        textDialog.dismiss();
                        changeExpireState(1);
                    }
                });
        textDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any 130 result is passed on with a fresh empty intent and this screen finishes too. A
        // successful password change therefore closes both screens.
        if (resultCode==130){
            Intent intent = new Intent();
            setResult(130, intent);
            finish();
        }
    }

    private void showBindDialog(String phone) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Binding info is fetched again when an existing instance gets a new intent, so the tip
        // text reflects any change made meanwhile.
        requestBindingInfo();
    }
}
