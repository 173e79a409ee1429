/*
 * Shows school regulation statistics in two list sections, item type 4 for modules and type 12 for
 * single policies, which are held in mList and drawn by PolicySchoolRegulationAdp. initView reads
 * the filters from the arguments, puts two empty sections in mList and requests module and
 * single-policy data. modularsDataCallback replaces slot 0 and singleDataCallback replaces slot 1
 * with freshly built sections. A module row click opens the department statistics screen with
 * every module as a filter entry, a policy row click opens that policy's statistics, and the more
 * action passes a section's rows to PolicyTeamMoreTeachersAty through a sticky EventBus event.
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
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyRegTypeContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicySchoolRegulationAdp;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.PolicyRegTypePresenter;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTeamMoreTeachersAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SchoolDepartPolicyStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SinglePolicyStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.DataEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/***
 *     规章制度类别
 * */
public class PolicySchoolRegFragment extends BaseFragment<IPolicyRegTypeContract.Presenter> implements IPolicyRegTypeContract.View {

    @BindView(R.id.rvPersonStatistics)
    RecyclerView                       rvPersonStatistics;
    private PolicySchoolRegulationAdp adapter;

    /**
     * Backing list with a fixed layout: slot 0 is the module section and slot 1 the policy
     * section. The callbacks and the type 4 click handler index it by these positions.
     */
    private            List<MultiItemEntity> mList     = new ArrayList<>();
    /**
     * These filter values are copied from the arguments in initView and passed to both presenter
     * requests.
     */
    private            int                   date_type = 0;
    private            String                endtime, starttime;
    private            String                year;
    private            String                termid;
    private            String                month;
    private            String                week;


