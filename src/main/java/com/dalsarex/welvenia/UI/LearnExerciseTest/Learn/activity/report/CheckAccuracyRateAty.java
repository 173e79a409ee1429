/*
 * Shows the accuracy report for one multiple-choice question of an assignment. initView reads rid,
 * qsnapid and topic_size from the intent's "bundle" extra and creates the header. getData posts
 * tid and qsnapid to the choice accuracy endpoint, and a successful reply is parsed with the
 * inherited gson into JudgementResult. When that result holds data, updateView fills in the title,
 * rate, difficulty, stem, the correct option marks, analysis and option list.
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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.CheckOptionAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.AccuracyRateData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CheckOptionBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.JudgementResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicAnswerBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择题 正确率查询
 */
public class CheckAccuracyRateAty extends BaseRequActivity{

    @BindView(R.id.tv_accuracy_rate)    //正确率
    TextView tv_accuracy_rate;

    @BindView(R.id.tv_degree)           //难度
    TextView tv_degree;

    @BindView(R.id.tv_topic)            //题干
    TextView tv_topic;

    @BindView(R.id.tv_correct_answer)   //正确答案
    TextView tv_correct_answer;

    @BindView(R.id.tv_analysis)         //解析
    TextView tv_analysis;

    @BindView(R.id.reclerview_option)   //选项
    RecyclerView reclerview_option;

    private HeadLayoutModel mHeadLayoutModel;

    private String rid;                 //通用ID
    private String qsnapid;             //题目快照ID
    /**
     * Used only as the denominator in the title; it stays 0 when the intent bundle has no
     * topic_size.
     */
    private int topicSize = 0;          //题目的总数量


    @Override
    public int setContentView() {
        return R.layout.activity_check_accuracy_rate;
    }

    @Override
    public void initView() {
        // The launching intent must carry a Bundle under the key "bundle"; rid is later sent as
        // tid, and qsnapid is sent unchanged.
        rid = this.getIntent().getBundleExtra("bundle").getString("rid");
        qsnapid = this.getIntent().getBundleExtra("bundle").getString("qsnapid");
        topicSize = this.getIntent().getBundleExtra("bundle").getInt("topic_size");

        // Creates mHeadLayoutModel, which updateView later needs to set the title.
        initTitleBar();
    }

    @Override
    public void getData() {
        queryAccuracyRate();//查询正确率
    }

    private void initTitleBar(){
        mHeadLayoutModel = new HeadLayoutModel(this);
    }

    private void updateView(AccuracyRateData bean){

        // For example, rank 2 with topicSize 5 gives the title 作业题目 (2/5).
        mHeadLayoutModel.setTitle("作业题目 ("+bean.getRank()+"/"+ topicSize +")");

        // The percent sign is appended to the raw value, so an rpercent of 40 shows as 40%.
        tv_accuracy_rate.setText(bean.getRpercent()+"%");
        tv_degree.setText( getDifficultDegree( bean.getDiffcult() ));//难度
        tv_topic.setText(bean.getStem());

        //正确答案
        String answerResult = "";
        // The answer marks are joined with the 、 separator and no trailing separator, so marks A
        // and C give "A、C". A null or empty list shows an empty answer.
        List<TopicAnswerBean> answers = bean.getAnswer();
        if( answers != null && answers.size() > 0 ){
            for ( int i = 0; i < answers.size(); i++ ){
                TopicAnswerBean topicAnswerBean = answers.get(i);
                if( i == (answers.size() -1) ) {
                    answerResult = answerResult + topicAnswerBean.getAmark();
                }else{
                    answerResult = answerResult + topicAnswerBean.getAmark() + "、";
                }

            }
        }
        tv_correct_answer.setText(answerResult);
        tv_analysis.setText( bean.getAnalysis() );

        //选项
        List<CheckOptionBean> list = bean.getOptions();
        // The option list is bound only when it is non-empty; otherwise the RecyclerView keeps no
        // adapter.
        if( list != null && list.size() > 0 ){
            CheckOptionAdapter adapter = new CheckOptionAdapter(this, list);
            reclerview_option.setLayoutManager(new LinearLayoutManager(this));
            reclerview_option.setAdapter(adapter);
        }
    }

    /**
     * Maps 0, 1 and 2 to the easy, medium and hard labels; any other value gives an empty string.
     */
    private String getDifficultDegree( int difficult ){
        String result = "";
        if( difficult == 0 ){
            result = "容易";
        }else if( difficult == 1 ){
            result = "中等";
        }else if( difficult == 2 ){
            result = "困难";
        }
        return result;
    }



    //网络查询正确率
    private void queryAccuracyRate(){
        Map<String, Object> map = new HashMap<>();
        map.put("tid", rid);
        map.put("qsnapid", qsnapid );

        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/course/choice/question/accuracy", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d( returnStr );
                // The raw reply is logged and then parsed; when data is null the view is left
                // unchanged.
                JudgementResult resulBean = gson.fromJson(returnStr, JudgementResult.class);
                AccuracyRateData accuracyRateData = resulBean.getData();
                if( accuracyRateData != null ){
                   updateView(accuracyRateData);//更新界面
                }
            }

            @Override
            public void noLogin() {}

            @Override
            public void onFailure(String err) {
                // Failures only show a toast; noLogin does nothing.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

}
