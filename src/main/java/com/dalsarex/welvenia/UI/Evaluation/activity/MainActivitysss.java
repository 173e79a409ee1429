/*
 * Lets the user type a comment for one evaluation item and returns it to the caller. initView
 * reads the FillEvalDataItem and the hint text from the "bundle" extra and caps the input at 200
 * through MaxLengthWatcher; the submit click stores the trimmed text in the item and finishes with
 * result code 10 and the item under "content".
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalDataItem;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;

public class MainActivitysss extends BaseRequActivity {

    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.submit)
    TextView submit;
    private FillEvalDataItem fillEvalDataist;
    String commenttip ="";

    @Override
    public int setContentView() {
        return R.layout.activity_main_activitysss;
    }

    @Override
    public void initView() {
        // The caller must supply the item under "sellist"; submit writes the comment into this
        // same object.
        fillEvalDataist= (FillEvalDataItem) getIntent().getBundleExtra("bundle").getSerializable("sellist");
        commenttip=getIntent().getBundleExtra("bundle").getString("commenttip");
        editText.setHint(commenttip);
        HeadLayoutModel headmodel = new HeadLayoutModel(this);
        headmodel.setTitle("评教");
        headmodel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {    //头部返回实现
            @Override
            public void back(View v) {
                finish();
            }
        });
        editText.addTextChangedListener(new MaxLengthWatcher(200, editText,this));
    }

    @Override
    public void getData() {

    }
    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Trimming means input made only of whitespace is returned as an empty string.
        String trim = editText.getText().toString().trim();
        fillEvalDataist.setContent(trim);
        Intent intent = new Intent();
        intent.putExtra("content", fillEvalDataist);
        // The caller reads result code 10 and the item under "content"; leaving through the back
        // action finishes without setting a result, so Android reports it as cancelled.
        setResult(10, intent);
        finish();
    }
}
