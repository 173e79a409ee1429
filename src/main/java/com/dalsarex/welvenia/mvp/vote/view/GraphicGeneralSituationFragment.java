/*
 * Shows a vote's summary statistics as image-and-text rows. newInstance stores the vote id in the
 * arguments, initView reads it back and asks the presenter for the summary, and updateViewDetail
 * flattens every option of every question into one TemplateGraphicBean row each. The data's model
 * value then picks a single-column list or a two-column grid adapter over those rows. Errors are
 * shown through showError as a toast.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.vote.IGraphicGeneralSituationContract;
import com.dalsarex.welvenia.mvp.vote.adapter.GridGraphicAdapter;
import com.dalsarex.welvenia.mvp.vote.adapter.LinearGraphicAdapter;
import com.dalsarex.welvenia.mvp.vote.bean.QuestionBean;
import com.dalsarex.welvenia.mvp.vote.bean.TemplateGraphicBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteOptionBean;
import com.dalsarex.welvenia.mvp.vote.presenter.GraphicGeneralSituationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计数据--以图文方式展示数据
 */
public class GraphicGeneralSituationFragment extends BaseFragment<IGraphicGeneralSituationContract.Presenter> implements IGraphicGeneralSituationContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Rows built by updateViewDetail; the same list object is passed to whichever adapter
     * constructor is chosen there.
     */
    private List<TemplateGraphicBean> datalist = new ArrayList<>();
    private String id;
    private LinearGraphicAdapter lineAdapter;
    private GridGraphicAdapter gridAdapter;

    /**
     * Carries the vote id in the argument bundle under "id", so initView can read it and it stays
     * with the fragment when the system recreates it.
     */
    public static GraphicGeneralSituationFragment newInstance(String id) {
        GraphicGeneralSituationFragment fragment = new GraphicGeneralSituationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_situation_content;
    }

    @Override
    protected void initView(View view) {
        // A missing id falls back to an empty string, which is still passed to the presenter.
        id = getArguments().getString("id", "");
        // Asks the presenter for this vote's summary; the rows are built later, in
        // updateViewDetail.
        mPresenter.queryGeneralSituation(id);
    }

    @Override
    public void updateViewDetail(VoteGenaralSituationBean data) {
        // A null or empty question list adds no rows, but the layout step below still runs over
        // whatever the list already holds.
        List<QuestionBean> questionList = data.getQuestions();
        if (questionList != null && questionList.size() > 0) {
            for (int i = 0; i < questionList.size(); i++) {
                QuestionBean questionBean = questionList.get(i);
                List<VoteOptionBean> options = questionBean.getOptions();
                // Rows follow question order, then option order. For example, two questions with 3
                // and 2 options give 5 rows.
                for (int k = 0; k < options.size(); k++) {
                    VoteOptionBean voteOptionBean = options.get(k);
                    TemplateGraphicBean bean = new TemplateGraphicBean();
                    bean.setImg(voteOptionBean.getImg());
                    bean.setDescribe(voteOptionBean.getOption());
                    // The count text is the option's numstr with "票" appended, so "12" becomes
                    // "12票". The percent string is passed through unchanged.
                    bean.setVoteCount(voteOptionBean.getNumstr() + "票");
                    bean.setVotePercent(voteOptionBean.getPerstr());
                    datalist.add(bean);
                }
            }
        }

        // Model 4 gives a vertical single-column list and model 3 a two-column grid. Any other
        // value sets neither a layout manager nor an adapter, so no rows are shown.
        int model = data.getModel();
        if (model == 4) {
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            lineAdapter = new LinearGraphicAdapter(getActivity(), datalist);
            recyclerview.setAdapter(lineAdapter);

        } else if (model == 3) {
            recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            gridAdapter = new GridGraphicAdapter(getActivity(), datalist);
            recyclerview.setAdapter(gridAdapter);
        }

    }

    @Override
    public void showError(String err) {
        // Shows the error text as a toast on the hosting activity.
        ToastUtil.showLogToast(getActivity(), err);
    }

    @Override
    protected IGraphicGeneralSituationContract.Presenter setPresenter() {
        return new GraphicGeneralSituationPresenter();
    }
}
