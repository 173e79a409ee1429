/*
 * Lets a logged-in user change their password. Input is checked locally, then the old and new
 * passwords are hashed with ToolsUtil.md5 and sent through a login-checked POST, and once that
 * call reports a logged-in response the screen returns result code 130 and closes. A single focus
 * listener highlights the underline of whichever password field has focus.
 */
package com.dalsarex.welvenia.UI.Login.avtivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Login.utils.CheckPwdRegex;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

public class ModifyPwAty extends BaseRequActivity {


    @BindView(R.id.edPwOld)
    EditText edPwOld;
    @BindView(R.id.pwd_bottom_line)
    View pwdBottomLine;
    @BindView(R.id.edPwNew)
    EditText edPwNew;
    @BindView(R.id.pwd_bottom_line2)
    View pwdBottomLine2;
    @BindView(R.id.edPwAgain)
    EditText edPwAgain;
    @BindView(R.id.pwd_bottom_line3)
    View pwdBottomLine3;
    @BindView(R.id.buttton)
    Button buttton;
    @BindView(R.id.tv_err_tips)
    TextView tv_err_tips;

    @Override
    public int setContentView() {
        return R.layout.aty_modify_pw;
    }

    @Override
    public void initView() {
        //初始化标题
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("修改密码");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });



        // A single listener class serves all three fields and picks the underline by the field's
        // view id.
        edPwOld.setOnFocusChangeListener(new MyFocusChangeListener());
        edPwNew.setOnFocusChangeListener(new MyFocusChangeListener());
        edPwAgain.setOnFocusChangeListener(new MyFocusChangeListener());

    }


    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean rv = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Goback();
                rv = true;
                break;
            default:
                rv = super.onKeyDown(keyCode, event);
        }
        return rv;
    }


    private void Goback() {
        finish();
    }




    @OnClick(R.id.buttton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttton:
                // The format tip is hidden before each attempt, so it stays visible only when the
                // new password fails the format check again.
                tv_err_tips.setVisibility(View.GONE);
                modifyPw();
                break;
        }
    }



    /**
     * Checks run in a fixed order (old empty, new empty, new fails CheckPwdRegex, confirmation
     * empty, confirmation differs) and stop at the first failure, so only one message is shown.
     * Inputs are trimmed first, so " abc " and "abc" count as equal.
     */
    private void modifyPw(){
        String oldPw=edPwOld.getText().toString().trim();
        String newPw=edPwNew.getText().toString().trim();
        String againPw=edPwAgain.getText().toString().trim();
        if(TextUtils.isEmpty(oldPw)){
            MyApp.getInstance().ShowToast("请输入旧密码");
        }else if(TextUtils.isEmpty(newPw)){
            MyApp.getInstance().ShowToast("请输入新密码");
        }else if(!CheckPwdRegex.isRightPwdType(newPw)){
            tv_err_tips.setVisibility(View.VISIBLE);
        }else if(TextUtils.isEmpty(againPw)){
            MyApp.getInstance().ShowToast("请再次输入新密码");
        }else if(!newPw.equals(againPw)){
            MyApp.getInstance().ShowToast("新密码与确认密码不一致");
        }else{
            showDialog();
            Map<String, Object> map = new HashMap<>();
            // Both passwords are sent as ToolsUtil.md5 digests under the keys oldp and newp, never
            // as typed.
            map.put("oldp", ToolsUtil.md5(oldPw));
            map.put("newp", ToolsUtil.md5(newPw));
            String md5Url = "https://service.example:32070/user/change/pwd";
            ToolsUtil.needLogicIsLoginForPost(this, md5Url, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    Intent intent=new Intent();
                    setResult(130,intent);
                    finish();
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }
                @Override
                public void onFailure(String err) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }

    }


    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        public MyFocusChangeListener() {

        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.edPwOld) {
                if (hasFocus) {
                    pwdBottomLine.setBackgroundColor(getResources().getColor(R.color.main_color));
                } else {
                    pwdBottomLine.setBackgroundColor(getResources().getColor(R.color.line_gray));
                }
            } else if (v.getId() == R.id.edPwNew) {
                if (hasFocus) {
                    pwdBottomLine2.setBackgroundColor(getResources().getColor(R.color.main_color));
                } else {
                    pwdBottomLine2.setBackgroundColor(getResources().getColor(R.color.line_gray));
                }
            } else if (v.getId() == R.id.edPwAgain) {
                if (hasFocus) {
                    pwdBottomLine3.setBackgroundColor(getResources().getColor(R.color.main_color));
                } else {
                    pwdBottomLine3.setBackgroundColor(getResources().getColor(R.color.line_gray));
                }
            }
        }
    }
}