    /**
     * Stores each filter under its own key; initView reads them back with the same keys.
     */
    public static PolicySchoolRegFragment newInstance(int date_type, String starttime, String endtime,String year,String termid,String month,String week) {
        PolicySchoolRegFragment fragment = new PolicySchoolRegFragment();
        Bundle                 bundle   = new Bundle();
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
        // An absent key, or a null given to newInstance, falls back to 0 for date_type and to an
        // empty string for the rest.
        date_type = getArguments().getInt("date_type", 0);
        starttime = getArguments().getString("starttime", "");
        endtime = getArguments().getString("endtime", "");
        year = getArguments().getString("year", "");
        termid = getArguments().getString("termid", "");
        month = getArguments().getString("month", "");
        week = getArguments().getString("week", "");
        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PolicySchoolRegulationAdp(mList);
        rvPersonStatistics.setAdapter(adapter);
        adapter.setOnItemClickEventListener(new PolicySchoolRegulationAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean item, int pos, int itemtype) {
                // Builds the filter list from every row of the module section in slot 0, with the
                // name taken from the title and the rid from modularid, so the next screen
                // receives all modules and not only the clicked one.
                if (itemtype == 4) {
                    List<DepartFilterBean> filterList = new ArrayList<>();
                    RegModuleStBean        moduleStBean          = (RegModuleStBean) mList.get(0);
                    for (RegModuleItemBean itemBean : moduleStBean.getChildList()) {
                        DepartFilterBean filterBean = new DepartFilterBean();
                        filterBean.setName(itemBean.getTitle());
                        filterBean.setRid(itemBean.getModularid());
                        filterList.add(filterBean);
                    }
                    // Passes the clicked row's modularid and pos minus one, so a click reported at
                    // pos 3 passes 2.
                    SchoolDepartPolicyStatisticsAty.startAty(getActivity(), 3, "", "", "", item.getModularid(), -1, "", filterList, pos - 1);
                } else if (itemtype == 12) {
                    // Policy rows open the single policy screen by modularid only; the systemid
                    // stored in singleDataCallback is not passed here.
                    SinglePolicyStatisticsAty.startAty(getActivity(), item.getModularid());
                }
            }

            @Override
            public void onItemClickMore(int position) {
                // Picks the section whose item type equals
                // PolicySchoolRegulationAdp.TYPE_ITEM_SINGLE_LEARN; if none matches, the empty
                // list is posted.
                List<RegModuleItemBean> tlist = new ArrayList<>();
                for (MultiItemEntity bean : mList) {
                    if (bean.getItemType() == PolicySchoolRegulationAdp.TYPE_ITEM_SINGLE_LEARN) {
                        tlist = ((RegModuleStBean) bean).getChildList();
                    }
                }
                // Posted sticky before PolicyTeamMoreTeachersAty starts, so EventBus keeps the
                // event and the new screen can receive it after it registers.
                EventBus.getDefault().postSticky(new DataEvent(1122, tlist));
                PolicyTeamMoreTeachersAty.startAty(getActivity(),1);
            }
        });
        // Must come before the requests, because both callbacks call mList.set on slots 0 and 1,
        // which throws IndexOutOfBoundsException while the list is empty.
        initListData();
        // date_type is sent shifted by one, so 0 becomes type 1.
        int type = date_type + 1;
        mPresenter.getSchoolModularStatisticsData(type, 3, starttime, endtime,year,termid,month,week,"");
        mPresenter.getSchoolSingleStatisticsData(type, 3, starttime, endtime,year,termid,month,week,"");
    }

    @Override
    protected IPolicyRegTypeContract.Presenter setPresenter() {
        return new PolicyRegTypePresenter();
    }

    //  暂时没有被绑定数据时的显示

    public void initListData() {
        // Fills slots 0 and 1 with empty type 4 and type 12 sections that share the same status
        // map, so the list has its shape before any data arrives.
        mList.clear();
        RegModuleStBean bean13 = new RegModuleStBean();
        bean13.setItemType(4);
        Map<Integer, Integer> map13 = new HashMap<>();
        map13.put(0, 0);
        map13.put(1, 0);
        map13.put(2, 1);
        map13.put(3, 0);
        bean13.setMap(map13);
        mList.add(bean13);

        RegModuleStBean bean14 = new RegModuleStBean();
        bean14.setItemType(12);
        Map map14 = new HashMap();
        map14.put(0, 0);
        map14.put(1, 0);
        map14.put(2, 1);
        map14.put(3, 0);
        bean14.setMap(map14);
        mList.add(bean14);
        adapter.setNewData(mList);
    }


    // 模块维度固定的模块数据
    @Override
    public void modularsDataCallback(List<DepartLevelBean> modules) {
        // Builds a new section instead of editing the old one, so a null modules list leaves slot
        // 0 with no child list set and drops the earlier rows.
        RegModuleStBean moduleStBean = new RegModuleStBean();
        moduleStBean.setItemType(4);
        Map<Integer, Integer> statusList = new HashMap<>();
        statusList.put(0, 0);
        statusList.put(1, 0);
        statusList.put(2, 1);
        statusList.put(3, 0);
        moduleStBean.setMap(statusList);
        List<RegModuleItemBean> mlist = new ArrayList<>();
        if (modules != null) {
            for (int i = 0; i < modules.size(); i++) {
                DepartLevelBean    departLevelBean  = modules.get(i);
                RegModuleItemBean  regModuleItemBean = new RegModuleItemBean();
                regModuleItemBean.setModularid(departLevelBean.getKeyid());
                regModuleItemBean.setTitle(departLevelBean.getName());
                // Rank follows server order from 1, so the fifth module gets rank 5. rate1 and
                // sleep1 go to the normal fields, and rate2 and sleep2 go to the test fields.
                regModuleItemBean.setRank(i + 1);
                regModuleItemBean.setNormalrate(departLevelBean.getRate1());
                regModuleItemBean.setNormalsleep(departLevelBean.getSleep1());
                regModuleItemBean.setTestavg(departLevelBean.getRate2());
                regModuleItemBean.setTestsleep(departLevelBean.getSleep2());
                mlist.add(regModuleItemBean);
            }
            moduleStBean.setChildList(mlist);
        }
        mList.set(0, moduleStBean);
        adapter.notifyDataSetChanged();
    }


    // 规章制度维度

    @Override
    public void singleDataCallback(List<DepartLevelBean> plicylist) {
        // Same build as modularsDataCallback, but for slot 1, and each row also keeps the policy's
        // systemid.
        RegModuleStBean rectefyStBean = new RegModuleStBean();
        rectefyStBean.setItemType(12);
        Map<Integer, Integer> statusList = new HashMap<>();
        statusList.put(0, 0);
        statusList.put(1, 0);
        statusList.put(2, 1);
        statusList.put(3, 0);
        rectefyStBean.setMap(statusList);
        List<RegModuleItemBean> mlist = new ArrayList<>();
        if (plicylist != null) {
            for (int i = 0; i < plicylist.size(); i++) {
                DepartLevelBean    departLevelBean  = plicylist.get(i);
                RegModuleItemBean  regModuleItemBean = new RegModuleItemBean();
                regModuleItemBean.setModularid(departLevelBean.getKeyid());
                regModuleItemBean.setSystemid(departLevelBean.getSystemid());
                regModuleItemBean.setTitle(departLevelBean.getName());
                regModuleItemBean.setRank(i + 1);
                regModuleItemBean.setNormalrate(departLevelBean.getRate1());
                regModuleItemBean.setNormalsleep(departLevelBean.getSleep1());
                regModuleItemBean.setTestavg(departLevelBean.getRate2());
                regModuleItemBean.setTestsleep(departLevelBean.getSleep2());
                mlist.add(regModuleItemBean);
            }
            rectefyStBean.setChildList(mlist);
        }
        mList.set(1, rectefyStBean);
        adapter.notifyDataSetChanged();
    }
}
