/*
 * Shows accuracy statistics for one true/false question. initView reads the record id, question
 * snapshot id and question count from the "bundle" intent extra, then getData posts the two ids to
 * the judgement accuracy endpoint. The parsed response fills the title, accuracy rate, difficulty
 * label, stem, correct answer and analysis, plus a two-row option list with one row marked.
 * initView must run before getData, because the request uses the ids read there and updateView
 * uses the title bar model that initTitleBar creates. Views change only when the response carries
 * a non-null data object.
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
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.JudgementAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.AccuracyRateData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.JudgementResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RightOptBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicAnswerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *         description: 正确率统计-判断
 */
public class JudgementAccuracyRateAty extends BaseRequActivity {


    /*--------view---------*/
    @BindView(R2.id.reclerview_option)
    RecyclerView reclerview_option;

    @BindView(R2.id.tv_accuracy_rate)
    TextView tv_accuracy_rate;
    @BindView(R2.id.tv_degree)
    TextView tv_degree;
    @BindView(R2.id.tv_topic)
    TextView tv_topic;
    @BindView(R2.id.tv_correct_answer)
    TextView tv_correct_answer;
    @BindView(R2.id.tv_analysis)
    TextView tv_analysis;


    /*--------util---------*/
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Record id, sent to the server under the key "tid".
     */
    private String rid;
    private String qsnapid;
    /**
     * Total number of questions, used only as the denominator in the title; Bundle.getInt gives 0
     * when "topic_size" is absent.
     */
    private int topicSize = 0;


    @Override
    public int setContentView() {
        return R.layout.course_activity_judgement_accuracy_rate;
    }

    @Override
    public void initView() {
        // Precondition: the intent carries a Bundle under "bundle", otherwise getBundleExtra
        // returns null before the read.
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

    /**
     * Builds the whole screen from one response; for example rank 3 with topicSize 10 gives the
     * title "作业题目 (3/10)", and rpercent 75 shows "75%".
     */
    private void updateView(AccuracyRateData bean) {
        mHeadLayoutModel.setTitle("作业题目 (" + bean.getRank() + "/" + topicSize + ")");
        tv_accuracy_rate.setText(bean.getRpercent() + "%");
        tv_degree.setText(getDifficultDegree(bean.getDiffcult()));
        tv_topic.setText(bean.getStem());

        List<TopicAnswerBean> answerList = bean.getAnswer();
        // pos selects the option row to mark: 0 is the right option and 1 is the wrong option. It
        // stays 0 when the answer list is null or empty, so the right option is marked by default.
        int pos = 0;
        if (answerList != null && answerList.size() > 0) {
            TopicAnswerBean answerBean = answerList.get(0);
            tv_correct_answer.setText(answerBean.getTitle());
            // The correct answer is classed as "true" only if its title contains "正确" (correct);
            // any other title marks the wrong row instead.
            if (answerBean.getTitle().contains("正确")) {
                pos = 0;
            }else{
                pos = 1;
            }
        }
        tv_analysis.setText(bean.getAnalysis());

        RightOptBean rightBean = bean.getRight();
        RightOptBean wrongBean = bean.getWrong();
        if (pos == 0){
            rightBean.setCheck(true);
        }else{
            wrongBean.setCheck(true);
        }
        // The order is fixed, right first and wrong second, so that the rows line up with the pos
        // values 0 and 1.
        List<RightOptBean> list = new ArrayList<>();
        list.add(rightBean);
        list.add(wrongBean);
        JudgementAdapter adapter = new JudgementAdapter(this,list);
        // A new layout manager and adapter are attached on every call, replacing any earlier list.
        reclerview_option.setLayoutManager(new LinearLayoutManager(this));
        reclerview_option.setAdapter(adapter);

    }


    /**
     * 正确率统计-判断
     */
    private void queryAccuracyRate(){
        Map<String, Object> paramets = new HashMap<>();
        paramets.put("tid", rid);
        paramets.put("qsnapid", qsnapid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.JUDGEMENT_ACCURACY_RATE, paramets, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d(json);
              // Only the data field of the wrapper is used; a null data object leaves the screen
              // unchanged.
              AccuracyRateData bean = gson.fromJson(json, JudgementResult.class).getData();
                if (bean!=null){
                    updateView(bean);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String str) {
                // A failure only shows the server or network message as a toast; the views keep
                // their layout contents.
                MyApp.getInstance().ShowToast(str);
            }
        });
    }


    /**
     * 获取难易程度描述
     */
    private String getDifficultDegree(int difficultDegree){
        String str = "";
        if (difficultDegree == 0){
            str = "容易";
        }else if (difficultDegree == 1){
            str = "中等";
        }else if (difficultDegree == 2){
            str = "困难";
        }
        return str;
    }



}
