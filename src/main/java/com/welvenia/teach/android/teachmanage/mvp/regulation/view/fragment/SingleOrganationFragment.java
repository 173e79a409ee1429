/*
 * Shows regulation statistics as one RecyclerView with four fixed sections: three module sections
 * (department, level and post results) and one teacher section. initView reads systemid, examid
 * and etype from the arguments that newInstance stored. It then builds empty placeholder sections
 * and sends four presenter requests. Each presenter callback finds its section by a fixed index in
 * mList, fills its child rows and refreshes the adapter. Row clicks turn a section's rows into
 * DepartFilterBean lists and open the statistics screen or the more-teachers screen with the same
 * three values.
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISingleRegulationOrganationContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.SingleOrganationAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.SingleDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.SingleRegulationOrganationPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SingleDepartRegulationStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SingleMoreTeachersAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the contract's View: the presenter reports results through the four callback methods
 * below, and each of them depends on the mList layout built by initListViewData.
 */
public class SingleOrganationFragment extends BaseFragment<ISingleRegulationOrganationContract.Presenter> implements
        ISingleRegulationOrganationContract.View{

    private SingleOrganationAdp adapter;
    /**
     * Backing list for the adapter, with fixed positions: 0 department, 1 level, 2 post, 3 teacher
     * section. Every callback and click handler casts items by these indices.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    /**
     * Set from the arguments in initView and passed unchanged to every presenter request and every
     * started screen.
     */
    private String systemid, examid;
    private int etype;

    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;

    /**
     * Stores the three values in the arguments Bundle under the same keys that initView reads
     * back.
     */
    public static SingleOrganationFragment newInstance(String systemid, String examid, int etype) {
        SingleOrganationFragment fragment = new SingleOrganationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("systemid", systemid);
        bundle.putString("examid", examid);
        bundle.putInt("etype", etype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_school_general;
    }

    @Override
    protected void initView(View contentView) {
        // Missing keys fall back to empty ids and an etype of 1.
        systemid = getArguments().getString("systemid", "");
        examid = getArguments().getString("examid", "");
        etype = getArguments().getInt("etype", 1);

        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built around mList, and initListViewData hands it the same list again, so
        // the callbacks edit that list and then only call notifyDataSetChanged.
        adapter = new SingleOrganationAdp(mList);
        rvPersonStatistics.setAdapter(adapter);

        adapter.setOnItemClickEventListener(new SingleOrganationAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickDepart(RegModuleItemBean bean, int position) {
                // Builds the filter from every row of section 0 and passes the clicked row's
                // modular id in the first of the three id slots. The selected index is position -
                // 1, so position 2 becomes 1.
                List<DepartFilterBean> list = getFilterlist(0);
                SingleDepartRegulationStatisticsAty.startAty(getActivity(), systemid, examid, etype, bean.getModularid(), "", "", -1, "", list, position - 1);
            }

            @Override
            public void onItemClickLevel(RegModuleItemBean bean, int position) {
                // Same as the department click, but uses section 1's rows and the second id slot.
                List<DepartFilterBean> list = getFilterlist(1);
                SingleDepartRegulationStatisticsAty.startAty(getActivity(), systemid, examid, etype, "", bean.getModularid(), "", -1, "", list, position - 1);
            }

            @Override
            public void onItemClickPost(RegModuleItemBean bean, int position) {
                // Uses section 2's rows and the third id slot.
                List<DepartFilterBean> list = getFilterlist(2);
                SingleDepartRegulationStatisticsAty.startAty(getActivity(), systemid, examid, etype, "", "", bean.getModularid(), -1, "", list, position - 1);
            }

            @Override
            public void onItemClickTeacher(RegTeacherModItemBean bean, int position) {
                // Acts only for rows whose isteam flag is 1. The filter holds just that row, its
                // rid is passed in the later id slot, and the selected index is 0.
                if (bean.getIsteam() == 1){
                    List<DepartFilterBean> list = new ArrayList<>();
                    DepartFilterBean fb = new DepartFilterBean();
                    fb.setRid(bean.getRid());
                    fb.setName(bean.getName());
                    list.add(fb);
                    SingleDepartRegulationStatisticsAty.startAty(getActivity(), systemid, examid, etype, "", "", "", -1, bean.getRid(), list, 0);
                }
            }

            @Override
            public void onItemClickLoadMore() {
                // Takes the teacher section at index 3 and posts its rows as a sticky event before
                // starting the more-teachers screen, so a subscriber that registers after the
                // screen starts still receives the list.
                RegTeacherModBean regTeacherModBean = (RegTeacherModBean) mList.get(3);
                List<RegTeacherModItemBean> tlist = regTeacherModBean.getChildList();

                EventBus.getDefault().postSticky(new SingleDataEvent(134, tlist));

                SingleMoreTeachersAty.startAty(getActivity(), systemid, examid, etype);
            }
        });

        // Sections must exist before the requests are sent, because each callback casts
        // mList.get(n), which throws IndexOutOfBoundsException on an empty list.
        initListViewData();
        mPresenter.getSinglePolicyDepart(systemid, examid, 2, "-1");
        mPresenter.getSinglePolicyLevels(systemid, examid, 2, "-1");
        mPresenter.getSinglePolicyPostoffice(systemid, examid, 2, "-1");
        mPresenter.getSinglePolicyTeacher(systemid, examid, 2);
    }

    /**
     * Maps every row of the module section at the given index (0, 1 or 2) to a DepartFilterBean,
     * with its modular id as rid and its title as name, in display order. Index 3 would fail the
     * cast, because that slot holds a RegTeacherModBean.
     */
    private List<DepartFilterBean> getFilterlist(int position){
        List<DepartFilterBean> list = new ArrayList<>();
        RegModuleStBean childRmsb = (RegModuleStBean) mList.get(position);
        List<RegModuleItemBean> childList = childRmsb.getChildList();
        for (int i = 0; i < childList.size(); i++){
            RegModuleItemBean rmib = childList.get(i);
            DepartFilterBean bean = new DepartFilterBean();
            bean.setRid(rmib.getModularid());
            bean.setName(rmib.getTitle());
            list.add(bean);
        }
        return list;
    }

    private void initListViewData() {
        // Clearing first keeps the sections at indices 0 to 3 if this runs again.
        mList.clear();

        // This single map instance is shared by all four sections, so a change made for one
        // section affects them all.
        Map<Integer, Integer> integerMap = new HashMap<>();
        integerMap.put(0, 0);
        integerMap.put(1, 0);
        integerMap.put(2, 1);
        integerMap.put(3, 0);

        RegModuleStBean bean1 = new RegModuleStBean();
        // Through MultiItemEntity, the item type decides which row layout the adapter uses for
        // each section.
        bean1.setItemType(9);
        bean1.setMap(integerMap);
        mList.add(bean1);

        RegModuleStBean bean2 = new RegModuleStBean();
        bean2.setItemType(10);
        bean2.setMap(integerMap);
        mList.add(bean2);

        RegModuleStBean bean3 = new RegModuleStBean();
        bean3.setItemType(11);
        bean3.setMap(integerMap);
        mList.add(bean3);

        RegTeacherModBean bean5 = new RegTeacherModBean();
        bean5.setItemType(8);
        bean5.setMap(integerMap);
        mList.add(bean5);

        adapter.setNewData(mList);
    }

    @Override
    protected ISingleRegulationOrganationContract.Presenter setPresenter() {
        return new SingleRegulationOrganationPresenter();
    }

    @Override
    public void departsCallback(List<RegStModuleBean> list) {
        // Rebuilds section 0's rows from scratch, so a repeated callback replaces rows instead of
        // adding to them. Rank follows list order, e.g. the third element gets rank 3.
        // rate1/sleep1 go to the normal fields and rate2/sleep2 to the test fields. An empty list
        // leaves the section with no rows.
        RegModuleStBean bean2 = (RegModuleStBean)mList.get(0);
        List<RegModuleItemBean> childList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            RegStModuleBean stModuleBean = list.get(i);
            RegModuleItemBean childitem = new RegModuleItemBean();
            childitem.setModularid(stModuleBean.getKeyid());
            childitem.setTitle(stModuleBean.getName());
            childitem.setRank(i + 1);
            childitem.setNormalrate(stModuleBean.getRate1());
            childitem.setNormalsleep(stModuleBean.getSleep1());
            childitem.setTestavg(stModuleBean.getRate2());
            childitem.setTestsleep(stModuleBean.getSleep2());
            childList.add(childitem);
        }
        bean2.setChildList(childList);
        mList.set(0, bean2);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void levelsCallback(List<RegStModuleBean> list) {
        // Same conversion as departsCallback, written into section 1.
        RegModuleStBean bean2 = (RegModuleStBean)mList.get(1);
        List<RegModuleItemBean> childList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            RegStModuleBean stModuleBean = list.get(i);
            RegModuleItemBean childitem = new RegModuleItemBean();
            childitem.setModularid(stModuleBean.getKeyid());
            childitem.setTitle(stModuleBean.getName());
            childitem.setRank(i + 1);
            childitem.setNormalrate(stModuleBean.getRate1());
            childitem.setNormalsleep(stModuleBean.getSleep1());
            childitem.setTestavg(stModuleBean.getRate2());
            childitem.setTestsleep(stModuleBean.getSleep2());
            childList.add(childitem);
        }
        bean2.setChildList(childList);
        mList.set(1, bean2);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void postsCallback(List<RegStModuleBean> list) {
        // Same conversion, written into section 2.
        RegModuleStBean bean2 = (RegModuleStBean)mList.get(2);
        List<RegModuleItemBean> childList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            RegStModuleBean stModuleBean = list.get(i);
            RegModuleItemBean childitem = new RegModuleItemBean();
            childitem.setModularid(stModuleBean.getKeyid());
            childitem.setTitle(stModuleBean.getName());
            childitem.setRank(i + 1);
            childitem.setNormalrate(stModuleBean.getRate1());
            childitem.setNormalsleep(stModuleBean.getSleep1());
            childitem.setTestavg(stModuleBean.getRate2());
            childitem.setTestsleep(stModuleBean.getSleep2());
            childList.add(childitem);
        }
        bean2.setChildList(childList);
        mList.set(2, bean2);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void analysisTeacherCallback(List<SingleRegulationTeacherBean> list) {
        // Unlike the module callbacks, this adds to the section's existing rows and creates the
        // list only if it is null. Two calls with 3 and then 2 teachers give 5 rows with sort
        // values 1,2,3,1,2.
        RegTeacherModBean bean5 = (RegTeacherModBean) mList.get(3);
        List<RegTeacherModItemBean> tchildList = bean5.getChildList();
        if (tchildList == null){
            tchildList = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            SingleRegulationTeacherBean teacherBean = list.get(i);
            RegTeacherModItemBean tmbean = new RegTeacherModItemBean();
            tmbean.setRid(teacherBean.getKeyid());
            tmbean.setSort(i + 1);
            tmbean.setName(teacherBean.getName());
            tmbean.setPostname(teacherBean.getPname());
            // A blank score becomes 0; any other non-numeric score makes parseInt throw
            // NumberFormatException.
            tmbean.setScore(TextUtils.isEmpty(teacherBean.getScore()) ? 0 : Integer.parseInt(teacherBean.getScore()));
            tmbean.setTime(teacherBean.getTimes());
            tmbean.setIsteam(teacherBean.getTeam());
            tchildList.add(tmbean);
        }
        bean5.setChildList(tchildList);
        mList.set(3, bean5);

        adapter.notifyDataSetChanged();
    }
}
