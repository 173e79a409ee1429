/*
 * Lets a signed-in user change their password. The three fields (old, new, confirm) are checked
 * locally in a fixed order, and only then are both passwords sent as MD5 hashes through
 * ToolsUtil.needLogicIsLoginForPost. The @BindView fields are filled by ModifyPwAty_ViewBinding,
 * and button presses reach onViewClicked through it. A shared focus listener recolours the
 * underline beneath whichever field has focus. On success the screen closes with result code 130,
 * and PwdSafeAty passes that code on to its own caller.
 */
package com.welvenia.teach.android.course.mvp.Login.view.avtivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.Login.utils.CheckPwdRegex;

import java.util.HashMap;
import java.util.Map;

/**
 * <b>ClassName</b> ModifyPwAty<br>
 * <b>Description</b> 修改密码<br>
 *
 */
public class ModifyPwAty extends BaseRequActivity {
    @BindView(R.id.edPwOld)
    EditText edPwOld;
    /**
     * Underline beneath edPwOld; MyFocusChangeListener recolours it. pwdBottomLine2 and
     * pwdBottomLine3 do the same for the new and confirm fields.
     */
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
    /**
     * Inline error shown only when the new password fails CheckPwdRegex. Each button press hides
     * it again before validating.
     */
    @BindView(R.id.tv_err_tips)
    TextView tv_err_tips;

    @Override
    public int setContentView() {
        return R.layout.aty_modify_pw;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        // The title bar's back arrow goes through Goback, the same path as the hardware back key.
        HeadLayoutModel hv = new HeadLayoutModel(this);
        hv.setTitle("修改密码");
        hv.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        // Each field gets its own listener instance. The listener picks its underline by view id,
        // so one instance would behave the same.
        edPwOld.setOnFocusChangeListener(new MyFocusChangeListener());
        edPwNew.setOnFocusChangeListener(new MyFocusChangeListener());
        edPwAgain.setOnFocusChangeListener(new MyFocusChangeListener());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed by returning true, so the default back handling does
        // not also run. Every other key falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        // Finishes without setting a result, so PwdSafeAty.onActivityResult does not see 130 and
        // that screen stays open.
        finish();
    }

    @OnClick({R.id.buttton})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.buttton:
                // Clears any tip left from an earlier attempt, so it shows again only if the new
                // password still fails.
                tv_err_tips.setVisibility(View.GONE);
                modifyPw();
                break;
        }
    }

    /**
     * Checks run in order and the first failure returns without sending anything. Example: old
     * "a", new empty gives the "enter new password" toast, and the confirm field is never read.
     * Text is trimmed first, so "  pw " is checked as "pw" and whitespace-only input counts as
     * empty.
     */
    private void modifyPw() {
        String oldPw = edPwOld.getText().toString().trim();
        String newPw = edPwNew.getText().toString().trim();
        String pwAgain = edPwAgain.getText().toString().trim();
        if (TextUtils.isEmpty(oldPw)) {
            MyApp.getInstance().ShowToast("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPw)) {
            MyApp.getInstance().ShowToast("请输入新密码");
            return;
        } else {
            // Only the new password is checked against the pattern. The confirm field need not be,
            // because it must equal the new one.
            if (!CheckPwdRegex.isRightPwdType(newPw)) {
                tv_err_tips.setVisibility(View.VISIBLE);
                return;
            }
        }
        if (TextUtils.isEmpty(pwAgain)) {
            MyApp.getInstance().ShowToast("请再次输入新密码");
            return;
        }
        // Case-sensitive comparison of the trimmed strings, so "Abc1" and "abc1" are rejected as
        // different.
        if (!newPw.equals(pwAgain)) {
            MyApp.getInstance().ShowToast("新密码与确认密码不一致");
            return;
        }
        // Every callback branch below calls dissMissDialog, so the progress dialog never stays up
        // after the request ends.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // The server receives only the MD5 of the trimmed passwords, under the keys oldp and newp.
        params.put("oldp", ToolsUtil.md5(oldPw));
        params.put("newp", ToolsUtil.md5(newPw));
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.LOGIN_MODIFY_PW, params, new IsLoginCallback() {
            @Override
            public void login(String jsonStr) {
                dissMissDialog();

                Intent intent = new Intent();
                // Result 130 with an empty intent. PwdSafeAty watches for this code and closes
                // itself in turn.
                setResult(130, intent);
                finish();
            }

            @Override
            public void noLogin() {
                // No message is shown when the user is not logged in; the dialog is just removed.
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }

    /**
     * Gives the focused field main_color on its underline and returns it to line_gray on losing
     * focus. Views with any other id are ignored.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {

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
