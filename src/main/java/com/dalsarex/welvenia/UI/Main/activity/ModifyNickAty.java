/*
 * Lets the signed-in user change their nickname. initView fills the text field from the "nickName"
 * string in the launching intent's "bundle" extra, then wires a clear icon, a 15-character watcher
 * and the submit button. midifyNickName posts the trimmed text through ToolsUtil's login-checked
 * POST. On success it writes the new nickname into every cached copy of the User and closes with
 * result 103. Both the hardware back key and the header arrow go through GoBack, which hides the
 * keyboard and finishes without setting a result.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Login.User;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.SPUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

public class ModifyNickAty extends BaseRequActivity {


    @BindView(R.id.activity_csica_et)
    EditText editText;

    @BindView(R.id.activity_login_btn3)
    Button btnSubmit;

    @BindView(R.id.img_tv_clean)
    ImageView img_tv_clean;

    private String nickName;


    @Override
    public int setContentView() {
        return R.layout.aty_modify_nick;
    }

    @Override
    public void initView() {
        // The starter must put a "bundle" extra holding a "nickName" string; without the bundle,
        // getBundleExtra returns null and this line throws.
        nickName =getIntent().getBundleExtra("bundle").getString("nickName");
        editText.setText(nickName);

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("更改昵称");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

        img_tv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also fires the visibility watcher below, which sees length 0
                // and keeps the icon hidden.
                img_tv_clean.setVisibility(View.GONE);
                editText.setText("");
            }
        });
        // Watchers run in the order they were added, so the length watcher sees each edit before
        // the clear-icon watcher.
        editText.addTextChangedListener(new MaxLengthWatcher(15, editText, this));
        editText.addTextChangedListener(new TextWatcher() {
            private String temp;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp = charSequence.toString();
                // The icon tracks whether there is any text: typing "a" shows it, and deleting
                // back to "" hides it.
                if (temp.length() > 0) {
                    img_tv_clean.setVisibility(View.VISIBLE);
                } else {
                    img_tv_clean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                midifyNickName();
            }
        });

    }

    @Override
    public void getData() {

    }

    /**
     * 修改昵称
     */
    public void midifyNickName() {
        // The text is trimmed first, so input made only of spaces counts as empty and shows the
        // prompt toast instead of sending a request.
        final String nickName = editText.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            MyApp.getInstance().ShowToast("请输入昵称");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("nickname", nickName);
            // Only the login branch changes anything; noLogin does nothing here, and onFailure
            // just toasts the error text it receives.
            ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/user/my/archives/changenickname", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    // The same User object is updated in the app-wide login user, in the
                    // "login_user" preference as JSON, and in cacheDao, so all three copies agree.
                    // If no user is cached, none change, but the screen still closes.
                    User user = cacheDao.getUser();
                    if (user != null) {
                        user.setNickname(nickName);
                        MyApp.getInstance().setLoginUser(user);
                        SPUtils.getSP(SPUtils.NAME).putString("login_user", GsonUtil.getInstance().format(user));
                        cacheDao.saveUser(user);
                    }
                    ToolsUtil.hideInputManager(ModifyNickAty.this, editText);
                    // Result 103 tells the caller the nickname changed; leaving through GoBack
                    // finishes without any result code.
                    setResult(103);
                    finish();
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {
                    MyApp.getInstance().ShowToast(err);
                }
            });


        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed so that the keyboard is hidden before finishing; every
            // other key goes to the default handling.
            case KeyEvent.KEYCODE_BACK:
                GoBack();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack(){
        ToolsUtil.hideInputManager(this,editText);
        this.finish();
    }

}
