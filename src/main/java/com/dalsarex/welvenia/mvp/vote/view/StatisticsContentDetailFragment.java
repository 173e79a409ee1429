/*
 * Shows a vote's per-question statistics as one flat list in a RecyclerView. initView reads the
 * vote id from the arguments that newInstance stored, gives a StatisticsContentAdapter the shared
 * datalist and asks the presenter for the detail. The presenter answers through updateViewDetail,
 * which rebuilds datalist from the returned questions and options and passes it back to the
 * adapter. setSpecialView flips a filter flag and, once the fragment is attached, requests the
 * same detail again so the next rebuild applies the filter.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.vote.IStatisticsContentDetailContract;
import com.dalsarex.welvenia.mvp.vote.adapter.StatisticsContentAdapter;
import com.dalsarex.welvenia.mvp.vote.bean.QuestionBean;
import com.dalsarex.welvenia.mvp.vote.bean.TemplateTextBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteOptionBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteUserBean;
import com.dalsarex.welvenia.mvp.vote.bean.VtUserBean;
import com.dalsarex.welvenia.mvp.vote.presenter.StatisticsContentDetailPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatisticsContentDetailFragment extends BaseFragment<IStatisticsContentDetailContract.Presenter> implements IStatisticsContentDetailContract.View{

    private String id;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private StatisticsContentAdapter adapter;
    /**
     * A single list shared with the adapter; updateViewDetail clears and refills this same
     * instance on every response instead of replacing the reference.
     */
    private List<TemplateTextBean> datalist = new ArrayList<>();
    /**
     * When true, updateViewDetail drops options whose special value is 0 before it builds any
     * rows.
     */
    private boolean isSpecail = false;


    /**
     * Stores the id under the "id" key, which initView reads back with an empty-string default.
     */
    public static StatisticsContentDetailFragment newInstance(String id) {
        StatisticsContentDetailFragment fragment = new StatisticsContentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics_content_detail;
    }

    @Override
    protected void initView(View view) {

        // An absent id falls back to "", which is still sent to both the adapter and the
        // presenter.
        id = getArguments().getString("id", "");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        getActivity().getResources().getColor(R.color.line_color);
        adapter = new StatisticsContentAdapter(getActivity(),datalist);
        adapter.setVid(id);
        recyclerview.setAdapter(adapter);
        // The first query goes out only after the adapter exists, so updateViewDetail always has
        // an adapter to update.
        mPresenter.queryStatisticsDetail(id);
    }

    @Override
    public void updateViewDetail(VoteGenaralSituationBean data) {
        // Clearing first makes each response replace the previous rows rather than append to them.
        datalist.clear();
        // The model is passed to the adapter. Only model 2 adds a header row (item type 0) per
        // question, carrying the question's type text and title.
        int model = data.getModel();
        adapter.setModel(model);
        List<QuestionBean> questionList = data.getQuestions();
        if(questionList!= null && questionList.size() >0){
            for(int i = 0 ; i < questionList.size() ; i++){
                QuestionBean questionBean = questionList.get(i);
                if(model == 2){
                    int type = questionBean.getType();
                    TemplateTextBean bean = new TemplateTextBean();
                    String typeText = mPresenter.getTypeText(type);
                    bean.setVoteType(typeText);
                    bean.setItemType(0);
                    bean.setVoteTitle(questionBean.getQname());
                    datalist.add(bean);
                }
                List<VoteOptionBean> options = questionBean.getOptions();
                // Removing through the iterator keeps the walk correct; removing by index while
                // counting up would skip the element that follows each removed one.
                if(isSpecail){
                    Iterator<VoteOptionBean> iterator =  options.iterator();
                    while (iterator.hasNext()){
                        VoteOptionBean specialBean =iterator.next();
                        if (specialBean.getSpecial()==0){
                            iterator.remove();
                        }
                    }

                }
                for(int k = 0 ; k < options.size() ; k ++){
                    VoteOptionBean voteOptionBean = options.get(k);
                    TemplateTextBean beanChild = new TemplateTextBean();
                    String optionName = voteOptionBean.getOption();
                    // Each option becomes a row of item type 1, or type 2 when its otype is 1. The
                    // count gets the "人" suffix, and the percent string is used as given.
                    beanChild.setItemType(1);
                    int isOther = voteOptionBean.getOtype();
                    if(isOther == 1){
                        beanChild.setItemType(2);
                    }
                    beanChild.setVoteName(optionName);
                    beanChild.setVoteCount(voteOptionBean.getNumstr()+ "人");
                    beanChild.setVotePercent(voteOptionBean.getPerstr());
                    List<VtUserBean> userList = voteOptionBean.getUsers();
                    List<VoteUserBean> voteList = new ArrayList<>();
                    if(userList!= null && userList.size()>0){
                        // At most 15 voters become child entries. For example, 40 users give 15
                        // children plus a trailing view-all entry, while 6 users give 6 children
                        // and no extra entry.
                        int size = userList.size();
                        if(userList.size() > 15){
                            size = 15;
                        }
                        //子项
                        for(int a = 0 ;a < size ; a ++){
                            VtUserBean vtUserBean = userList.get(a);
                            VoteUserBean readBean = new VoteUserBean();
                            readBean.setName(vtUserBean.getUname());
                            readBean.setImg(vtUserBean.getImg());
                            readBean.setUserid(vtUserBean.getUserid());
                            readBean.setText(vtUserBean.getText());
                            readBean.setOptionId(voteOptionBean.getOptionid());
                            readBean.setvTitle(questionBean.getQname());
                            int type = questionBean.getType();
                            String typeText = mPresenter.getTypeText(type);
                            readBean.setvTtype(typeText);
                            voteList.add(readBean);
                        }
                        // size is capped at 15, so this holds exactly when the option has 15 or
                        // more users, including exactly 15.
                        if(size >= 15){
                            //查看全部
                            VoteUserBean readBeanAll = new VoteUserBean();
                            readBeanAll.setName("查看全部");
                            // Flag -1 marks this entry as the view-all item rather than a voter.
                            // It carries the option id, question title and type text but no user
                            // data.
                            readBeanAll.setFlag(-1);
                            readBeanAll.setOptionId(voteOptionBean.getOptionid());
                            readBeanAll.setvTitle(questionBean.getQname());
                            int type = questionBean.getType();
                            String typeText = mPresenter.getTypeText(type);
                            readBeanAll.setvTtype(typeText);
                            voteList.add(readBeanAll);
                        }
                        // Options with a null or empty user list skip this call and get no child
                        // list from here.
                        beanChild.setChildList(voteList);
                    }
                    datalist.add(beanChild);
                }

            }
        }

        adapter.setDataList(datalist);

    }

    @Override
    public void showError(String err) {
        // Errors only show a toast; datalist and the adapter keep their last content.
        ToastUtil.showLogToast(getActivity(), err);
    }


    //是否只显示特殊选项
    public void setSpecialView(boolean isSpecail){
        // The flag is stored even before the fragment is attached; in that case the first query in
        // initView picks it up.
        this.isSpecail = isSpecail;
        // isAdded keeps the query from running before the fragment is attached.
        if(isAdded()){
            mPresenter.queryStatisticsDetail(id);
        }
    }

    @Override
    protected IStatisticsContentDetailContract.Presenter setPresenter() {
        return new StatisticsContentDetailPresenter();
    }
}
