/*
 * Turns a vote statistics response into one row per answer option, each holding an image, the
 * option text, a count with "票" appended, a percentage and up to fourteen voter entries, and shows
 * those rows in a list. initView reads the vote id and loadFlag from the arguments built by
 * newInstance and asks the presenter for the data, using the parent query when loadFlag is
 * nonzero. The presenter replies through updateViewDetail or showError. The row list is rebuilt on
 * each reply and handed to a linear adapter for model 4 or a grid adapter for model 3.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.IGraphicStatisticsDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.GridGraphicDetailAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.LinearGraphicDetailAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.QuestionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TemplateGraphicBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VtUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.GraphicStatisticsDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class GraphicStatisticsDetailFragment extends BaseFragment<IGraphicStatisticsDetailContract.Presenter> implements IGraphicStatisticsDetailContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    /**
     * Only the adapter that matches the last reply's model is created; the other one stays null.
     */
    private LinearGraphicDetailAdapter lineAdapter;
    private GridGraphicDetailAdapter gridAdapter;
    /**
     * The current adapter shares this list, so clearing it at the start of updateViewDetail
     * removes the old rows before the new ones are added.
     */
    private List<TemplateGraphicBean> datalist = new ArrayList<>();

    private String id;

    /**
     * The most voters listed under one option before a "view all" entry is appended.
     */
    private int limitSize = 14;

    /**
     * Zero selects the standard statistics query and any other value selects the parent query; the
     * value is also passed on to the adapter.
     */
    private int loadFlag= 0;

    /**
     * Puts the vote id and loadFlag in the arguments bundle, which initView reads back; the
     * framework restores arguments when it recreates the fragment, so the values survive
     * recreation.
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
        id = getArguments().getString("id", "");
        loadFlag = getArguments().getInt("loadFlag",0);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a divider between rows in the line color; the numeric arguments go to
        // CommItemDecoration as given.
        recyclerview.addItemDecoration(new CommItemDecoration(getActivity(), 1, getActivity().getResources().getColor(R.color.line_color), 2));
        if(loadFlag == 0){
            mPresenter.queryStatisticsDetail(id);
        }else{
            mPresenter.queryParentStatisticsDetail(id);
        }

    }

    @Override
    protected IGraphicStatisticsDetailContract.Presenter setPresenter() {
        return new GraphicStatisticsDetailPresenter();
    }

    @Override
    public void updateViewDetail(VoteGenaralSituationBean bean) {
        // Rows from any earlier reply are dropped, so a repeated reply does not duplicate options.
        datalist.clear();
        List<QuestionBean> questionBeans = bean.getQuestions();
        if (questionBeans != null && questionBeans.size() > 0) {

            // The options of all questions are flattened into one list in question order, so row
            // positions do not show where one question ends.
            for (int i = 0; i < questionBeans.size(); i++) {
                List<VoteOptionBean> options = questionBeans.get(i).getOptions();
                for (int j = 0; j < options.size(); j++) {
                    VoteOptionBean voteOptionBean = options.get(j);
                    TemplateGraphicBean templateGraphicBean = new TemplateGraphicBean();
                    templateGraphicBean.setImg(voteOptionBean.getImg());
                    templateGraphicBean.setDescribe(voteOptionBean.getOption());
                    templateGraphicBean.setVoteCount(voteOptionBean.getNumstr() + "票");
                    templateGraphicBean.setVotePercent(voteOptionBean.getPerstr());

                    //进度条嵌套的子布局信息处理
                    List<VtUserBean> users = voteOptionBean.getUsers();
                    if (users != null && users.size() > 0) {
                        List<VoteUserBean> childList = new ArrayList<>();
                        int size = users.size();
                        // Example: an option with 20 voters lists the first 14 here and then gets
                        // a "view all" entry below, for 15 children; an option with 10 voters
                        // lists all 10 and gets no extra entry.
                        if (users.size() > limitSize) {
                            size = limitSize;
                        }
                        for (int k = 0; k < size; k++) {
                            VtUserBean vtUserBean = users.get(k);
                            VoteUserBean voteUserBean = new VoteUserBean();
                            voteUserBean.setName(vtUserBean.getUname());
                            voteUserBean.setImg(vtUserBean.getImg());
                            voteUserBean.setOptionId(voteOptionBean.getOptionid());
                            childList.add(voteUserBean);
                        }

                        //如果加到第十五个 显示选项(查看全部)
                        if (users.size() > limitSize) {
                            // The extra entry is marked with flag -1, which sets it apart from
                            // real voters, and it carries the option id that ties it to its
                            // option.
                            VoteUserBean moreBean = new VoteUserBean();
                            moreBean.setName(getString(R.string.vote_view_all));
                            moreBean.setFlag(-1);
                            moreBean.setOptionId(voteOptionBean.getOptionid());
                            childList.add(moreBean);
                        }
                        // A row for an option with no voters never has a child list set.
                        templateGraphicBean.setChildList(childList);
                    }
                    datalist.add(templateGraphicBean);
                }
            }
        }

        // A model other than 3 or 4 sets no new adapter, so the list keeps whatever adapter it
        // already had.
        int model = bean.getModel();
        switch (model) {
            case 4:
                // Each reply builds a fresh adapter over the shared list and passes it the vote
                // id, the model and loadFlag.
                lineAdapter = new LinearGraphicDetailAdapter(getActivity(), datalist);
                lineAdapter.setVid(id);
                lineAdapter.setModel(4);
                lineAdapter.setLoadFlag(loadFlag);
                recyclerview.setAdapter(lineAdapter);
                break;

            case 3:
                gridAdapter = new GridGraphicDetailAdapter(getActivity(), datalist);
                gridAdapter.setVid(id);
                gridAdapter.setModel(3);
                gridAdapter.setLoadFlag(loadFlag);
                recyclerview.setAdapter(gridAdapter);
                break;
        }
    }

    @Override
    public void showError(String msg) {
        // Errors from the presenter are shown to the user as a toast.
        ToastUtil.showLogToast(getActivity(),msg);
    }

}
