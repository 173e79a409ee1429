/*
 * Edits one long text field, chosen by the "mType" extra. onCreate sets the layout, binds the
 * views, makes the field multi-line with a 500-character filter, and then sets the title, hint,
 * 100-character watcher and prefill for the given code. Clicking submit posts the trimmed text to
 * that code's endpoint through needLogicIsLoginForPost. The screen returns the text with RESULT_OK
 * and finishes only when the parsed response has status 200. The other CommentActivity hooks are
 * left empty or return null.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import com.dalsarex.welvenia_student.R;

import java.util.HashMap;
import java.util.Map;

public class ConsentActivity extends CommentActivity implements View.OnClickListener {

    @BindView(R.id.edit_text)
    EditText editText;

    @BindView(R.id.submit)
    TextView submit;
    private String content;
    private String userts;

    private int mType = 101;
    private String mUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent);

        // Binding has to follow setContentView so that the ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        submit.setOnClickListener(this);
        // The 500-character LengthFilter applies to every code, while each handled code also gets
        // a 100-character MaxLengthWatcher.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setSingleLine(false);
        // 设置字符最大长度
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});

        // With no extra, mType stays 101, which matches none of the blocks below or in onClick.
        mType = getIntent().getIntExtra("mType", mType);
        content = getIntent().getStringExtra("content");
        userts = getIntent().getStringExtra("userts");
        // 人生理念
        if (mType ==162 ) { //   修改人生理念
            if(content!=null){
                headLayoutModel.setTitle("更改人生理念");
                editText.setHint("请输入你的人生理念...");
                editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
                editText.setText(content);
            }
        }
        // 教育理念
        if (mType ==163 ) { //   修改教育理念
            if(userts!=null){
                editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
                headLayoutModel.setTitle("更改教育理念");
                editText.setHint("请输入你的教育理念...");
                editText.setText(userts);
            }

        }
        //修改人生目标
        if (mType ==164 ) { //   修改人生目标
            editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
            headLayoutModel.setTitle("更改人生目标");
            editText.setHint("请输入你的人生目标");
            editText.setText(content);
        }
          //修改 职业目标
        if (mType ==166 ) { //   修改职业目标
            editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
            headLayoutModel.setTitle("更改职业目标");
            editText.setHint("请输入你的职业目标");
            editText.setText(content);
        }
        //修改 教育理念
        if (mType ==165 ) { //   修改 教育理念
            editText.addTextChangedListener(new MaxLengthWatcher(100, editText, this));
            headLayoutModel.setTitle("教育理念");
            editText.setHint("请输入你的教育理念...");
        }
    }

    @Override
    public void initView() {

    }


    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    public void initEntity(String res) {

    }

    @Override
    public void setView(View view, Object entity, int position) {

    }

    @Override
    protected void loadData() {

    }

    /**
     * The text is read before the id check, but only a click on the submit view leads to a
     * request.
     */
    @Override
    public void onClick(View v) {
        String valueTemp = editText.getText().toString().trim();
        if (v.getId() == R.id.submit) {
            if (TextUtils.isEmpty(valueTemp)) {
                MyApp.getInstance().ShowToast( "输入内容不能为空");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // 162 and 163 use the same endpoints and keys as cases 162 and 163 in
            // CommonModifyActivity.
            if(mType ==162){ //人生理念
                mUrl = HttpUrlUtil.CHANGR_USERTS;
                map.put("content", valueTemp);
            }
            else if(mType ==163){ //教育理念
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                map.put("userts", valueTemp);
            }
            else if(mType ==164){
                mUrl = HttpUrlUtil.EDULDEA;
                map.put("eduIdea", valueTemp);
            }else if(mType ==165){  //教育理念
                mUrl = HttpUrlUtil.RESPONS_GEREN;
                map.put("userts", valueTemp);
            }else if(mType ==166){
                mUrl = HttpUrlUtil.EDULDEA;
                map.put("eduIdea", valueTemp);
            }

            ToolsUtil.needLogicIsLoginForPost(this, mUrl, map, new IsLoginCallback() {
                @Override
                public void login(String res) {
                    // The response is parsed with the inherited gson into BaseData. Any status
                    // other than 200 keeps the screen open with no message.
                    BaseData baseData = gson.fromJson(res, BaseData.class);
                    if (baseData.getStatus() == 200) {
                        Intent intent = new Intent();
                        intent.putExtra("valueTemp", editText.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // On failure the message is shown and the screen stays open.
                    MyApp.getInstance().ShowToast( msg);
                }

                @Override
                public void noLogin() {

                }
            });
        }
    }

}
