/*
 * Lets the user edit one text value and submit it to the server. initView reads the intent extras,
 * and mType picks the hint, the length watcher and the input type; it also wires up the clear
 * icon, the back action and the submit button. On submit, midifyValue trims the text and runs the
 * checks for that mType. A switch on mType then sets the endpoint in mUrl and the keys in
 * paramsMap. The request goes through ToolsUtil.needLogicIsLoginForPost: its login callback
 * returns the text and roleType to the caller with RESULT_OK and closes the screen, while
 * onFailure shows the message as a toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;

import java.util.HashMap;
import java.util.Map;

public class CommonModifyActivity extends BaseRequActivity {
    @BindView(R.id.activity_csica_et)
    EditText editText;
    @BindView(R.id.img_tv_clean)
    ImageView img_tv_clean;

    @BindView(R.id.activity_login_btn3)
    Button btnSubmit;

    /**
     * mType drives both the screen setup in initView and the request built in midifyValue; 101
     * (mailing address) is used when the intent carries no mType.
     */
    private int mType = 101;
    /**
     * Stays empty until the switch in midifyValue assigns it; an mType with no case leaves both
     * mUrl and paramsMap empty when the request is made.
     */
    private String mUrl = "";
    private String mTitle = "";
    private String mContent = "";
    /**
     * Sent as fid only for cases 113 to 118; initView turns a missing or empty extra into an empty
     * string, so paramsMap never gets a null fid.
     */
    private String mFid = "";
    /**
     * Sent as relationtype for cases 119 to 125 and always echoed back in the result intent;
     * defaults to 1.
     */
    private int roleType = 1;
    /**
     * Sent as id for cases 133, 136 and 137; falls back to 1 when the intent has no ids extra.
     */
    private long ids;
    /**
     * Current values for types 156, 158, 157, 162 and 163; they are only ever shown as the hint,
     * never put in as editable text.
     */
    private String phone,wx,qq,content,userts;///手机 微信 qq 人生理念 教育理念

    @Override
    public int setContentView() {
        return R.layout.activity_common_modify;
    }

    @Override
    public void initView() {
        // The default passed here is the field's own value, 101, so an intent without the extra
        // gives the mailing-address screen.
        mType = getIntent().getIntExtra("mType", mType);
        mTitle = getIntent().getStringExtra("mTitle");
        mContent = getIntent().getStringExtra("mContent");
        roleType = getIntent().getIntExtra("roleType", 1);
        mFid = getIntent().getStringExtra("fid");
        ids = getIntent().getLongExtra("ids", 1);

        phone = getIntent().getStringExtra("phone");
        wx = getIntent().getStringExtra("wx");
        qq = getIntent().getStringExtra("qq");
        content = getIntent().getStringExtra("content");
        userts = getIntent().getStringExtra("userts");
        if (TextUtils.isEmpty(mFid)) {
            mFid = "";
        }
        // For these five types the hint shows the current value, and when that extra is null the
        // layout's hint is kept. Every other type gets a prompt built from mTitle; for example,
        // mTitle "民族" gives "请输入新的民族".
        if(mType==156){
                if (phone!=null){
                    editText.setHint(phone);
                }
        }else if(mType==158){
                if (wx!=null){
                    editText.setHint(wx);
                }
        }else if(mType==157){
                if (qq!=null){
                    editText.setHint(qq);
                }
        }else if(mType==162){
                if (content!=null){
                    editText.setHint(content);
                }
        }else if(mType==163){
                if (userts!=null){
                    editText.setHint(userts);
                }
        }else{
            editText.setHint("请输入新的" + mTitle);
        }
        // mContent is prefilled only when it is non-empty. Both text watchers are added after this
        // point, so the prefilled text neither reaches MaxLengthWatcher nor shows the clear icon.
        if (!TextUtils.isEmpty(mContent))
            editText.setText(mContent);
        //限制输入长度
        if (mType == 102 || mType == 114) {  //微信号
            // Types 102 and 114 pass a limit of 20 to MaxLengthWatcher, and every other type
            // passes 15.
            editText.addTextChangedListener(new MaxLengthWatcher(20, editText, this));
        } else {
            editText.addTextChangedListener(new MaxLengthWatcher(15, editText, this));
        }

        // Only type 103 gets a number keyboard; type 157 is checked for digits only when the user
        // submits.
        if (mType == 103) { // qq号
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(mTitle);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
               GoBack();
            }
        });

        //清除文字
        img_tv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the icon first; setText("") then fires onTextChanged with empty text,
                // which hides it again.
                img_tv_clean.setVisibility(View.GONE);
                editText.setText("");
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            private String text;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                text = charSequence.toString();
                // The icon shows whenever the field has at least one character, including spaces
                // that midifyValue would trim away.
                if (text.length() > 0) {
                    img_tv_clean.setVisibility(View.VISIBLE);
                } else {
                    img_tv_clean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //提交
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                midifyValue();
            }
        });

    }

    @Override
    public void getData() {

    }


    /**
     * The checks run in order, and the first one that fails shows a toast and returns before any
     * request. Example: type 156 with "1380013800012345" (16 characters) passes the empty check
     * and then stops at the 13-character limit, before the phone-format check runs.
     */
    public void midifyValue() {
        // Trimmed, so input made only of spaces counts as empty.
        String valueTemp = editText.getText().toString().trim();

        if (TextUtils.isEmpty(valueTemp)) {
            MyApp.getInstance().ShowToast("请输入新的" + mTitle);
            return;
        }
        // Types 102, 114 and 158 here, and 148 below, all use the same
        // checkNumberStringCharacter620A test and the same toast.
        if (mType == 102 || mType == 114 || mType==158) {
            if (!ToolsUtil.checkNumberStringCharacter620A(valueTemp)) {
                MyApp.getInstance().ShowToast("请输入正确微信号");
                return;
            }
        }

        if(mType ==148){
            if (!ToolsUtil.checkNumberStringCharacter620A(valueTemp)) {
                MyApp.getInstance().ShowToast("请输入正确微信号");
                return;
            }
        }

        if (mType==158){
            if (!ToolsUtil.checkNumberStringCharacter620A(valueTemp)) {
                MyApp.getInstance().ShowToast("请输入正确微信号");
                return;
            }
        }
        // For 156 the length limit is tested before the format; the hint is cleared even when this
        // check goes on to fail.
        if (mType == 156) {
            editText.setHint("");
            if (valueTemp.length() > 13) {
                MyApp.getInstance().ShowToast("手机号长度不能超过13位");
                return;
            }

        }

        if (mType==156){
            if (!ToolsUtil.isChinaPhoneLegal(valueTemp)){
                MyApp.getInstance().ShowToast("请输入正确的手机号");
                return;
            }

        }

        // For 156 the digits-only check runs last, after the phone check has already passed.
        if (mType == 157 || mType == 156) {

            if (!ToolsUtil.checkNumber(valueTemp)) {
                MyApp.getInstance().ShowToast("请输入纯数字");
                return;
            }
        }

        // Each case puts the trimmed value under its own key. Cases 113 to 118 add fid, 119 to 125
        // add relationtype, and 133, 136 and 137 add the long id.
        Map<String, Object> paramsMap = new HashMap<>();

        // Many types share one endpoint and differ only in the key; for example, 142, 148, 150,
        // 155, 157, 158 and 163 all post to RESPONS_GEREN. Types 148 and 158 send the same key,
        // wx.
        switch (mType) {
            case 101://邮寄地址
                mUrl = HttpUrlUtil.ED_STUDENT_INFO_ADD;
                paramsMap.put("address", valueTemp);
                break;
            case 102://微信
                mUrl = HttpUrlUtil.ED_STUDENT_INFO_WXAC;
                paramsMap.put("wx", valueTemp);
                break;
            case 103://QQ
                mUrl = HttpUrlUtil.ED_STUDENT_INFO_QQ;
                paramsMap.put("qq", valueTemp);
                break;

            case 107://民族
                mUrl = HttpUrlUtil.ED_STUDENT_INFO_NAT;
                paramsMap.put("nation", valueTemp);
                break;
            case 108://出生地
                mUrl = HttpUrlUtil.ED_STUDENT_INFO_BIR_PL;
                paramsMap.put("birthplace", valueTemp);
                break;
            case 109://户口所在地
                mUrl = HttpUrlUtil.ED_STUDENT_INFO_RES;
                paramsMap.put("residence", valueTemp);
                break;
            case 113://家庭电话
                mUrl = HttpUrlUtil.ED_FAMILYL_INFO_PHO;
                paramsMap.put("phone", valueTemp);
                paramsMap.put("fid", mFid);
                break;
            case 114://家庭微信
                mUrl = HttpUrlUtil.ED_FAMILYL_INFO_WXAC;
                paramsMap.put("wx", valueTemp);
                paramsMap.put("fid", mFid);
                break;
            case 115://家庭备注
                mUrl = HttpUrlUtil.ED_FAMILYL_INFO_NOTE;
                paramsMap.put("remark", valueTemp);
                paramsMap.put("fid", mFid);
                break;
            case 116://家长姓名
                mUrl = HttpUrlUtil.ED_FAMILYL_INFO_NAME;
                paramsMap.put("realname", valueTemp);
                paramsMap.put("fid", mFid);
                break;
            case 117://家长职业
                mUrl = HttpUrlUtil.ED_FAMILYL_INFO_JOB;
                paramsMap.put("job", valueTemp);
                paramsMap.put("fid", mFid);
                break;
            case 118://家长单位
                mUrl = HttpUrlUtil.ED_FAMILYL_INFO_COMP;
                paramsMap.put("company", valueTemp);
                paramsMap.put("fid", mFid);
                break;
            case 119://父母姓名
                mUrl = HttpUrlUtil.RESPONS_FARTHER_MON;
                paramsMap.put("realname", valueTemp);
                paramsMap.put("relationtype", roleType);
                break;
            case 122://父母地址
                mUrl = HttpUrlUtil.RESPONS_FARTHER_MON;
                paramsMap.put("address", valueTemp);
                paramsMap.put("relationtype", roleType);
                break;
            case 123://父母电话
                mUrl = HttpUrlUtil.RESPONS_FARTHER_MON;
                paramsMap.put("phone", valueTemp);
                paramsMap.put("relationtype", roleType);
                break;
            case 124://父母微信
                mUrl = HttpUrlUtil.RESPONS_FARTHER_MON;
                paramsMap.put("wx", valueTemp);
                paramsMap.put("relationtype", roleType);
                break;
            case 125://父母备注
                mUrl = HttpUrlUtil.RESPONS_FARTHER_MON;
                paramsMap.put("remark", valueTemp);
                paramsMap.put("relationtype", roleType);
                break;
            case 126://配偶姓名
                mUrl = HttpUrlUtil.RESPONS_PEIOU;
                paramsMap.put("realname", valueTemp);
                break;
            case 128://配偶职业
                mUrl = HttpUrlUtil.RESPONS_PEIOU;
                paramsMap.put("job", valueTemp);
                break;
            case 129://配偶单位
                mUrl = HttpUrlUtil.RESPONS_PEIOU;
                paramsMap.put("company", valueTemp);
                break;
            case 130://配偶电话
                mUrl = HttpUrlUtil.RESPONS_PEIOU;
                paramsMap.put("phone", valueTemp);
                break;
            case 131://配偶微信
                mUrl = HttpUrlUtil.RESPONS_PEIOU;
                paramsMap.put("wx", valueTemp);
                break;
            case 132://配偶备注
                mUrl = HttpUrlUtil.RESPONS_PEIOU;
                paramsMap.put("remark", valueTemp);
                break;
            case 133://子女姓名
                mUrl = HttpUrlUtil.RESPONS_ZINV;
                paramsMap.put("id", ids);
                paramsMap.put("realname", valueTemp);
                break;
            case 155://个人信息修改
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                paramsMap.put("address", valueTemp);
                break;
            case 156://个人信息修改
                mUrl = HttpUrlUtil.RESPONS_PHONE;
                paramsMap.put("phone", valueTemp);
                break;
            case 157://个人信息修改
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                paramsMap.put("qq", valueTemp);
                break;
            case 158://个人信息修改
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                paramsMap.put("wx", valueTemp);
                break;
            case 142://个人信息修改
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                paramsMap.put("birthPlace", valueTemp);
                break;

            case 148://个人信息修改
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                paramsMap.put("wx", valueTemp);
                break;
            case 150://个人信息修改
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                paramsMap.put("residence", valueTemp);
                break;
            case 162://个人信息修改
                mUrl = HttpUrlUtil.CHANGR_USERTS;
                paramsMap.put("content", valueTemp);
                break;
            case 163://教育理念
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                paramsMap.put("userts", valueTemp);
                break;
            case 136://子女学校
                mUrl = HttpUrlUtil.RESPONS_ZINV;
                paramsMap.put("id", ids);
                paramsMap.put("schoolname", valueTemp);
                break;
            case 137://子女电话
                mUrl = HttpUrlUtil.RESPONS_ZINV;
                paramsMap.put("id", ids);
                paramsMap.put("phone", valueTemp);
                break;
        }

        /**
         * 验证登录
         */

        ToolsUtil.needLogicIsLoginForPost(this, mUrl, paramsMap, new IsLoginCallback() {

            @Override
            public void login(String result) {

                // The result string is not inspected here; any login callback counts as success.
                // The field is read again rather than using valueTemp, and the caller gets it
                // under "valueTemp" together with roleType.
                Intent intent = new Intent();
                intent.putExtra("valueTemp", editText.getText().toString().trim());
                intent.putExtra("roleType", roleType);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(String strMsg) {
                // On failure the screen stays open with the input intact, so the user can submit
                // again.
                MyApp.getInstance().ShowToast(strMsg);
            }

            // Nothing happens here, so the screen simply stays as it is.
            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * The back key is consumed so the keyboard is hidden before the screen finishes; any other key
     * goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Used by both the header back action and the back key; it finishes without calling setResult,
     * so the caller never sees RESULT_OK from this path.
     */
    private void GoBack() {
        ToolsUtil.hideInputManager(this, editText);
        finish();
    }

}
