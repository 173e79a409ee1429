/*
 * Shows the outcome of a finished quiz: a count of correct answers over a total, and the answered
 * questions listed through AnswerAnlysisAdp. All input comes from the launching Intent's "bundle"
 * extra and is read once in initView. No request is made, so getData is empty. The back button and
 * the back key both just close the screen.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.TestMainData;
import com.dalsarex.welvenia.UI.SelfGrowth.adapter.AnswerAnlysisAdp;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.AnswerTotal;

import java.util.List;

public class AnswerAnalysisAty extends BaseRequActivity {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvAnswerCorrect)
    TextView tvAnswerCorrect;

    private List<TestMainData> testMainData;
    private AnswerTotal answerTotal;

    private AnswerAnlysisAdp answerAnlysisAdp;
    @BindView(R.id.tvAnswerTotal)
    TextView tvAnswerTotal;
    private int rightNum = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_answer_analysis_record;
    }

    @Override
    public void initView() {
        // The bundle has to carry "answer" as a serializable list of TestMainData and
        // "answerTotal" as an AnswerTotal; answerTotal is dereferenced a few lines below.
        testMainData = (List<TestMainData>) getIntent().getBundleExtra("bundle").getSerializable("answer");
        answerTotal = (AnswerTotal) getIntent().getBundleExtra("bundle").getSerializable("answerTotal");

        // Falls back to 0 when the bundle has no "rightNum".
        rightNum = getIntent().getBundleExtra("bundle").getInt("rightNum", 0);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goback();
            }
        });

        // The two numbers go into separate views; for example, rightNum 7 and a total of 10 show
        // "7" and "/10".
        tvAnswerCorrect.setText(rightNum + "");
        tvAnswerTotal.setText("/" + answerTotal.getTotal());

        answerAnlysisAdp = new AnswerAnlysisAdp(this);
        lvData.setAdapter(answerAnlysisAdp);

        answerAnlysisAdp.setData(testMainData);

    }

    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        AnswerAnalysisAty.this.finish();
    }
}
