/*
 * Loads the details of one question and shows them in a RecyclerView. create stores the IdBean and
 * course id, initView builds the adapter over mList, and the lazy initData posts sid, courseid,
 * flag and state. HandleUi turns the response into a title row plus, for choice types, the option
 * rows, and prepares the correct-answer and analysis beans without listing them. The host later
 * calls doExpandExplain to add or remove those two rows at the end of the list, which relies on
 * HandleUi having run.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.fargment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.TheTopicAnalysisActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.AnalysisAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.AnalysisBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.CorrectBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseTitleBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.IdBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.OptionBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.QuestionDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.QuestionDetailResponseBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisFragment extends BaseLazyFragment<TheTopicAnalysisActivity> {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private IdBean mIdBean;
    private String mCourseid;
    private AnalysisAdapter mAnalysisAdapter;
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Built by HandleUi and kept out of the list until doExpandExplain appends them.
     */
    private CorrectBean mCorrectBean;
    private AnalysisBean mAnalysisBean;
    private int explainType = 0;

    public void setCourseid(String courseid) {
        mCourseid = courseid;
    }

    public void setIdBean(IdBean idBean) {
        mIdBean = idBean;
    }

    /**
     * Both values must be set here because requestAnalysis reads them when initData runs.
     */
    public static AnalysisFragment create(IdBean idBean, String courseid) {
        AnalysisFragment fragment = new AnalysisFragment();
        fragment.setIdBean(idBean);
        fragment.setCourseid(courseid);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_do_exercise;
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    private void initAdapter() {
        mAnalysisAdapter = new AnalysisAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerview.setAdapter(mAnalysisAdapter);
    }

    @Override
    protected void initData() {
        requestAnalysis();
    }

    private void requestAnalysis() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("sid", mIdBean.getSid());
        map.put("courseid", mCourseid);
        map.put("flag", mIdBean.getFlag());
        map.put("state", mIdBean.getState());
        // The login path receives the JSON response text; each of the three paths dismisses the
        // progress dialog opened above.
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(),
                "https://api.example:32070/course/error/topic/question/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.i("TAG","请求题本解析："+returnStr);
                dissMissDialog();
                QuestionDetailResponseBean responseBean = gson.fromJson(returnStr, QuestionDetailResponseBean.class);
                // Only status 200 with a non-null data object reaches HandleUi; anything else
                // leaves the list empty.
                if (responseBean.getStatus() == 200) {
                    QuestionDataBean dataBean = responseBean.getData();
                    if (StringUtils.isNotNull(dataBean)) {
                        HandleUi(dataBean);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Types 0, 1 and 2 get a tagged title row followed by the option rows from getChild; types 3,
     * 4 and 5 get only a tagged title row, and any other type gets no title.
     */
    private void HandleUi(QuestionDataBean dataBean) {
        int type = dataBean.getType();
        mAnalysisAdapter.setAnswers(dataBean.getAnswers());
        ExerciseTitleBean titleBean = new ExerciseTitleBean();
        if (type == 0 || type == 1 || type == 2) {
            titleBean.setExerciseTitle(dataBean.getSname());
            if (type == 0) {
                titleBean.setTag("单选");
                mList.add(titleBean);
            } else if (type == 1) {
                titleBean.setTag("多选");
                mList.add(titleBean);
            } else if (type == 2) {
                titleBean.setTag("判断");
                mList.add(titleBean);
            }
            List<OptionBean> child = dataBean.getChild();
            if (StringUtils.isNotNull(child)) {
                mList.addAll(child);
            }
        } else {
            titleBean.setExerciseTitle(dataBean.getSname());
            if (type == 3) {
                titleBean.setTag("填空");
                mList.add(titleBean);
            } else if (type == 4) {
                titleBean.setTag("问答");
                mList.add(titleBean);
            } else if (type == 5) {
                titleBean.setTag("操作");
                mList.add(titleBean);
            }
        }
        // The CorrectBean carries the type and the joined answer text for the row doExpandExplain
        // may add later.
        mCorrectBean = new CorrectBean();
        mCorrectBean.setType(type);
        dataBean.getChild();
        List<String> arr = dataBean.getArr();
        // Types below 4 join answers directly, so ["A", "C"] becomes "AC"; types 4 and up put a
        // newline after each answer. getArr must not be null here.
        if (type < 4) {
            String answerStr = "";
            for (String s : arr) {
                answerStr += s;
            }
            mAnalysisAdapter.setAnswers(answerStr);
            mCorrectBean.setAnswers(answerStr);
        } else {
            String answerStr = "";
            for (String s : arr) {
                answerStr += s + "\n";
            }
            mAnalysisAdapter.setAnswers(answerStr);
            mCorrectBean.setAnswers(answerStr);
        }
        mAnalysisAdapter.setNewData(mList);
        mAnalysisBean = new AnalysisBean();
        mAnalysisBean.setAnalysis(dataBean.getAnalysis());
    }

    /**
     * If the last item is an AnalysisBean, the last two rows are removed and setEx(false) is set;
     * otherwise CorrectBean then AnalysisBean are appended with setEx(true).
     */
    public void doExpandExplain() {
        if (StringUtils.isNotNull(mAnalysisAdapter) && StringUtils.isNotNull(mAnalysisAdapter.getData())) {
            // Example: a title, three options and the two extra rows give size 6, so position 5 is
            // the analysis row and position_2 is 4, the correct-answer row.
            final int position = mAnalysisAdapter.getData().size() - 1;
            final int position_2 = mAnalysisAdapter.getData().size() - 2;
            MultiItemEntity m = mAnalysisAdapter.getItem(position);
            if (m instanceof AnalysisBean) {
                mAnalysisAdapter.setEx(false);
                // The higher index goes first so position_2 still points at the CorrectBean;
                // removing index 4 first would shift the analysis row into it.
                mAnalysisAdapter.remove(position);
                mAnalysisAdapter.remove(position_2);
                mAnalysisAdapter.notifyDataSetChanged();
            } else {
                mAnalysisAdapter.setEx(true);
                mAnalysisAdapter.addData(mCorrectBean);
                mAnalysisAdapter.addData(mAnalysisBean);
                mAnalysisAdapter.notifyDataSetChanged();
            }
        }
    }

}
