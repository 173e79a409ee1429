/*
 * Loads the analysis of one answered question from the server and shows it as a list: a title row,
 * then option rows for choice and judgment questions. A correct-answer row and an analysis row are
 * built at the same time but stay off the list until doExpandExplain appends them. The IdBean and
 * course id are set through create, and requestAnalysis reads them when the base class calls
 * initData. HandleUi then fills the adapter that initView created, so it relies on initView having
 * run first.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.AnalysisAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.AnalysisBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.CorrectBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseTitleBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.IdBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.OptionBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.QuestionDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.QuestionDetailResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.TheTopicAnalysisActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisFragment extends BaseLazyFragment<TheTopicAnalysisActivity> {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;


    /**
     * Backing list for the adapter rows. HandleUi appends the title and option rows here before
     * handing the list to the adapter.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private IdBean mIdBean;
    private AnalysisAdapter mAnalysisAdapter;
    /**
     * Built in HandleUi from the question type and the joined answer string. It is shown only
     * while doExpandExplain has the panel open.
     */
    private CorrectBean mCorrectBean;
    /**
     * Holds the analysis text. While the panel is open this is the last row, which is how
     * doExpandExplain tells the two states apart.
     */
    private AnalysisBean mAnalysisBean;


    private String mCourseid;

    public void setCourseid(String courseid) {
        mCourseid = courseid;
    }

    public void setIdBean(IdBean idBean) {
        this.mIdBean = idBean;
    }

    /**
     * Both values must be set before the fragment loads data, because requestAnalysis reads
     * mIdBean without a null check.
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

    /**
     * Posts sid, courseid, flag and state. Every callback branch dismisses the progress dialog
     * shown here. On login, the list is built only when the status is 200 and the data is
     * non-null; any other status just closes the dialog.
     */
    private void requestAnalysis() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("sid", mIdBean.getSid());
        map.put("courseid", mCourseid);
        map.put("flag", mIdBean.getFlag());
        map.put("state", mIdBean.getState());
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.questionDetail, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                Log.i("TAG", "请求题本解析：" + json);
                dissMissDialog();
                QuestionDetailResponseBean bean = gson.fromJson(json, QuestionDetailResponseBean.class);
                if (bean.getStatus() == 200) {
                    QuestionDataBean data = bean.getData();
                    if (StringUtils.isNotNull(data)) {
                        HandleUi(data);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }
        });
    }


    /**
     * Types 0 to 2 get a tagged title followed by their option children, and types 3 to 5 get a
     * title only. Any other type adds no title row but still builds the answer and analysis beans.
     */
    private void HandleUi(QuestionDataBean bean) {
        int type = bean.getType();
        mAnalysisAdapter.setAnswers(bean.getAnswers());

        ExerciseTitleBean titleBean = new ExerciseTitleBean();
        switch (type) {
            case 0:
            case 1:
            case 2:
                titleBean.setExerciseTitle(bean.getSname());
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
                List<OptionBean> child = bean.getChild();
                if (StringUtils.isNotNull(child)) {
                    mList.addAll(child);
                }
                break;
            case 3:
                titleBean.setExerciseTitle(bean.getSname());
                titleBean.setTag("填空");
                mList.add(titleBean);
                break;
            case 4:
                titleBean.setExerciseTitle(bean.getSname());
                titleBean.setTag("问答");
                mList.add(titleBean);
                break;
            case 5:
                titleBean.setExerciseTitle(bean.getSname());
                titleBean.setTag("操作");
                mList.add(titleBean);
                break;
        }

        mCorrectBean = new CorrectBean();
        mCorrectBean.setType(type);
        bean.getChild();
        List<String> arr = bean.getArr();

        // Types below 4 join the ids with no separator, so arr ["A","C"] gives "AC". Types 4 and
        // above end each entry with a newline, giving "A\nC\n". The same string goes to both the
        // adapter and mCorrectBean.
        if (type < 4) {
            String answer = "";
            for (String id : arr) {
                answer += id;
            }
            mAnalysisAdapter.setAnswers(answer);
            mCorrectBean.setAnswers(answer);
        } else {
            String answer = "";
            for (String id : arr) {
                answer += id + "\n";
            }
            mAnalysisAdapter.setAnswers(answer);
            mCorrectBean.setAnswers(answer);
        }

        // At this point the list holds only the title and options; the answer and analysis rows
        // are added later by doExpandExplain.
        mAnalysisAdapter.setNewData(mList);


        mAnalysisBean = new AnalysisBean();
        mAnalysisBean.setAnalysis(bean.getAnalysis());
    }

    private int explainType = 0;

    /**
     * Returns early when the adapter or its data is null, for example before initView. If the last
     * row is the AnalysisBean the panel is open, so it removes the last two rows; otherwise it
     * appends mCorrectBean and then mAnalysisBean.
     */
    public void doExpandExplain() {
        if (!StringUtils.isNotNull(mAnalysisAdapter) || !StringUtils.isNotNull(mAnalysisAdapter.getData())) {
            return;
        }
        int count = mAnalysisAdapter.getData().size();

        int lastPostion = count - 1;
        int secondLastPostion = count - 2;
        MultiItemEntity bean = mAnalysisAdapter.getItem(lastPostion);

        // The last two items are the correct answer and the analysis; toggle them
        if (bean instanceof AnalysisBean) {
            mAnalysisAdapter.setEx(false);
            // The last row is removed first so the second-to-last index stays valid. With 6 rows,
            // index 5 is removed, then index 4.
            mAnalysisAdapter.remove(lastPostion);
            mAnalysisAdapter.remove(secondLastPostion);
            mAnalysisAdapter.notifyDataSetChanged();
        } else {
            mAnalysisAdapter.setEx(true);
            // mCorrectBean is added before mAnalysisBean so the AnalysisBean ends up last, which
            // is what the next toggle checks.
            mAnalysisAdapter.addData(mCorrectBean);
            mAnalysisAdapter.addData(mAnalysisBean);
            mAnalysisAdapter.notifyDataSetChanged();
        }


    }


}
