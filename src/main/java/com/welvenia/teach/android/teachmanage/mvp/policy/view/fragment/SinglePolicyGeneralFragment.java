/*
 * Shows one policy's school-level overview as three statistics tables. initView reads systemid and
 * examid from the arguments that newInstance stored, attaches PolicySchoolGeneralAdp over the
 * shared list, and asks the presenter for statistics with etype 1. The presenter answers through
 * analysisDataCallback. That method first passes the title and child entries to the registered
 * OnDataCallbackListener, if there is one. It then rebuilds the list as a reading table, a test
 * table and a reaction-speed table, and hands them to the adapter. The teacher and exam-list
 * callbacks of the view contract do nothing in this fragment.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.ISinglePolicyContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicySchoolGeneralAdp;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SinglePolicyTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.SinglePolicyPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RefSingleReadBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegSingleRactionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationExamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类介绍：单制度 校级-总览
 */
public class SinglePolicyGeneralFragment extends BaseFragment<ISinglePolicyContract.Presenter> implements ISinglePolicyContract.View {
    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;

    private PolicySchoolGeneralAdp adapter;
    /**
     * The adapter is built over this same list, and analysisDataCallback clears and refills it on
     * each response.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    private String systemid,examid;

    /**
     * The bundle keys must match the ones initView reads back. Putting the values in the arguments
     * lets them survive when the fragment is recreated.
     */
    public static SinglePolicyGeneralFragment newInstance(String systemid,String examid)
    {
        SinglePolicyGeneralFragment fragment = new SinglePolicyGeneralFragment();
        Bundle bundle = new Bundle();
        bundle.putString("systemid",systemid);
        bundle.putString("examid",examid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_school_general;
    }

    @Override
    protected void initView(View view) {
        // A missing argument falls back to an empty string. An empty examid is then left out of
        // the request below.
        systemid = getArguments().getString("systemid","");
        examid = getArguments().getString("examid","");

        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PolicySchoolGeneralAdp(list);
        rvPersonStatistics.setAdapter(adapter);

        Map<String,Object> params = new HashMap<>();
        params.put("systemid",systemid);
        // examid is sent only when it is not empty. For example, newInstance("A", "") sends just
        // systemid A and etype 1.
        if (!TextUtils.isEmpty(examid)){
            params.put("examid",examid);
        }
        params.put("etype",1);

        // The response arrives later through analysisDataCallback, which fills the adapter.
        mPresenter.getSingleStatisticsData(params);
    }

    @Override
    public void analysisDataCallback(SingleRegulationBean mSingleRegSchool) {
        // The listener is optional. If it is not set before data arrives, the title and children
        // are not forwarded anywhere.
        if (onDataCallbackListener != null) {

            onDataCallbackListener.onDataCallback(mSingleRegSchool.getTitle(),mSingleRegSchool.getChilds());

        }
        // Clearing first stops a repeated callback from appending a second set of three tables.
        list.clear();

        //查阅统计
        RefSingleReadBean readBean = mSingleRegSchool.getRead();
        RegulationStTableBean readTableBean = new RegulationStTableBean();
        // Item types 1, 2 and 3 tell the multi-type adapter which of the three tables a row is.
        readTableBean.setItemType(1);
        // When the read block is null, the table is still added with only its type set, so the
        // list always holds exactly three entries.
        if (readBean != null)
        {
            readTableBean.setRate1(readBean.getRatio());
            List<StTableItemBean> readStatistics = new ArrayList<StTableItemBean>();
            // Each row pairs a label with three values, all taken from the same getter group of
            // the read bean: the base getter and its f- and l-prefixed partners.
            readStatistics.add(new StTableItemBean("总人次",readBean.getTotal(),readBean.getFtotal(),readBean.getLtotal()));
            readStatistics.add(new StTableItemBean("正常阅读",readBean.getItotal(),readBean.getIftotal(),readBean.getIltotal()));
            readStatistics.add(new StTableItemBean("超时阅读",readBean.getOtotal(),readBean.getOftotal(),readBean.getOltotal()));
            readStatistics.add(new StTableItemBean("未读人次",readBean.getNtotal(),readBean.getNftotal(),readBean.getNltotal()));
            readTableBean.setChildList(readStatistics);
        }
        list.add(readTableBean);

        //考核统计
        RefSingleReadBean testBean = mSingleRegSchool.getTest();
        RegulationStTableBean testTableBean = new RegulationStTableBean();
        testTableBean.setItemType(2);
        if (testBean != null)
        {
            testTableBean.setRate1(testBean.getRatio());
            // The test table carries a second rate, taken from the average score. The read table
            // sets only the first rate.
            testTableBean.setRate2(testBean.getAvgscore());

            List<StTableItemBean> testStatistics = new ArrayList<StTableItemBean>();
            testStatistics.add(new StTableItemBean("总人次",testBean.getTotal(),testBean.getFtotal(),testBean.getLtotal()));
            testStatistics.add(new StTableItemBean("正常考试",testBean.getItotal(),testBean.getIftotal(),testBean.getIltotal()));
            testStatistics.add(new StTableItemBean("超时考试",testBean.getOtotal(),testBean.getOftotal(),testBean.getOltotal()));
            testStatistics.add(new StTableItemBean("未考人次",testBean.getNtotal(),testBean.getNftotal(),testBean.getNltotal()));

            testTableBean.setChildList(testStatistics);
        }
        list.add(testTableBean);

        //反应速度
        RegSingleRactionBean reactionBean = mSingleRegSchool.getReaction();
        RegulationStTableBean reactionTableBean = new RegulationStTableBean();
        reactionTableBean.setItemType(3);
        if (reactionBean != null)
        {
            // The reaction table takes its two rates from the read and test speeds. Its two rows
            // use the constructor with two values instead of three.
            reactionTableBean.setRate1(reactionBean.getReadspeed());
            reactionTableBean.setRate2(reactionBean.getTestspeed());

            List<StTableItemBean> reactionStatistics = new ArrayList<StTableItemBean>();
            reactionStatistics.add(new StTableItemBean("查阅均时",reactionBean.getReadftotal(),reactionBean.getReadltotal()));
            reactionStatistics.add(new StTableItemBean("考试均时",reactionBean.getTestftotal(),reactionBean.getTestltotal()));
            reactionTableBean.setChildList(reactionStatistics);
        }
        list.add(reactionTableBean);

        // The adapter receives the same list object it was built with, now holding the three
        // rebuilt tables.
        adapter.setNewData(list);
    }

    @Override
    public void analysisTeacherCallback(List<SinglePolicyTeacherBean> mList) {

    }

    @Override
    public void examListCallback(List<RegulationExamBean> mList) {

    }

    @Override
    protected ISinglePolicyContract.Presenter setPresenter() {
        return new SinglePolicyPresenter();
    }


    /**
     * Must be called before the presenter responds for the title and children to reach the caller.
     */
    public void setOnDataCallbackListener(OnDataCallbackListener onDataCallbackListener)
    {
        this.onDataCallbackListener = onDataCallbackListener;
    }
    public OnDataCallbackListener onDataCallbackListener;
    /**
     * Receives the overview's title and child entries each time statistics arrive.
     */
    public interface OnDataCallbackListener{
        void onDataCallback(String title,List<SpstBean> childs);
    }


}
