/*
 * Shows the vote statistics for one vote id as a flat list of rows for TemplateTextAdapter.
 * newInstance stores the id in the arguments, and initView reads it and asks the presenter for the
 * details. The presenter answers through updateViewDetail, which rebuilds the row list from
 * questions and options. setSpecialView switches the filter to special options only and asks
 * again, so the same rebuild runs on the new data.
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
import com.dalsarex.welvenia.mvp.vote.IGeneralSituationContentContract;
import com.dalsarex.welvenia.mvp.vote.adapter.TemplateTextAdapter;
import com.dalsarex.welvenia.mvp.vote.bean.QuestionBean;
import com.dalsarex.welvenia.mvp.vote.bean.TemplateTextBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteGenaralSituationBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteOptionBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteUserBean;
import com.dalsarex.welvenia.mvp.vote.bean.VtUserBean;
import com.dalsarex.welvenia.mvp.vote.presenter.GeneralSituationContentPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *
 * 投票统计
 */
public class GeneralSituationContentFragment extends BaseFragment<IGeneralSituationContentContract.Presenter>
            implements IGeneralSituationContentContract.View{
    private List<TemplateTextBean> datalist=new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private TemplateTextAdapter adapter;
    private String id;
    /**
     * When true, updateViewDetail keeps only options whose special flag is not 0.
     */
    private boolean isSpecail=false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_situation_content;
    }

    public static GeneralSituationContentFragment newInstance(String id) {
        GeneralSituationContentFragment fragment = new GeneralSituationContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // The id must have been put in the arguments by newInstance; the request goes out before
        // the adapter is set up, so the list exists when the result arrives.
        id = getArguments().getString("id");
        mPresenter.queryStatisticsDetail(id);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        int color = getActivity().getResources().getColor(R.color.line_color);
        // Adds a divider between rows in the line_color colour.
        recyclerview.addItemDecoration(new CommItemDecoration(getActivity(),1,color,2));
        adapter=new TemplateTextAdapter(getActivity(),datalist);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected IGeneralSituationContentContract.Presenter setPresenter() {
        return new GeneralSituationContentPresenter();
    }

    @Override
    public void updateViewDetail(VoteGenaralSituationBean data) {
        // The row list is rebuilt from scratch on every result, so repeated queries do not pile up
        // rows.
        datalist.clear();
        TemplateTextBean bean=null;
        //模板类型
        int model = data.getModel();
        List<QuestionBean> questionList = data.getQuestions();
        // With no questions the list is still cleared above, but the adapter is not handed the new
        // list.
        if(questionList!=null&&questionList.size()>0){

            for (int i = 0; i < questionList.size(); i++) {
                QuestionBean questionBean = questionList.get(i);
                //答题类型
                if (model == 2) {
                    int type = questionBean.getType();
                    bean=new TemplateTextBean();
                    bean.setVoteType(getTypeText(type));
                    bean.setItemType(0);
                    bean.setVoteTitle(questionBean.getQname());
                    datalist.add(bean);
                }

                List<VoteOptionBean> options = questionBean.getOptions();
                // Options with special == 0 are removed from the question's own options list, not
                // from a copy. Example: flags 1, 0, 1 leave two option rows.
                if(isSpecail){//如果是特殊，只显示特殊的答案
                    for (Iterator it=options.iterator();it.hasNext();){
                        VoteOptionBean cityobj=(VoteOptionBean)it.next();
                        if(cityobj.getSpecial()==0){
                            it.remove();
                        }
                    }
                }
                for (int k = 0; k < options.size(); k++) {
                    VoteOptionBean voteOptionBean = options.get(k);
                    TemplateTextBean beanChild=new TemplateTextBean();
                    // Every option row starts as item type 1 with the count shown with the 人
                    // suffix and the percent string as given.
                    beanChild.setItemType(1);
                    beanChild.setVoteName(voteOptionBean.getOption());
                    beanChild.setVoteCount(voteOptionBean.getNumstr()+"人");
                    beanChild.setVotePercent(voteOptionBean.getPerstr());
                    // Only when anonymous is 0 and the option's otype is 1 does the row become
                    // type 2, carrying one child entry per user with that user's id and text.
                    if(data.getAnonymous()==0){
                        int isOther = voteOptionBean.getOtype();
                        if(isOther==1){
                            beanChild.setItemType(2);
                            List<VtUserBean> userList = voteOptionBean.getUsers();
                            List<VoteUserBean> voteList = new ArrayList<>();
                            if(userList!=null&&userList.size()>0){
                                for (int userIndex= 0;userIndex<userList.size();userIndex++){
                                    VtUserBean vtUserBean = userList.get(userIndex);
                                    VoteUserBean readBean = new VoteUserBean();
                                    readBean.setName("匿名");
                                    readBean.setImg("");
                                    readBean.setUserid(vtUserBean.getUserid());
                                    readBean.setText(vtUserBean.getText());
                                    readBean.setOptionId(voteOptionBean.getOptionid());//选项id
                                    readBean.setvTitle(questionBean.getQname());//题的内容
                                    //题目的类型
                                    int type = questionBean.getType();
                                    // Here the type label comes from the presenter's getTypeText,
                                    // not the fragment's own getTypeText used for the header rows.
                                    String typeText = mPresenter.getTypeText(type);
                                    readBean.setvTtype(typeText);
                                    voteList.add(readBean);
                                }
                                beanChild.setChildList(voteList);
                            }
                        }
                    }
                    datalist.add(beanChild);
                }
            }
            adapter.setDataList(datalist);
        }

    }

    @Override
    public void showError(String err) {
        ToastUtil.showLogToast(getActivity(),err);
    }

    /**
     * 查看特殊
     */
    public void setSpecialView(boolean isSpecail) {
         this.isSpecail = isSpecail;
        // If the fragment is not attached yet, only the flag is stored, and it takes effect when
        // the result of initView's request is processed.
        if(isAdded())
            mPresenter.queryStatisticsDetail(id);
    }

    /**
     * Maps question types 0 to 5 to their labels; any other value gives an empty string.
     */
    private String getTypeText(int type) {
        String text = "";
        switch (type) {
            case 0:
                text = "单选";
                break;
            case 1:
                text = "多选";
                break;
            case 2:
                text = "问答";
                break;
            case 3:
                text = "填空";
                break;
            case 4:
                text = "判断";
                break;
            case 5:
                text = "操作";
                break;
        }
        return text;
    }
}
