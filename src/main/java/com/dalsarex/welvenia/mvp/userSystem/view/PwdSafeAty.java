/*
 * Runs the account-safety screen, which has a switch for the password-expiry setting and two rows,
 * one for the bound phone and one for changing the password. initView wires the switch and
 * requests binding info, and getData reads the server's expiry type to set the switch. Turning the
 * switch on asks for confirmation before posting type 1, and turning it off posts type 0 at once.
 * The phone row uses bindPhoneBean from the latest binding-info reply to open either the bind
 * screen or a dialog showing the current number. Child screens are opened with request code 1, and
 * a result code of 130 from any of them is passed back before this screen closes.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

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
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.BindPhoneBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.BindPhoneData;
import com.dalsarex.welvenia.mvp.userSystem.bean.PwdExpireBean;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.SingleButtonDialog;

import java.util.HashMap;
import java.util.Map;

public class PwdSafeAty extends BaseRequActivity {

    @BindView(R.id.tv_bind_tips)
    TextView tv_bind_tips;

    @BindView(R.id.scheckBox)
    SCheckBox scheckBox;

    /**
     * Set true when the confirmation is cancelled, so the unchecked change that may follow does
     * not post type 0. It is reset to false each time the switch is turned on.
     */
    private boolean flag=false;//切换状态时，弹出确认框 判断开关的按钮的取消按钮

    /**
     * Stays null until a binding-info reply parses with non-null data, and phone-row clicks are
     * ignored until then.
     */
    private BindPhoneBean bindPhoneBean=null;


    @Override
    public void initView() {
        initTitleBar();

        // The switch shows off until queryExpireState applies the server's value.
        scheckBox.initChecked(false);
        scheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View v, boolean isChecked) {
                if (isChecked){
                    flag=false;
                    // Turning on sends nothing yet; only the dialog's confirm button posts type 1.
                    showExpireDialog();
                }else{
                    if (!flag){
                        // Reached when the user turns the switch off directly. It is skipped when
                        // the uncheck came from cancelling the dialog.
                        changeExpireState(0);
                    }
                }
            }
        });

        requestBindingInfo();

    }

    @Override
    public void getData() {
        queryExpireState();
    }


    private void initTitleBar() {
         new HeadLayoutModel(this).setTitle(getString(R.string.account_safe));
    }

    @Override
    public int setContentView() {
        return R.layout.host_aty_pwd_safe;
    }

    @OnClick({R.id.rl_bind_mobile,R.id.rl_modify_pwd})
    public void onClickEvent(View v) {
        switch(v.getId()){
            case R.id.rl_bind_mobile:
                if (null == bindPhoneBean)
                    return;

                int status = bindPhoneBean.getStatus();
                // Status 0 opens the bind screen and status 1 shows the bound number. Any other
                // status does nothing.
                if (status==0){
                    NewIntentUtil.haveResultNewActivity(this, BindMobileAty.class, 1,new Bundle());
                }else if (status==1){
                    showBindDialog(bindPhoneBean.getPhone());
                }
                break;
            case R.id.rl_modify_pwd:
                NewIntentUtil.haveResultNewActivity(this, ModifyPwAty.class, 1,new Bundle());
                break;
        }
    }

    private void queryExpireState(){
        HashMap<String, Object> map = new HashMap<>();
        // The query sends an empty body and relies on the logged-in session.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUERY_PWD_EXPIRE_STATE,
                map, new IsLoginCallback() {
                    @Override
                    public void login(String res) {
                        PwdExpireBean pwdExpireBean = gson.fromJson(res,PwdExpireBean.class);
                        if (pwdExpireBean!=null){
                            int type = pwdExpireBean.getType();
                            // A type other than 0 or 1, or a reply that fails to parse into a
                            // bean, leaves the switch unchanged.
                            if (type==0){
                                scheckBox.initChecked(false);
                            }else if (type==1){
                                scheckBox.initChecked(true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String result) {

                    }

                    @Override
                    public void noLogin() {

                    }
                });

    }


    private void requestBindingInfo(){
        // Each of the three callbacks dismisses this progress dialog, so it closes whatever the
        // outcome.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.BIND_PHONE_INFO,
                map, new IsLoginCallback() {
                    @Override
                    public void login(String res) {
                        dissMissDialog();
                        YLWLog.d("bindingInfo:"+res);

                        BindPhoneData bindPhoneData = gson.fromJson(res,BindPhoneData.class);
                        if (null==bindPhoneData)
                            return;

                        // Replaces the cached bean only when the reply carries data, so an empty
                        // reply keeps the previous one.
                        bindPhoneBean = bindPhoneData.getData();
                        if (null==bindPhoneBean)
                            return;

                        int status = bindPhoneBean.getStatus();
                        // The row hint asks the user to bind when status is 0 and to view the
                        // number when status is 1. Any other status leaves the text as it was.
                        if (status==0){
                            tv_bind_tips.setText(getString(R.string.please_to_bind_phone));
                        }else if(status==1){
                            tv_bind_tips.setText(getString(R.string.look_over_bind_phone));
                        }
                    }

                    @Override
                    public void onFailure(String result) {
                        dissMissDialog();
                        YLWLog.d("bindingInfo:"+result);
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }
                });
        }




    /**
     * Posts the chosen type (1 on, 0 off). The reply is not read, so the switch keeps whatever the
     * user set.
     */
    private void changeExpireState(int type){
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHANGE_PWD_EXPIRE_STATE,
                map, new IsLoginCallback() {
                    @Override
                    public void login(String res) {

                    }

                    @Override
                    public void onFailure(String result) {

                    }

                    @Override
                    public void noLogin() {

                    }
                });

    }

    private void showExpireDialog(){
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(getString(R.string.pwd_not_expire_tips),getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                // Cancelling sets flag before unchecking, so the reset is not sent to the server
                // as type 0.
                textDialog.dismiss();
                flag=true;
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
        // Branches on the result code, not the request code, because every child screen here is
        // started with request code 1.
        switch (resultCode){
            case 130:
                setResult(130,new Intent());
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads binding info when the activity is brought back with a new intent, so the row
        // hint and cached bean reflect any change.
        requestBindingInfo();
    }


    private void showBindDialog(String bingPhone){
        new SingleButtonDialog.Builder(this)
                .setTitle(getString(R.string.current_binding_mobile_no))
                .setContent(bingPhone)
                .setContentTextSize(25).setAction(new SingleButtonDialog.OnConfirmCallBack() {
            @Override
            public void onBtnClick() {
                Bundle bundle = new Bundle();
                // The change screen receives the current number under the key "bind_phone_no".
                bundle.putString("bind_phone_no",bingPhone);
                NewIntentUtil.haveResultNewActivity(mContext, ChangeMobileAty.class, 1,bundle);
            }
        })
        .show();
    }
}
