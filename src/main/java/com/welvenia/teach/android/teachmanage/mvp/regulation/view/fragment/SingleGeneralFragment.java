/*
 * Shows reading, exam and reaction statistics for one systemid as three tables in a RecyclerView.
 * The adapter has school rates switched off. initView builds a one-off request with etype fixed at
 * 1, and analysisDataCallback passes the title and children to the host listener before rebuilding
 * the rows. No teacher request is made, and the teacher and exam list callbacks do nothing, so the
 * list never goes beyond three entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISingleRegulationContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.SchoolGeneralAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RefSingleReadBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegSingleRactionBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationExamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.SingleRegulationPresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleGeneralFragment extends BaseFragment<ISingleRegulationContract.Presenter> implements ISingleRegulationContract.View {

    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;

    private List<MultiItemEntity> list = new ArrayList<>();
    private SchoolGeneralAdp adapter;

    private String systemid;
    private String examid;

    /**
     * Only systemid and examid are stored; every other filter is absent from this screen's
     * request.
     */
    public static SingleGeneralFragment newInstance(String systemid, String examid) {
        SingleGeneralFragment statisticsFragment = new SingleGeneralFragment();
        Bundle bundle = new Bundle();
        bundle.putString("systemid", systemid);
        bundle.putString("examid", examid);
        statisticsFragment.setArguments(bundle);
        return statisticsFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_school_general;
    }

    @Override
    protected void initView(View view) {
        systemid = getArguments().getString("systemid", "");
        examid = getArguments().getString("examid", "");

        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SchoolGeneralAdp(list);
        // With school rates hidden, analysisDataCallback fills only rate1 and rate2 and leaves the
        // school values and rank states unset.
        adapter.setShowSchoolRate(false);
        rvPersonStatistics.setAdapter(adapter);

        // Kept local because no later request reuses it. etype is always 1, and examid is added
        // only when not empty.
        Map<String, Object> map = new HashMap<>();
        map.put("systemid", systemid);
        // examid (the exam chosen in the screen's exam tabs) is sent only when one is chosen.
        if (!TextUtils.isEmpty(examid)) map.put("examid", examid);
        map.put("etype", 1);

        mPresenter.getSingleStatisticsData(map);
    }

    @Override
    public void analysisDataCallback(SingleRegulationBean bean) {
        if (onDataCallbackListener != null) {
            onDataCallbackListener.onDataCallback(bean.getTitle(), bean.getChilds());
        }

        // Clearing first makes a repeated response replace the rows instead of appending another
        // three tables.
        list.clear();
        list.clear();

        //查阅
        RefSingleReadBean readBean = bean.getRead();
        RegulationStTableBean browseBean = new RegulationStTableBean();
        browseBean.setItemType(1);
        // A null section still adds an empty table, so the item types stay in the order 1, 2, 3.
        if (readBean != null) {
            browseBean.setRate1(readBean.getRatio());

            List<StTableItemBean> items = new ArrayList<>();
            // Each row holds a label and three values from the matching total, ftotal and ltotal
            // getters.
            items.add(new StTableItemBean("总人次", readBean.getTotal(), readBean.getFtotal(), readBean.getLtotal()));
            items.add(new StTableItemBean("正常阅读", readBean.getItotal(), readBean.getIftotal(), readBean.getIltotal()));
            items.add(new StTableItemBean("超时阅读", readBean.getOtotal(), readBean.getOftotal(), readBean.getOltotal()));
            items.add(new StTableItemBean("未读人次", readBean.getNtotal(), readBean.getNftotal(), readBean.getNltotal()));
            browseBean.setChildList(items);
        }
        list.add(browseBean);


        //考试
        RefSingleReadBean testBean = bean.getTest();
        RegulationStTableBean testStBean = new RegulationStTableBean();
        testStBean.setItemType(2);
        if (testBean != null) {
            testStBean.setRate1(testBean.getRatio());
            // The second rate of the exam table is the average score; no school score or direction
            // is set here.
            testStBean.setRate2(testBean.getAvgscore());

            List<StTableItemBean> items = new ArrayList<>();
            items.add(new StTableItemBean("总人次", testBean.getTotal(), testBean.getFtotal(), testBean.getLtotal()));
            items.add(new StTableItemBean("正常考试", testBean.getItotal(), testBean.getIftotal(), testBean.getIltotal()));
            items.add(new StTableItemBean("超时考试", testBean.getOtotal(), testBean.getOftotal(), testBean.getOltotal()));
            items.add(new StTableItemBean("未考试", testBean.getNtotal(), testBean.getNftotal(), testBean.getNltotal()));
            testStBean.setChildList(items);
        }
        list.add(testStBean);


        //反应
        RegSingleRactionBean reactionBean = bean.getReaction();
        RegulationStTableBean reactionStBean = new RegulationStTableBean();
        reactionStBean.setItemType(3);
        if (reactionBean != null) {
            reactionStBean.setRate1(reactionBean.getReadspeed());
            reactionStBean.setRate2(reactionBean.getTestspeed());

            List<StTableItemBean> items = new ArrayList<>();
            // Reaction rows carry a label and two values with no total column, unlike the four-row
            // tables above.
            items.add(new StTableItemBean("查阅均时", reactionBean.getReadftotal(), reactionBean.getReadltotal()));
            items.add(new StTableItemBean("考试均时", reactionBean.getTestftotal(), reactionBean.getTestltotal()));
            reactionStBean.setChildList(items);
        }
        list.add(reactionStBean);

        // Passes the field list itself to the adapter, so later changes to this list change the
        // adapter's data.
        adapter.setNewData(list);
    }


    /**
     * Not used by this screen.
     */
    @Override
    public void examListCallback(List<RegulationExamBean> dataList) {
    }

    /**
     * No teacher request is made here, so nothing is expected to arrive.
     */
    @Override
    public void analysisTeacherCallback(List<SingleRegulationTeacherBean> dataList) {
    }

    @Override
    protected ISingleRegulationContract.Presenter setPresenter() {
        return new SingleRegulationPresenter();
    }


    /**
     * Must be set before the response arrives for the host to receive the title and children.
     */
    public OnDataCallbackListener onDataCallbackListener;

    public interface OnDataCallbackListener {
        void onDataCallback(String unitName, List<SpstBean> childs);
    }

    public void setOnDataCallbackListener(OnDataCallbackListener onDataCallbackListener) {
        this.onDataCallbackListener = onDataCallbackListener;
    }
}
