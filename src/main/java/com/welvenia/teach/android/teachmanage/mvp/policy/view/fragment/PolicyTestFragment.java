/*
 * Shows one test question in a list. The question comes in as a serialized TopicOngoingBean,
 * initView turns it into a title row followed by option rows, and the adapter displays them. The
 * preview flag travels in the same arguments and is passed to the adapter before the adapter is
 * attached. When the adapter reports a selection, the fragment forwards it to the AnswerCallback
 * set in create. The host can read back the rows and the question through the two getters.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicyTestAdapter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.QuestionOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TopicOngoingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One question page of a policy test: its title row and option rows; a single-choice pick asks the
 * host (AnswerCallback) to move to the next page.
 */
public class PolicyTestFragment extends BaseFragment {


    @BindView(R.id.reclerview)
    RecyclerView reclerview;


    private List<MultiItemEntity> mList = new ArrayList<>();
    private boolean isPreview = false;//true 预览  false 考试
    /**
     * Set after the first build and never reset, so later initView calls on this instance leave
     * the list as it is.
     */
    private boolean isLoad = false;
    private TopicOngoingBean topicOngoingBean;
    /**
     * Set directly rather than through the arguments, so it exists only on this instance; a
     * selection made while it is null is ignored.
     */
    private AnswerCallback mAnswerCallback;
    private PolicyTestAdapter adapter;


    /**
     * Use this factory: initView reads "dataBean" and "isPreview" from the arguments, so the
     * fragment needs the Bundle set here.
     */
    public static PolicyTestFragment create(TopicOngoingBean dataBean, boolean isPreview, AnswerCallback answerCallback) {

        PolicyTestFragment fragment = new PolicyTestFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataBean", dataBean);
        bundle.putBoolean("isPreview", isPreview);
        fragment.setArguments(bundle);
        fragment.setAnswerCallback(answerCallback);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_test;
    }

    @Override
    protected void initView(View view) {
        // Build the list only once
        if (!isLoad) {
            topicOngoingBean = (TopicOngoingBean) getArguments().getSerializable("dataBean");
            isPreview = getArguments().getBoolean("isPreview", false);

            reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter starts with no data; the rows are supplied by setNewData once they are
            // built below.
            adapter = new PolicyTestAdapter(null);
            adapter.setPreview(isPreview);
            reclerview.setAdapter(adapter);
            adapter.setSeleOption(new PolicyTestAdapter.SeleOption() {
                @Override
                public void sele() {
                    if (mAnswerCallback != null) {
                        mAnswerCallback.doNext();
                    }
                }
            });

            mList.clear();
            // Picks the type tag: 1 gives the single-check string, 2 the multi-check string and 3
            // the judge string. Any other type leaves the tag unset, while the options still
            // receive that type value.
            int questionType = topicOngoingBean.getType();
            TestTitleBean item = new TestTitleBean();
            if (questionType == 1) {
                item.setTag(getString(R.string.teach_str_single_check));
            } else if (questionType == 2) {
                item.setTag(getString(R.string.teach_str_multi_check));
            } else if (questionType == 3) {
                item.setTag(getString(R.string.teach_str_judge_check));
            }
            // Appending "" turns the sort number into text; for example, 4 becomes "4".
            item.setSort(topicOngoingBean.getSort() + "");
            item.setExerciseTitle(topicOngoingBean.getTitle());
            mList.add(item);
            List<QuestionOptionBean> optionBeans = topicOngoingBean.getChilds();
            // A question with no options list shows the title row alone.
            if (optionBeans != null) {
                for (int i = 0; i < optionBeans.size(); i++) {
                    QuestionOptionBean optionBean = optionBeans.get(i);
                    TestOptionBean optionItem = new TestOptionBean();
                    optionItem.setXname(optionBean.getSelect());
                    optionItem.setOname(optionBean.getTitle());
                    optionItem.setOid(optionBean.getOptionid());
                    optionItem.setOpType(questionType);
                    // Only the exact string "1" gives flag 1; null, "0" or any other value gives
                    // flag 2.
                    if ("1".equals(optionBean.getFlag())) {
                        //选中
                        optionItem.setFlag(1);
                    } else {
                        optionItem.setFlag(2);
                    }
                    mList.add(optionItem);
                }
            }

            adapter.setNewData(mList);
            isLoad = true;
        }

    }


    public interface AnswerCallback {
        void doNext();
    }

    /**
     * Returns the same list object the adapter was given, with the title row first.
     */
    public List<MultiItemEntity> getmList() {
        return mList;
    }

    public TopicOngoingBean getTopicOngoingBean() {
        return topicOngoingBean;
    }

    public void setAnswerCallback(AnswerCallback answerCallback) {
        mAnswerCallback = answerCallback;
    }

}
