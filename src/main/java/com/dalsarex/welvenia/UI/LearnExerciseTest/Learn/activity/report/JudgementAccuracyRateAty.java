/*
 * Shows the accuracy statistics for one two-option question (a right option and a wrong option)
 * from an assignment report. initView reads rid, qsnapid and topic_size from the launching
 * intent's "bundle" extra, and getData posts rid and qsnapid to the accuracy endpoint. The parsed
 * JudgementResult data, when present, goes to updateView. updateView fills the title, percentage,
 * difficulty label, stem, correct answer and analysis. It then builds a two-row option list with
 * exactly one row flagged as checked. initView must run before getData, because the request is
 * built from the ids it stores.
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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.JudgementAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.AccuracyRateData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.JudgementResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RightOptBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicAnswerBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 试题正确率统计
 */
public class JudgementAccuracyRateAty extends BaseRequActivity {

    @BindView(R.id.tv_accuracy_rate)
    TextView tv_accuracy_rate;
    @BindView(R.id.tv_degree)
    TextView tv_degree;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_correct_answer)
    TextView tv_correct_answer;
    @BindView(R.id.tv_analysis)
    TextView tv_analysis;
    @BindView(R.id.reclerview_option)
    RecyclerView reclerview_option;
    /**
     * Assignment id from the intent, sent to the server under the key "tid".
     */
    private String rid;
    private HeadLayoutModel mHeadLayoutModel;//标题
    /**
     * Total number of questions, used only as the denominator of the title counter.
     */
    private int topicSize = 0;
    private String qsnapid;

    @Override
    public int setContentView() {
        return R.layout.activity_judgement_accuracy_rate;

    }

    @Override
    public void initView() {
        // The launching intent must carry a Bundle under "bundle"; a missing "topic_size" key
        // reads as 0.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        qsnapid = getIntent().getBundleExtra("bundle").getString("qsnapid");
        topicSize = getIntent().getBundleExtra("bundle").getInt("topic_size");
        initTitleBar();
    }

    @Override
    public void getData() {
        queryAccuracyRate();
    }

    /**
     * 配置标题栏
     */
    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
    }

    private void updateView(AccuracyRateData bean) {
        // Rank 3 with topic_size 10 gives the title "作业题目 (3/10)".
        mHeadLayoutModel.setTitle("作业题目 (" + bean.getRank() + "/" + topicSize + ")");
        // The percentage arrives without a sign, so 75 is shown as "75%".
        tv_accuracy_rate.setText(bean.getRpercent() + "%");
        tv_degree.setText(getDifficultDegree(bean.getDiffcult()));
        tv_topic.setText(bean.getStem());
        // Defaults to 0, so when the answer list is null or empty the right option ends up
        // checked.
        int answerPosition = 0;
        List<TopicAnswerBean> answers = bean.getAnswer();
        if (answers != null && answers.size() > 0) {
            TopicAnswerBean topicAnswerBean = answers.get(0);
            tv_correct_answer.setText(topicAnswerBean.getTitle());
            // Only the first answer is read. A title containing "正确" selects index 0 (the right
            // option); any other title selects index 1 (the wrong option).
            if (topicAnswerBean.getTitle().contains("正确")) {
                answerPosition = 0;
            } else {
                answerPosition = 1;
            }
        }
        tv_analysis.setText(bean.getAnalysis());
        RightOptBean rightBean = bean.getRight();
        RightOptBean wrongBean = bean.getWrong();
        // Marks the bean that matches answerPosition; the other keeps whatever check state it
        // arrived with.
        if (answerPosition == 0) {
            rightBean.setCheck(true);
        } else {
            wrongBean.setCheck(true);
        }
        // The order is fixed as right, then wrong, so the list positions match the 0/1 values of
        // answerPosition.
        List<RightOptBean> list = new ArrayList<>();
        list.add(rightBean);
        list.add(wrongBean);
        // A new adapter and layout manager are installed on every call, replacing any previous
        // ones.
        JudgementAdapter adapter = new JudgementAdapter(this, list);
        reclerview_option.setLayoutManager(new LinearLayoutManager(this));
        reclerview_option.setAdapter(adapter);
    }

    /**
     * 单题正确率统计
     */
    private void queryAccuracyRate() {
        Map<String, Object> map = new HashMap<>();
        map.put("tid", rid);
        map.put("qsnapid", qsnapid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://course.example:32070/educiotcourse/judgement/question/accuracy", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                // On the login branch the response is parsed into JudgementResult; when its data
                // is null the screen is left unchanged.
                JudgementResult resulBean = gson.fromJson(returnStr, JudgementResult.class);
                AccuracyRateData accuracyRateData = resulBean.getData();
                if (accuracyRateData != null) {
                    updateView(accuracyRateData);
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
    }

    /**
     * Maps 0, 1 and 2 to easy, medium and hard labels; any other value returns an empty string,
     * leaving the difficulty view blank.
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
