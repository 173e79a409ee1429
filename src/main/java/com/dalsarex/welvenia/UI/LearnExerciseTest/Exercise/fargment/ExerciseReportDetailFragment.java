/*
 * Shows the worked answer detail of one question, either a self-test exercise or a homework item,
 * as a flat list of mixed row types in a RecyclerView. create stores the ids, modes and callback,
 * initView binds the adapter to mList, and initData posts one request through
 * ToolsUtil.needLogicIsLoginForPost. The analyze type of the TestIdBean picks both the endpoint
 * and the parser, handleData or handleHomeWorkData, that turns the reply into title, option,
 * answer, gap, picture, correct-answer and analysis rows. The parsed bean also goes to the
 * IDetailCallback, and doExpandExplain later shows or hides the analysis row at the end of the
 * list.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.fargment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.SelfTestActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.ExerciseReportDetailAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.FnsBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.GapDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkSubDetailResponseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkSubInfoBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ImgBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.NoAnswerBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.OptsBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.PicBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.QuestionChidsBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.QuestionParseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.QuestionParseData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.RightAnswersBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SubAnalysisBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SubDetailTitleBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.TestIdBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.UserAnswerBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.callback.IDetailCallback;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExerciseReportDetailFragment extends BaseLazyFragment<SelfTestActivity> {
    @BindView(R.id.recyclerview) RecyclerView mRecyclerview;
    private ExerciseReportDetailAdapter mAdapter;
    /**
     * Backing list for the adapter; the parsers append rows to it in display order and then pass
     * it to setNewData.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Parsed self-test reply, set by handleData or from outside through setDataBean.
     */
    private QuestionParseData mDataBean;
    private TestIdBean mTestIdBean;
    /**
     * Receives the parsed bean before any rows are built; it is called without a null check, so
     * create must be given one.
     */
    private IDetailCallback callback;
    /**
     * Sent as the "type" parameter, and only on the self-test request.
     */
    private int mType;
    /**
     * The analysis row, kept so doExpandExplain can add it back after removing it.
     */
    private SubAnalysisBean mAnalysisBean;
    private HomeWorkSubInfoBean mInfoBean;
    /**
     * Read only by the homework parser: a value of 1 drops the user answer, the unanswered
     * placeholder, the correct answer and the analysis rows.
     */
    private int state;

    public void setState(int state) {
        this.state = state;
    }

    public HomeWorkSubInfoBean getInfoBean() {
        return mInfoBean;
    }

    public void setCallback(IDetailCallback callback) {
            this.callback = callback;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setExercise(TestIdBean testIdBean) {
        this.mTestIdBean = testIdBean;
    }

    public QuestionParseData getDataBean() {
        return mDataBean;
    }

    public void setDataBean(QuestionParseData dataBean) {
        mDataBean = dataBean;
    }

    /**
     * Sets all state through the setters before the fragment is attached, so initData finds the
     * TestIdBean and callback in place when it runs.
     */
    public static ExerciseReportDetailFragment create( TestIdBean testIdBean, int type, int state,IDetailCallback callback) {
        ExerciseReportDetailFragment fragment = new ExerciseReportDetailFragment();
        fragment.setExercise(testIdBean);
        fragment.setCallback(callback);
        fragment.setType(type);
        fragment.setState(state);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exercise_report_detail;
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    /**
     * The adapter wraps mList itself, so the rows the parsers later append are what setNewData
     * shows.
     */
    private void initAdapter() {
        mAdapter = new ExerciseReportDetailAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerview.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        // Without a TestIdBean nothing is requested and the list stays empty.
        if (StringUtils.isNotNull(mTestIdBean)) {
            requestSubData();
        }
    }

    private void requestSubData() {
        // The dialog shown here is closed in login and in onFailure.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "";
        // Analyze type 0 is a self-test question addressed by rid, qid and mType; type 1 is a
        // homework item whose rid is sent as workid and whose qid is sent as rid.
        if (mTestIdBean.getAnalyzeType() == 0) {
            url = "https://school.example:32070/course/org/self/test/exercise/question/parse";
            map.put("rid", mTestIdBean.getRid());
            map.put("qid", mTestIdBean.getQid());
            map.put("type", mType);
        }else if (mTestIdBean.getAnalyzeType() == 1) {
             url= "https://school.example:32070/course/work/question/parsing";
            map.put("workid",mTestIdBean.getRid());
            map.put("rid",mTestIdBean.getQid());
        }
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.i("TAG", "请求返回：" + returnStr);
                dissMissDialog();
                // The same analyze type picks the parser, so the reply shape matches the endpoint
                // chosen above.
                if (mTestIdBean.getAnalyzeType() == 0) {
                    handleData(returnStr);
                }else if (mTestIdBean.getAnalyzeType() == 1) {
                    handleHomeWorkData(returnStr);
                }
            }
            @Override
            public void noLogin() {
            }
            @Override
            public void onFailure(String err) {
                dissMissDialog();
               MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void handleHomeWorkData(String returnStr) {
        // gson is not declared here and comes from the base class. A status other than 200 leaves
        // the list unchanged.
        HomeWorkSubDetailResponseBean response = gson.fromJson(returnStr, HomeWorkSubDetailResponseBean.class);
        if (response.getStatus() == 200) {
            mInfoBean = response.getData();
            // The callback gets the info bean before any rows are built.
            callback.homworkCallback(mInfoBean);
            int type = mInfoBean.getAtype();
            SubDetailTitleBean titleBean = new SubDetailTitleBean();
            titleBean.setExerciseTitle(mInfoBean.getAname());
            // Types 0 to 5 each get a title row with its tag (single choice, multiple choice,
            // true/false, fill-in, question-and-answer, operation); any other atype gets no title
            // row.
            if (type == 0 || type == 1 || type == 2) {
                if (type == 0) {
                    titleBean.setTag("单选");
                    mList.add(titleBean);
                }else if(type == 1) {
                    titleBean.setTag("多选");
                    mList.add(titleBean);
                }else if(type == 2) {
                    titleBean.setTag("判断");
                    mList.add(titleBean);
                }
                // Each homework option is turned into the QuestionChidsBean row that the self-test
                // path gets ready-made, marked with analyze type 1; only the first attached file
                // gives the option its picture URL.
                List<OptsBean> optsBeanList = mInfoBean.getOpts();
                List<QuestionChidsBean> childList = new ArrayList<>();
                if (StringUtils.isNotNull(optsBeanList)) {
                    for (int i = 0; i <optsBeanList.size() ; i++) {
                        OptsBean o = optsBeanList.get(i);
                        QuestionChidsBean childBean = new QuestionChidsBean();
                        childBean.setFlag(o.getResult());
                        childBean.setAnalyzeType(1);
                        childBean.setType(type);
                        childBean.setOname(o.getBname());
                        childBean.setOid(o.getBid());
                        if (StringUtils.isNotNull(o.getFns())&&(o.getFns().size()>0)) {
                            childBean.setUrl(o.getFns().get(0).getUrl());
                        }
                        childBean.setXname(o.getAmark());
                        childList.add(childBean);
                    }
                }
                mList.addAll(childList);
            }else if(type == 3) {
                titleBean.setTag("填空");
                mList.add(titleBean);
            }else if(type == 4) {
                titleBean.setTag("问答");
                mList.add(titleBean);
            }else if(type == 5) {
                titleBean.setTag("操作");
                mList.add(titleBean);
            }
            if(state!=1){
                UserAnswerBean answerBean = new UserAnswerBean();
                answerBean.setType(type);
                if (StringUtils.isNotNull(mInfoBean.getAnswerSub())) {
                    // Non-empty answers are joined with a leading comma that substring(1) drops;
                    // for ["A", "", "C"] the loop builds ",A,C" and the row shows "A,C". If every
                    // entry is empty the answer is the empty string.
                    String answer = "";
                    for (String s:mInfoBean.getAnswerSub()) {
                        if (!TextUtils.isEmpty(s)) {
                            answer += "," + s;
                        }
                    }
                    if (!TextUtils.isEmpty(answer)&&answer.length() > 1) {
                        answerBean.setAnswer(answer.substring(1));
                    }else {
                        answerBean.setAnswer("");
                    }
                }else {
                    answerBean.setAnswer("");
                }

                mList.add(answerBean);
            }

            if (type == 3 || type == 4) {
                if (StringUtils.isNotNull(mInfoBean.getOpts())) {
                    List<OptsBean> answerList = mInfoBean.getOpts();
                    int size = answerList.size();
                    for (int i = 0; i <size ; i++) {
                        OptsBean s = answerList.get(i);
                        GapDataBean dataBean = new GapDataBean();
                        // The gap number label is shown only when there are two or more gaps;
                        // positions count from 1.
                        if (size > 1) {
                            dataBean.setLabelVisibel(true);
                        }
                        dataBean.setGapContent(s.getAmark());
                        dataBean.setType(type);
                        dataBean.setGapPosition(i + 1);
                        mList.add(dataBean);
                        // An empty gap with attached files gets a placeholder row right after it,
                        // and only when state is not 1.
                        if (TextUtils.isEmpty(s.getAmark()) && state != 1) { //添加替代图片  未作答
                            if (StringUtils.isNotNull(s.getFns())) {
                                NoAnswerBean noAnswerBean = new NoAnswerBean();
                                mList.add(noAnswerBean);
                            }
                        }
                    }
                    // Pictures come from the first option's files alone, with sfn as the display
                    // URL and fn kept alongside it.
                    if(StringUtils.isNotNull(answerList.get(0))) {
                        OptsBean picOpt = answerList.get(0);
                        PicBean picBean = new PicBean();
                        List<FnsBean> fns = picOpt.getFns();
                        List<ImgBean> imgs = new ArrayList<>();
                        if (StringUtils.isNotNull(fns)) {
                            for (int i = 0; i <fns.size() ; i++) {
                                FnsBean fnsBean = fns.get(i);
                                ImgBean imgBean = new ImgBean();
                                imgBean.setType(type);
                                imgBean.setUrl(fnsBean.getSfn());
                                imgBean.setFn(fnsBean.getFn());
                                imgs.add(imgBean);
                            }
                        }
                        picBean.setImgList(imgs);
                        mList.add(picBean);
                    }
                }
            }
            if(state != 1) {
                RightAnswersBean rightAnswersBean = new RightAnswersBean();
                rightAnswersBean.setType(type);
                if (StringUtils.isNotNull(mInfoBean.getCorrect())) {
                    // Choice types join correct answers with commas and cut the leading one, so
                    // ["A", "B"] becomes "A,B"; other types put each answer on its own line and
                    // keep the leading newline, so ["x", "y"] becomes "\nx\ny".
                    String current = "";
                    for (String s:mInfoBean.getCorrect()) {
                        if(type == 0 || type == 1 || type == 2) {
                            if (!TextUtils.isEmpty(s)) {
                                current += "," + s;
                            }
                        }else {
                            if (!TextUtils.isEmpty(s)) {
                                current += "\n" + s;
                            }
                        }
                    }
                    if(type == 0 || type == 1 || type == 2) {
                        rightAnswersBean.setCorrect(current.substring(1));
                    }else {
                        rightAnswersBean.setCorrect(current);
                    }
                }
                mList.add(rightAnswersBean);
                // The analysis row is added only when the parse text is non-empty; otherwise
                // mAnalysisBean keeps whatever value it already had.
                if(!TextUtils.isEmpty(mInfoBean.getParse())) {
                    mAnalysisBean = new SubAnalysisBean();
                    mAnalysisBean.setAnalysis(mInfoBean.getParse());
                    mList.add(mAnalysisBean);
                }
            }
            // Rows are appended to mList rather than replacing its contents.
            mAdapter.setNewData(mList);
        }
    }

    private void handleData(String returnStr) {
        // Follows the same row layout as the homework parser, but option rows arrive ready-made as
        // childs and pictures as a prepared image list.
        QuestionParseBean response = gson.fromJson(returnStr, QuestionParseBean.class);
        if (response.getStatus() == 200) {
            mDataBean = response.getData();
            callback.callback(mDataBean);
            int type = mDataBean.getQtype();
            SubDetailTitleBean titleBean = new SubDetailTitleBean();
            titleBean.setExerciseTitle(mDataBean.getQname());
            if (type == 0 || type == 1 || type == 2) {
                if (type == 0) {
                    titleBean.setTag("单选");
                    mList.add(titleBean);
                }else if(type == 1) {
                    titleBean.setTag("多选");
                    mList.add(titleBean);
                }else if(type == 2) {
                    titleBean.setTag("判断");
                    mList.add(titleBean);
                }
                List<QuestionChidsBean> child = mDataBean.getChilds();
                if (StringUtils.isNotNull(child)) {
                    mList.addAll(child);
                }
            }else if(type == 3) {
                titleBean.setTag("填空");
                mList.add(titleBean);
            }else if(type == 4) {
                titleBean.setTag("问答");
                mList.add(titleBean);
            }else if(type == 5) {
                titleBean.setTag("操作");
                mList.add(titleBean);
            }
            UserAnswerBean answerBean = new UserAnswerBean();
            answerBean.setType(type);
            // Same comma join as the homework path, but here it runs whatever state is.
            if (StringUtils.isNotNull(mDataBean.getAnswers())) {
                String answer = "";
                for (String s:mDataBean.getAnswers()) {
                    if (!TextUtils.isEmpty(s)) {
                        answer += "," + s;
                    }
                }
                if (!TextUtils.isEmpty(answer) && answer.length() > 1) {
                    answerBean.setAnswer(answer.substring(1));
                }else {
                    answerBean.setAnswer("");
                }
            }else {
                answerBean.setAnswer("");
            }
            mList.add(answerBean);

            if (type == 3 || type == 4) {
                if (StringUtils.isNotNull(mDataBean.getChilds())) {
                    List<QuestionChidsBean> answerList = mDataBean.getChilds();
                    int size = answerList.size();
                    for (int i = 0; i <size ; i++) {
                        QuestionChidsBean s = answerList.get(i);
                        GapDataBean dataBean = new GapDataBean();
                        if (size > 1) {
                            dataBean.setLabelVisibel(true);
                        }
                        dataBean.setGapContent(s.getOname());
                        dataBean.setType(type);
                        dataBean.setGapPosition(i + 1);
                        mList.add(dataBean);
                        // Here the placeholder depends on the question having no image list rather
                        // than on state.
                        if (TextUtils.isEmpty(s.getOname()) && !StringUtils.isNotNull(mDataBean.getImgs())) { //添加替代图片  未作答
                            NoAnswerBean noAnswerBean = new NoAnswerBean();
                            mList.add(noAnswerBean);
                        }
                    }
                }
                if (StringUtils.isNotNull(mDataBean.getImgs())) {
                    PicBean picBean = new PicBean();
                    picBean.setImgList(mDataBean.getImgs());
                    mList.add(picBean);
                }

            }
            RightAnswersBean rightAnswersBean = new RightAnswersBean();
            rightAnswersBean.setType(type);
            if (StringUtils.isNotNull(mDataBean.getCorrect())) {
                String current = "";
                // Unlike the homework path, empty correct entries are not skipped, so ["A", "",
                // "B"] gives "A,,B".
                for (String s:mDataBean.getCorrect()) {
                    if(type == 0 || type == 1 || type == 2) {
                        current += "," + s;
                    }else {
                        current += "\n" + s;
                    }
                }
                if(type == 0 || type == 1 || type == 2) {
                    rightAnswersBean.setCorrect(current.substring(1));
                }else {
                    rightAnswersBean.setCorrect(current);
                }

            }
            mList.add(rightAnswersBean);
            // The analysis row is always added, even with empty parse text, and always last, which
            // doExpandExplain relies on.
            mAnalysisBean = new SubAnalysisBean();
            mAnalysisBean.setAnalysis(mDataBean.getParse());
            mList.add(mAnalysisBean);
            mAdapter.setNewData(mList);
        }
    }


    /**
     * Toggles the analysis row: if the last adapter item is the analysis it is removed, otherwise
     * the stored mAnalysisBean is appended again. It adds nothing while mAnalysisBean is null, as
     * in the homework path with empty parse text or state 1.
     */
    public void doExpandExplain() {
        if(StringUtils.isNotNull(mAdapter) && StringUtils.isNotNull(mAdapter.getData())) {
            int position = mAdapter.getData().size() -1;  //因解析用的adapter的最后一个item
            MultiItemEntity m = mAdapter.getItem(position);
            if (m instanceof SubAnalysisBean) {
                mAdapter.remove(position);
            } else if (mAnalysisBean != null) {
                mAdapter.addData(mAnalysisBean);
            }
        }
    }

}
