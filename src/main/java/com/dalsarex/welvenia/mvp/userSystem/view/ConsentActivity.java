/*
 * Single-field text editor whose title, hint, prefilled text, upload endpoint and request key are
 * picked by the integer "mType" intent extra. onCreate configures the field for the chosen type.
 * onClick posts the trimmed text and, on a 200 status, returns it to the caller as "valueTemp"
 * with RESULT_OK. The list-related CommentActivity overrides are left empty, so all of the work
 * happens in onCreate and onClick.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.BaseData;
import com.dalsarex.welvenia.R;

import java.util.HashMap;
import java.util.Map;

public class ConsentActivity extends CommentActivity implements View.OnClickListener {

    @BindView(R.id.edit_text)
    EditText   editText;
    @BindView(R.id.submit)
    TextView   submit;
    /**
     * 101 is the fallback when the extra is absent. No branch in onCreate or onClick handles 101,
     * so the default title and an empty hint remain, and mUrl stays "" with an empty map on
     * submit.
     */
    private int    mType = 101;
    private String content;
    private String userts;
    private String mUrl  ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent);
        ButterKnife.bind(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        submit.setOnClickListener(this);

        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setSingleLine(false);
        // The length filter is a hard 500-character cap on any input. The known types additionally
        // attach MaxLengthWatcher with a limit of 100.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});//限制输入的长度

        mType = getIntent().getIntExtra("mType", 101);
        content = getIntent().getStringExtra("content");
        userts = getIntent().getStringExtra("userts");

        // The branches are separate ifs, but only one can match because mType has a single value.
        // Types 162 and 163 apply only when their matching extra is non-null. Types 164 and 166
        // prefill with content whether or not it is present, and 165 prefills nothing.
        if (mType==162&&content!=null){
            headLayoutModel.setTitle("更改人生理念");
            editText.setHint("请输入你的人生理念...");
            editText.addTextChangedListener(new MaxLengthWatcher(100,editText,this));
            editText.setText(content);
        }
        if (mType==163&&userts!=null){
            editText.addTextChangedListener(new MaxLengthWatcher(100,editText,this));
            headLayoutModel.setTitle("更改教育理念");
            editText.setHint("请输入你的教育理念...");
            editText.setText(userts);
        }
        if (mType==164){
            editText.addTextChangedListener(new MaxLengthWatcher(100,editText,this));
            headLayoutModel.setTitle("更改人生目标");
            editText.setHint("请输入你的人生目标");
            editText.setText(content);
        }
        if (mType==166){
            editText.addTextChangedListener(new MaxLengthWatcher(100,editText,this));
            headLayoutModel.setTitle("更改职业目标");
            editText.setHint("请输入你的职业目标");
            editText.setText(content);
        }
        if (mType==165){
            editText.addTextChangedListener(new MaxLengthWatcher(100,editText,this));
            headLayoutModel.setTitle("教育理念");
            editText.setHint("请输入你的教育理念...");
        }

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initEntity(String data) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object entity, int position) {

    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {
        // The text is read and trimmed before the id switch, so only-whitespace input counts as
        // empty.
        String editTextStr = editText.getText().toString().trim();
        switch (v.getId()) {
            case R.id.submit:
                if (TextUtils.isEmpty(editTextStr)) {
                    MyApp.getInstance().ShowToast("输入内容不能为空");
                    return;
                }

                Map<String, Object> map = new HashMap<>();
                // Each type picks an endpoint and a single request key. 164 and 166 both post
                // "eduIdea" to EDULDEA, and 163 and 165 both post "userts" to RESPONS_GEREN. For
                // example, type 162 with "abc" posts {content: "abc"} to CHANGR_USERTS.
                switch (mType) {
                    case 162:
                        mUrl = HttpUrlUtil.CHANGR_USERTS;
                        map.put("content", editTextStr);
                        break;
                    case 163:
                        mUrl = HttpUrlUtil.RESPONS_GEREN;
                        map.put("userts", editTextStr);
                        break;
                    case 164:
                        mUrl =HttpUrlUtil.EDULDEA;
                        map.put("eduIdea", editTextStr);
                        break;
                    case 166:
                        mUrl =HttpUrlUtil.EDULDEA;
                        map.put("eduIdea", editTextStr);
                        break;
                    case 165:
                        mUrl =HttpUrlUtil.RESPONS_GEREN;
                        map.put("userts", editTextStr);
                        break;

                }
                // Only a parsed status of 200 returns and finishes; any other status leaves the
                // screen open with no message. A failure shows its message as a toast, and the
                // no-login case does nothing.
                ToolsUtil.needLogicIsLoginForPost(this, mUrl, map, new IsLoginCallback() {
                    @Override
                    public void login(String str) {
                        BaseData data = gson.fromJson(str, BaseData.class);
                        if (data.getStatus() == 200) {
                            Intent intent = new Intent();
                            // This re-reads the field when the response arrives, so the returned
                            // value is the trimmed text at that moment rather than the text that
                            // was sent.
                            intent.putExtra("valueTemp", editText.getText().toString().trim()); //需要传递的数据
                            //设置结果，并进行传送
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String msg) {
                        MyApp.getInstance().ShowToast(msg);
                    }
                });
                break;
        }
    }
}
