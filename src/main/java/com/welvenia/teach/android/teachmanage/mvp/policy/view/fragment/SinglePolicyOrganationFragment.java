/*
 * Shows one policy's statistics broken down into four fixed sections of a multi-type list:
 * departments, levels, post offices and teachers, at positions 0 to 3. initView reads systemid,
 * examid and etype from the arguments and installs the adapter with its click listener. It then
 * seeds the four empty sections through initListViewData and fires four presenter requests. Each
 * matching callback fills the children of its own section in place and refreshes the adapter, so
 * the callbacks may arrive in any order, but only after the sections exist. Taps on a section item
 * open SingleDepartPolicyStatisticsAty with a filter list built from that section. Load more hands
 * the teacher rows on through a sticky EventBus event.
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
import com.welvenia.teach.android.teachmanage.mvp.policy.ISinglePolicyOrganationContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.SinglePolicyOrganationAdp;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SinglePolicyTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.SinglePolicyOrganationPresenter;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SingleDepartPolicyStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SinglePolicyMoreTeachersAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.SingleDataEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SinglePolicyOrganationFragment extends BaseFragment<ISinglePolicyOrganationContract.Presenter> implements ISinglePolicyOrganationContract.View {
    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;
    private String systemid, examid;
    private int etype;
    private SinglePolicyOrganationAdp adapter;
    /**
     * Fixed layout by position: 0 departments, 1 levels, 2 post offices, 3 teachers. The
     * callbacks, getFilterlist and load more all cast entries by these indexes.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    /**
     * The three values go into the arguments under the keys that initView reads back.
     */
    public static SinglePolicyOrganationFragment newInstance(String systemid, String examid, int etype)
    {
        SinglePolicyOrganationFragment fragment = new SinglePolicyOrganationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("systemid",systemid);
        bundle.putString("examid",examid);
        bundle.putInt("etype",etype);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_school_general;
    }
    @Override
    protected void initView(View view) {
        systemid = getArguments().getString("systemid","");
        examid = getArguments().getString("examid","");
        // etype defaults to 1 when absent. It is passed unchanged to every detail screen opened
        // from here.
        etype = getArguments().getInt("etype",1);

        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SinglePolicyOrganationAdp(mList);
        rvPersonStatistics.setAdapter(adapter);
        adapter.setOnItemClickEventListener(new SinglePolicyOrganationAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickDepart(RegModuleItemBean bean,int position) {
                // The filter comes from section 0. The module id goes in the first id slot, and
                // the index passed is position minus one, so a tap reported at position 1 selects
                // filter 0.
                List<DepartFilterBean> filterBeans = getFilterlist(0);
                //跳转到校区/部门/年级
                SingleDepartPolicyStatisticsAty.startAty(getActivity(),systemid,examid,etype,bean.getModularid(),"","",-1,"", filterBeans,position-1);
            }

            @Override
            public void onItemClickLevel(RegModuleItemBean bean,int position) {
                // The filter comes from section 1, and the module id goes in the second id slot.
                // The index is shifted down by one, as for departments.
                List<DepartFilterBean> filterBeans = getFilterlist(1);
                //跳转到校区/部门/年级
                SingleDepartPolicyStatisticsAty.startAty(getActivity(),systemid,examid,etype,"",bean.getModularid(),"",-1,"", filterBeans,position-1);
            }

            @Override
            public void onItemClickPost(RegModuleItemBean bean,int position) {
                // The filter comes from section 2, and the module id goes in the third id slot.
                // The index is shifted down by one, as for departments.
                List<DepartFilterBean> filterBeans = getFilterlist(2);
                //跳转到校区/部门/年级
                SingleDepartPolicyStatisticsAty.startAty(getActivity(),systemid,examid,etype,"","",bean.getModularid(),-1,"", filterBeans,position-1);

            }

            @Override
            public void onItemClickTeacher(RegTeacherModItemBean bean,int position) {
                // Only rows with isteam 1 navigate; taps on other teacher rows do nothing. The
                // filter list holds just this group, built from its rid and name, so index 0
                // selects it. The rid is also passed as its own argument.
                if (bean.getIsteam()==1) {//专业组--逻辑跳转
                    List<DepartFilterBean> filterBeans = new ArrayList<>();
                    DepartFilterBean filterBean = new DepartFilterBean();
                    filterBean.setRid(bean.getRid());
                    filterBean.setName(bean.getName());
                    filterBeans.add(filterBean);
                    //跳转到校区/部门/年级
                    SingleDepartPolicyStatisticsAty.startAty(getActivity(),systemid,examid,etype,
                            "", "", "",
                            -1, bean.getRid(), filterBeans,
                            0);
                }
            }

            @Override
            public void onItemClickLoadMore() {
                // Reads the teacher section at fixed position 3 and forwards that same child list.
                RegTeacherModBean bean = (RegTeacherModBean) mList.get(3);
                List<RegTeacherModItemBean> itemBeanList = bean.getChildList();
                // postSticky keeps the event after posting, so the activity started on the next
                // line can still receive it once it registers.
                EventBus.getDefault().postSticky(new SingleDataEvent(134,itemBeanList));
                SinglePolicyMoreTeachersAty.startAty(getActivity(),systemid,examid,etype);
            }
        });

        // Must run before the requests, because each callback fetches its section by index from
        // mList.
        initListViewData();
        // All four requests use the same systemid and examid. The teacher request takes no fourth
        // argument.
        mPresenter.getSinglePolicyDepart(systemid,examid,2,"-1");
        mPresenter.getSinglePolicyLevels(systemid,examid,2,"-1");
        mPresenter.getSinglePolicyPostoffice(systemid,examid,2,"-1");
        mPresenter.getSinglePolicyTeacher(systemid,examid,2);
    }

    /**
     * Builds navigation filters from one of the sections at positions 0 to 2, one per child in the
     * same order: rid from modularid and name from title. A section with no children gives an
     * empty list.
     */
    private List<DepartFilterBean> getFilterlist(int index) {
        List<DepartFilterBean> filterBeans = new ArrayList<>();
        RegModuleStBean mModule = (RegModuleStBean) mList.get(index);
        List<RegModuleItemBean> itemBeanList = mModule.getChildList();
        for (int i =0;i<itemBeanList.size();i++){
            RegModuleItemBean itemBean = itemBeanList.get(i);
            DepartFilterBean filterBean = new DepartFilterBean();
            filterBean.setRid(itemBean.getModularid());
            filterBean.setName(itemBean.getTitle());
            filterBeans.add(filterBean);
        }
        return filterBeans;
    }

    private void initListViewData() {
        mList.clear();
        // Initial state for each section, keyed by position 0 to 3; only position 2 starts at 1.
        // The same map instance is passed to all four sections.
        Map<Integer,Integer> mapModule = new HashMap<>();//各模块的初始状态
        mapModule.put(0,0);mapModule.put(1,0);mapModule.put(2,1);mapModule.put(3,0);
        RegModuleStBean mModule1 = new RegModuleStBean();
        // Item types 9, 10 and 11 mark the three module sections for the multi-type adapter, and
        // type 8 marks the teacher section.
        mModule1.setItemType(9);
        mModule1.setMap(mapModule);
        mList.add(mModule1);

        RegModuleStBean mModule2 = new RegModuleStBean();
        mModule2.setItemType(10);
        mModule2.setMap(mapModule);
        mList.add(mModule2);

        RegModuleStBean mModule3 = new RegModuleStBean();
        mModule3.setItemType(11);
        mModule3.setMap(mapModule);
        mList.add(mModule3);

        //老师
        RegTeacherModBean mTeacher = new RegTeacherModBean();
        mTeacher.setItemType(8);
        mTeacher.setMap(mapModule);
        mList.add(mTeacher);

        // After this the adapter shows four sections with no children until the callbacks fill
        // them.
        adapter.setNewData(mList);
    }



    @Override
    public void departsCallback(List<RegStModuleBean> modules) {

        // Replaces section 0's children with the new list rather than appending. Rank is the
        // 1-based order of the server list, so the third module gets rank 3.
        RegModuleStBean mDepartsBean = (RegModuleStBean) mList.get(0);
        List<RegModuleItemBean> itemBeanList = new ArrayList<>();
        for (int i=0;i<modules.size();i++)
        {
            RegStModuleBean module = modules.get(i);
            RegModuleItemBean itemBean = new RegModuleItemBean();
            itemBean.setModularid(module.getKeyid());
            itemBean.setTitle(module.getName());
            itemBean.setRank(i+1);
            itemBean.setNormalrate(module.getRate1());//读的百分比
            itemBean.setNormalsleep(module.getSleep1());//均时间
            itemBean.setTestavg(module.getRate2());//考试百分比
            itemBean.setTestsleep(module.getSleep2());//考试时间

            itemBeanList.add(itemBean);
        }
        mDepartsBean.setChildList(itemBeanList);
        // The bean was changed in place, so this writes the same object back to position 0.
        mList.set(0,mDepartsBean);
        // A full refresh, since the adapter has no narrower change notice for a section's
        // children.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void levelsCallback(List<RegStModuleBean> modules) {

        // The same mapping as departsCallback, but into section 1. Its children are replaced, and
        // rank follows server order from 1.
        RegModuleStBean mLevelsBean = (RegModuleStBean) mList.get(1);
        List<RegModuleItemBean> itemBeanList = new ArrayList<>();
        for (int i=0;i<modules.size();i++)
        {
            RegStModuleBean module = modules.get(i);
            RegModuleItemBean itemBean = new RegModuleItemBean();
            itemBean.setModularid(module.getKeyid());
            itemBean.setTitle(module.getName());
            itemBean.setRank(i+1);
            itemBean.setNormalrate(module.getRate1());//读的百分比
            itemBean.setNormalsleep(module.getSleep1());//均时间
            itemBean.setTestavg(module.getRate2());//考试百分比
            itemBean.setTestsleep(module.getSleep2());//考试时间

            itemBeanList.add(itemBean);
        }
        mLevelsBean.setChildList(itemBeanList);
        mList.set(1,mLevelsBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void postsCallback(List<RegStModuleBean> modules) {

        // The same mapping as departsCallback, but into section 2. Its children are replaced, and
        // rank follows server order from 1.
        RegModuleStBean mPostBean = (RegModuleStBean) mList.get(2);
        List<RegModuleItemBean> itemBeanList = new ArrayList<>();
        for (int i=0;i<modules.size();i++)
        {
            RegStModuleBean module = modules.get(i);
            RegModuleItemBean itemBean = new RegModuleItemBean();
            itemBean.setModularid(module.getKeyid());
            itemBean.setTitle(module.getName());
            itemBean.setRank(i+1);
            itemBean.setNormalrate(module.getRate1());//读的百分比
            itemBean.setNormalsleep(module.getSleep1());//均时间
            itemBean.setTestavg(module.getRate2());//考试百分比
            itemBean.setTestsleep(module.getSleep2());//考试时间

            itemBeanList.add(itemBean);
        }
        mPostBean.setChildList(itemBeanList);
        mList.set(2,mPostBean);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void analysisTeacherCallback(List<SinglePolicyTeacherBean> mTeacher) {
        // Unlike the three module callbacks, this one appends to the existing children. A second
        // response therefore extends the list, and its sort numbers restart at 1.
        RegTeacherModBean mLevelsBean = (RegTeacherModBean) mList.get(3);
        List<RegTeacherModItemBean> itemBeanList = mLevelsBean.getChildList();
        if (itemBeanList == null){
            itemBeanList = new ArrayList<>();
        }
        for (int i=0;i<mTeacher.size();i++)
        {
            SinglePolicyTeacherBean teacher = mTeacher.get(i);
            RegTeacherModItemBean itemBean = new RegTeacherModItemBean();
            itemBean.setRid(teacher.getKeyid());
            itemBean.setSort(i+1);
            itemBean.setName(teacher.getName());
            itemBean.setPostname(teacher.getPname());
            // An empty score becomes 0, and any other value is parsed as an int, so "85" gives 85.
            // A value such as "85.5" throws NumberFormatException.
            itemBean.setScore(TextUtils.isEmpty(teacher.getScore())?0:Integer.parseInt(teacher.getScore()));
            itemBean.setTime(teacher.getTimes());
            itemBean.setIsteam(teacher.getTeam());//1：专业组 0：个人

            itemBeanList.add(itemBean);
        }
        mLevelsBean.setChildList(itemBeanList);
        mList.set(3,mLevelsBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected ISinglePolicyOrganationContract.Presenter setPresenter() {
        return new SinglePolicyOrganationPresenter();
    }
}
