/*
 * A nickname editing screen. It pre-fills the field from the launching intent and caps input
 * through a MaxLengthWatcher. A clear icon is shown only while the field has text. Submit posts
 * the trimmed nickname to UPLOAD_USER_NICKNAME and shows a toast when the request fails. The
 * header's back action and the hardware back key both go through GoBack, which hides the keyboard
 * before finishing.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

import android.os.Bundle;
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
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.teach.android.course.Dao.CacheDao;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改昵称
 *
 */
public class ModifyNickAty extends BaseRequActivity {


    public CacheDao cacheDao;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.btn_submit)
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
        cacheDao = new CacheDao();
        // The caller must supply a Bundle extra named "bundle"; if it is absent, getBundleExtra
        // returns null and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        nickName = bundle.getString("nickName");
        // Both text watchers are added after this call, so the pre-filled text does not pass
        // through them and does not set the clear icon's visibility.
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
                img_tv_clean.setVisibility(View.GONE);
                editText.setText("");
            }
        });

        // The length watcher is attached before the icon watcher and is given 15, the field and
        // this activity.
        editText.addTextChangedListener(new MaxLengthWatcher(15, editText, this));
        editText.addTextChangedListener(new TextWatcher() {
            private String text;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s.toString();
                // The icon is shown for any non-empty text and hidden when the field is empty,
                // whether by typing or by the clear action.
                if (text.length() > 0) img_tv_clean.setVisibility(View.VISIBLE);
                else {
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

    public void midifyNickName() {
        String nickname = editText.getText().toString().trim();
        // An empty or whitespace-only entry only produces a toast and sends no request.
        if (TextUtils.isEmpty(nickname)) {
            MyApp.getInstance().ShowToast("请输入昵称");
            return;
        }
        Map<String, Object> objectObjectHashMap = new HashMap<>();
        // The trimmed value is sent, so leading and trailing spaces never reach the server.
        objectObjectHashMap.put("nickname", nickname);
        ToolsUtil.needLogicIsLoginForPost(ModifyNickAty.this, HttpUrlUtil.UPLOAD_USER_NICKNAME, objectObjectHashMap, new IsLoginCallback() {
            @Override
            public void login(String result) {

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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that the keyboard is hidden before the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        // The soft keyboard is hidden before finish so that it does not stay open after the screen
        // is gone.
        ToolsUtil.hideInputManager(this, editText);
        finish();
    }
}
