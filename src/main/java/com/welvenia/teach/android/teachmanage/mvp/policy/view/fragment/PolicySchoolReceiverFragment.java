/*
 * Shows school-wide push statistics as three list sections, item types 13, 14 and 15, which are
 * held in mList and drawn by PolicySchoolReceiverAdp. initView reads the filter values from the
 * arguments and fills mList with three empty sections. It then asks the presenter for all three
 * data sets. Each callback rebuilds the rows of its own fixed slot (0, 1 or 2) and refreshes the
 * adapter. Row clicks open a department, team or personal statistics screen, chosen by the section
 * and the row's team flag, and the more action hands a section's rows to TeamMoreTeachersAty
 * through a sticky EventBus event.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyReceiverContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicySchoolReceiverAdp;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.PolicyReceiverPresenter;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyPersonalStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTeamStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SchoolDepartPolicyStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.DataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.TeamMoreTeachersAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/***
 *     全校推送统计（首发后续推送、首发推送、后续推送）
 * */
public class PolicySchoolReceiverFragment extends BaseFragment<IPolicyReceiverContract.Presenter> implements IPolicyReceiverContract.View {

    /**
     * Assigned by PolicySchoolReceiverFragment_ViewBinding, which fails if the layout has no
     * RecyclerView with this id.
     */
    @BindView(R.id.rvPersonStatistics)
    RecyclerView                   rvPersonStatistics;
    private PolicySchoolReceiverAdp adapter;

    /**
     * Shared backing list: the adapter is built on it, initListDta fills its three slots, and each
     * data callback works on one slot by index. Sections 13, 14 and 15 must stay at indexes 0, 1
     * and 2.
     */
    private            List<MultiItemEntity> mList     = new ArrayList<>();
    /**
     * These filter values are copied from the arguments in initView and passed unchanged to every
     * presenter request.
     */
    private            int                   date_type = 0;
    private            String                endtime, starttime;
    private            String                year;
    private            String                termid;
    private            String                month;
    private            String                week;

