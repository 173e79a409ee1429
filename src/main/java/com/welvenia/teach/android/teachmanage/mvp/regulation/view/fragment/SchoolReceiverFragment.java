/*
 * Shows three ranked statistics sections in one RecyclerView and sends taps to detail screens.
 * initView reads the date filters from the fragment arguments, puts in three placeholder sections
 * of types 13, 14 and 15, and then fires three presenter requests. Each reply arrives in its own
 * callback, which turns the server rows into ranked items and fills the section at a fixed index:
 * 0, 1 or 2. Tapping an item opens a push-type, team or personal statistics screen. Tapping "more"
 * hands a section's items to the more screen through a sticky EventBus event.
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationReceiverContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.SchoolReceiverAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.DataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationReceiverPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationPersonalStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationTeamStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SchoolDepartRegulationStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.TeamMoreTeachersAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SchoolReceiverFragment extends BaseFragment<IRegulationReceiverContract.Presenter> implements IRegulationReceiverContract.View {

    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;
    private SchoolReceiverAdp adapter;
    /**
     * Sections in fixed slot order: index 0 is type 13, index 1 is type 14 and index 2 is type 15.
     * The callbacks and click handlers rely on this order, so initListDta must fill the list
     * before any callback runs.
     */
    private List<MultiItemEntity> mList= new ArrayList<>();

    /**
     * Packs the date filters into the argument Bundle, which Android keeps when the fragment is
     * recreated. initView reads them back under the same keys.
     */
    public static SchoolReceiverFragment newInstance(int date_type,String starttime,String endtime,String year, String termid, String month, String week) {

        SchoolReceiverFragment fragment = new SchoolReceiverFragment();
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

    /**
     * Filter values restored from the arguments in initView. date_type falls back to 0 and the
     * strings fall back to empty.
     */
    private int date_type=0;
    private String starttime,endtime,year, termid, month, week;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_school_general;
    }

    @Override
    protected void initView(View view) {
        // getString with a default returns "" both for a missing key and for a null passed to
        // newInstance, so these fields are not null when sent to the presenter.
        date_type = getArguments().getInt("date_type",0);
        starttime = getArguments().getString("starttime","");
        endtime = getArguments().getString("endtime","");
        year = getArguments().getString("year","");
        termid = getArguments().getString("termid","");
        month = getArguments().getString("month","");
        week = getArguments().getString("week","");
        // The adapter must exist before initListDta runs, because that method ends with
        // adapter.setNewData.
        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SchoolReceiverAdp(mList );
        rvPersonStatistics.setAdapter(adapter);
        adapter.setOnItemClickEventListener(new SchoolReceiverAdp.OnItemClickEventListener() {

            @Override
            public void onItemClickEvent(RegModuleItemBean bean, int pos, int clickType) {
                // Type 13 is the push section. It always passes the same two-entry filter list,
                // with rid 1 and 2, and picks pushType from the tapped title.
                if(clickType==13)
                {
                    List<DepartFilterBean> dls= new ArrayList<>();
                    DepartFilterBean dfb= new DepartFilterBean();
                    dfb.setRid("1");
                    dfb.setName("首发推送");
                    dls.add(dfb);
                    dfb= new DepartFilterBean();
                    dfb.setRid("2");
                    dfb.setName("后续推送");
                    dls.add(dfb);
                    int pushType=1;
                    // Only a title equal to the first filter name gives pushType 1. The second
                    // name, or any other title, gives 2.
                    if("首发推送".equals(bean.getTitle()))
                    {
                        pushType=1;
                    }else
                    {
                        pushType=2;
                    }
                    // Opens the department statistics screen with the constant 4, the chosen
                    // pushType and the two filters.
                    SchoolDepartRegulationStatisticsAty.startAty(getActivity(),4,"","","",
                            "",pushType,"",dls,0);

                }
                else if(clickType==14||clickType==15)
                {
                    // In the type 14 and 15 sections, team is copied from the server row, so
                    // team == 1 opens the team screen.
                    if(bean.getTeam()==1)
                    {
                        // The team screen gets an empty filter list plus the tapped row's id and
                        // title.
                        ArrayList<DepartFilterBean> mList1 = new ArrayList<>();
                        RegulationTeamStatisticsAty.startAty(getActivity(),"",
                                "",bean.getModularid(),2,"",
                                bean.getTitle(),mList1,0);
                    }else
                    {
                        // Any team value other than 1, including 0, falls through to the personal
                        // screen for that row.
                        RegulationPersonalStatisticsAty.startAty(getActivity(), 1,"",bean.getModularid(),bean.getTitle());
                    }



                }
            }

            @Override
            public void onItemClickMore(int clickType) {
                // Stays empty if no section has the tapped type. If several sections matched, the
                // last one in list order would win.
                List<RegModuleItemBean> rl1= new ArrayList<>();
                for(MultiItemEntity beans:mList)
                {
                    if(beans.getItemType()==clickType)
                    {
                        rl1=((RegModuleStBean)beans).getChildList();
                    }
                }
                // 1122: event code picked up by the "more" screen
                EventBus.getDefault().postSticky(new DataEvent(1122, rl1));
                // The sticky post comes first, so EventBus still holds the event when the new
                // screen subscribes after it starts.
                TeamMoreTeachersAty.startAty(getActivity() );
            }
        });
        // Placeholders go in before the requests because the callbacks call mList.get and
        // mList.set at indexes 0 to 2, which throw IndexOutOfBoundsException on a shorter list.
        initListDta();
        // date_type is shifted by one for the presenter, so the default 0 is sent as 1. Each
        // callback touches only its own index, so the order in which the three replies arrive does
        // not matter.
        mPresenter.getSchoolFirstLaterStatisticsData( date_type+1,4,starttime,endtime,year, termid,  month, week);
        mPresenter.getSchoolFirstStatisticsData( date_type+1,4,starttime,endtime,year, termid,  month, week);
        mPresenter.getSchoolLaterStatisticsData( date_type+1,4,starttime,endtime,year, termid,  month, week);

    }

    /**
     * Resets mList to three placeholders and hands the list to the adapter. Each placeholder gets
     * its own visibility map in which only key 2 is 1.
     */
    public void initListDta()
    {
        mList.clear();
        RegModuleStBean rmb= new RegModuleStBean();
        rmb.setItemType(13);
        Map<Integer, Integer> visibilitys = new HashMap<>();
        visibilitys.put(0,0);
        visibilitys.put(1,0);
        visibilitys.put(2,1);
        visibilitys.put(3,0);
        rmb.setMap(visibilitys);
        mList.add(rmb);

        rmb= new RegModuleStBean();
        rmb.setItemType(14);
        visibilitys = new HashMap<>();
        visibilitys.put(0,0);
        visibilitys.put(1,0);
        visibilitys.put(2,1);
        visibilitys.put(3,0);
        rmb.setMap(visibilitys);
        mList.add(rmb);

        rmb= new RegModuleStBean();
        rmb.setItemType(15);
        visibilitys = new HashMap<>();
        visibilitys.put(0,0);
        visibilitys.put(1,0);
        visibilitys.put(2,1);
        visibilitys.put(3,0);
        rmb.setMap(visibilitys);
        mList.add(rmb);
        adapter.setNewData(mList);
    }


    @Override
    protected IRegulationReceiverContract.Presenter setPresenter() {
        // Supplies the presenter whose three request methods initView calls.
        return new RegulationReceiverPresenter();
    }

    @Override
    public void firstLatersDataCallback(List<DepartLevelBean> rlb) {
        // Updates the existing index-0 bean in place rather than making a new one, so a null reply
        // leaves its previous child list untouched.
        RegModuleStBean rst=( RegModuleStBean)mList.get(0);

        // The type and a fresh map are set again on every reply, matching what initListDta gave
        // this slot.
        rst.setItemType(13);
        Map<Integer, Integer> visibilitys = new HashMap<>();
        visibilitys.put(0,0);
        visibilitys.put(1,0);
        visibilitys.put(2,1);
        visibilitys.put(3,0);
        rst.setMap(visibilitys);
        List<RegModuleItemBean> rl1=new ArrayList<>();
        if(rlb!=null)
        {
            for(int i=0;i<rlb.size();i++)
            {
                DepartLevelBean dl=rlb.get(i);
                RegModuleItemBean rm= new RegModuleItemBean();
                rm.setModularid(dl.getKeyid());
                rm.setTitle(dl.getName());
                // Rank follows the server order: the first row gets 1 and the fifth gets 5.
                rm.setRank(i+1);
                // rate1 and sleep1 feed the normal fields, and rate2 and sleep2 feed the test
                // fields. Team is not copied here, and the type 13 tap path does not read it.
                rm.setNormalrate(dl.getRate1());
                rm.setNormalsleep(dl.getSleep1());
                rm.setTestavg(dl.getRate2());
                rm.setTestsleep(dl.getSleep2());
                rl1.add(rm);
            }
            rst.setChildList(rl1);
        }
        // set writes back the same bean, and notifyDataSetChanged redraws the whole list.
        mList.set(0,rst);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void firstDataCallback(List<DepartLevelBean> rlb) {
        // Same rule as the first section, but at index 1. This section and the later one copy the
        // team flag that the click handler uses.
        RegModuleStBean rst=( RegModuleStBean)mList.get(1);
        rst.setItemType(14);
        Map<Integer, Integer> visibilitys = new HashMap<>();
        visibilitys.put(0,0);
        visibilitys.put(1,0);
        visibilitys.put(2,1);
        visibilitys.put(3,0);
        rst.setMap(visibilitys);
        List<RegModuleItemBean> rl1=new ArrayList<>();
        if(rlb!=null)
        {
            for(int i=0;i<rlb.size();i++)
            {
                DepartLevelBean dl=rlb.get(i);
                RegModuleItemBean rm= new RegModuleItemBean();
                rm.setModularid(dl.getKeyid());
                rm.setTitle(dl.getName());
                rm.setRank(i+1);
                rm.setNormalrate(dl.getRate1());
                rm.setNormalsleep(dl.getSleep1());
                rm.setTestavg(dl.getRate2());
                rm.setTestsleep(dl.getSleep2());
                // Copied so the tap handler can choose between the team screen and the personal
                // screen for this row.
                rm.setTeam(dl.getTeam());
                rl1.add(rm);
            }
            rst.setChildList(rl1);
        }
        mList.set(1,rst);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void laterDataCallback(List<DepartLevelBean> rlb) {
        // The index 2 section, type 15.
        RegModuleStBean rst=( RegModuleStBean)mList.get(2);
        // Otherwise this mirrors firstDataCallback, including the copied team flag, so a tap in
        // this section is routed the same way.
        rst.setItemType(15);
        Map<Integer, Integer> visibilitys = new HashMap<>();
        visibilitys.put(0,0);
        visibilitys.put(1,0);
        visibilitys.put(2,1);
        visibilitys.put(3,0);
        rst.setMap(visibilitys);
        List<RegModuleItemBean> rl1=new ArrayList<>();
        if(rlb!=null)
        {
            for(int i=0;i<rlb.size();i++)
            {
                DepartLevelBean dl=rlb.get(i);
                RegModuleItemBean rm= new RegModuleItemBean();
                rm.setModularid(dl.getKeyid());
                rm.setTitle(dl.getName());
                rm.setRank(i+1);
                rm.setNormalrate(dl.getRate1());
                rm.setNormalsleep(dl.getSleep1());
                rm.setTestavg(dl.getRate2());
                rm.setTestsleep(dl.getSleep2());
                rm.setTeam(dl.getTeam());
                rl1.add(rm);
            }
            // A null reply skips this step and leaves the previous rows in place.
            rst.setChildList(rl1);
        }
        mList.set(2,rst);
        adapter.notifyDataSetChanged();

    }

}
