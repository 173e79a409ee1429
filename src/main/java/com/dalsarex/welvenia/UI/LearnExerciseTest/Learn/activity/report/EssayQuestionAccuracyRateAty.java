/*
 * Shows the accuracy report for a single essay-exercise question. initView reads the record id,
 * question snapshot id and total question count from the intent's "bundle" extra. getData then
 * posts the two ids through a login-checked request, and a successful response fills the title,
 * accuracy rate, difficulty, stem, correct answers, analysis and option list. rid and qsnapid must
 * be set before queryAccuracyRate runs, and mHeadLayoutModel before updateView, because both are
 * read without null checks.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.EssayOptionAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.EssayAccuracyRateData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.EssayOptionBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.EssayQuestionResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicAnswerBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe :作业测试系列————作业报告---正确率Aty
 */
public class EssayQuestionAccuracyRateAty extends BaseRequActivity {

    @BindView(R.id.tv_accuracy_rate)
    TextView tv_accuracy_rate;      //正确率
    @BindView(R.id.tv_degree)
    TextView tv_degree;             //难度
    @BindView(R.id.tv_topic)
    TextView tv_topic;              //题目
    @BindView(R.id.tv_correct_answer)
    TextView tv_correct_answer;     //正确答案
    @BindView(R.id.tv_analysis)
    TextView tv_analysis;           //答案解析
    @BindView(R.id.reclerview_option)
    RecyclerView reclerview_option;

    /**
     * Created in initTitleBar and used only by updateView to set the "current/total" title.
     */
    private HeadLayoutModel mHeadLayoutModel;

    private String rid;
    private String qsnapid;
    /**
     * Total question count, used as the denominator of the title; Bundle.getInt returns 0 when
     * "topic_size" is absent.
     */
    private int topicSize = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_essay_accuracy_rate;
    }

    @Override
    public void initView() {

        rid = getIntent().getBundleExtra("bundle").getString("rid");
        qsnapid = getIntent().getBundleExtra("bundle").getString("qsnapid");
        topicSize = getIntent().getBundleExtra("bundle").getInt("topic_size");

        initTitleBar();
    }

    @Override
    public void getData() {
        queryAccuracyRate();
    }

    private void initTitleBar() {

        mHeadLayoutModel = new HeadLayoutModel(this);

    }

    private void updateView(EssayAccuracyRateData bean) {

        // For example, rank 3 with topicSize 10 gives the title "作业题目 (3/10)".
        mHeadLayoutModel.setTitle("作业题目 (" + bean.getRank() + "/" + topicSize + ")");
        tv_accuracy_rate.setText(bean.getRpercent() + "%");     //正确率
        tv_degree.setText(getDifficultDegree(bean.getDiffcult()));     //难度
        tv_topic.setText(bean.getStem());                       //题目
        StringBuilder sb = new StringBuilder();
        List<TopicAnswerBean> answers = bean.getAnswer();
        // Answer titles are joined with a newline between them and none at the end, so "A" and "B"
        // become "A\nB"; a null or empty list leaves the text empty.
        if (answers != null && answers.size() > 0) {
            for (int i = 0; i < answers.size(); i++) {
                TopicAnswerBean topicAnswerBean = answers.get(i);
                String answerTitle = topicAnswerBean.getTitle();
                if (i == answers.size() - 1) {
                    sb.append(answerTitle);
                } else {
                    sb.append(answerTitle).append("\n");
                }
            }
        }
        tv_correct_answer.setText(sb.toString());               //正确答案
        tv_analysis.setText(bean.getAnalysis());                //答案解析

        List<EssayOptionBean> list = bean.getOptions();
        // The adapter and layout manager are attached only when options exist, so an empty or null
        // list leaves the RecyclerView without an adapter.
        if (list != null && list.size() > 0) {
            EssayOptionAdapter adapter = new EssayOptionAdapter(this,list);
            reclerview_option.setLayoutManager(new LinearLayoutManager(this));
            reclerview_option.setAdapter(adapter);
        }
    }

    private void queryAccuracyRate() {

        Map<String, Object> map = new HashMap<>();
        // The record id is sent under the key "tid".
        map.put("tid", rid);
        map.put("qsnapid", qsnapid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/course/essay/question/accuracy", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                // The response is parsed into EssayQuestionResult, and the screen is updated only
                // when its data part is non-null; otherwise the views keep their layout defaults.
                EssayQuestionResult resulBean = gson.fromJson(returnStr, EssayQuestionResult.class);
                EssayAccuracyRateData accuracyRateData = resulBean.getData();
                if (accuracyRateData != null) {
                    updateView(accuracyRateData);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // The failure message is shown directly to the user as a toast.
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    /**
     * Maps difficulty codes to labels: 0 gives "容易", 1 gives "中等" and 2 gives "困难"; any other
     * value returns an empty string, leaving the difficulty text blank.
     */
    private String getDifficultDegree(int difficult) {
        String result = "";

        if (difficult == 0) {
            result = "容易";
        } else if (difficult == 1) {
            result = "中等";
        } else if (difficult == 2) {
            result = "困难";
        }

        return result;
    }



}
