/*
 * Edits one profile field, chosen by the integer mType in the launching intent; the intent also
 * carries the title, the current value, and ids such as fid, roleType and ids. initView sets the
 * hint, the length limit, the input type, a clear button and back handling from those extras. On
 * submit, midifyValue trims the text, checks it against rules for the mType, and maps the mType to
 * an endpoint and a small parameter map. It posts them through ToolsUtil.needLogicIsLoginForPost.
 * When that succeeds, the trimmed value and roleType are returned with RESULT_OK and the screen
 * closes.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

public class CommonModifyActivity extends BaseRequActivity {

    /**
     * Kept when the intent has no "mType" extra; 101 maps to the change-address endpoint in
     * midifyValue.
     */
    private int mType = 101;
    /**
     * Set by the switch in midifyValue; for an mType with no matching case it keeps its earlier
     * value, which starts as an empty string.
     */
    private String mUrl = "";
    private String mTitle = "";
    private String mContent = "";
    /**
     * Made "" in initView when absent; sent as "fid" for the family-member codes 113 to 118.
     */
    private String mFid = "";
    /**
     * Sent as "relationtype" for the parent codes 119 and 122 to 125, and always returned in the
     * result intent.
     */
    private int roleType = 1;
    /**
     * Current values shown as hints for codes 156 (phone), 158 (wx), 157 (qq), 162 (content) and
     * 163 (userts).
     */
    private String phone,wx,qq, content, userts;
    /**
     * Record id sent as "id" for the child codes 133, 136 and 137; the default is 1 when the extra
     * is missing.
     */
    private long ids;

    @BindView(R.id.activity_csica_et)
    EditText editText;
    @BindView(R.id.img_tv_clean)
    ImageView img_tv_clean;
    @BindView(R.id.activity_login_btn3)
    Button btnSubmit;

    @Override
    public int setContentView() {
        return R.layout.activity_common_modify;
    }


    @Override
    public void initView() {
        mType = this.getIntent().getIntExtra("mType", mType);
        mTitle = this.getIntent().getStringExtra("mTitle");
        mContent = this.getIntent().getStringExtra("mContent");
        roleType = this.getIntent().getIntExtra("roleType", 1);
        mFid = this.getIntent().getStringExtra("fid");
        ids = this.getIntent().getLongExtra("ids",1);

        phone = this.getIntent().getStringExtra("phone");
        wx = this.getIntent().getStringExtra("wx");
        qq = this.getIntent().getStringExtra("qq");
        content = this.getIntent().getStringExtra("content");

        userts = this.getIntent().getStringExtra("userts");


        // Makes sure that "fid" is never sent as null in the family cases.
        if (TextUtils.isEmpty(mFid))
            mFid = "";
        // For the five codes below, the hint is the current value only when that extra exists; if
        // it is absent, no hint is set. Any other code gets a "enter new <title>" prompt.
        if (mType == 156) {
            if (phone != null) {
                editText.setHint(phone);
            }
        } else if (mType == 158) {
            if (wx != null) {
                editText.setHint(wx);
            }
        } else if (mType == 157) {
            if (qq != null) {
                editText.setHint(qq);
            }
        }else if (mType == 162) {
            if (content != null) {
                editText.setHint(content);
            }
        }else if (mType == 163) {
            if (userts != null) {
                editText.setHint(userts);
            }
        } else {
            editText.setHint("请输入新的" + mTitle);
        }

        // Set before any watcher is attached, so neither the length watcher nor the clear-button
        // watcher reacts to this pre-filled text.
        if (!TextUtils.isEmpty(mContent)) {
            editText.setText(mContent);
        }
        // Codes 102 and 114 (both WeChat ids) get a limit of 20 passed to MaxLengthWatcher; every
        // other code gets 15.
        if (mType != 102 && mType != 114 ) {
            editText.addTextChangedListener(new MaxLengthWatcher(15,
                    editText, this));
        } else {
            editText.addTextChangedListener(new MaxLengthWatcher(20,
                    editText, this));
        }
        //QQ号只能输入数字
        if(mType==103){
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(mTitle);
        // The header back button and the hardware back key both go through GoBack, so the soft
        // keyboard is hidden before the screen closes.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                GoBack();
            }
        });

        img_tv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the icon here happens at once; the watcher below would also hide it when
                // the text length reaches 0.
                img_tv_clean.setVisibility(View.GONE);
                editText.setText("");
            }
        }) ;
        editText.addTextChangedListener(new TextWatcher() {
            private String temp;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon while the field has any text and hides it when the field is
                // empty.
                temp = s.toString();
                if (temp.length() > 0) {
                    img_tv_clean.setVisibility(View.VISIBLE);
                } else {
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
                midifyValue();
            }
        });
    }

    @Override
    public void getData() {

    }

    /**
     * Closes without calling setResult, so the caller gets Android's default RESULT_CANCELED and
     * no value.
     */
    private void GoBack() {
        ToolsUtil.hideInputManager(CommonModifyActivity.this, editText);
        finish();
    }

    /**
     * Checks run in two first-match chains on the trimmed text. The first rejects empty input,
     * then a failed checkNumberStringCharacter620A for 102, 114, 158 or 148, then a phone longer
     * than 13 characters for 156. The second runs only if the first passed: 156 must pass
     * isChinaPhoneLegal, and 156 and 157 must pass checkNumber. Only then is the request built.
     */
    public void midifyValue() {
        final String valueTemp = editText.getText().toString().trim();
        if (TextUtils.isEmpty(valueTemp)) {
            MyApp.getInstance().ShowToast("请输入新的" + mTitle);
            return;
        } else if ((mType == 102 || mType == 114 || mType == 158)
                && !ToolsUtil.checkNumberStringCharacter620A(valueTemp)) {
            MyApp.getInstance().ShowToast("请输入正确微信号");
            return;
        } else if (mType == 148
                && !ToolsUtil.checkNumberStringCharacter620A(valueTemp)) {
            MyApp.getInstance().ShowToast("请输入正确微信号");
            return;
        }else if (mType == 158
                && !ToolsUtil.checkNumberStringCharacter620A(valueTemp)) {
            MyApp.getInstance().ShowToast("请输入正确微信号");
            return;
        } else if(mType == 156) {
            // For 156 the hint is cleared before the length check, whatever its result.
            editText.setHint("");
            // For example, a 14-character entry is rejected here, before any format check runs.
            if (valueTemp.length() > 13) {
                MyApp.getInstance().ShowToast("手机号长度不能超过13位");
                return;
            }
        }
        // A 156 value must pass both isChinaPhoneLegal and checkNumber, because the second
        // condition is tested only when the first one passes.
        if (mType == 156&& !ToolsUtil.isChinaPhoneLegal(valueTemp)) {
            MyApp.getInstance().ShowToast("请输入正确的手机号");
            return;
        } else if ((mType == 157 || mType == 156)
                && !ToolsUtil.checkNumber(valueTemp)) {
            MyApp.getInstance().ShowToast("请输入纯数字");
            return;
        }

        // Each case sets the endpoint and puts the trimmed value under one field key. Several
        // codes share an endpoint and differ only in that key: 126 to 132 all use the spouse
        // endpoint with realname, job, company, phone, wx or remark.
        Map<String, Object> map = new HashMap<>();
        switch (mType) {
            case 101:
                mUrl = "https://campus-api.example:32070/wxw/user/my/archives/changeaddress";
                map.put("address", valueTemp);
                break;
            case 126:
                mUrl = "https://campus-api.example:32070/app/teacher/family/information/spouse/modify";
                map.put("realname",valueTemp);
                break;
            case 128:
                mUrl = "https://campus-api.example:32070/app/teacher/family/information/spouse/modify";
                map.put("job",valueTemp);
                break;
            case 129:
                mUrl = "https://campus-api.example:32070/app/teacher/family/information/spouse/modify";
                map.put("company",valueTemp);
                break;
            case 130:
                mUrl = "https://campus-api.example:32070/app/teacher/family/information/spouse/modify";
                map.put("phone",valueTemp);
                break;
            case 131:
                mUrl = "https://campus-api.example:32070/app/teacher/family/information/spouse/modify";
                map.put("wx",valueTemp);
                break;
            case 132:
                mUrl = "https://campus-api.example:32070/app/teacher/family/information/spouse/modify";
                map.put("remark",valueTemp);
                break;
            case 133:
                // Child edits add the record id from the "ids" extra, so the server knows which
                // child to change.
                mUrl = "https://campus-api.example:32070/app/teacher/family/information/children/modify";
                map.put("id",ids);
                map.put("realname",valueTemp);
                break;
            case 136:
                mUrl = "https://campus-api.example:32070/app/teacher/family/information/children/modify";
                map.put("id",ids);
                map.put("schoolname",valueTemp);
                break;
            case 137:
                mUrl = "https://campus-api.example:32070/app/teacher/family/information/children/modify";
                map.put("id",ids);
                map.put("phone",valueTemp);
                break;
            case 155:
                mUrl = "https://campus-api.example:32070/app/teacher/personal/info/modify";
                map.put("address",valueTemp);
                break;
            case 142:
                mUrl = "https://campus-api.example:32070/app/teacher/personal/info/modify";
                map.put("birthPlace",valueTemp);
                break;
            case 150:
                mUrl = "https://campus-api.example:32070/app/teacher/personal/info/modify";
                map.put("residence",valueTemp);
                break;
            case 148:
                mUrl = "https://campus-api.example:32070/app/teacher/personal/info/modify";
                map.put("wx",valueTemp);
                break;
            case 158:
                mUrl = "https://campus-api.example:32070/app/teacher/personal/info/modify";
                map.put("wx",valueTemp);
                break;
            case 157:
                mUrl= "https://campus-api.example:32070/app/teacher/personal/info/modify";
                map.put("qq",valueTemp);
                break;
            // Parent edits add roleType as "relationtype" next to the changed field.
            case 122:
                mUrl = "https://campus-api.example:32070/app/teacher/family/information/parent/modify";
                map.put("address", valueTemp);
                map.put("relationtype", roleType);
                break;
            case 119:
                mUrl = "https://campus-api.example:32070/app/teacher/family/information/parent/modify";
                map.put("realname", valueTemp);
                map.put("relationtype", roleType);
                break;
            case 123:
                mUrl = "https://campus-api.example:32070/app/teacher/family/information/parent/modify";
                map.put("phone", valueTemp);
                map.put("relationtype", roleType);

                break;
            case 124:
                mUrl = "https://campus-api.example:32070/app/teacher/family/information/parent/modify";
                map.put("wx", valueTemp);
                map.put("relationtype", roleType);

                break;
            case 125:
                mUrl = "https://campus-api.example:32070/app/teacher/family/information/parent/modify";
                map.put("remark", valueTemp);
                map.put("relationtype", roleType);
                break;
            case 156:
                mUrl = "https://campus-api.example:32070/wxw/user/my/archives/changephone";
                map.put("phone", valueTemp);
                break;
            case 107:
                mUrl = "https://campus-api.example:32070/wxw/user/my/archives/changenation";
                map.put("nation", valueTemp);
                break;
            case 108:
                mUrl = "https://campus-api.example:32070/wxw/user/my/archives/changebirthplace";
                map.put("birthplace", valueTemp);
                break;
            case 109:
                mUrl = "https://campus-api.example:32070/wxw/user/my/archives/changeresidence";
                map.put("residence", valueTemp);
                break;
            case 102:
                mUrl = "https://campus-api.example:32070/wxw/user/my/archives/changewx";
                map.put("wx", valueTemp);
                break;
            case 114:
                mUrl = "https://campus-api.example:32070/wxw/user/my/archives/changefamilywx";
                map.put("wx", valueTemp);
                map.put("fid", mFid);
                break;
            case 103:
                mUrl = "https://campus-api.example:32070/wxw/user/my/archives/changeqq";
                map.put("qq", valueTemp);
                break;
            case 113:
                mUrl = "https://campus-api.example:32070/wxw/user/my/archives/changefamilyphone";
                map.put("phone", valueTemp);
                map.put("fid", mFid);
                break;
            case 115:
                mUrl = "https://campus-api.example:32070/wxw/user/my/archives/changefamilyremark";
                map.put("remark", valueTemp);
                map.put("fid", mFid);
                break;
            case 116:
                mUrl = "https://campus-api.example:32070/wxw/user/my/archives/changefamilyname";
                map.put("realname", valueTemp);
                map.put("fid", mFid);
                break;
            case 117:
                mUrl = "https://campus-api.example:32070/wxw/user/my/archives/changefamilyjob";
                map.put("job", valueTemp);
                map.put("fid", mFid);
                break;
            case 118:
                mUrl = "https://campus-api.example:32070/wxw/user/my/archives/changefamilycompany";
                map.put("company", valueTemp);
                map.put("fid", mFid);
                break;
            // 162 sends its text as "content" to the changeuserts endpoint, while 163 sends it as
            // "userts" to the teacher info endpoint.
            case 162:
                mUrl = "https://campus-api.example:32070/wxw/user/my/archives/changeuserts";
                map.put("content", valueTemp);

                break;
            case 163:
                mUrl = "https://campus-api.example:32070/app/teacher/personal/info/modify";
                map.put("userts", valueTemp);
                break;
        }
        // Only the login callback completes the edit; noLogin does nothing, and the screen stays
        // open.
        ToolsUtil.needLogicIsLoginForPost(CommonModifyActivity.this, mUrl,
                map, new IsLoginCallback() {

                    @Override
                    public void noLogin() {
                    }

                    @Override
                    public void login(String returnStr) {
                        Intent intent = new Intent();
                        // The field is read again when the response arrives rather than reusing
                        // valueTemp; both hold the same trimmed text unless it was edited during
                        // the request.
                        intent.putExtra("valueTemp", editText.getText().toString().trim());
                        intent.putExtra("roleType", roleType);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(String err) {
                        // The error is shown and the screen stays open, so the user can correct
                        // the value and submit again.
                        MyApp.getInstance().ShowToast(err);

                    }
                });
    }

    /**
     * The back key is consumed so the keyboard is hidden through GoBack; every other key falls
     * through to the default handling.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) { 
	    	GoBack();
	    	return true;
	    } 
	    
	    return super.onKeyDown(keyCode, event);

	}
}
