/*
 * Shows per-option vote details for one vote, including who voted. initView reads the id stored by
 * newInstance, sets up a vertical list with a divider, and asks the presenter for the detail data.
 * updateViewDetail turns each option of each question into a TemplateGraphicBean row and attaches
 * the option's voters as that row's child list, adding a "查看全部" entry when there are 15 or more
 * voters. It then hands the rows to a list or grid detail adapter, chosen by the model value,
 * together with the vote id and that model number.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.vote.IGraphicStatisticsDetailContract;
import com.dalsarex.welvenia.mvp.vote.adapter.GridGraphicDetailAdapter;
import com.dalsarex.welvenia.mvp.vote.adapter.LinearGraphicDetailAdapter;
import com.dalsarex.welvenia.mvp.vote.bean.QuestionBean;
import com.dalsarex.welvenia.mvp.vote.bean.TemplateGraphicBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteOptionBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteUserBean;
import com.dalsarex.welvenia.mvp.vote.bean.VtUserBean;
import com.dalsarex.welvenia.mvp.vote.presenter.GraphicStatisticsDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情--以图文形式显示数据的投票信息
 */
public class GraphicStatisticsDetailFragment extends BaseFragment<IGraphicStatisticsDetailContract.Presenter> implements IGraphicStatisticsDetailContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Rows built in updateViewDetail; the same list object is passed to the chosen detail adapter.
     */
    private List<TemplateGraphicBean> datalist = new ArrayList<>();
    private String id;
    private LinearGraphicDetailAdapter lineAdapter;
    private GridGraphicDetailAdapter gridAdapter;

    public static GraphicStatisticsDetailFragment newInstance(String id) {
        GraphicStatisticsDetailFragment fragment = new GraphicStatisticsDetailFragment();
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
        id = getArguments().getString("id", "");
        // The layout manager and divider are set once, before any data arrives. Both models use
        // this vertical LinearLayoutManager; only the adapter differs between them.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider takes its color from the line_color resource.
        recyclerview.addItemDecoration(new CommItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, getActivity().getResources().getColor(R.color.line_color), 2));
        // Requests the detail data; the rows are built later, in updateViewDetail.
        mPresenter.queryStatisticsDetail(id);
    }

    @Override
    public void updateViewDetail(VoteGenaralSituationBean data) {
        // A null or empty question list adds no rows, but the adapter choice below still runs.
        List<QuestionBean> questionList = data.getQuestions();
        if (questionList != null && questionList.size() > 0) {
            for (int i = 0; i < questionList.size(); i++) {
                QuestionBean questionBean = questionList.get(i);

                List<VoteOptionBean> options = questionBean.getOptions();
                for (int k = 0; k < options.size(); k++) {
                    VoteOptionBean voteOptionBean = options.get(k);
                    TemplateGraphicBean bean = new TemplateGraphicBean();
                    bean.setImg(voteOptionBean.getImg());
                    bean.setDescribe(voteOptionBean.getOption());
                    // The count text gets "票" appended, so "7" becomes "7票". The percent string is
                    // copied as is.
                    bean.setVoteCount(voteOptionBean.getNumstr() + "票");
                    bean.setVotePercent(voteOptionBean.getPerstr());

                    // An option with a null or empty voter list keeps no child list on its row.
                    List<VtUserBean> vtUserList = voteOptionBean.getUsers();
                    if (vtUserList != null && vtUserList.size() > 0) {
                        List<VoteUserBean> voteList = new ArrayList<>();
                        // Each voter becomes a VoteUserBean that copies the name and image and is
                        // tagged with the option id of the option being processed.
                        for (int j = 0; j < vtUserList.size(); j++) {
                            VtUserBean vtUserBean = vtUserList.get(j);
                            VoteUserBean readBean = new VoteUserBean();
                            readBean.setName(vtUserBean.getUname());
                            readBean.setImg(vtUserBean.getImg());
                            readBean.setOptionId(voteOptionBean.getOptionid());
                            voteList.add(readBean);
                        }
                        //用户数量达到15个时，追加一个“查看全部”项
                        if (vtUserList.size() >= 15) {
                            // The flag -1 sets this entry apart from voter entries, which get no
                            // flag here. It also carries the option id. For example, 15 voters
                            // yield 16 child entries, while 14 voters yield 14.
                            VoteUserBean readBeanAll = new VoteUserBean();
                            readBeanAll.setName("查看全部");
                            readBeanAll.setFlag(-1);
                            readBeanAll.setOptionId(voteOptionBean.getOptionid());
                            voteList.add(readBeanAll);
                        }
                        bean.setChildList(voteList);
                    }
                    datalist.add(bean);
                }

            }
        }

        // Model 4 uses the linear detail adapter and model 3 the grid one. Both receive the vote
        // id through setVid and their model number through setModel. Any other value leaves the
        // recycler without an adapter.
        int model = data.getModel();
        if (model == 4) {
            lineAdapter = new LinearGraphicDetailAdapter(getActivity(), datalist);
            lineAdapter.setVid(id);
            lineAdapter.setModel(4);
            recyclerview.setAdapter(lineAdapter);

        } else if (model == 3) {
            gridAdapter = new GridGraphicDetailAdapter(getActivity(), datalist);
            gridAdapter.setVid(id);
            gridAdapter.setModel(3);
            recyclerview.setAdapter(gridAdapter);
        }

    }

    @Override
    public void showError(String err) {
        // Shows the error text as a toast on the hosting activity.
        ToastUtil.showLogToast(getActivity(), err);
    }

    @Override
    protected IGraphicStatisticsDetailContract.Presenter setPresenter() {
        return new GraphicStatisticsDetailPresenter();
    }
}
