/*
 * Shows the per-option vote breakdown of one graphic vote in a single RecyclerView. initView reads
 * the vote id and loadFlag from the arguments set by newInstance, then asks the presenter for the
 * detail through one of two queries. The presenter answers through updateViewDetail or showError.
 * updateViewDetail flattens every question's options into one list of TemplateGraphicBean rows,
 * each with at most limitSize voter avatars plus an optional view-all entry. It then picks a
 * linear or a grid adapter from the model number in the reply.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.IGraphicStatisticsDetailContract;
import com.welvenia.homeschool.mvp.vote.adapter.GridGraphicDetailAdapter;
import com.welvenia.homeschool.mvp.vote.adapter.LinearGraphicDetailAdapter;
import com.welvenia.homeschool.mvp.vote.bean.QuestionBean;
import com.welvenia.homeschool.mvp.vote.bean.TemplateGraphicBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteOptionBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteUserBean;
import com.welvenia.homeschool.mvp.vote.bean.VtUserBean;
import com.welvenia.homeschool.mvp.vote.presenter.GraphicStatisticsDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 新型投票详情-图文-投票详情
 */
public class GraphicStatisticsDetailFragment extends BaseFragment<IGraphicStatisticsDetailContract.Presenter> implements IGraphicStatisticsDetailContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private GridGraphicDetailAdapter gridAdapter;
    private LinearGraphicDetailAdapter lineAdapter;
    /**
     * Rows for the adapter, rebuilt from scratch on each reply; the same list instance is handed
     * to whichever adapter is created.
     */
    private List<TemplateGraphicBean> datalist = new ArrayList<>();
    /**
     * Upper bound on voters shown per option: with 20 voters, the first 14 are copied and a
     * fifteenth view-all entry is appended.
     */
    private int limitSize = 14;
    private String id;
    /**
     * 0 selects queryStatisticsDetail and any other value selects queryParentStatisticsDetail; the
     * value is also passed on to whichever adapter is built.
     */
    private int loadFlag = 0;


    /**
     * Packs the vote id and loadFlag into the arguments, so they are kept across fragment
     * recreation and are read back in initView.
     */
    public static GraphicStatisticsDetailFragment newInstance(String id, int loadFlag) {
        GraphicStatisticsDetailFragment fragment = new GraphicStatisticsDetailFragment();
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

    @Override
    protected void initView(View view) {
        // Missing arguments fall back to an empty id and flag 0.
        id = getArguments().getString("id", "");
        loadFlag = getArguments().getInt("loadFlag", 0);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new CommItemDecoration(getActivity(), 1, getActivity().getResources().getColor(R.color.line_color), 2));

        if (loadFlag == 0) {
            mPresenter.queryStatisticsDetail(id);
        } else {
            mPresenter.queryParentStatisticsDetail(id);
        }

    }

    @Override
    protected IGraphicStatisticsDetailContract.Presenter setPresenter() {
        return new GraphicStatisticsDetailPresenter();
    }

    @Override
    public void updateViewDetail(VoteGenaralSituationBean bean) {
        // Cleared first, so a repeated reply replaces the rows instead of appending to them.
        datalist.clear();
        List<QuestionBean> questions = bean.getQuestions();
        if (questions != null && questions.size() > 0) {
            for (int i = 0; i < questions.size(); i++) {
                QuestionBean questionBean = questions.get(i);
                List<VoteOptionBean> options = questionBean.getOptions();
                // Questions do not get rows of their own: each option of each question becomes one
                // row, in question order and then option order.
                for (int j = 0; j < options.size(); j++) {
                    VoteOptionBean optionBean = options.get(j);
                    TemplateGraphicBean graphicBean = new TemplateGraphicBean();
                    graphicBean.setImg(optionBean.getImg());
                    graphicBean.setDescribe(optionBean.getOption());
                    // Count and percentage arrive as display strings in the reply; only the 票
                    // suffix is added here.
                    graphicBean.setVoteCount(optionBean.getNumstr() + "票");
                    graphicBean.setVotePercent(optionBean.getPerstr());
                    List<VtUserBean> users = optionBean.getUsers();
                    // Options with no voters get no child list at all, rather than an empty one.
                    if (users != null && users.size() > 0) {
                        List<VoteUserBean> list = new ArrayList<>();
                        int count = users.size();
                        // count becomes min(users.size(), limitSize); for example, 9 voters gives
                        // 9 and 30 voters gives 14.
                        if (users.size() > limitSize)
                            count = limitSize;
                        for (int k = 0; k < count; k++) {
                            VtUserBean userBean = users.get(k);
                            VoteUserBean userBean1 = new VoteUserBean();
                            userBean1.setName(userBean.getUname());
                            userBean1.setImg(userBean.getImg());
                            userBean1.setOptionId(optionBean.getOptionid());
                            list.add(userBean1);
                        }
                        // The extra entry is marked with flag -1, unlike the voter entries, on
                        // which setFlag is never called; it carries the option id like the others.
                        if (users.size() > limitSize) {
                            VoteUserBean viewAll = new VoteUserBean();
                            viewAll.setName(getString(R.string.vote_view_all));
                            viewAll.setFlag(-1);
                            viewAll.setOptionId(optionBean.getOptionid());
                            list.add(viewAll);
                        }
                        graphicBean.setChildList(list);
                    }
                    datalist.add(graphicBean);
                }

            }
        }
        // Only models 3 and 4 produce an adapter; for any other model the rows are built but the
        // RecyclerView keeps the adapter it already had, or none. A new adapter is created on
        // every reply.
        int model = bean.getModel();
        if (model == 4) {
            lineAdapter = new LinearGraphicDetailAdapter(getActivity(), datalist);
            lineAdapter.setVid(id);
            lineAdapter.setModel(4);
            lineAdapter.setLoadFlag(loadFlag);
            recyclerview.setAdapter(lineAdapter);
        } else if (model == 3) {
            gridAdapter = new GridGraphicDetailAdapter(getActivity(), datalist);
            gridAdapter.setVid(id);
            gridAdapter.setModel(3);
            gridAdapter.setLoadFlag(loadFlag);
            recyclerview.setAdapter(gridAdapter);
        }
    }

    @Override
    public void showError(String error) {
        // Errors from either query are only shown as a toast; the list is left as it was.
        ToastUtil.showLogToast(getActivity(), error);
    }
}
