/*
 * Shows vote statistics as picture options, one card per option across all questions, each with
 * image, text, vote count and percentage. initView picks the presenter query from loadFlag, and
 * the presenter answers through updateViewDetail. Each response chooses the layout from the vote's
 * model: 4 gives a vertical list and 3 a two-column grid.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.IGraphicGeneralSituationContract;
import com.welvenia.homeschool.mvp.vote.adapter.GridGraphicAdapter;
import com.welvenia.homeschool.mvp.vote.adapter.LinearGraphicAdapter;
import com.welvenia.homeschool.mvp.vote.bean.QuestionBean;
import com.welvenia.homeschool.mvp.vote.bean.TemplateGraphicBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteOptionBean;
import com.welvenia.homeschool.mvp.vote.presenter.GraphicGeneralSituationPresenter;

import java.util.ArrayList;
import java.util.List;

public class GraphicGeneralSituationFragment extends BaseFragment<IGraphicGeneralSituationContract.Presenter>
        implements IGraphicGeneralSituationContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private String id;
    /**
     * Rows for the current response; updateViewDetail wraps this list in a new adapter each time
     * it runs.
     */
    private List<TemplateGraphicBean> datalist = new ArrayList<>();
    private LinearGraphicAdapter lineAdapter;
    private GridGraphicAdapter gridAdapter;

    public static GraphicGeneralSituationFragment newInstance(String id, int loadFlag) {
        GraphicGeneralSituationFragment fragment = new GraphicGeneralSituationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("loadFlag", loadFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_situation_content;
    }

    /**
     * 0 selects queryGeneralSituation; any other value selects queryParentGeneralSituation.
     */
    private int loadFlag = 0;

    @Override
    protected void initView(View view) {
        // A missing or null id falls back to an empty string.
        id = getArguments().getString("id", "");
        loadFlag = getArguments().getInt("loadFlag", 0);
        // No layout manager or adapter is set here, so the RecyclerView stays empty until the
        // first response.
        if (loadFlag == 0) {
            mPresenter.queryGeneralSituation(id);
        } else {
            mPresenter.queryParentGeneralSituation(id);
        }
    }


    @Override
    public void updateViewDetail(VoteGenaralSituationBean bean) {
        // Rows are rebuilt from each callback; options are assumed non-null.
        datalist.clear();
        List<QuestionBean> questions = bean.getQuestions();//问题列表

        if (questions != null && questions.size() > 0) {
            for (int i = 0; i < questions.size(); i++) {
                QuestionBean questionBean = questions.get(i);
                List<VoteOptionBean> optionBeanList = questionBean.getOptions();//选项
                for (int j = 0; j < optionBeanList.size(); j++) {
                    VoteOptionBean vob = optionBeanList.get(j);
                    TemplateGraphicBean vtb = new TemplateGraphicBean();
                    vtb.setImg(vob.getImg());
                    vtb.setDescribe(vob.getOption());
                    // The count gets a 票 suffix, and the percentage is used as the server sends
                    // it.
                    vtb.setVoteCount(vob.getNumstr() + "票");
                    vtb.setVotePercent(vob.getPerstr());
                    datalist.add(vtb);
                }
            }
        }

        int model = bean.getModel();
        // A new layout manager and adapter are created on every response, replacing any earlier
        // ones. Any model other than 3 or 4 sets no new adapter for the rows built above.
        if (model == 4) {//线性图
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            lineAdapter = new LinearGraphicAdapter(getActivity(), datalist);
            recyclerview.setAdapter(lineAdapter);
        } else if (model == 3) {//表格
            // The grid has 2 columns, so for example 5 options fill three rows, the last holding
            // one card.
            recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            gridAdapter = new GridGraphicAdapter(getActivity(), datalist);
            recyclerview.setAdapter(gridAdapter);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showLogToast(getActivity(), msg);
    }

    @Override
    protected IGraphicGeneralSituationContract.Presenter setPresenter() {
        return new GraphicGeneralSituationPresenter();
    }

}
