/*
 * Collects a free-text evaluation comment and returns it to the caller. initView reads a
 * FillEvalDataItem ("sellist") and a hint ("commenttip") from the launching intent's "bundle"
 * extra. Pressing submit writes the trimmed text into that same item and returns it under the
 * "content" extra with result code 10. The caller must put both keys into that bundle before
 * starting the screen.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalDataItem;
import com.dalsarex.welvenia_student.R;

public class MainActivitysss extends BaseRequActivity {
    String commenttip = "";
    private FillEvalDataItem fillEvalDataist;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    public int setContentView() {
        return R.layout.activity_main_activitysss;
    }

    @Override
    public void initView() {
        // Precondition: the intent must carry the "bundle" extra, because getBundleExtra returns
        // null without it and the chained call throws here.
        fillEvalDataist = (FillEvalDataItem) getIntent().getBundleExtra("bundle").getSerializable("sellist");
        commenttip = getIntent().getBundleExtra("bundle").getString("commenttip");
        editText.setHint(commenttip);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("评教");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        // Attaches MaxLengthWatcher with 200 as its limit; how the limit is enforced is up to that
        // class.
        editText.addTextChangedListener(new MaxLengthWatcher(200, editText, this));
    }

    @Override
    public void getData() {

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        String content = editText.getText().toString().trim();
        // The item received in initView is changed and sent back whole, so the caller gets its
        // other fields unchanged plus the new content. An entry of only spaces becomes an empty
        // string.
        fillEvalDataist.setContent(content);

        Intent intent = new Intent();
        intent.putExtra("content", fillEvalDataist);
        setResult(10, intent);
        finish();
    }
}
