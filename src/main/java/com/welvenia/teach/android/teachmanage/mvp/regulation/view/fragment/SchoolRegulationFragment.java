/*
 * Shows two ranked statistics sections, modules at index 0 (type 4) and single items at index 1
 * (type 12), and sends taps to detail screens. initView reads the date filters from the arguments,
 * installs the two placeholders, and then asks the presenter for both data sets. Each callback
 * builds a new section bean from the server rows and replaces its fixed slot. Item taps open
 * either the department screen, with a filter list built from every module, or the single-item
 * screen. "More" passes the single-item rows to the more screen through a sticky EventBus event.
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationTypeContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.SchoolRegulationAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.DataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationTypePresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SchoolDepartRegulationStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SingleRegulationStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.TeamMoreTeachersAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SchoolRegulationFragment extends BaseFragment<IRegulationTypeContract.Presenter> implements IRegulationTypeContract.View {

    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;
    private SchoolRegulationAdp adapter;


    /**
     * Fixed two-slot list. The callbacks write indexes 0 and 1 with set, so initListData must fill
     * the list first.
     */
    private List<MultiItemEntity> mList= new ArrayList<>();
    private String starttime,endtime,year, termid, month, week;
    /**
     * Stores the date filters in the argument Bundle so they survive fragment recreation. initView
     * reads them back under the same keys.
     */
    public static SchoolRegulationFragment newInstance(int date_type, String starttime, String endtime, String year, String termid, String month, String week) {

        SchoolRegulationFragment fragment = new SchoolRegulationFragment();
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

    private int date_type=0;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_school_general;
    }

    @Override
    protected void initView(View view) {
        // Missing keys, and strings passed as null, fall back to 0 or "".
        date_type = getArguments().getInt("date_type",0);
        starttime = getArguments().getString("starttime","");
        endtime = getArguments().getString("endtime","");
        year = getArguments().getString("year","");
        termid = getArguments().getString("termid","");
        month = getArguments().getString("month","");
        week = getArguments().getString("week","");
        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SchoolRegulationAdp(mList );
        rvPersonStatistics.setAdapter(adapter);
        adapter.setOnItemClickEventListener(new SchoolRegulationAdp.OnItemClickEventListener() {

            @Override
            public void onItemClickEvent(RegModuleItemBean bean, int pos, int clickType) {
                // A module tap offers every module in section 0 as a filter entry, in rank order,
                // not just the tapped one.
                if(clickType==4)
                {
                    List<DepartFilterBean> dls= new ArrayList<>();
                    for(RegModuleItemBean bean1:((RegModuleStBean)mList.get(0)).getChildList())
                    {
                        DepartFilterBean dfb= new DepartFilterBean();
                        dfb.setName(bean1.getTitle());
                        dfb.setRid(bean1.getModularid());
                        dls.add(dfb);
                    }


                    // Passes the tapped module id and pos minus one, so a tap at position 3 sends
                    // 2. The argument that SchoolReceiverFragment fills with a push type is -1
                    // here.
                    SchoolDepartRegulationStatisticsAty.startAty(getActivity(),3,"","",
                            "",bean.getModularid(),-1,"",dls,pos-1);

                }else if(clickType==12)
                {
                    // A single-item tap needs only the row id.
                    SingleRegulationStatisticsAty.startAty(getActivity(), bean.getModularid());
                }
            }

            @Override
            public void onItemClickMore(int clickType) {
                // The section is found by the adapter's TYPE_ITEM_SINGLE_LEARN constant, not by
                // clickType. If no section matches, an empty list is posted.
                List<RegModuleItemBean> rl1= new ArrayList<>();
                for(MultiItemEntity beans:mList)
                {
                    if(beans.getItemType()==SchoolRegulationAdp.TYPE_ITEM_SINGLE_LEARN)
                    {
                        rl1=((RegModuleStBean)beans).getChildList();
                    }
                }
                // 1122: event code picked up by the "more" screen
                EventBus.getDefault().postSticky(new DataEvent(1122, rl1));
                // Posted sticky before the screen starts so the event is still held when it
                // subscribes. This call passes 1, unlike the no-argument call in
                // SchoolReceiverFragment.
                TeamMoreTeachersAty.startAty(getActivity(), 1);
            }
        });
        // Must run before the requests, because the callbacks use mList.set at indexes 0 and 1,
        // which throws on an empty list.
        initListData();

                // date_type is shifted by one, so the default 0 is sent as 1. Both calls pass the
                // constant 3 and an empty last argument.
                mPresenter.getSchoolModularStatisticsData( date_type+1,3,starttime,endtime,year, termid,  month, week,"");
                mPresenter.getSchoolSingleStatisticsData( date_type+1,3,starttime,endtime,year, termid,  month, week,"");



    }


    @Override
    protected IRegulationTypeContract.Presenter setPresenter() {
        return new RegulationTypePresenter();
    }


    @Override
    public void modularsDataCallback(List<DepartLevelBean> rl) {
        // Builds a fresh bean instead of updating the placeholder, so after a null reply this code
        // has set no child list on the section.
        RegModuleStBean rst= new RegModuleStBean();
        rst.setItemType(4);
        Map<Integer, Integer> visibilitys = new HashMap<>();
        visibilitys.put(0,0);
        visibilitys.put(1,0);
        visibilitys.put(2,1);
        visibilitys.put(3,0);
        rst.setMap(visibilitys);
        List<RegModuleItemBean> rl1=new ArrayList<>();
        if(rl!=null)
        {
            for(int i=0;i<rl.size();i++)
            {
                DepartLevelBean dl=rl.get(i);
                RegModuleItemBean rm= new RegModuleItemBean();
                rm.setModularid(dl.getKeyid());
                rm.setTitle(dl.getName());
                // Rank follows server order, starting at 1 for the first row.
                rm.setRank(i+1);
                rm.setNormalrate(dl.getRate1());
                rm.setNormalsleep(dl.getSleep1());
                rm.setTestavg(dl.getRate2());
                rm.setTestsleep(dl.getSleep2());
                rl1.add(rm);
            }
            rst.setChildList(rl1);
        }
        // Replaces slot 0 with the new bean and redraws the whole list.
        mList.set(0,rst);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void singleDataCallback(List<DepartLevelBean> rl) {
        RegModuleStBean rst= new RegModuleStBean();
        rst.setItemType(12);
        Map<Integer, Integer> visibilitys = new HashMap<>();
        visibilitys.put(0,0);
        visibilitys.put(1,0);
        visibilitys.put(2,1);
        visibilitys.put(3,0);
        rst.setMap(visibilitys);
        List<RegModuleItemBean> rl1=new ArrayList<>();
        if(rl!=null)
        {
            for(int i=0;i<rl.size();i++)
            {
                DepartLevelBean dl=rl.get(i);
                RegModuleItemBean rm= new RegModuleItemBean();
                rm.setModularid(dl.getKeyid());
                // Only this section copies systemid from the server row.
                rm.setSystemid(dl.getSystemid());
                rm.setTitle(dl.getName());
                rm.setRank(i+1);
                rm.setNormalrate(dl.getRate1());
                rm.setNormalsleep(dl.getSleep1());
                rm.setTestavg(dl.getRate2());
                rm.setTestsleep(dl.getSleep2());
                rl1.add(rm);
            }
            rst.setChildList(rl1);
        }
        // Replaces slot 1 and redraws the whole list.
        mList.set(1,rst);
        adapter.notifyDataSetChanged();
    }

    /**
     * Resets mList to the two placeholders, module then single, and gives the list to the adapter.
     */
    public void initListData()
    {
        mList.clear();
        RegModuleStBean rmb= new RegModuleStBean();
        rmb.setItemType(4);
        Map<Integer, Integer> visibilitys = new HashMap<>();
        visibilitys.put(0,0);
        visibilitys.put(1,0);
        visibilitys.put(2,1);
        visibilitys.put(3,0);
        rmb.setMap(visibilitys);
        mList.add(rmb);

        rmb= new RegModuleStBean();
        rmb.setItemType(12);
        Map<Integer, Integer> visibilitys2 = new HashMap<>();
        visibilitys2.put(0,0);
        visibilitys2.put(1,0);
        visibilitys2.put(2,1);
        visibilitys2.put(3,0);
        rmb.setMap(visibilitys);
        mList.add(rmb);


        adapter.setNewData(mList);
    }
}
