/*
 * Shows regulation statistics as one RecyclerView with three fixed sections: a module section at
 * index 0 and teacher sections at indices 1 and 2. initView reads systemid, examid and etype from
 * the arguments that newInstance stored and lays out mList before sending three presenter
 * requests. Each callback casts its section by index, converts the presenter beans into row beans
 * and refreshes the adapter. Row clicks build DepartFilterBean lists for the department statistics
 * screen. Load-more clicks pass one teacher section's rows to the more-teachers screen through a
 * sticky EventBus event.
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISingleRegulationRrceiverContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.SingleReceiverAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.SingleDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.SingleRegulationReceiverPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SingleDepartRegulationStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SingleMoreTeachersAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the contract's View. Its three callbacks depend on the positions set up by
 * initListViewData.
 */
public class SingleReceiverFragment extends BaseFragment<ISingleRegulationRrceiverContract.Presenter> implements
        ISingleRegulationRrceiverContract.View{

    private SingleReceiverAdp adapter;
    /**
     * Fixed layout: 0 module section, 1 and 2 teacher sections. Click handlers and callbacks
     * depend on these indices.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    private String systemid, examid;
    private int etype;

    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;

    /**
     * Stores the three values under the keys that initView reads back.
     */
    public static SingleReceiverFragment newInstance(String systemid, String examid, int etype) {
        SingleReceiverFragment fragment = new SingleReceiverFragment();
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
        // Missing keys give empty ids and an etype of 1.
        systemid = getArguments().getString("systemid", "");
        examid = getArguments().getString("examid", "");
        etype = getArguments().getInt("etype", 1);

        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SingleReceiverAdp(mList);
        rvPersonStatistics.setAdapter(adapter);

        adapter.setOnItemClickEventListener(new SingleReceiverAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickFirstAndLaterPush(RegModuleItemBean rmib, int position) {
                String modularid = rmib.getModularid();
                int type = "2".equals(modularid) ? 2 : 1;
                List<DepartFilterBean> list = new ArrayList<>();
                DepartFilterBean fb = new DepartFilterBean();
                fb.setRid(modularid);
                fb.setName("首发推送");
                list.add(fb);
                DepartFilterBean fb2 = new DepartFilterBean();
                fb2.setRid(modularid);
                fb2.setName("后续推送");
                list.add(fb2);
                SingleDepartRegulationStatisticsAty.startAty(getActivity(), systemid, examid, etype, "", "", "", type, "", list, position - 1);
            }

            @Override
            public void onItemClickFirstPush(RegTeacherModItemBean bean, int position) {
                // Acts only for rows whose isteam flag is 1, passing a one-entry filter, the row's
                // rid in the later id slot and position - 1 as the selected index.
                if (bean.getIsteam() == 1){
                    List<DepartFilterBean> list = new ArrayList<>();
                    DepartFilterBean fb = new DepartFilterBean();
                    fb.setRid(bean.getRid());
                    fb.setName(bean.getName());
                    list.add(fb);
                    SingleDepartRegulationStatisticsAty.startAty(getActivity(), systemid, examid, etype, "", "", "", -1, bean.getRid(), list, position - 1);
                }
            }

            @Override
            public void onItemClickLaterPush(RegTeacherModItemBean bean, int position) {
                // Same behaviour as the first handler, for rows of the other teacher section.
                if (bean.getIsteam() == 1){
                    List<DepartFilterBean> list = new ArrayList<>();
                    DepartFilterBean fb = new DepartFilterBean();
                    fb.setRid(bean.getRid());
                    fb.setName(bean.getName());
                    list.add(fb);
                    SingleDepartRegulationStatisticsAty.startAty(getActivity(), systemid, examid, etype, "", "", "", -1, bean.getRid(), list, position - 1);
                }
            }

            @Override
            public void onItemClickLoadMore(int loadtype) {
                // loadtype chooses the section, matching the item types set in initListViewData:
                // 14 reads index 1 and 15 reads index 2. Any other value does nothing.
                if (loadtype == 14){
                    RegTeacherModBean regTeacherModBean = (RegTeacherModBean) mList.get(1);
                    List<RegTeacherModItemBean> tlist = regTeacherModBean.getChildList();
                    // Posted sticky before the screen starts, so the screen can pick up the rows
                    // after it subscribes.
                    EventBus.getDefault().postSticky(new SingleDataEvent(134, tlist));
                    SingleMoreTeachersAty.startAty(getActivity(), systemid, examid, etype);
                }else if (loadtype == 15){
                    RegTeacherModBean regTeacherModBean = (RegTeacherModBean) mList.get(2);
                    List<RegTeacherModItemBean> tlist = regTeacherModBean.getChildList();
                    EventBus.getDefault().postSticky(new SingleDataEvent(134, tlist));
                    SingleMoreTeachersAty.startAty(getActivity(), systemid, examid, etype);
                }
            }
        });

        // Must come before the requests, because the callbacks index mList directly.
        initListViewData();

        mPresenter.getFirstlastStatisticsData(systemid, examid, 4);
        mPresenter.getFirstStatisticsData(systemid, examid, 4);
        mPresenter.getLastStatisticsData(systemid, examid, 4);
    }

    @Override
    protected ISingleRegulationRrceiverContract.Presenter setPresenter() {
        return new SingleRegulationReceiverPresenter();
    }

    /**
     * Only the module section gets the key map. The teacher sections start with empty child lists,
     * so load-more before data arrives posts an empty list, not null.
     */
    public void initListViewData(){
        mList.clear();

        RegModuleStBean bean1 = new RegModuleStBean();
        bean1.setItemType(13);
        Map<Integer, Integer> map = new HashMap<>();
        map.put(0, 0);
        map.put(1, 0);
        map.put(2, 1);
        map.put(3, 0);
        bean1.setMap(map);
        mList.add(bean1);

        RegTeacherModBean bean2 = new RegTeacherModBean();
        bean2.setItemType(14);
        bean2.setChildList(new ArrayList<>());
        mList.add(bean2);

        RegTeacherModBean bean3 = new RegTeacherModBean();
        bean3.setItemType(15);
        bean3.setChildList(new ArrayList<>());
        mList.add(bean3);

        adapter.setNewData(mList);
    }

    @Override
    public void firstlastCallback(List<RegStModuleBean> list) {
        // Rebuilds section 0's rows each time. Rank follows list order, so the first element gets
        // 1, and rate1/sleep1 and rate2/sleep2 fill the normal and test fields.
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
    public void firstCallback(List<SingleRegulationTeacherBean> list) {
        // Adds to section 1's existing rows. Unlike the other fragment, sort comes from the parsed
        // rank string, not from list order.
        RegTeacherModBean bean5 = (RegTeacherModBean) mList.get(1);
        List<RegTeacherModItemBean> tchildList = bean5.getChildList();
        if (tchildList == null){
            tchildList = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            SingleRegulationTeacherBean teacherBean = list.get(i);
            RegTeacherModItemBean tmbean = new RegTeacherModItemBean();
            tmbean.setRid(teacherBean.getKeyid());
            // A blank rank or score becomes 0; any other non-numeric text makes parseInt throw
            // NumberFormatException.
            tmbean.setSort(TextUtils.isEmpty(teacherBean.getRank()) ? 0 : Integer.parseInt(teacherBean.getRank()));
            tmbean.setName(teacherBean.getName());
            tmbean.setPostname(teacherBean.getPname());
            tmbean.setScore(TextUtils.isEmpty(teacherBean.getScore()) ? 0 : Integer.parseInt(teacherBean.getScore()));
            tmbean.setTime(teacherBean.getTimes());
            tmbean.setIsteam(teacherBean.getTeam());
            tchildList.add(tmbean);
        }
        bean5.setChildList(tchildList);
        mList.set(1, bean5);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void lastCallback(List<SingleRegulationTeacherBean> list) {
        // Same conversion as firstCallback, adding rows to section 2.
        RegTeacherModBean bean6 = (RegTeacherModBean) mList.get(2);
        List<RegTeacherModItemBean> tchildList = bean6.getChildList();
        if (tchildList == null){
            tchildList = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            SingleRegulationTeacherBean teacherBean = list.get(i);
            RegTeacherModItemBean tmbean = new RegTeacherModItemBean();
            tmbean.setRid(teacherBean.getKeyid());
            tmbean.setSort(TextUtils.isEmpty(teacherBean.getRank()) ? 0 : Integer.parseInt(teacherBean.getRank()));
            tmbean.setName(teacherBean.getName());
            tmbean.setPostname(teacherBean.getPname());
            tmbean.setScore(TextUtils.isEmpty(teacherBean.getScore()) ? 0 : Integer.parseInt(teacherBean.getScore()));
            tmbean.setTime(teacherBean.getTimes());
            tmbean.setIsteam(teacherBean.getTeam());
            tchildList.add(tmbean);
        }
        bean6.setChildList(tchildList);
        mList.set(2, bean6);

        adapter.notifyDataSetChanged();
    }

}
