/*
 * Shows the accuracy details of one question from a report. initView reads the question id,
 * snapshot id and question count from the launching intent. getData posts the two ids to the
 * completion accuracy endpoint, and a successful reply is parsed and handed to updateView, which
 * fills the bound views. The view fields are filled by BlankAccuracyRateAty_ViewBinding.
 * updateView also relies on mHeadLayoutModel and topicSize, which initView sets, so initView must
 * have run before a reply arrives.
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
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.BlankOptionAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.BlankAccuracyRateData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.BlankOptionBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.BlankQuestionResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicAnswerBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlankAccuracyRateAty extends BaseRequActivity {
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

    private HeadLayoutModel mHeadLayoutModel;


    /**
     * Question id from the intent; it is sent to the server under the key "tid", not "rid".
     */
    private String rid;

    //快照id
    private String qsnapid;

    /**
     * Total number of questions, used only as the denominator in the title; it stays 0 if the
     * bundle has no "topic_size" key.
     */
    private int topicSize = 0;

    @Override
    public int setContentView() {
        return R.layout.course_activity_blank_accuracy_rate;
    }

    @Override
    public void initView() {
        // Requires the intent to carry a Bundle extra named "bundle"; without it getBundleExtra
        // returns null and these calls throw.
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
     * 初始化标题
     */
    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
    }

    // 页面更新
    private void updateView(BlankAccuracyRateData bean) {
        // For rank 3 and topicSize 10, the fixed label gets the suffix " (3/10)".
        mHeadLayoutModel.setTitle("作业题目" + " (" + bean.getRank() + "/" + topicSize + ")");
        // An rpercent of 75 is shown as "75%".
        tv_accuracy_rate.setText(bean.getRpercent() + "%");
        tv_degree.setText(getDifficultDegree(bean.getDiffcult()));
        tv_topic.setText(bean.getStem());


        // Each answer is written as "rank: title", one per line with no trailing newline, so ranks
        // 1 and 2 with titles "a" and "b" give "1: a\n2: b"; a null or empty list leaves the field
        // blank.
        StringBuilder tc = new StringBuilder();
        List<TopicAnswerBean> answerList = bean.getAnswer();
        if (answerList != null && answerList.size() > 0) {
            for (int i = 0; i < answerList.size(); i++) {
                TopicAnswerBean topicAnswerBean = answerList.get(i);
                String text = topicAnswerBean.getTitle();
                if (i == answerList.size() - 1) {
                    tc.append(topicAnswerBean.getRank()).append(": ").append(text);
                } else {
                    tc.append(topicAnswerBean.getRank()).append(": ").append(text).append("\n");
                }
            }
        }
        tv_correct_answer.setText(tc.toString());


        tv_analysis.setText(bean.getAnalysis());

        List<BlankOptionBean> optionList = bean.getOptions();

        // With a null or empty option list no adapter is attached, so the list keeps whatever it
        // showed before.
        if (optionList != null && optionList.size() > 0) {
            BlankOptionAdapter lookMenuAdapter = new BlankOptionAdapter(this, optionList);
            reclerview_option.setLayoutManager(new LinearLayoutManager(this));
            reclerview_option.setAdapter(lookMenuAdapter);
        }

    }


    //填空题准确率详情
    private void queryAccuracyRate() {
        // Request body: the question id goes under "tid" and the snapshot id under "qsnapid";
        // either is null if the bundle lacked it.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tid", rid);
        params.put("qsnapid", qsnapid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMPLETION_ACCURACY_RATE, params, new IsLoginCallback() {
            @Override
            public void login(String data) {
                YLWLog.d(data);
                // The reply is parsed with gson into the wrapper type and only its data part is
                // used; a null data part leaves the page unchanged.
                BlankQuestionResult blankQuestionResult = gson.fromJson(data, BlankQuestionResult.class);
                BlankAccuracyRateData bean = blankQuestionResult.getData();

                if (bean != null) {
                    updateView(bean);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String onFailure) {
                // The failure text is shown as a toast and the page stays as it was.
                MyApp.getInstance().ShowToast(onFailure);
            }
        });
    }

    /**
     * 获取题目难易度
     */
    private String getDifficultDegree(int diffcult) {
        // Maps the server's difficulty code to a label: 0 is easy, 1 medium and 2 hard; any other
        // code gives an empty string, so the difficulty field shows nothing.
        String name = "";
        if (diffcult == 0) {
            name = "容易";

        } else if (diffcult == 1) {
            name = "中等";
        } else if (diffcult == 2) {
            name = "困难";
        }
        return name;
    }


}
