/*
 * Edits one multi-line text and submits it. onCreate binds the views, makes the field multi-line
 * text capped at 500 characters, and then uses the mType extra to set the header title, hint,
 * MaxLengthWatcher and prefilled text. onClick trims the text, rejects empty input, picks the
 * endpoint and key by mType, and posts through ToolsUtil.needLogicIsLoginForPost. Only a parsed
 * status of 200 returns the text with RESULT_OK and closes the screen. The CommentActivity
 * overrides at the end all have empty bodies.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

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
import com.welvenia.teach.android.teachmanage.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity is its own click listener, and the submit view is the only view registered with it.
 */
public class ConsentActivity extends CommentActivity implements View.OnClickListener {
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Defaults to 101 when the intent has no mType; only the values 162 to 166 are handled below.
     */
    private int mType = 101;
    private String mUrl = "";
    private String content;
    private String userts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent);
        // Binding has to come before any use of editText or submit in the lines that follow.
        ButterKnife.bind(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);

        submit.setOnClickListener(this);
        // The multi-line flag goes with the text class, and setSingleLine(false) is what lets
        // the text wrap.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setSingleLine(false);//否则不会出现多行
        // setFilters replaces any filters from the layout. The 500 limit applies to every mType,
        // while the branches below also pass 100 to MaxLengthWatcher.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});//通过代码为EditText加入 最大长度限制
        mType = getIntent().getIntExtra("mType", mType);
        content = getIntent().getStringExtra("content");
        userts = getIntent().getStringExtra("userts");

        // Types 162 and 163 set up the screen only when their extra is non-null; otherwise no
        // watcher is added and the title and hint stay as the layout has them.
        if (mType == 162) {
            if (content != null) {
                headLayoutModel.setTitle("更改人生理念");
                editText.setHint("请输入你的人生理念...");
                editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
                editText.setText(content);
            }
        }

        if (mType == 163) {
            if (userts!=null){
                editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
                headLayoutModel.setTitle("更改教育理念");
                editText.setHint("请输入你的教育理念...");
                editText.setText(userts);
            }
        }

            // Types 164 and 166 prefill from content, the same extra that 162 uses, with no null
            // check; 165 sets no text at all.
            if (mType==164) {
                editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
                headLayoutModel.setTitle("更改人生目标");
                editText.setHint("请输入你的人生目标");
                editText.setText(content);
            }
            if (mType==166) {
                editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
                headLayoutModel.setTitle("更改职业目标");
                editText.setHint("请输入你的职业目标");
                editText.setText(content);
            }
            if (mType==165) {
                editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
                headLayoutModel.setTitle("教育理念");
                editText.setHint("请输入你的教育理念...");
            }
    }


    @Override
    public void onClick(View view) {
        // Read before the id check, although submit is the only view that reaches this listener.
        String valueTemp = editText.getText().toString().trim();
        if (view.getId() == R.id.submit) {
            if (TextUtils.isEmpty(valueTemp)) {
                MyApp.getInstance().ShowToast("输入内容不能为空");
                return;
            }
            Map<String, Object> paramsMap = new HashMap<>();
            // Types 163 and 165 both send userts to RESPONS_GEREN, and 164 and 166 both send
            // eduIdea to EDULDEA. Any other type leaves mUrl as its empty initial value and
            // paramsMap empty.
            switch (mType) {
                case 165://教育理念
                    mUrl = HttpUrlUtil.RESPONS_GEREN;
                    paramsMap.put("userts", valueTemp);
                    break;
                case 163://更改教育理念
                    mUrl = HttpUrlUtil.RESPONS_GEREN;
                    paramsMap.put("userts", valueTemp);
                    break;
                case 162://人生理念
                    mUrl = HttpUrlUtil.CHANGR_USERTS;
                    paramsMap.put("content", valueTemp);
                    break;



                case 164://人生目标
                    mUrl = HttpUrlUtil.EDULDEA;
                    paramsMap.put("eduIdea", valueTemp);
                    break;

                case 166://职业目标
                    mUrl = HttpUrlUtil.EDULDEA;
                    paramsMap.put("eduIdea", valueTemp);
                    break;
            }

            ToolsUtil.needLogicIsLoginForPost(this, mUrl, paramsMap, new IsLoginCallback() {
                @Override
                public void login(String result) {
                    // gson is not declared in this class, so it is inherited. A status other than
                    // 200 keeps the screen open without any message.
                    BaseData baseData = gson.fromJson(result, BaseData.class);
                    if (baseData.getStatus() == 200) {
                        Intent intent = new Intent();
                        // Like the other edit screen, the result reads the field again and returns
                        // it under the "valueTemp" key.
                        intent.putExtra("valueTemp", editText.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

                @Override
                public void onFailure(String strMsg) {
                    MyApp.getInstance().ShowToast(strMsg);
                }

                @Override
                public void noLogin() {

                }
            });
        }

    }

    /**
     * This and the overrides below have empty bodies or return null; all setup happens in
     * onCreate.
     */
    @Override
    public void initView() {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View view, Object obj, int position) {

    }

    @Override
    public void initEntity(String strInfo) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }


}
