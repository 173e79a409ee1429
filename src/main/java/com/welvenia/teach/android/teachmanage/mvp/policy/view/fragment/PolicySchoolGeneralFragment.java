/*
 * Shows a school-wide summary as three statistic tables in a RecyclerView. newInstance stores the
 * date filter in the argument Bundle, and initView reads it back, wires the adapter to the shared
 * list and asks the presenter for data with those filters. The presenter answers through
 * analysisDataCallback, which rebuilds all three tables from the returned bean. initView also
 * calls it once with an empty bean so rows appear before any answer. getArr turns each
 * comma-separated figure string into exactly three cells.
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
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicySchoolContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicySchoolGeneralAdp;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.PolicySchoolPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegPersonAndTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStTableBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.StTableItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the school statistics contract; of the two callbacks, only analysisDataCallback
 * changes the screen.
 */
public class PolicySchoolGeneralFragment extends BaseFragment<IPolicySchoolContract.Presenter> implements IPolicySchoolContract.View {
    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;

    /**
     * The same instance is handed to the adapter in initView, so clearing or filling it changes
     * what the adapter holds until setNewData is called.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    private PolicySchoolGeneralAdp adapter;

    private String starttime;
    private String endtime;
    private String year;
    private String termid;
    private String month;
    private String week;
    /**
     * Zero-based date filter index; it is sent to the presenter plus one, so 0 goes out as 1.
     */
    private int date_type = 0;

    /**
     * A null string passed here comes back as "" in initView, because Bundle.getString with a
     * default returns the default for a missing key or a null value.
     */
    public static PolicySchoolGeneralFragment newInstance(int date_type, String starttime,
                                                              String endtime, String year,
                                                              String termid,
                                                              String month, String week) {
        PolicySchoolGeneralFragment fragment = new PolicySchoolGeneralFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("date_type", date_type);
        bundle.putString("starttime", starttime);
        bundle.putString("endtime", endtime);
        bundle.putString("year", year);
        bundle.putString("termid", termid);
        bundle.putString("month", month);
        bundle.putString("week", week);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_school_general;
    }

    @Override
    protected void initView(View mainView) {
        // These keys must match the ones written in newInstance; a missing key falls back to 0 or
        // "".
        this.date_type = getArguments().getInt("date_type", 0);
        this.starttime = getArguments().getString("starttime", "");
        this.endtime = getArguments().getString("endtime", "");
        this.year = getArguments().getString("year", "");
        this.termid = getArguments().getString("termid", "");
        this.month = getArguments().getString("month", "");
        this.week = getArguments().getString("week", "");
        // The layout manager and adapter are set before any data call, so the placeholder fill
        // below and any presenter callback find the adapter in place.
        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PolicySchoolGeneralAdp(list);
        rvPersonStatistics.setAdapter(adapter);
        // The second argument is fixed at 1; the filter strings go through as read, with "" for
        // any left unset.
        mPresenter.getSchoolGeneralStatisticsData(date_type + 1, 1, starttime, endtime, year, termid, month, week);

        // Placeholder fill: with an empty bean, every figure string that is null or empty becomes
        // three "0" cells through getArr, giving tables of zeros until the presenter answers.
        analysisDataCallback(new RegPersonAndTeamBean());
    }

    @Override
    protected IPolicySchoolContract.Presenter setPresenter() {
        return new PolicySchoolPresenter();
    }

    @Override
    public void analysisDataCallback(RegPersonAndTeamBean bean) {
        list.clear();
        list.clear();
        RegulationStTableBean stTable1 = new RegulationStTableBean();
        stTable1.setItemType(1);
        stTable1.setRate1(""+bean.getRatea());
        String[] a1 = getArr(bean.getAll());
        List<StTableItemBean> itemList1 = new ArrayList<>();
        itemList1.add(new StTableItemBean("总人次", a1[0], a1[1], a1[2]));
        String[] a11 = getArr(bean.getNormal());
        itemList1.add(new StTableItemBean("正常阅读", a11[0], a11[1], a11[2]));
        String[] a12 = getArr(bean.getOvertime());
        itemList1.add(new StTableItemBean("超时阅读", a12[0], a12[1], a12[2]));
        String[] a13 = getArr(bean.getUnread());
        itemList1.add(new StTableItemBean("未读人次", a13[0], a13[1], a13[2]));
        stTable1.setChildList(itemList1);
        list.add(stTable1);

        RegulationStTableBean stTable2 = new RegulationStTableBean();
        stTable2.setItemType(2);
        stTable2.setRate1(""+bean.getRateb());
        stTable2.setRate2(""+bean.getRatec());
        List<StTableItemBean> itemList2 = new ArrayList<>();
        String[] a2 = getArr(bean.getAll2());
        itemList2.add(new StTableItemBean("总人次", a2[0], a2[1], a2[2]));
        String[] a21 = getArr(bean.getNormal2());
        itemList2.add(new StTableItemBean("正常考试", a21[0], a21[1], a21[2]));
        String[] a22 = getArr(bean.getOvertime2());
        itemList2.add(new StTableItemBean("超时考试", a22[0], a22[1], a22[2]));
        String[] a23 = getArr(bean.getUnread2());
        itemList2.add(new StTableItemBean("未考试", a23[0], a23[1], a23[2]));
        stTable2.setChildList(itemList2);
        list.add(stTable2);

        RegulationStTableBean stTable3 = new RegulationStTableBean();
        stTable3.setItemType(3);
        stTable3.setRate1(""+bean.getSleep5());
        stTable3.setRate2(""+bean.getSleep6());
        List<StTableItemBean> itemList3 = new ArrayList<>();
        String[] as1 = getArr(bean.getSleep1());
        // These rows take only the first two cells of getArr's result, so a third value is
        // dropped; "12,30,7" shows as "12" and "30".
        itemList3.add(new StTableItemBean("查阅均时", as1[0], as1[1]));
        String[] as2 = getArr(bean.getSleep2());
        itemList3.add(new StTableItemBean("考试均时", as2[0], as2[1]));
        stTable3.setChildList(itemList3);
        list.add(stTable3);

        // setNewData receives the same list object the adapter already holds, which refreshes the
        // display with the new tables.
        adapter.setNewData(list);
    }

    @Override
    public void teachersDataCallback(List<DepartLevelBean> list) {

    }

    /**
     * Splits a comma-separated figure string. An empty or null input gives {"0","0","0"}. A string
     * with fewer than three parts has its missing parts filled with "0".
     * For example, "5,3" yields {"5","3","0"}.
     */
    private String[] getArr(String s) {
        String[] aa = {"0", "0", "0"};
        if (!TextUtils.isEmpty(s)) {
            String[] parts = s.split(",");
            // split drops trailing empty strings, and this copy stops at three parts. "1,2,3,4"
            // gives {"1","2","3"}, and "5,," splits to {"5"} and gives {"5","0","0"}. ",3" keeps
            // its leading empty part and gives {"","3","0"}.
            System.arraycopy(parts, 0, aa, 0, Math.min(parts.length, aa.length));
        }
        return aa;
    }
}
