/*
 * Shows the result of an answered quiz: the correct count over the total, and a list analysing
 * each question. All data comes from a Bundle stored in the Intent under "bundle"; nothing is
 * fetched, so getData is left empty. The bundle must contain a serializable list under "answer",
 * an AnswerTotal under "answerTotal", and an optional int "rightNum".
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.TestMainData;
import com.dalsarex.welvenia_student.mvp.self_growth.adapter.AnswerAnlysisAdp;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.AnswerTotal;

import java.util.List;

public class AnswerAnalysisAty extends BaseRequActivity {

    @BindView(R.id.tvAnswerCorrect)
    TextView tvAnswerCorrect;
    @BindView(R.id.tvAnswerTotal)
    TextView tvAnswerTotal;
    @BindView(R.id.lv_data)
    ListView lvData;
    private List<TestMainData> testMainData;
    private AnswerAnlysisAdp answerAnlysisAdp;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private AnswerTotal answerTotal;
    private int rightNum = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_answer_analysis_record;
    }

    @Override
    public void getData() {
    }

    @Override
    public void initView() {
        // The "bundle" extra and the "answerTotal" entry are required, because both are
        // dereferenced without a null check.
        testMainData = (List<TestMainData>) this.getIntent().getBundleExtra("bundle").getSerializable("answer");
        answerTotal = (AnswerTotal) this.getIntent().getBundleExtra("bundle").getSerializable("answerTotal");
        // The correct count defaults to 0 when the caller leaves it out.
        rightNum = this.getIntent().getBundleExtra("bundle").getInt("rightNum", 0);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        // Concatenating with "" makes this a string; passing the int directly to setText would
        // treat it as a resource id.
        tvAnswerCorrect.setText("" + rightNum);
        // The "/" prefix makes the two views read together as a score such as "7/10".
        tvAnswerTotal.setText("/" + answerTotal.getTotal());
        answerAnlysisAdp = new AnswerAnlysisAdp<TestMainData>(AnswerAnalysisAty.this);
        lvData.setAdapter(answerAnlysisAdp);
        answerAnlysisAdp.setData(testMainData);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Goback();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }
}
