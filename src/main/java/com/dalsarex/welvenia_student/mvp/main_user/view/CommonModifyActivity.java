/*
 * Lets the user edit one profile field, chosen by the integer "mType" extra. initView reads the
 * extras and sets the hint, the prefilled text, the length watcher and the input type for that
 * code, then wires the clear icon, back handling and the submit button. On submit, midifyValue
 * trims the input and runs the format checks tied to the code, then a switch picks the endpoint
 * and the request keys and posts them through ToolsUtil.needLogicIsLoginForPost. When the login
 * callback fires, the trimmed text and roleType go back to the caller with RESULT_OK and the
 * screen closes; a failure only shows the message.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import com.dalsarex.welvenia_student.R;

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
     * Endpoint chosen by the switch in midifyValue; it starts empty and is set only when mType
     * matches a case.
     */
    private String mUrl = "";
    private String mTitle = "";
    private String mContent = "";
    /**
     * Sent as "fid" by the family-member cases (113 to 118); initView turns a missing or empty
     * extra into "", so it is never null after that.
     */
    private String mFid = "";
    private String phone;
    private String wx;
    private String qq;
    private String content;
    private String userts;
    /**
     * Defaults to 1 when the caller passes none; it is sent as "relationtype" by the cases that
     * share RESPONS_FARTHER_MON and is also returned to the caller on success.
     */
    private int roleType = 1;
    /**
     * Sent as "id" only by the RESPONS_ZINV cases (133, 136, 137); it defaults to 1 when the extra
     * is absent.
     */
    private long ids;
    /**
     * Selects the hint, the length limit, the checks and the endpoint; 101 is kept when the caller
     * passes no code, and it maps to the switch case that sends "address".
     */
    private int mType = 101;

    @Override
    public int setContentView() {
        return R.layout.activity_common_modify;
    }

    @Override
    public void initView() {
        // Passing the field itself as the default keeps 101 when the extra is missing.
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

        // TextUtils.isEmpty is true for both null and "", so every later use of mFid sees a
        // non-null string.
        if (TextUtils.isEmpty(mFid)) mFid = "";

        // For these five codes the hint shows the current value the caller passed (phone, wx, qq,
        // content or userts), and no hint is set if that extra is null; every other code gets a
        // prompt built from mTitle.
        if (mType == 156) {
            // 修改手机号码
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
        } else if (mType == 162) {
            if (content != null) {
                editText.setHint(content);
            }
        } else if (mType == 163) {
            if (userts != null) {
                editText.setHint(userts);
            }
        } else {
            editText.setHint("请输入新的" + mTitle);
        }

        // The field is prefilled only when mContent is non-empty, so a null or "" extra leaves the
        // hint visible.
        if (!TextUtils.isEmpty(mContent)) {
            editText.setText(mContent);
        }

        // Only 102 and 114 get the 20-character watcher; every other code gets 15, including 148
        // and 158, which are also validated as WeChat IDs at submit.
        if (mType == 102 // 修改微信号码
                || mType == 114  // 修改家庭成员微信号
                ) {
            // 最长20位字符
            editText.addTextChangedListener(new MaxLengthWatcher(20, editText, this));
        } else {
            // 最长15位字符
            editText.addTextChangedListener(new MaxLengthWatcher(15, editText, this));
        }

        // Only 103 switches to the numeric keyboard; 156 and 157 keep the default input type and
        // rely on checkNumber at submit.
        if (mType == 103) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // The header back action and the hardware back key both go through GoBack, so the keyboard
        // is hidden before the screen finishes.
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(mTitle);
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
                // Clearing the text also fires the watcher below, which hides the icon again on an
                // empty string.
                editText.setText("");
            }
        });
        // Shows the clear icon whenever the field holds at least one character: typing "a" shows
        // it and deleting back to "" hides it. This listener is added after the prefill above, so
        // the prefilled text does not pass through it, and the icon keeps the layout's initial
        // state until the first edit.
        editText.addTextChangedListener(new TextWatcher() {
            private String text;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s.toString();
                if (text.length() > 0) {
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

    /**
     * Left empty; all setup happens in initView and all requests happen on submit.
     */
    @Override
    public void getData() {

    }


    /**
     * Each check returns early with a toast at the first failure, so nothing is posted. For
     * example, with mType 156 and "13812345678", the length of 11 passes the limit of 13; if
     * isChinaPhoneLegal and checkNumber both accept it, case 156 posts {"phone": "13812345678"} to
     * RESPONS_PHONE.
     */
    public void midifyValue() {
        // Trimming makes input that is only whitespace count as empty, which triggers the prompt
        // toast.
        String valueTemp = editText.getText().toString().trim();
        if (TextUtils.isEmpty(valueTemp)) {
            MyApp.getInstance().ShowToast( "请输入新的" + mTitle);
            return;
        } else {
            // These checks are separate ifs, so a code can meet more than one of them; 102, 114,
            // 148 and 158 must all pass checkNumberStringCharacter620A.
            if (mType == 102 || mType == 114 || mType == 158) {
                if (!ToolsUtil.checkNumberStringCharacter620A(valueTemp)) {
                    MyApp.getInstance().ShowToast( "请输入正确微信号");
                    return;
                }
            }
            if (mType == 148) { // 微信
                if (!ToolsUtil.checkNumberStringCharacter620A(valueTemp)) {
                    MyApp.getInstance().ShowToast( "请输入正确微信号");
                    return;
                }
            }
            if (mType == 158) { // 微信
                if (!ToolsUtil.checkNumberStringCharacter620A(valueTemp)) {
                    MyApp.getInstance().ShowToast( "请输入正确微信号");
                    return;
                }
            }
            // For 156 three checks run in order: at most 13 characters, then isChinaPhoneLegal,
            // then digits only through checkNumber, which 157 shares. A 14-character input stops
            // at the first check.
            if (mType == 156) {
                editText.setHint("");
                if (valueTemp.length() > 13) {
                    MyApp.getInstance().ShowToast( "手机号长度不能超过13位");
                    return;
                }
            }
            if (mType == 156) {
                if (!ToolsUtil.isChinaPhoneLegal(valueTemp)) {
                    MyApp.getInstance().ShowToast( "请输入正确的手机号");
                    return;
                }
            }
            if (mType == 157 || mType == 156) {
                if (!ToolsUtil.checkNumber(valueTemp)) {
                    MyApp.getInstance().ShowToast( "请输入纯数字");
                    return;
                }
            }
        }
        // Several codes share one endpoint and differ only in the key: 119 to 125 go to
        // RESPONS_FARTHER_MON with "relationtype", 126 to 132 go to RESPONS_PEIOU, and 133 to 137
        // go to RESPONS_ZINV with "id". The map holds Object because roleType and ids go in as
        // boxed numbers next to the strings.
        Map<String, Object> map = new HashMap<>();
        switch (mType) {
            case 101:  // 常用地址
                mUrl = HttpUrlUtil.ED_STUDENT_INFO_ADD;
                map.put("address", valueTemp);
                break;
            case 102:  // 微信号码
                mUrl = HttpUrlUtil.ED_STUDENT_INFO_WXAC;
                map.put("wx", valueTemp);
                break;
            case 103: // 修改qq号码
                mUrl = HttpUrlUtil.ED_STUDENT_INFO_QQ;
                map.put("qq", valueTemp);
                break;
            case 107:// 修改民族
                mUrl = HttpUrlUtil.ED_STUDENT_INFO_NAT;
                map.put("nation", valueTemp);
                break;
            case 108: // 出生地
                mUrl = HttpUrlUtil.ED_STUDENT_INFO_BIR_PL;
                map.put("birthplace", valueTemp);
                break;
            case 109: // 现居住地
                mUrl = HttpUrlUtil.ED_STUDENT_INFO_RES;
                map.put("residence", valueTemp);
                break;
            case 113: // 修改家庭成员手机号
                mUrl = HttpUrlUtil.ED_FAMILYL_INFO_PHO;
                map.put("phone", valueTemp);
                map.put("fid", mFid);
                break;
            case 114: // 修改家庭成员微信号
                mUrl = HttpUrlUtil.ED_FAMILYL_INFO_WXAC;
                map.put("wx", valueTemp);
                map.put("fid", mFid);
                break;
            case 115:  // 修改  家人备注
                mUrl = HttpUrlUtil.ED_FAMILYL_INFO_NOTE;
                map.put("remark", valueTemp);
                map.put("fid", mFid);
                break;
            case 116:  // 修改家庭成员姓名
                mUrl = HttpUrlUtil.ED_FAMILYL_INFO_NAME;
                map.put("realname", valueTemp);
                map.put("fid", mFid);
                break;
            case 117:  // 修改职业
                mUrl = HttpUrlUtil.ED_FAMILYL_INFO_JOB;
                map.put("job", valueTemp);
                map.put("fid", mFid);
                break;
            case 118:  //  修改单位
                mUrl = HttpUrlUtil.ED_FAMILYL_INFO_COMP;
                map.put("company", valueTemp);
                map.put("fid", mFid);
                break;
            case 119:
                mUrl = HttpUrlUtil.RESPONS_FARTHER_MON;
                map.put("realname", valueTemp);
                map.put("relationtype", roleType);
                break;
            case 122:
                mUrl = HttpUrlUtil.RESPONS_FARTHER_MON;
                map.put("address", valueTemp);
                map.put("relationtype", roleType);
                break;
            case 123:
                mUrl = HttpUrlUtil.RESPONS_FARTHER_MON;
                map.put("phone", valueTemp);
                map.put("relationtype", roleType);
                break;
            case 124:
                mUrl = HttpUrlUtil.RESPONS_FARTHER_MON;
                map.put("wx", valueTemp);
                map.put("relationtype", roleType);
                break;
            case 125:
                mUrl = HttpUrlUtil.RESPONS_FARTHER_MON;
                map.put("remark", valueTemp);
                map.put("relationtype", roleType);
                break;
            case 126:  // 修改亲属姓名
                mUrl = HttpUrlUtil.RESPONS_PEIOU;
                map.put("realname", valueTemp);
                break;
            case 128:  // 修改亲属职业
                mUrl = HttpUrlUtil.RESPONS_PEIOU;
                map.put("job", valueTemp);
                break;
            case 129:  // 修改亲属单位
                mUrl = HttpUrlUtil.RESPONS_PEIOU;
                map.put("company", valueTemp);
                break;
            case 130:  // 修改亲属电话
                mUrl = HttpUrlUtil.RESPONS_PEIOU;
                map.put("phone", valueTemp);
                break;
            case 131:  // 修改亲属微信
                mUrl = HttpUrlUtil.RESPONS_PEIOU;
                map.put("wx", valueTemp);
                break;
            case 132:  // 修改亲属备注
                mUrl = HttpUrlUtil.RESPONS_PEIOU;
                map.put("remark", valueTemp);
                break;
            case 133://姓名
                mUrl = HttpUrlUtil.RESPONS_ZINV;
                map.put("id", ids);
                map.put("realname", valueTemp);

                break;
            case 136://学校名称
                mUrl = HttpUrlUtil.RESPONS_ZINV;
                map.put("id", ids);
                map.put("schoolname", valueTemp);

                break;
            case 137://手机号码
                mUrl = HttpUrlUtil.RESPONS_ZINV;
                map.put("id", ids);
                map.put("phone", valueTemp);

                break;
            case 142://修改出生地点
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                map.put("birthPlace", valueTemp);
                break;
            case 148://修改微信
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                map.put("wx", valueTemp);
                break;
            case 155://修改常用地址
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                map.put("address", valueTemp);
                break;
            case 156:// 修改手机号码
                mUrl = HttpUrlUtil.RESPONS_PHONE;
                map.put("phone", valueTemp);
                break;
            case 157:// 修改QQ号码
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                map.put("qq", valueTemp);
                break;
            case 158:// 修改微信号码
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                map.put("wx", valueTemp);
                break;
            case 162://   修改人生理念
                mUrl = HttpUrlUtil.CHANGR_USERTS;
                map.put("content", valueTemp);
                break;
            case 163://   修改教育理念
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                map.put("userts", valueTemp);
                break;
            case 150:  // 修改现居住地
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                map.put("residence", valueTemp);
                break;
        }

        // The login callback does not parse the response: every call to it is treated as success.
        // ConsentActivity instead checks for status 200.
        ToolsUtil.needLogicIsLoginForPost(this, mUrl, map, new IsLoginCallback() {
            @Override
            public void login(String res) {
                Intent intent = new Intent();
                // The caller reads the "valueTemp" and "roleType" extras; the text is read from
                // the field again and trimmed the same way as valueTemp.
                intent.putExtra("valueTemp", editText.getText().toString().trim());
                intent.putExtra("roleType", roleType);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the screen stays open with the input intact, so the user can submit
                // again.
                MyApp.getInstance().ShowToast( msg);
            }

            // Nothing on this screen reacts to noLogin.
            @Override
            public void noLogin() {

            }
        });

    }


    /**
     * Returning true for the back key stops the default handling, so the screen closes only
     * through GoBack.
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
     * Hides the soft keyboard for editText before finishing, so it does not stay open over the
     * previous screen.
     */
    private void GoBack() {
        ToolsUtil.hideInputManager(this, editText);
        finish();
    }

}
