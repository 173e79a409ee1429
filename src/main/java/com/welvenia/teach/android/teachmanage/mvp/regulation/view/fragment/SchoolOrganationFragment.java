/*
 * Shows four ranked lists for the school in one vertical view: departments, levels, posts and
 * teachers, held as sections of item types 9, 10, 11 and 8 at indexes 0 to 3. initView reads the
 * date filter, wires click handling, builds the four empty sections through initListData and only
 * then sends four presenter requests. Each presenter callback fills the section at its own fixed
 * index with ranked items and refreshes the adapter. The callbacks therefore depend on
 * initListData having run first, but they may arrive in any order. Item clicks open department,
 * team or personal statistics screens, using the clicked item and the other items in its section.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISchoolOrganationContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.SchoolOrganationAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.DataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.SchoolOrganationPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationPersonalStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationTeamStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SchoolDepartRegulationStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.TeamMoreTeachersAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 学校组织
 */
public class SchoolOrganationFragment extends BaseFragment<ISchoolOrganationContract.Presenter> implements ISchoolOrganationContract.View {
    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;

    private SchoolOrganationAdp adapter;
    /**
     * Holds the four sections once initListData has run; callbacks and click handlers reach them
     * by index and cast them to RegModuleStBean.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Date filter read back from the arguments; date_type is sent to the presenter plus one, and
     * the strings are sent unchanged.
     */
    private int date_type = 0;
    private String starttime;
    private String endtime;
    private String year;
    private String termid;
    private String month;
    private String week;

    /**
     * Stores the filter in the arguments Bundle under the keys that initView reads back.
     */
    public static SchoolOrganationFragment newInstance(int date_type, String starttime, String endtime, String year, String termid, String month, String week) {
        SchoolOrganationFragment fragment = new SchoolOrganationFragment();
        Bundle args = new Bundle();
        args.putInt("date_type", date_type);
        args.putString("starttime", starttime);
        args.putString("endtime", endtime);
        args.putString("year", year);
        args.putString("termid", termid);
        args.putString("month", month);
        args.putString("week", week);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the same layout as SchoolGeneralFragment; both bind a RecyclerView with id
     * rvPersonStatistics.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_school_general;
    }

