/*
 * Turns a vote's statistics into rows of a text list. newInstance stores the vote id and loadFlag
 * as arguments; initView reads them, asks the presenter for one of two detail queries and sets up
 * the list. The presenter answers through updateViewDetail or showError. updateViewDetail flattens
 * the questions into datalist: an optional title row per question, then one row per option, and
 * for non-anonymous votes a row type that carries per-user entries. setSpecialView switches on a
 * filter that keeps only special options, and it queries again so the list is rebuilt.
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
import com.welvenia.teach.android.teachmanage.mvp.vote.IGeneralSituationContentContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.TemplateTextAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.QuestionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TemplateTextBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VtUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.GeneralSituationContentPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GeneralSituationContentFragment extends BaseFragment<IGeneralSituationContentContract.Presenter> implements IGeneralSituationContentContract.View{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Given to the adapter when the adapter is created, refilled on every response, then passed
     * again through setDataList.
     */
    private List<TemplateTextBean> datalist = new ArrayList<>();
    private TemplateTextAdapter adapter;
    private String id;
    /**
     * When true, options whose special value is 0 are removed before rows are built.
     */
    private boolean isSpecail = false;
    /**
     * 0 selects queryStatisticsDetail; any other value selects queryParentStatisticsDetail.
     */
    private int loadFlag = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_situation_content;
    }
    public static GeneralSituationContentFragment newInstance(String id,int loadFlag) {
        GeneralSituationContentFragment f = new GeneralSituationContentFragment();
        Bundle b = new Bundle();
        b.putString("id",id);
        b.putInt("loadFlag",loadFlag);
        f.setArguments(b);
        return f;
    }
    @Override
    protected void initView(View view) {
        id = getArguments().getString("id");
        // A missing loadFlag reads as 0.
        loadFlag = getArguments().getInt("loadFlag",0);
        if(loadFlag == 0){

            mPresenter.queryStatisticsDetail(id);
        }else{
            mPresenter.queryParentStatisticsDetail(id);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        int color1 =  getActivity().getResources().getColor(R.color.line_color);
        recyclerview.addItemDecoration(new CommItemDecoration(getActivity(), 1,color1, 2));
        adapter = new TemplateTextAdapter(getActivity(),datalist);
        recyclerview.setAdapter(adapter);
    }
    @Override
    protected IGeneralSituationContentContract.Presenter setPresenter() {
        return new GeneralSituationContentPresenter();
    }

    @Override
    public void updateViewDetail(VoteGenaralSituationBean vb) {
        datalist.clear();
        int model = vb.getModel();
        List<QuestionBean> qlist = vb.getQuestions();
        if(qlist!=null && qlist.size() >0 ){
            for(int i =0;i<qlist.size();i++){
                QuestionBean qb = qlist.get(i);
                // Only model 2 adds a title row (item type 0), holding the question name and the
                // presenter's text for the question type.
                if(model ==2){
                    int type = qb.getType();
                    TemplateTextBean questitle = new TemplateTextBean();
                    questitle.setVoteType(mPresenter.getTypeText(type));
                    questitle.setItemType(0);//问题标题
                    questitle.setVoteTitle(qb.getQname());
                    datalist.add(questitle);
                }
                List<VoteOptionBean> opList = qb.getOptions();
                // A question with null options adds no option rows, though its title row, if any,
                // is already in the list.
                if(opList == null)
                    continue;
                if(isSpecail){
                    // Removing through the iterator avoids ConcurrentModificationException and
                    // edits the response's own option list; with special values 1, 0, 1, two
                    // options remain.
                    Iterator<VoteOptionBean> iter = opList.iterator();
                    while(iter.hasNext()){
                        VoteOptionBean opitem = iter.next();
                        if(opitem.getSpecial() == 0){
                            iter.remove();
                        }
                    }
                }
                for(int j=0;j<opList.size();j++){
                    VoteOptionBean option = opList.get(j);
                    TemplateTextBean optionitem = new TemplateTextBean();//普通的选项
                    optionitem.setItemType(1);
                    optionitem.setVoteName(option.getOption());
                    optionitem.setVoteCount(option.getNumstr()+"人");
                    optionitem.setVotePercent(option.getPerstr());
                    // User rows are built only when anonymous is 0 and the option's otype is 1,
                    // and that also switches the row to item type 2.
                    if(vb.getAnonymous() == 0  ){
                        // 可以查看评论的
                        if(option.getOtype() == 1){
                            optionitem.setItemType(2);
                            List<VtUserBean> vtlist = option.getUsers();
                            List<VoteUserBean> tempuserlist = new ArrayList<>();
                            if(vtlist!=null && vtlist.size() >0){
                                for(int n=0;n<vtlist.size();n++){
                                    VtUserBean vtbean = vtlist.get(n);
                                    VoteUserBean useritem = new VoteUserBean();
                                    // Every user entry shows the str_anonymous name and an empty
                                    // image, while its user id, text, option id, question name and
                                    // type text are kept.
                                    useritem.setName(getString(R.string.str_anonymous));//匿名
                                    useritem.setImg("");
                                    useritem.setUserid(vtbean.getUserid());
                                    useritem.setText(vtbean.getText());
                                    useritem.setOptionId(option.getOptionid());
                                    useritem.setvTitle(qb.getQname());
                                    int type = qb.getType();
                                    useritem.setvTtype(mPresenter.getTypeText(type));
                                    tempuserlist.add(useritem);
                                }
                                // The child list is set only when the option has users, so a type
                                // 2 row can have none.
                                optionitem.setChildList(tempuserlist);
                            }
                        }

                    }

                    datalist.add(optionitem);
                }

            }
            // With no questions, setDataList is not called, even though datalist was already
            // cleared.
            adapter.setDataList(datalist);
        }
    }

    @Override
    public void showError(String errormsg) {
        ToastUtil.showLogToast(getActivity(),errormsg);
    }

    public void setSpecialView(boolean isS){
        isSpecail = isS;
        // Before the fragment is added, only the flag is stored, and initView's first query then
        // builds rows with it.
        if(isAdded()){
            //通知刷新
            if(loadFlag == 0){
                mPresenter.queryStatisticsDetail(id);
            }else{
                mPresenter.queryParentStatisticsDetail(id);
            }
        }
    }
}
