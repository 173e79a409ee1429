/*
 * Lets the user edit a nickname. The input is prefilled from the "nickName" string in the
 * launching intent's "bundle" extra, and a clear button shows only while the field has text.
 * Submitting posts the trimmed text to the nickname endpoint through a helper that also runs a
 * login check. On success the cached user is updated in both shared preferences and the cache DAO,
 * and the screen closes with result 103; back paths only hide the keyboard and finish.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.SPUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia.Dao.EdciotCacheDao;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.User;

import java.util.HashMap;
import java.util.Map;

/**
 * 更改昵称
 */
public class ModifyNickAty extends BaseRequActivity {

    private String nickName;

    @BindView(R.id.activity_csica_et)
    EditText editText;

    @BindView(R.id.img_tv_clean)
    ImageView img_tv_clean;

    @BindView(R.id.activity_login_btn3)
    Button btnSubmit;

    @Override
    public void initView() {

        // The launching intent must carry a "bundle" extra, because getBundleExtra returns null
        // without one and this line would then throw.
        nickName = getIntent().getBundleExtra("bundle").getString("nickName");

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
            public void onClick(View v) {
                // The visibility watcher below would also hide the button once the text becomes
                // empty; hiding it here first does the same explicitly.
                img_tv_clean.setVisibility(View.GONE);
                editText.setText("");
            }
        });

        // Android calls text watchers in the order they were added, so this length watcher sees
        // each change before the visibility watcher.
        editText.addTextChangedListener(new MaxLengthWatcher(15, editText, this));

        editText.addTextChangedListener(new TextWatcher() {   //输入框监听
            private String text;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s.toString();
                // Any non-empty text, even a single space, shows the clear button, and an empty
                // field hides it.
                if (text.length() > 0 ) {
                    img_tv_clean.setVisibility(View.VISIBLE);
                }else {
                    img_tv_clean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                midifyNickName();
            }
        });

    }

    public void midifyNickName(){
        // The local value shadows the field. Because it is trimmed, input of only spaces such as "
        // " becomes "" and is rejected with the prompt below.
        String nickName = editText.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)){
            MyApp.getInstance().ShowToast("请输入昵称");
            return;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("nickname",nickName);
        // login runs on success and onFailure shows the server message as a toast; noLogin does
        // nothing here.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.UPLOAD_USER_NICKNAME,params,new IsLoginCallback(){
            @Override
            public void login(String info) {
                User user = EdciotCacheDao.getUser();
                if (user != null) {
                    user.setNickname(nickName);
                    // Both stores get the same updated user, the JSON copy under "login_user" and
                    // the DAO copy, so readers of either see the new nickname.
                    SPUtils.getSP(SPUtils.NAME).putString("login_user", GsonUtil.getInstance().format(user));
                    EdciotCacheDao.saveUser(user);
                }
                ToolsUtil.hideInputManager(ModifyNickAty.this,editText);
                // Only this success path sets result 103, so a caller can tell a saved change
                // apart from a back-out.
                setResult(103);
                finish();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }

    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return  R.layout.aty_modify_nick;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so the keyboard is hidden before finishing; other keys
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        ToolsUtil.hideInputManager(this,editText);
        finish();
    }
}
