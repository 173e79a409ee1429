/*
 * Lets the user edit one short text value and submit it, with the kind of value chosen by the
 * integer intent extra "mType" (162 to 166). onCreate reads the type and any earlier text from the
 * intent, then sets the title, hint, length watcher and starting text for that type. onClick uses
 * the same type to pick the endpoint and parameter key. It posts the trimmed text through
 * ToolsUtil.needLogicIsLoginForPost and, on a status-200 reply, returns the text to the caller as
 * the "valueTemp" result extra and closes.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

public class ConsentActivity extends CommentActivity implements View.OnClickListener {

    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Default when the intent carries no "mType"; 101 matches no branch in onCreate or case in
     * onClick, so none of the type-specific setup runs.
     */
    private int mType = 101;
    /**
     * mUrl is reassigned on each submit; it starts empty and keeps its last value when the type
     * matches no case in onClick.
     */
    private String content, mUrl = "", userts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent);
        ButterKnife.bind(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        submit.setOnClickListener(this);
        editText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);//多行显示
        editText.setSingleLine(false);
        // Hard cap of 500 characters for every type; the typed branches below also attach a
        // MaxLengthWatcher built with 100, whose behaviour lives in that class.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        mType = getIntent().getIntExtra("mType", mType);
        content = getIntent().getStringExtra("content");
        userts = getIntent().getStringExtra("userts");
        // Types 162 and 163 run their setup only when the matching extra is present ("content" for
        // 162, "userts" for 163); if it is null, the title, hint, watcher and starting text are
        // all skipped.
        if (mType == 162 && content != null) {//更改人生理念
            headLayoutModel.setTitle("更改人生理念");
            editText.setHint("请输入你的人生理念...");
            editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
            editText.setText(content);
        }
        if (mType == 163 && userts != null) {//更改教育理念
            editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
            headLayoutModel.setTitle("更改教育理念");
            editText.setHint("请输入你的教育理念...");
            editText.setText(userts);
        }
        // 164 and 166 prefill from "content" without a null check, while 165 sets no starting
        // text, so its field starts empty.
        if (mType == 164) {
            editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
            headLayoutModel.setTitle("更改人生目标");
            editText.setHint("请输入你的人生目标");
            editText.setText(content);
        }
        if (mType == 166) {
            editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
            headLayoutModel.setTitle("更改职业目标");
            editText.setHint("请输入你的职业目标");
            editText.setText(content);
        }
        if (mType == 165) {
            editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
            headLayoutModel.setTitle("教育理念");
            editText.setHint("请输入你的教育理念...");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initEntity(String returnStr) {
    }

    @Override
    protected void getRequestParams() {
    }


    @Override
    public void onClick(View view) {
        // Trimmed before the empty check, so whitespace-only input such as "   " becomes "" and is
        // rejected with a toast before any request is built.
        String valueTemp = editText.getText().toString().trim();
        switch (view.getId()) {
            case R.id.submit:
                if (TextUtils.isEmpty(valueTemp)) {
                    MyApp.getInstance().ShowToast("输入内容不能为空");
                    return;
                }
                // Each type sends one key: 162 sends "content", 163 and 165 send "userts" to the
                // same endpoint, and 164 and 166 both send "eduIdea" to the same endpoint.
                Map<String, Object> map = new HashMap<>();
                switch (mType) {
                    case 162:
                        mUrl = "https://api.campus.example:32070/wxw/user/my/archives/changeuserts";
                        map.put("content", valueTemp);
                        break;
                    case 163:
                        mUrl = "https://api.campus.example:32070/app/teacher/personal/info/modify";
                        map.put("userts", valueTemp);
                        break;
                    case 164:
                        mUrl = "https://api.campus.example:32070/org/update/teacherInfo/eduIdea";
                        map.put("eduIdea", valueTemp);//人生目标
                        break;
                    case 166:
                        mUrl = "https://api.campus.example:32070/org/update/teacherInfo/eduIdea";
                        map.put("eduIdea", valueTemp);//职业目标
                        break;
                    case 165:
                        mUrl = "https://api.campus.example:32070/app/teacher/personal/info/modify";
                        map.put("userts", valueTemp);
                        break;
                }
                // Only the reply's status is checked; any status other than 200 leaves the screen
                // open with no message, and noLogin does nothing here.
                ToolsUtil.needLogicIsLoginForPost(this, mUrl, map, new IsLoginCallback() {

                    @Override
                    public void login(String returnStr) {
                        BaseData data = gson.fromJson(returnStr, BaseData.class);
                        if (data.getStatus() == 200) {
                            Intent intent= new Intent();
                            // The text is read from the field again when the reply arrives rather
                            // than taken from valueTemp, then returned with RESULT_OK.
                            intent.putExtra("valueTemp", editText.getText().toString().trim());
                            setResult(RESULT_OK,intent);
                            finish();
                        }

                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String err) {
                        MyApp.getInstance().ShowToast(err);
                    }
                });

                break;
        }
    }


    @Override
    public void setView(View convertView, Object holder, int postion) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    protected void loadData() {

    }
}