    /**
     * Packs every filter value into the arguments Bundle; initView reads them back, so the key
     * strings here and there must match.
     */
    public static PolicySchoolReceiverFragment newInstance(int date_type, String starttime, String endtime,String year,String termid,String month,String week) {
        PolicySchoolReceiverFragment fragment = new PolicySchoolReceiverFragment();
        Bundle                       bundle   = new Bundle();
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
    protected void initView(View contentView) {
        // A missing key, or a null passed to newInstance, yields the default, so date_type falls
        // back to 0 and each string to an empty string.
        date_type = getArguments().getInt("date_type", 0);
        starttime = getArguments().getString("starttime", "");
        endtime = getArguments().getString("endtime", "");
        year = getArguments().getString("year", "");
        termid = getArguments().getString("termid", "");
        month = getArguments().getString("month", "");
        week = getArguments().getString("week", "");
        // The adapter is created and attached before initListDta runs, because that method calls
        // setNewData on it.
        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PolicySchoolReceiverAdp(mList);
        rvPersonStatistics.setAdapter(adapter);
        adapter.setOnItemClickEventListener(new PolicySchoolReceiverAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean item, int pos, int itemtype) {
                //返回 13：首发后续推送 14：首发推送 15：后续推送
                if (itemtype == 13) {
                    // Section 13 opens the department screen with a fixed two-entry filter, rid 1
                    // and rid 2, rather than with rows taken from the list.
                    List<DepartFilterBean> filterList = new ArrayList<>();
                    DepartFilterBean       bean       = new DepartFilterBean();
                    bean.setRid("1");
                    bean.setName("首发推送");
                    filterList.add(bean);
                    DepartFilterBean bean1 = new DepartFilterBean();
                    bean1.setRid("2");
                    bean1.setName("后续推送");
                    filterList.add(bean1);
                    int currenttype = 0;
                    // The choice is made by exact title text: a row titled 首发推送 selects filter 1,
                    // and any other title, a null one included, selects 2.
                    if ("首发推送".equals(item.getTitle())) {
                        currenttype = 1;
                    } else {
                        currenttype = 2;
                    }
                    SchoolDepartPolicyStatisticsAty.startAty(getActivity(), 4, "", "", "", "", currenttype, "", filterList, 0);
                }else if (itemtype == 14 || itemtype ==15){
                    // Team is copied in firstDataCallback and laterDataCallback for type 14 and 15
                    // items.
                    if (item.getTeam() == 1){
                        // The team screen gets the row's modularid as the department id and an
                        // empty department list.
                        ArrayList<DepartFilterBean> deplist = new ArrayList<>();
                        String depid = item.getModularid();
                        PolicyTeamStatisticsAty.startAty(getActivity(),"","", depid,2,"",item.getTitle(),deplist,0) ;
                    }else{
                        // Rows whose team flag is anything other than 1 open the personal
                        // statistics screen with that row's id and title.
                        PolicyPersonalStatisticsAty.startAty(getActivity(),1,"",item.getModularid(),item.getTitle());
                    }
                }

            }

            @Override
            public void onItemClickMore(int position) {
                // Starts from an empty list, so an empty list is still posted when no section's
                // item type equals the given value.
                List<RegModuleItemBean> tlist = new ArrayList<>();
                for (MultiItemEntity bean : mList) {
                    if (bean.getItemType() == position) {
                        tlist = ((RegModuleStBean) bean).getChildList();
                    }
                }
                // The event is posted sticky before the screen starts, so EventBus keeps it and
                // the new activity can still receive it after it registers.
                EventBus.getDefault().postSticky(new DataEvent(1122, tlist));
                TeamMoreTeachersAty.startAty(getActivity());
            }
        });
        // Must run before the three requests below, because each callback reads its section with
        // mList.get(0), get(1) or get(2), which throws IndexOutOfBoundsException on an empty list.
        initListDta();
        // The presenter gets date_type shifted by one, so the default date_type 0 is sent as type
        // 1.
        int type = date_type + 1;
        mPresenter.getSchoolFirstLaterStatisticsData(type, 4, starttime, endtime, year, termid, month, week);
        mPresenter.getSchoolFirstStatisticsData(type, 4, starttime, endtime, year, termid, month, week);
        mPresenter.getSchoolLaterStatisticsData(type, 4, starttime, endtime, year, termid, month, week);
    }

    /**
     * Rebuilds mList as three empty sections in the order 13, 14, 15, each with the same status
     * map, and hands the list to the adapter; the callbacks fill in the rows later.
     */
    public void initListDta() {
        mList.clear();
        RegModuleStBean bean13 = new RegModuleStBean();
        bean13.setItemType(13);
        Map<Integer, Integer> map13 = new HashMap<>();
        map13.put(0, 0);
        map13.put(1, 0);
        map13.put(2, 1);
        map13.put(3, 0);
        bean13.setMap(map13);
        mList.add(bean13);

        RegModuleStBean bean14 = new RegModuleStBean();
        bean14.setItemType(14);
        Map<Integer, Integer> map14 = new HashMap<>();
        map14.put(0, 0);
        map14.put(1, 0);
        map14.put(2, 1);
        map14.put(3, 0);
        bean14.setMap(map14);
        mList.add(bean14);

        RegModuleStBean bean15 = new RegModuleStBean();
        bean15.setItemType(15);
        Map<Integer, Integer> map15 = new HashMap<>();
        map15.put(0, 0);
        map15.put(1, 0);
        map15.put(2, 1);
        map15.put(3, 0);
        bean15.setMap(map15);
        mList.add(bean15);

        adapter.setNewData(mList);
    }

    @Override
    protected IPolicyReceiverContract.Presenter setPresenter() {
        return new PolicyReceiverPresenter();
    }




    // 首发后续推送
    @Override
    public void firstLatersDataCallback(List<DepartLevelBean> datalist) {
        // Reuses the section already in slot 0 and resets its type and status map to the values
        // from initListDta. When datalist is null, no new child list is set, so rows from an
        // earlier call stay in place; an empty list replaces them with no rows.
        RegModuleStBean bean = (RegModuleStBean) mList.get(0);
        bean.setItemType(13);
        Map<Integer, Integer> statusList = new HashMap<>();
        statusList.put(0, 0);
        statusList.put(1, 0);
        statusList.put(2, 1);
        statusList.put(3, 0);
        bean.setMap(statusList);
        List<RegModuleItemBean> mlist = new ArrayList<>();
        if (datalist != null) {
            for (int i = 0; i < datalist.size(); i++) {
                DepartLevelBean    departLevelBean = datalist.get(i);
                RegModuleItemBean  regModuleItemBean = new RegModuleItemBean();
                regModuleItemBean.setModularid(departLevelBean.getKeyid());
                regModuleItemBean.setTitle(departLevelBean.getName());
                regModuleItemBean.setRank(i + 1);
                // Rank is the 1-based position in server order, so the third entry gets rank 3.
                // rate1 and sleep1 fill the normal fields, and rate2 and sleep2 fill the test
                // fields.
                regModuleItemBean.setNormalrate(departLevelBean.getRate1());
                regModuleItemBean.setNormalsleep(departLevelBean.getSleep1());
                regModuleItemBean.setTestavg(departLevelBean.getRate2());
                regModuleItemBean.setTestsleep(departLevelBean.getSleep2());
                // Section 13 rows carry no team flag, and its click path does not read one.
                mlist.add(regModuleItemBean);
            }
            bean.setChildList(mlist);
        }
        // The slot already holds this object, so set leaves it as it is; notifyDataSetChanged then
        // redraws every section, not only this one.
        mList.set(0, bean);
        adapter.notifyDataSetChanged();
    }
    // 首发推送
    @Override
    public void firstDataCallback(List<DepartLevelBean> datalist) {
        // Slot 1 is the type 14 section; this callback copies the team flag that the click
        // handler uses to choose team or personal statistics.
        RegModuleStBean bean = (RegModuleStBean) mList.get(1);
        // Same reset as firstLatersDataCallback, applied to slot 1; a null datalist likewise keeps
        // the earlier rows.
        bean.setItemType(14);
        Map<Integer, Integer> statusList = new HashMap<>();
        statusList.put(0, 0);
        statusList.put(1, 0);
        statusList.put(2, 1);
        statusList.put(3, 0);
        bean.setMap(statusList);
        List<RegModuleItemBean> mlist = new ArrayList<>();
        if (datalist != null) {
            for (int i = 0; i < datalist.size(); i++) {
                DepartLevelBean    departLevelBean = datalist.get(i);
                RegModuleItemBean  regModuleItemBean = new RegModuleItemBean();
                regModuleItemBean.setModularid(departLevelBean.getKeyid());
                regModuleItemBean.setTitle(departLevelBean.getName());
                regModuleItemBean.setRank(i + 1);
                regModuleItemBean.setNormalrate(departLevelBean.getRate1());
                regModuleItemBean.setNormalsleep(departLevelBean.getSleep1());
                regModuleItemBean.setTestavg(departLevelBean.getRate2());
                regModuleItemBean.setTestsleep(departLevelBean.getSleep2());
                regModuleItemBean.setTeam(departLevelBean.getTeam());
                mlist.add(regModuleItemBean);
            }
            bean.setChildList(mlist);
        }
        mList.set(1, bean);
        adapter.notifyDataSetChanged();
    }
    // 后续推送
    @Override
    public void laterDataCallback(List<DepartLevelBean> datalist) {
        // Slot 2 counterpart of firstDataCallback, with the same reset and the same handling of a
        // null datalist.
        RegModuleStBean bean = (RegModuleStBean) mList.get(2);
        bean.setItemType(15);
        Map<Integer, Integer> statusList = new HashMap<>();
        statusList.put(0, 0);
        statusList.put(1, 0);
        statusList.put(2, 1);
        statusList.put(3, 0);
        bean.setMap(statusList);
        List<RegModuleItemBean> mlist = new ArrayList<>();
        if (datalist != null) {
            for (int i = 0; i < datalist.size(); i++) {
                DepartLevelBean    departLevelBean = datalist.get(i);
                RegModuleItemBean  regModuleItemBean = new RegModuleItemBean();
                regModuleItemBean.setModularid(departLevelBean.getKeyid());
                regModuleItemBean.setTitle(departLevelBean.getName());
                regModuleItemBean.setRank(i + 1);
                regModuleItemBean.setNormalrate(departLevelBean.getRate1());
                regModuleItemBean.setNormalsleep(departLevelBean.getSleep1());
                regModuleItemBean.setTestavg(departLevelBean.getRate2());
                regModuleItemBean.setTestsleep(departLevelBean.getSleep2());
                regModuleItemBean.setTeam(departLevelBean.getTeam());
                mlist.add(regModuleItemBean);
            }
            bean.setChildList(mlist);
        }
        mList.set(2, bean);
        adapter.notifyDataSetChanged();
    }


}
