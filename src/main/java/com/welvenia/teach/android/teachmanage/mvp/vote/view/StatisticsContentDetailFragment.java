/*
 * Shows per-question vote statistics for one vote as a flat row list for StatisticsContentAdapter.
 * initView reads the vote id and loadFlag, wires up the adapter, and asks the presenter for either
 * the teacher or the parent statistics. The presenter answers through updateViewDetail, which
 * flattens questions, options and voter samples into TemplateTextBean rows. Other code can call
 * setSpecialView to turn strict-anonymous filtering on or off; once the fragment is attached, that
 * call re-runs the same query.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.IStatisticsContentDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.StatisticsContentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.QuestionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TemplateTextBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VtUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.StatisticsContentDetailPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatisticsContentDetailFragment extends BaseFragment<IStatisticsContentDetailContract.Presenter> implements IStatisticsContentDetailContract.View{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Shared row list: the adapter receives this same list in initView and again in
     * updateViewDetail, which clears and refills it on every response.
     */
    private List<TemplateTextBean> datalist=new ArrayList<>();

    private StatisticsContentAdapter adapter;

    private boolean isSpecail=false;//是否严格匿名

    /**
     * Maximum number of voters copied under one option before a "view all" entry is appended.
     */
    private int limitSize=14;

    private String id;

    private int loadFlag=0;//0:老师部分 ，1：家长部分

    /**
     * Stores the vote id and loadFlag in the arguments so they survive recreation; loadFlag 0
     * selects teacher statistics and any other value selects parent statistics.
     */
    public static StatisticsContentDetailFragment newInstance(String vid,int loadFlag){
        StatisticsContentDetailFragment pageFragment = new StatisticsContentDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", vid);
        args.putInt("loadFlag",loadFlag);
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics_content_detail;
    }

    @Override
    protected void initView(View v) {
        // Arguments are read here because they are only set after construction; a missing id falls
        // back to an empty string and a missing loadFlag falls back to teacher mode.
        id=getArguments().getString("id", "");
        loadFlag=getArguments().getInt("loadFlag",0);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new StatisticsContentAdapter(getActivity(),datalist);
        adapter.setVid(id);
        adapter.setLoadFlag(loadFlag);
        recyclerview.setAdapter(adapter);
        // The two queries differ only in the presenter method; both deliver their result to
        // updateViewDetail.
        if(loadFlag==0){
            mPresenter.queryStatisticsDetail(id);
        }else{
            mPresenter.queryParentStatisticsDetail(id);
        }
    }

    @Override
    protected IStatisticsContentDetailContract.Presenter setPresenter() {
        return new StatisticsContentDetailPresenter();
    }

    @Override
    public void updateViewDetail(VoteGenaralSituationBean bean) {
        // Clearing first makes a repeated response, such as one after setSpecialView, replace the
        // rows instead of appending to them.
        datalist.clear();
        int model=bean.getModel();
        // model goes to the adapter and also decides below whether each question gets a header row
        // (itemType 0); that happens only when it equals 2.
        adapter.setModel(model);
        List<QuestionBean> questionlist=bean.getQuestions();
        if(questionlist!=null&&questionlist.size()>0){
            for(int i=0;i<questionlist.size();i++){
                QuestionBean bean1=questionlist.get(i);
                if(model==2){//每道题前加标题行
                    int type=bean1.getType();
                    TemplateTextBean bean0=new TemplateTextBean();
                    bean0.setVoteType(mPresenter.getTypeText(type));
                    bean0.setItemType(0);
                    bean0.setVoteTitle(bean1.getQname());
                    datalist.add(bean0);
                }
                List<VoteOptionBean> olist=bean1.getOptions();
                // A question without options contributes only its header row (in model 2) and no
                // option rows.
                if(olist==null){
                    continue;
                }
              // In strict-anonymous mode, options with special == 0 are removed from the bean's
              // own option list in place.
              if(isSpecail){//严格匿名
                  // Removal goes through the iterator, because removing from the list inside an
                  // indexed or for-each loop would skip elements or throw
                  // ConcurrentModificationException.
                  Iterator<VoteOptionBean> it = olist.iterator();
                  while(it.hasNext()){
                      VoteOptionBean x = it.next();
                      if(x.getSpecial()==0){
                          it.remove();
                      }
                  }
              }

                for(int j=0;j<olist.size();j++){
                    VoteOptionBean bean2=olist.get(j);
                    TemplateTextBean item=new TemplateTextBean();
                    String name=bean2.getOption();
                    // Option rows are itemType 1, switched to 2 when the option's otype is 1; the
                    // adapter tells the kinds apart by this value.
                    item.setItemType(1);
                    if(bean2.getOtype()==1){
                        item.setItemType(2);
                    }
                    item.setVoteName(name);
                    item.setVoteCount(bean2.getNumstr()+"人");
                    item.setVotePercent(bean2.getPerstr());
                    List<VtUserBean> ulist=bean2.getUsers();
                    List<VoteUserBean> listuser=new ArrayList<>();
                    if(ulist!=null&&ulist.size()>0){
                        // size caps the voters copied at limitSize: 20 voters give 14 rows, and 5
                        // voters give 5.
                        int size=ulist.size();
                        if(ulist.size()>limitSize){
                            size=limitSize;
                        }
                        for (int k = 0; k <size ; k++) {
                            VtUserBean vtbeanuser=ulist.get(k);
                            VoteUserBean Vbean=new VoteUserBean();
                            Vbean.setName(vtbeanuser.getUname());
                            Vbean.setImg(vtbeanuser.getImg());
                            Vbean.setUserid(vtbeanuser.getUserid());
                            Vbean.setText(vtbeanuser.getText());
                            // Each voter row carries the option id, question title and type text,
                            // so the adapter can act on it without the enclosing question.
                            Vbean.setOptionId(bean2.getOptionid());
                            Vbean.setvTitle(bean1.getQname());
                            int type=bean1.getType();
                            Vbean.setvTtype(mPresenter.getTypeText(type));
                            listuser.add(Vbean);
                            }

                        // Because size is capped, this holds only when the option had at least
                        // limitSize voters: 14 voters already add the entry, and 13 do not. The
                        // entry is marked with flag -1 and carries the same option and question
                        // data as the voter rows.
                        if(size>=limitSize){//达到 limitSize 个时追加"查看全部"
                            VoteUserBean Vbean=new VoteUserBean();
                            Vbean.setName(getString(R.string.vote_view_all));
                            Vbean.setFlag(-1);
                            Vbean.setOptionId(bean2.getOptionid());
                            Vbean.setvTitle(bean1.getQname());
                            int type=bean1.getType();
                            Vbean.setvTtype(mPresenter.getTypeText(type));
                            listuser.add(Vbean);
                        }

                        // Options with no voters never reach this call, so their row gets no child
                        // list.
                        item.setChildList(listuser);
                    }
                    datalist.add(item);
                }
            }
        }
        // Pushes the rebuilt list to the adapter once, after every question has been processed.
        adapter.setDataList(datalist);
    }

    @Override
    public void showError(String message) {
        // Presenter errors are only shown as a toast; the current rows stay as they are.
        ToastUtil.showLogToast(getActivity(),message);
    }


    /***
     * 设置是否匿名
     * @param flag
     */
    public void setSpecialView(boolean flag){
        // The flag is read in updateViewDetail, so it affects only results that arrive after this
        // call.
        this.isSpecail=flag;
        // Before the fragment is added, id has not been read from the arguments yet; the stored
        // flag then takes effect on the query issued by initView.
        if(isAdded()){
            if(loadFlag==0){
                mPresenter.queryStatisticsDetail(id);
            }else{
                mPresenter.queryParentStatisticsDetail(id);
            }
        }

    }
}
