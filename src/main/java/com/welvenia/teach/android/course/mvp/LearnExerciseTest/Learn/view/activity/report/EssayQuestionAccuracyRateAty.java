/*
 * Shows per-question statistics for one essay homework question: accuracy percentage, difficulty,
 * stem, correct answers, analysis and the option list. initView reads the question identifiers and
 * total question count from the intent's "bundle" extra. getData then posts them to the
 * accuracy-rate endpoint through the login-checking helper. On success the JSON is parsed with
 * gson and passed to updateView, which fills the bound views. updateView uses the title model
 * created in initView, so initView must have run before a response arrives.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.EssayOptionAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.EssayAccuracyRateData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.EssayOptionBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.EssayQuestionResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicAnswerBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EssayQuestionAccuracyRateAty extends BaseRequActivity {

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
     * rid is sent to the server under the key "tid", not "rid".
     */
    private String rid, qsnapid;
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Denominator of the title counter; Bundle.getInt gives 0 when "topic_size" is absent.
     */
    private int topicSize = 0;

    @Override
    public int setContentView() {
        return R.layout.course_activity_essay_accuracy_rate;
    }

    @Override
    public void initView() {
        // Assumes the launching intent carries a "bundle" extra; without it each of these calls
        // throws a NullPointerException.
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

    private void updateView(EssayAccuracyRateData data) {

        // With rank 3 and topicSize 10, the title becomes "作业题目 (3/10)".
        mHeadLayoutModel.setTitle("作业题目" + " (" + data.getRank() + "/" + topicSize + ")");
        tv_accuracy_rate.setText(data.getRpercent() + "%");
        tv_degree.setText(getDifficultDegree(data.getDiffcult()));
        tv_topic.setText(data.getStem());

        StringBuilder stringBuilder = new StringBuilder();

        List<TopicAnswerBean> answerBeans = data.getAnswer();

        if (answerBeans != null && answerBeans.size() > 0) {

            // Joins answer titles with newlines, adding none after the last, so titles "A" and "B"
            // give "A\nB"; a null or empty list leaves the text empty.
            for (int i = 0; i < answerBeans.size(); i++) {
                String title = answerBeans.get(i).getTitle();
                if (i == (answerBeans.size() - 1)) {
                    stringBuilder.append(title);
                } else {
                    stringBuilder.append(title);
                    stringBuilder.append("\n");
                }

            }
        }

        tv_correct_answer.setText(stringBuilder.toString());
        tv_analysis.setText(data.getAnalysis());

        List<EssayOptionBean> optionBeans = data.getOptions();

        // When there are no options, the list is given neither an adapter nor a layout manager and
        // stays empty.
        if (optionBeans != null && optionBeans.size() > 0) {
            EssayOptionAdapter adapter = new EssayOptionAdapter(this, optionBeans);
            reclerview_option.setLayoutManager(new LinearLayoutManager(EssayQuestionAccuracyRateAty.this));
            reclerview_option.setAdapter(adapter);
        }
    }

    private void queryAccuracyRate() {
        // Parameters for the accuracy-rate request.
        Map<String, Object> stringObjectMap = new HashMap<String, Object>();
        stringObjectMap.put("tid", rid);
        stringObjectMap.put("qsnapid", qsnapid);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ESSAY_QUESTION_ACCURACY_RATE, stringObjectMap,
                new IsLoginCallback() {
                    @Override
                    public void login(String data) {
                        YLWLog.d(data);
                        // If the parsed result has no data, the screen is left unchanged and no
                        // message is shown.
                        EssayQuestionResult result = gson.fromJson(data, EssayQuestionResult.class);
                        EssayAccuracyRateData dataBean = result.getData();
                        if (dataBean != null) {
                            updateView(dataBean);
                        }
                    }

                    @Override
                    public void onFailure(String data) {
                        // The failure message is shown to the user as a toast.
                        MyApp.getInstance().ShowToast(data);
                    }

                    @Override
                    public void noLogin() {

                    }
                });
    }

    /**
     * Maps 0, 1 and 2 to easy, medium and hard labels; any other value returns an empty string, so
     * tv_degree is shown blank.
     */
    private String getDifficultDegree(int diffcult) {

        String degree = "";

        if (diffcult == 0) {
            degree = "容易";
        } else if (diffcult == 1) {
            degree = "中等";
        } else if (diffcult == 2) {
            degree = "困难";
        }

        return degree;
    }
}
