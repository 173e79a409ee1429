/*
 * Shows school statistics as four ranked sections in one RecyclerView and routes taps on them to
 * detail screens. initView reads the date filter from the arguments, sets up the adapter and its
 * click listener, and fills mList with four empty sections. It then fires four presenter requests.
 * Each callback fills the section at a fixed index: departDataCallback 0, levelDataCallback 1,
 * postDataCallback 2, teachersDataCallback 3. initListData must run before the requests so those
 * indexes exist. The click handler reads the same sections back to build the filter lists it
 * passes on.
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
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicySchoolOrganationContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicySchoolOrganationAdp;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyPersonalStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTeamMoreTeachersAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTeamStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SchoolDepartPolicyStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.DataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.PolicySchoolOrganationPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * View side of the organisation contract; mList and adapter are shared between the presenter
 * callbacks and the click listener.
 */
public class PolicySchoolOrganationFragment extends BaseFragment<IPolicySchoolOrganationContract.Presenter> implements IPolicySchoolOrganationContract.View {
    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;

    /**
     * Holds exactly four sections once initListData has run, at indexes 0 to 3 with item types 9,
     * 10, 11 and 8. The callbacks only replace entries in place, so the click handler can rely on
     * that order.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private PolicySchoolOrganationAdp adapter;

    private String starttime;
    private String endtime;
    private String year;
    private String termid;
    private String month;
    private String week;
    /**
     * Zero-based; it is sent to every presenter request plus one.
     */
    private int date_type = 0;
    /**
     * Uses the same argument keys that initView reads; a null string arrives there as "".
     */
    public static PolicySchoolOrganationFragment newInstance(int date_type, String starttime,
                                                             String endtime, String year,
                                                             String termid,
                                                             String month, String week) {
        PolicySchoolOrganationFragment fragment = new PolicySchoolOrganationFragment();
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
        this.date_type = getArguments().getInt("date_type", 0);
        this.starttime = getArguments().getString("starttime", "");
        this.endtime = getArguments().getString("endtime", "");
        this.year = getArguments().getString("year", "");
        this.termid = getArguments().getString("termid", "");
        this.month = getArguments().getString("month", "");
        this.week = getArguments().getString("week", "");
        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PolicySchoolOrganationAdp(mList);
        rvPersonStatistics.setAdapter(adapter);
        // Types 9, 10 and 11 match the item types of sections 0, 1 and 2, and each of those
        // branches builds its filter list from that section. Type 8 belongs to the teachers
        // section.
        adapter.setOnItemClickEventListener(new PolicySchoolOrganationAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean bean, int position, int type) {
                if (type == 9) {
                    List<DepartFilterBean> list = new ArrayList<>();
                    // Every entry of section 0 becomes a DepartFilterBean of title and id, in rank
                    // order.
                    for (RegModuleItemBean item: ((RegModuleStBean) mList.get(0)).getChildList()) {
                        DepartFilterBean bean2 = new DepartFilterBean();
                        bean2.setName(item.getTitle());
                        bean2.setRid(item.getModularid());
                        list.add(bean2);
                    }
                    // The tapped id goes in the first of the three id slots; the type 10 and 11
                    // branches use the second and third. The position is shifted down by one, so
                    // position 1 goes out as 0.
                    SchoolDepartPolicyStatisticsAty.startAty(getActivity(), 2,
                            bean.getModularid(), "", "", "", -1, "", list, position - 1);
                } else if (type == 10) {
                    List<DepartFilterBean> list = new ArrayList<>();
                    for (RegModuleItemBean item: ((RegModuleStBean) mList.get(1)).getChildList()) {
                        DepartFilterBean bean2 = new DepartFilterBean();
                        bean2.setName(item.getTitle());
                        bean2.setRid(item.getModularid());
                        list.add(bean2);
                    }
                    SchoolDepartPolicyStatisticsAty.startAty(getActivity(), 2,
                            "", bean.getModularid(), "", "", -1, "", list, position - 1);
                } else if (type == 11) {
                    List<DepartFilterBean> list = new ArrayList<>();
                    for (RegModuleItemBean item: ((RegModuleStBean) mList.get(2)).getChildList()) {
                        DepartFilterBean bean2 = new DepartFilterBean();
                        bean2.setName(item.getTitle());
                        bean2.setRid(item.getModularid());
                        list.add(bean2);
                    }
                    SchoolDepartPolicyStatisticsAty.startAty(getActivity(), 2,
                            "", "", bean.getModularid(), "", -1, "", list, position - 1);
                } else if (type == 8) {
                    // A team flag of 1, copied in teachersDataCallback, opens the team screen with
                    // an empty node list; any other value opens the personal screen.
                    if (bean.getTeam() == 1) {
                        ArrayList<DepartFilterBean> nodeData = new ArrayList<>();
                        PolicyTeamStatisticsAty.startAty(getActivity(), "", "", bean.getModularid(), 2,
                                "", bean.getTitle(), nodeData, 0);
                    } else {
                        PolicyPersonalStatisticsAty.startAty(getActivity(), 1, "", bean.getModularid(),
                                bean.getTitle());
                    }

                }
            }

            @Override
            public void onItemClickMore() {
                List<RegModuleItemBean> list = new ArrayList<>();
                for (MultiItemEntity moduleStBean: mList) {
                    if (moduleStBean.getItemType() == PolicySchoolOrganationAdp.TYPE_ITEM_TEACHER_LEARN) {
                        list = ((RegModuleStBean) moduleStBean).getChildList();
                    }
                }
                // EventBus keeps a sticky event and hands it to subscribers that register after
                // the post, so the screen started on the next line can still receive it.
                EventBus.getDefault().postSticky(new DataEvent(1122, list));
                PolicyTeamMoreTeachersAty.startAty(getActivity());
            }
        });

        // Must come before the presenter requests, because each callback calls mList.get on its
        // index and would fail on an empty list.
        initListData();

        // The three section requests share the trailing "-1" argument, and the teachers request
        // has no such argument. All four pass date_type plus one and a fixed 2.
        mPresenter.getSchoolDepartStatisticsData(date_type + 1, 2, starttime, endtime, year, termid, month, week, "-1");
        mPresenter.getSchoolLevelStatisticsData(date_type + 1, 2, starttime, endtime, year, termid, month, week, "-1");
        mPresenter.getSchoolPostStatisticsData(date_type + 1, 2, starttime, endtime, year, termid, month, week, "-1");
        mPresenter.getSchoolTeachersStatisticsData(date_type + 1, 2, starttime, endtime, year, termid, month, week);
    }

    /**
     * Resets mList to four empty sections in fixed order and hands it to the adapter. All four get
     * identical maps, with key 2 set to 1 and keys 0, 1 and 3 set to 0.
     */
    public void initListData() {
        mList.clear();
        RegModuleStBean stBean1 = new RegModuleStBean();
        stBean1.setItemType(9);
        Map<Integer, Integer> map1 = new HashMap<>();
        map1.put(0, 0);
        map1.put(1, 0);
        map1.put(2, 1);
        map1.put(3, 0);
        stBean1.setMap(map1);
        mList.add(stBean1);

        RegModuleStBean stBean2 = new RegModuleStBean();
        stBean2.setItemType(10);
        Map<Integer, Integer> map2 = new HashMap<>();
        map2.put(0, 0);
        map2.put(1, 0);
        map2.put(2, 1);
        map2.put(3, 0);
        stBean2.setMap(map2);
        mList.add(stBean2);

        RegModuleStBean stBean3 = new RegModuleStBean();
        stBean3.setItemType(11);
        Map<Integer, Integer> map3 = new HashMap<>();
        map3.put(0, 0);
        map3.put(1, 0);
        map3.put(2, 1);
        map3.put(3, 0);
        stBean3.setMap(map3);
        mList.add(stBean3);

        RegModuleStBean stBean4 = new RegModuleStBean();
        stBean4.setItemType(8);
        Map<Integer, Integer> map4 = new HashMap<>();
        map4.put(0, 0);
        map4.put(1, 0);
        map4.put(2, 1);
        map4.put(3, 0);
        stBean4.setMap(map4);
        mList.add(stBean4);

        // The adapter now holds mList itself, so the callbacks can change sections in place and
        // then call notifyDataSetChanged.
        adapter.setNewData(mList);
    }

    @Override
    protected IPolicySchoolOrganationContract.Presenter setPresenter() {
        return new PolicySchoolOrganationPresenter();
    }

    @Override
    public void departDataCallback(List<DepartLevelBean> list) {
        RegModuleStBean bean = (RegModuleStBean) mList.get(0);
        bean.setItemType(9);
        List<RegModuleItemBean> bbbbb = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                DepartLevelBean bean1 = list.get(i);
                RegModuleItemBean itemBean = new RegModuleItemBean();
                itemBean.setModularid(bean1.getKeyid());
                itemBean.setTitle(bean1.getName());
                itemBean.setRank(i + 1);
                itemBean.setNormalrate(bean1.getRate1());
                itemBean.setNormalsleep(bean1.getSleep1());
                itemBean.setTestavg(bean1.getRate2());
                itemBean.setTestsleep(bean1.getSleep2());
                bbbbb.add(itemBean);
            }
            bean.setChildList(bbbbb);
        }
        mList.set(0, bean);
        // Redraws the whole list, not just the changed section.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void levelDataCallback(List<DepartLevelBean> list) {
        RegModuleStBean bean = (RegModuleStBean) mList.get(1);
        bean.setItemType(10);
        List<RegModuleItemBean> bbbbb = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                DepartLevelBean bean1 = list.get(i);
                RegModuleItemBean itemBean = new RegModuleItemBean();
                itemBean.setModularid(bean1.getKeyid());
                itemBean.setTitle(bean1.getName());
                itemBean.setRank(i + 1);
                itemBean.setNormalrate(bean1.getRate1());
                itemBean.setNormalsleep(bean1.getSleep1());
                itemBean.setTestavg(bean1.getRate2());
                itemBean.setTestsleep(bean1.getSleep2());
                bbbbb.add(itemBean);
            }
            bean.setChildList(bbbbb);
        }
        mList.set(1, bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void postDataCallback(List<DepartLevelBean> list) {
        RegModuleStBean bean = (RegModuleStBean) mList.get(2);
        bean.setItemType(11);
        List<RegModuleItemBean> bbbbb = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                DepartLevelBean bean1 = list.get(i);
                RegModuleItemBean itemBean = new RegModuleItemBean();
                itemBean.setModularid(bean1.getKeyid());
                itemBean.setTitle(bean1.getName());
                itemBean.setRank(i + 1);
                itemBean.setNormalrate(bean1.getRate1());
                itemBean.setNormalsleep(bean1.getSleep1());
                itemBean.setTestavg(bean1.getRate2());
                itemBean.setTestsleep(bean1.getSleep2());
                bbbbb.add(itemBean);
            }
            bean.setChildList(bbbbb);
        }
        mList.set(2, bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void teachersDataCallback(List<DepartLevelBean> list) {
        RegModuleStBean bean = (RegModuleStBean) mList.get(3);
        bean.setItemType(8);
        List<RegModuleItemBean> bbbbb = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                DepartLevelBean bean1 = list.get(i);
                RegModuleItemBean itemBean = new RegModuleItemBean();
                itemBean.setModularid(bean1.getKeyid());
                itemBean.setTitle(bean1.getName());
                itemBean.setRank(i + 1);
                itemBean.setNormalrate(bean1.getRate1());
                itemBean.setNormalsleep(bean1.getSleep1());
                itemBean.setTestavg(bean1.getRate2());
                itemBean.setTestsleep(bean1.getSleep2());
                itemBean.setTeam(bean1.getTeam());
                bbbbb.add(itemBean);
            }
            bean.setChildList(bbbbb);
        }
        mList.set(3, bean);
        adapter.notifyDataSetChanged();
    }
}