    @Override
    protected void initView(View view) {
        date_type = getArguments().getInt("date_type", 0);
        starttime = getArguments().getString("starttime", "");
        endtime = getArguments().getString("endtime", "");
        year = getArguments().getString("year", "");
        termid = getArguments().getString("termid", "");
        month = getArguments().getString("month", "");
        week = getArguments().getString("week", "");

        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SchoolOrganationAdp(mList);
        rvPersonStatistics.setAdapter(adapter);

        adapter.setOnItemClickEventListener(new SchoolOrganationAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean regModuleItemBean, int rank, int type) {
                // type is the item type of the clicked section, and rank is the item's 1-based
                // rank set in the callbacks. For the three grouped sections, every item in the
                // same section becomes a DepartFilterBean, with the title as name and modularid as
                // rid. rank - 1 is then the clicked item's position in that list, so rank 1 gives
                // 0.
                if (type == 9) {
                    // Departments: the clicked modularid goes into the first id slot of startAty,
                    // and the other two slots stay empty.
                    List<RegModuleItemBean> childList = ((RegModuleStBean) mList.get(0)).getChildList();
                    List<DepartFilterBean> defaultList = new ArrayList<>();
                    for (RegModuleItemBean regModuleItemBean1 : childList) {
                        DepartFilterBean departFilterBean = new DepartFilterBean();
                        departFilterBean.setName(regModuleItemBean1.getTitle());
                        departFilterBean.setRid(regModuleItemBean1.getModularid());
                        defaultList.add(departFilterBean);
                    }
                    // 到院系统计
                    SchoolDepartRegulationStatisticsAty.startAty(getActivity(), 2, regModuleItemBean.getModularid(), "", "", "", -1, "", defaultList, rank - 1);
                } else if (type == 10) {
                    // Levels: the clicked modularid goes into the second id slot instead of the
                    // first.
                    List<RegModuleItemBean> childList = ((RegModuleStBean) mList.get(1)).getChildList();
                    List<DepartFilterBean> defaultList = new ArrayList<>();
                    for (RegModuleItemBean regModuleItemBean1 : childList) {
                        DepartFilterBean departFilterBean = new DepartFilterBean();
                        departFilterBean.setName(regModuleItemBean1.getTitle());
                        departFilterBean.setRid(regModuleItemBean1.getModularid());
                        defaultList.add(departFilterBean);
                    }
                    // 到院系统计
                    SchoolDepartRegulationStatisticsAty.startAty(getActivity(), 2, "", regModuleItemBean.getModularid(), "", "", -1, "", defaultList, rank - 1);

                }  else if (type == 11) {
                    // Posts: the clicked modularid goes into the third id slot.
                    List<RegModuleItemBean> childList = ((RegModuleStBean) mList.get(2)).getChildList();
                    List<DepartFilterBean> defaultList = new ArrayList<>();
                    for (RegModuleItemBean regModuleItemBean1 : childList) {
                        DepartFilterBean departFilterBean = new DepartFilterBean();
                        departFilterBean.setName(regModuleItemBean1.getTitle());
                        departFilterBean.setRid(regModuleItemBean1.getModularid());
                        defaultList.add(departFilterBean);
                    }
                    // 到院系统计
                    SchoolDepartRegulationStatisticsAty.startAty(getActivity(), 2, "", "", regModuleItemBean.getModularid(), "", -1, "", defaultList, rank - 1);

                }  else if (type == 8) {
                    // Teachers section: an item whose team value is 1 opens team statistics with
                    // an empty filter list, and any other value opens personal statistics; both
                    // are keyed by the item's modularid and title.
                    if (regModuleItemBean.getTeam() == 1) {
                        ArrayList<DepartFilterBean> lists = new ArrayList<>();
                        // 团队统计
                        RegulationTeamStatisticsAty.startAty(getActivity(), "", "", regModuleItemBean.getModularid(), 2, "", regModuleItemBean.getTitle(), lists, 0);
                    } else {
                        // 个人统计
                        RegulationPersonalStatisticsAty.startAty(getActivity(), 1, "", regModuleItemBean.getModularid(), regModuleItemBean.getTitle());
                    }
                }
            }

            @Override
            public void onItemClickMore() {
                // Takes the child list of the section whose type equals TYPE_ITEM_TEACHER_LEARN;
                // if several match, the last one wins, and if none match, an empty list is sent.
                List<RegModuleItemBean> cmList = new ArrayList<>();
                for (MultiItemEntity multiItemEntity : mList) {
                    if (multiItemEntity.getItemType() == SchoolOrganationAdp.TYPE_ITEM_TEACHER_LEARN) {
                        cmList = ((RegModuleStBean) multiItemEntity).getChildList();
                    }
                }
                // Posting as sticky keeps the event held by EventBus, so a subscriber that
                // registers after this post, such as one in the screen started next, can still
                // receive the list.
                EventBus.getDefault().postSticky(new DataEvent(1122, cmList));
                TeamMoreTeachersAty.startAty(getActivity());
            }
        });

        // The sections must exist before the requests below, because every callback reads mList by
        // index.
        initListData();

        // The three grouped requests pass "-1" as their last argument, and the teachers request
        // has no such argument; all four send date_type plus one and 2 as the second argument.
        mPresenter.getSchoolDepartStatisticsData(date_type + 1, 2, starttime, endtime, year, termid, month, week, "-1");
        mPresenter.getSchoolLevelStatisticsData(date_type + 1, 2, starttime, endtime, year, termid, month, week, "-1");
        mPresenter.getSchoolPostStatisticsData(date_type + 1, 2, starttime, endtime, year, termid, month, week, "-1");
        mPresenter.getSchoolTeachersStatisticsData(date_type + 1, 2, starttime, endtime, year, termid, month, week);
    }

    @Override
    protected ISchoolOrganationContract.Presenter setPresenter() {
        return new SchoolOrganationPresenter();
    }

    /**
     * Rebuilds the four empty sections in the order the callbacks expect: index 0 type 9, index 1
     * type 10, index 2 type 11, index 3 type 8. Each section gets its own map holding 1 for key 2
     * and 0 for keys 0, 1 and 3.
     */
    public void initListData() {
        mList.clear();
        // 1
        RegModuleStBean regModuleStBean = new RegModuleStBean();
        regModuleStBean.setItemType(9);
        Map<Integer, Integer> tabCountMap = new HashMap<>();
        tabCountMap.put(0, 0);
        tabCountMap.put(1, 0);
        tabCountMap.put(2, 1);
        tabCountMap.put(3, 0);
        regModuleStBean.setMap(tabCountMap);
        mList.add(regModuleStBean);

        // 2
        RegModuleStBean regModuleStBean2 = new RegModuleStBean();
        regModuleStBean2.setItemType(10);
        Map<Integer, Integer> tabCountMap2 = new HashMap<>();
        tabCountMap2.put(0, 0);
        tabCountMap2.put(1, 0);
        tabCountMap2.put(2, 1);
        tabCountMap2.put(3, 0);
        regModuleStBean2.setMap(tabCountMap2);
        mList.add(regModuleStBean2);

        // 3
        RegModuleStBean regModuleStBean3 = new RegModuleStBean();
        regModuleStBean3.setItemType(11);
        Map<Integer, Integer> tabCountMap3 = new HashMap<>();
        tabCountMap3.put(0, 0);
        tabCountMap3.put(1, 0);
        tabCountMap3.put(2, 1);
        tabCountMap3.put(3, 0);
        regModuleStBean3.setMap(tabCountMap3);
        mList.add(regModuleStBean3);

        // 4
        RegModuleStBean regModuleStBean4 = new RegModuleStBean();
        regModuleStBean4.setItemType(8);
        Map<Integer, Integer> tabCountMap4 = new HashMap<>();
        tabCountMap4.put(0, 0);
        tabCountMap4.put(1, 0);
        tabCountMap4.put(2, 1);
        tabCountMap4.put(3, 0);
        regModuleStBean4.setMap(tabCountMap4);
        mList.add(regModuleStBean4);

        adapter.setNewData(mList);
    }

    @Override
    public void departDataCallback(List<DepartLevelBean> dbList) {
        // Fills section 0 from the department data. Items are ranked by list position, so the
        // first element gets rank 1. keyid, name, rate1, sleep1, rate2 and sleep2 become
        // modularid, title, normalrate, normalsleep, testavg and testsleep.
        RegModuleStBean bean = (RegModuleStBean) mList.get(0);
        bean.setItemType(9);
        List<RegModuleItemBean> childList = new ArrayList<>();
        // A null list leaves the section's existing child list in place, while an empty list
        // replaces it with an empty one.
        if (dbList != null) {
            for (int i = 0; i < dbList.size(); i++) {
                DepartLevelBean departLevelBean = dbList.get(i);
                RegModuleItemBean item = new RegModuleItemBean();
                item.setModularid(departLevelBean.getKeyid());
                item.setTitle(departLevelBean.getName());
                item.setRank(i + 1);
                item.setNormalrate(departLevelBean.getRate1());
                item.setNormalsleep(departLevelBean.getSleep1());
                item.setTestavg(departLevelBean.getRate2());
                item.setTestsleep(departLevelBean.getSleep2());

                childList.add(item);
            }
            bean.setChildList(childList);
        }
        mList.set(0, bean);
        // Redraws the whole list, since the section was changed in place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void levelDataCallback(List<DepartLevelBean> dbList) {
        // Same mapping as departDataCallback, applied to section 1.
        RegModuleStBean bean = (RegModuleStBean) mList.get(1);
        bean.setItemType(10);
        List<RegModuleItemBean> childList = new ArrayList<>();
        if (dbList != null) {
            for (int i = 0; i < dbList.size(); i++) {
                DepartLevelBean departLevelBean = dbList.get(i);
                RegModuleItemBean item = new RegModuleItemBean();
                item.setModularid(departLevelBean.getKeyid());
                item.setTitle(departLevelBean.getName());
                item.setRank(i + 1);
                item.setNormalrate(departLevelBean.getRate1());
                item.setNormalsleep(departLevelBean.getSleep1());
                item.setTestavg(departLevelBean.getRate2());
                item.setTestsleep(departLevelBean.getSleep2());

                childList.add(item);
            }
            bean.setChildList(childList);
        }
        mList.set(1, bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void postDataCallback(List<DepartLevelBean> dbList) {
        // Same mapping, applied to section 2.
        RegModuleStBean bean = (RegModuleStBean) mList.get(2);
        bean.setItemType(11);
        List<RegModuleItemBean> childList = new ArrayList<>();
        if (dbList != null) {
            for (int i = 0; i < dbList.size(); i++) {
                DepartLevelBean departLevelBean = dbList.get(i);
                RegModuleItemBean item = new RegModuleItemBean();
                item.setModularid(departLevelBean.getKeyid());
                item.setTitle(departLevelBean.getName());
                item.setRank(i + 1);
                item.setNormalrate(departLevelBean.getRate1());
                item.setNormalsleep(departLevelBean.getSleep1());
                item.setTestavg(departLevelBean.getRate2());
                item.setTestsleep(departLevelBean.getSleep2());

                childList.add(item);
            }
            bean.setChildList(childList);
        }
        mList.set(2, bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void teachersDataCallback(List<DepartLevelBean> dbList) {
        // Same mapping for section 3, plus the team flag that the click handler uses to choose
        // between team and personal statistics.
        RegModuleStBean bean = (RegModuleStBean) mList.get(3);
        bean.setItemType(8);
        List<RegModuleItemBean> childList = new ArrayList<>();
        if (dbList != null) {
            for (int i = 0; i < dbList.size(); i++) {
                DepartLevelBean departLevelBean = dbList.get(i);
                RegModuleItemBean item = new RegModuleItemBean();
                item.setModularid(departLevelBean.getKeyid());
                item.setTitle(departLevelBean.getName());
                item.setRank(i + 1);
                item.setNormalrate(departLevelBean.getRate1());
                item.setNormalsleep(departLevelBean.getSleep1());
                item.setTestavg(departLevelBean.getRate2());
                item.setTestsleep(departLevelBean.getSleep2());
                item.setTeam(departLevelBean.getTeam());
                childList.add(item);
            }
            bean.setChildList(childList);
        }
        mList.set(3, bean);
        adapter.notifyDataSetChanged();
    }
}
