/*
 * Shows, in a vertical list, the users that a statistics bean carries in its getSusers list, or a
 * no-data text instead. newInstance puts the bean into the fragment arguments under the key
 * "bean". initView runs after the views are bound, reads the bean back, builds the adapter in mode
 * 0 and decides which of the two views is visible.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.ClassSolitaireDetailsContract;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.CSDSubmitSituationPersonnelAdp;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireDetailsBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSolitaireStatisticsDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级接龙详情---提交情况---部分人员
 */
public class CSDSubSituPersonYesFragm extends BaseFragment<ClassSolitaireDetailsContract.Presenter> implements ClassSolitaireDetailsContract.View {



    /**
     * Starts as an empty list, so the adapter still receives a non-null list when the arguments
     * hold no bean.
     */
    private List<ClassSolitaireDetailsBean.User> susers = new ArrayList<>();

    private CSDSubmitSituationPersonnelAdp adapter;
    @BindView(R.id.recycleview_classSolitaireDetails_reportPerson_yes)
    RecyclerView recycleview_classSolitaireDetails_reportPerson_yes;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;


    /**
     * The bean is passed as a Serializable inside the argument Bundle, which Android keeps when it
     * recreates the fragment. initView reads it back under the same "bean" key.
     */
    public static CSDSubSituPersonYesFragm newInstance(Context context, ClassSolitaireStatisticsDetailsBean bean) {
        CSDSubSituPersonYesFragm fragment = new CSDSubSituPersonYesFragm();
        Bundle extras = new Bundle();
        extras.putSerializable("bean",bean);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_csd_submit_situation_personnel_yes;
    }

    @Override
    protected void initView(View v) {
        Bundle extras = getArguments();
        ClassSolitaireStatisticsDetailsBean bean = (ClassSolitaireStatisticsDetailsBean) extras.getSerializable("bean");
        if(null != bean){
            susers = bean.getSusers();
        }
        // The final argument 0 is the mode given to the shared adapter; the matching No fragment
        // passes 1 with the same item layout.
        adapter = new CSDSubmitSituationPersonnelAdp(R.layout.layout_class_solitaire_details_report_person_item,susers,getActivity(),0);
        recycleview_classSolitaireDetails_reportPerson_yes.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_classSolitaireDetails_reportPerson_yes.setAdapter(adapter);

        // Both visibilities depend on the same isListNull result, so exactly one of the no-data
        // text and the list is shown at a time.
        tv_no_data.setVisibility(ToolsUtil.isListNull(susers) ? View.VISIBLE : View.GONE);
        recycleview_classSolitaireDetails_reportPerson_yes.setVisibility(ToolsUtil.isListNull(susers) ? View.GONE : View.VISIBLE);

    }

    /**
     * Required by the contract's View interface; this fragment fills its list only from its
     * arguments.
     */
    @Override
    public void getClassSolitaireDetailsSuccess(ClassSolitaireDetailsBean bean) {

    }


}
