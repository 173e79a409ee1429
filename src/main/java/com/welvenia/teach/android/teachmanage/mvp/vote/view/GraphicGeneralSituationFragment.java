/*
 * Shows each option of a vote's questions as a picture row with a description, vote count and
 * percentage. newInstance stores the id and loadFlag as arguments; initView picks one of two
 * presenter queries from them, and the presenter replies through updateViewDetail or showError.
 * updateViewDetail flattens every option of every question into datalist. It then chooses the
 * layout from the vote's model: model 4 gives a single-column list and model 3 a two-column grid.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.IGraphicGeneralSituationContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.GridGraphicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.LinearGraphicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.QuestionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.TemplateGraphicBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteOptionBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.GraphicGeneralSituationPresenter;

import java.util.ArrayList;
import java.util.List;

public class GraphicGeneralSituationFragment extends BaseFragment<IGraphicGeneralSituationContract.Presenter> implements IGraphicGeneralSituationContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Shared by reference with whichever adapter was built last.
     */
    private List<TemplateGraphicBean> datalist = new ArrayList<>();
    private String id;
    private GridGraphicAdapter gridAdapter;
    private LinearGraphicAdapter lineAdapter;
    private int loadFlag = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_general_situation_content;
    }
    public static GraphicGeneralSituationFragment newInstance(String id,int loadFlag) {
        GraphicGeneralSituationFragment f = new GraphicGeneralSituationFragment();
        Bundle b = new Bundle();
        b.putString("id",id);
        b.putInt("loadFlag",loadFlag);
        f.setArguments(b);
        return f;
    }
    @Override
    protected void initView(View view) {
        // A missing id reads as an empty string and a missing loadFlag as 0; loadFlag 0 selects
        // queryGeneralSituation, and any other value selects the parent query.
        id = getArguments().getString("id","");
        loadFlag = getArguments().getInt("loadFlag",0);
        if(loadFlag == 0){
            mPresenter.queryGeneralSituation(id);
        }else{
            mPresenter.queryParentGeneralSituation(id);
        }

    }
    @Override
    protected IGraphicGeneralSituationContract.Presenter setPresenter() {
        return new GraphicGeneralSituationPresenter();
    }

    @Override
    public void updateViewDetail(VoteGenaralSituationBean vb) {
        // datalist is rebuilt from each response.
        datalist.clear();
        List<QuestionBean> qlist = vb.getQuestions();
        if(qlist!=null && qlist.size() >0 ){
            for(int i =0;i<qlist.size();i++) {
                QuestionBean qb = qlist.get(i);
                List<VoteOptionBean> opList = qb.getOptions();
                for (int j = 0; j < opList.size(); j++) {
                    VoteOptionBean option = opList.get(j);
                    TemplateGraphicBean optionitem = new TemplateGraphicBean();
                    optionitem.setImg(option.getImg());
                    optionitem.setDescribe(option.getOption());
                    // Count and percentage strings come preformatted from the option; only the 票
                    // suffix is added here.
                    optionitem.setVoteCount(option.getNumstr() + "票");
                    optionitem.setVotePercent(option.getPerstr());
                    datalist.add(optionitem);
                }
            }
        }
        int model = vb.getModel();

        // A new layout manager and adapter are made on every response, so a change of model
        // between responses also switches the layout.
        if(model == 4 ){//row
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            lineAdapter = new LinearGraphicAdapter(getActivity(),datalist);
            recyclerview.setAdapter(lineAdapter);
        }else if(model == 3 ){//col
            recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),2));
            gridAdapter = new GridGraphicAdapter(getActivity(),datalist);
            recyclerview.setAdapter(gridAdapter);
        }
    }

    @Override
    public void showError(String errormsg) {
        ToastUtil.showLogToast(getActivity(),errormsg);
    }
}
