/*
 * Shows one answered question as a vertical list of mixed row types built from the OneTopicBean
 * passed to create. initView turns the bean into a title row, one row per option, the user's
 * answer, the correct answer and the analysis text, in that order. It then hands the list to
 * TopicDetailAdapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TopicDetailAdapter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.OneTopicBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicDetailTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicQuestionChidsBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicRightAnswersBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicSubAnalysisBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicUserAnswerBean;

import java.util.ArrayList;
import java.util.List;

public class TestTopicDetailFragment extends BaseFragment {
    @BindView(R.id.reclerview)
    RecyclerView mRecyclerview;
    private OneTopicBean oneTopicBean;
    private List<MultiItemEntity> mList = new ArrayList<>();
    private TopicDetailAdapter mAdapter;

    /**
     * The bean travels as a Serializable argument, so the fragment can be rebuilt from its bundle.
     */
    public static TestTopicDetailFragment create(OneTopicBean oneTopicBean) {
        TestTopicDetailFragment fragment = new TestTopicDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataBean", oneTopicBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_test_topic_detail;
    }

    @Override
    protected void initView(View view) {
        // Requires the bundle written by create: the bean is read and used without a null check.
        oneTopicBean = (OneTopicBean) getArguments().getSerializable("dataBean");

        // Cleared first so a repeated initView does not stack rows onto the previous ones.
        mList.clear();
        int type = oneTopicBean.getType();
        TopicDetailTitleBean titleBean = new TopicDetailTitleBean();
        // Question types 1, 2 and 3 pick the tag string; any other type leaves the tag unset.
        if (type == 1) {
            titleBean.setTag(getString(R.string.teach_str_single_check));
        } else if (type == 2) {
            titleBean.setTag(getString(R.string.teach_str_multi_check));
        } else if (type == 3) {
            titleBean.setTag(getString(R.string.teach_str_judge_check));
        }
        titleBean.setSort("" + oneTopicBean.getSort());
        titleBean.setExerciseTitle(oneTopicBean.getTitle());
        mList.add(titleBean);

        // 选项
        List<TopicOptionBean> childs = oneTopicBean.getChilds();
        if (childs != null) {
            TopicOptionBean itemBean;
            TopicQuestionChidsBean bean;
            // Each option is copied into a TopicQuestionChidsBean that also carries the question
            // type.
            for (int i = 0; i < childs.size(); i++) {
                itemBean = childs.get(i);
                bean = new TopicQuestionChidsBean();
                bean.setXname(itemBean.getSelect());
                bean.setOname(itemBean.getTitle());
                bean.setOid(itemBean.getSelectid());
                bean.setType(type);

                String flag = itemBean.getFlag();
                // An empty flag or "0" gives 0 and any other text gives 1, so "2" also becomes 1.
                if (TextUtils.isEmpty(flag)) {
                    bean.setFlag(0);
                } else {
                    bean.setFlag("0".equals(flag) ? 0 : 1);
                }
                bean.setState(itemBean.getState());
                mList.add(bean);
            }
        }

        // These three rows are added even when the option list is null, so the list always ends
        // with the answer, the correct answer and the analysis.
        TopicUserAnswerBean answerBean = new TopicUserAnswerBean();
        answerBean.setType(type);
        answerBean.setAnswer(oneTopicBean.getUseranswer());
        mList.add(answerBean);

        TopicRightAnswersBean rightAnswersBean = new TopicRightAnswersBean();
        rightAnswersBean.setType(type);
        rightAnswersBean.setCorrect(oneTopicBean.getCorrect());
        mList.add(rightAnswersBean);

        TopicSubAnalysisBean subAnalysisBean = new TopicSubAnalysisBean();
        subAnalysisBean.setAnalysis(oneTopicBean.getCorrectdes());
        mList.add(subAnalysisBean);

        // The adapter is created over the finished list, so no change notification is needed.
        mAdapter = new TopicDetailAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mAdapter);
    }
}
