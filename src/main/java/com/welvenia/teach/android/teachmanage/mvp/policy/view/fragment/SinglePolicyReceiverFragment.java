/*
 * Shows receiver statistics for one policy in a three-row RecyclerView: a ranked module summary at
 * index 0 and two teacher lists at indexes 1 and 2. initView reads the arguments, wires the
 * adapter's click listener, builds the three empty rows with initListViewData, then asks the
 * presenter for three data sets with type 4. Each presenter callback fills one fixed row by index
 * and refreshes the adapter, so the rows must exist before any callback arrives. Item clicks open
 * SingleDepartPolicyStatisticsAty with a filter list, and load-more clicks hand a row's teachers
 * to SinglePolicyMoreTeachersAty through a sticky EventBus event.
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
import com.welvenia.teach.android.teachmanage.mvp.policy.ISinglePolicyRrceiverContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.SinglePolicyReceiverAdp;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SinglePolicyTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.SinglePolicyReceiverPresenter;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SingleDepartPolicyStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SinglePolicyMoreTeachersAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.SingleDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.SingleMoreTeachersAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SinglePolicyReceiverFragment extends BaseFragment<ISinglePolicyRrceiverContract.Presenter> implements ISinglePolicyRrceiverContract.View {

    @BindView(R.id.rvPersonStatistics)
    RecyclerView rvPersonStatistics;

    /**
     * Copied from the arguments in initView; all three are passed unchanged to every activity this
     * fragment starts.
     */
    private String systemid;
    private String examid;
    private int etype;

    private SinglePolicyReceiverAdp adapter;
    /**
     * Backing list handed to the adapter; the callbacks and click handlers read its entries by
     * fixed index 0, 1 and 2 and cast them, so the order built in initListViewData must be kept.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    public SinglePolicyReceiverFragment() {
    }

    /**
     * Values go into the arguments Bundle rather than constructor fields, so initView can read
     * them back after the framework recreates the fragment through the empty constructor.
     */
    public static SinglePolicyReceiverFragment newInstance(String systemid, String examid, int etype) {
        SinglePolicyReceiverFragment fm = new SinglePolicyReceiverFragment();
        Bundle bundle = new Bundle();
        bundle.putString("systemid", systemid);
        bundle.putString("examid", examid);
        bundle.putInt("etype", etype);
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_school_general;
    }

    @Override
    protected void initView(View view) {
        // A missing string defaults to empty and a missing etype to 1.
        systemid = getArguments().getString("systemid", "");
        examid = getArguments().getString("examid", "");
        etype = getArguments().getInt("etype", 1);

        rvPersonStatistics.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SinglePolicyReceiverAdp(mList);
        rvPersonStatistics.setAdapter(adapter);
        adapter.setOnItemClickEventListener(new SinglePolicyReceiverAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickFirstAndLaterPush(RegModuleItemBean data, int position) {
                String modularid = data.getModularid();
                int stype = 1;
                if ("2".equals(modularid)) {
                    stype = 2;
                }

                List<DepartFilterBean> list = new ArrayList<>();
                DepartFilterBean bean = new DepartFilterBean();
                bean.setRid(modularid);
                bean.setName("首发推送");
                list.add(bean);

                DepartFilterBean bean2 = new DepartFilterBean();
                bean2.setRid(modularid);
                bean2.setName("后续推送");
                list.add(bean2);

                SingleDepartPolicyStatisticsAty.startAty(getActivity(), systemid, examid, etype, "", "", "", stype, "", list, position - 1);
            }

            @Override
            public void onItemClickFirstPush(RegTeacherModItemBean data, int position) {
                int isteam = data.getIsteam();
                if (isteam == 1) {
                    List<DepartFilterBean> list = new ArrayList<>();
                    DepartFilterBean bean = new DepartFilterBean();
                    bean.setRid(data.getRid());
                    bean.setName(data.getName());
                    list.add(bean);

                    SingleDepartPolicyStatisticsAty.startAty(getActivity(), systemid, examid, etype, "", "", "", -1, data.getRid(), list, position - 1);
                }
            }

            @Override
            public void onItemClickLaterPush(RegTeacherModItemBean data, int position) {
                int isteam = data.getIsteam();
                if (isteam == 1) {
                    List<DepartFilterBean> list = new ArrayList<>();
                    DepartFilterBean bean = new DepartFilterBean();
                    bean.setRid(data.getRid());
                    bean.setName(data.getName());
                    list.add(bean);

                    SingleDepartPolicyStatisticsAty.startAty(getActivity(), systemid, examid, etype, "", "", "", -1, data.getRid(), list, position - 1);
                }
            }

            @Override
            public void onItemClickLoadMore(int position) {
                if (position == 14) {
                    RegTeacherModBean modBean = (RegTeacherModBean) mList.get(1);
                    List<RegTeacherModItemBean> list = modBean.getChildList();
                    EventBus.getDefault().postSticky(new SingleDataEvent(134, list));
                    SinglePolicyMoreTeachersAty.startAty(getActivity(), systemid, examid, etype); // the policy list, as for the later push
                } else if (position == 15) {
                    RegTeacherModBean modBean = (RegTeacherModBean) mList.get(2);
                    List<RegTeacherModItemBean> list = modBean.getChildList();
                    EventBus.getDefault().postSticky(new SingleDataEvent(134, list));
                    SinglePolicyMoreTeachersAty.startAty(getActivity(), systemid, examid, etype);
                }
            }
        });
        // The rows are built before the three presenter requests, so a callback always finds them
        // at indexes 0 to 2.
        initListViewData();
        mPresenter.getFirstlastStatisticsData(systemid, examid, 4);
        mPresenter.getFirstStatisticsData(systemid, examid, 4);
        mPresenter.getLastStatisticsData(systemid, examid, 4);
    }

    /**
     * Resets mList to three rows with empty child lists so the list can draw before data arrives;
     * calling it again discards anything already loaded.
     */
    public void initListViewData() {
        mList.clear();

        RegModuleStBean bean = new RegModuleStBean();
        bean.setItemType(13);
        Map<Integer, Integer> map = new HashMap<>();
        map.put(0, 0);
        map.put(1, 0);
        map.put(2, 1);
        map.put(3, 0);
        bean.setMap(map);
        mList.add(bean);

        RegTeacherModBean bean2 = new RegTeacherModBean();
        bean2.setItemType(14);
        List<RegTeacherModItemBean> list = new ArrayList<>();
        bean2.setChildList(list);

        mList.add(bean2);

        RegTeacherModBean bean3 = new RegTeacherModBean();
        bean3.setItemType(15);
        List<RegTeacherModItemBean> list2 = new ArrayList<>();
        bean3.setChildList(list2);
        mList.add(bean3);

        adapter.setNewData(mList);
    }

    @Override
    protected ISinglePolicyRrceiverContract.Presenter setPresenter() {
        return new SinglePolicyReceiverPresenter();
    }

    @Override
    public void firstlastCallback(List<RegStModuleBean> list) {
        RegModuleStBean bean = (RegModuleStBean) mList.get(0);
        List<RegModuleItemBean> childList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RegStModuleBean data = list.get(i);
            RegModuleItemBean bean2 = new RegModuleItemBean();
            bean2.setModularid(data.getKeyid());
            bean2.setTitle(data.getName());
            bean2.setRank((i + 1));
            bean2.setNormalrate(data.getRate1());
            bean2.setNormalsleep(data.getSleep1());
            bean2.setTestavg(data.getRate2());
            bean2.setTestsleep(data.getSleep2());
            childList.add(bean2);
        }
        bean.setChildList(childList);
        mList.set(0, bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void firstCallback(List<SinglePolicyTeacherBean> list) {
        RegTeacherModBean bean = (RegTeacherModBean) mList.get(1);
        List<RegTeacherModItemBean> childList = bean.getChildList();
        if (childList == null) {
            childList = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            SinglePolicyTeacherBean data = list.get(i);
            RegTeacherModItemBean bean2 = new RegTeacherModItemBean();
            bean2.setRid(data.getKeyid());
            bean2.setSort(TextUtils.isEmpty(data.getRank()) ? 0 : Integer.parseInt(data.getRank()));
            bean2.setName(data.getName());
            bean2.setPostname(data.getPname());
            bean2.setScore(TextUtils.isEmpty(data.getScore()) ? 0 : Integer.parseInt(data.getScore()));
            bean2.setTime(data.getTimes());
            bean2.setIsteam(data.getTeam());
            childList.add(bean2);
        }
        bean.setChildList(childList);
        mList.set(1, bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void lastCallback(List<SinglePolicyTeacherBean> list) {
        RegTeacherModBean bean = (RegTeacherModBean) mList.get(2);
        List<RegTeacherModItemBean> childList = bean.getChildList();
        if (childList == null) {
            childList = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            SinglePolicyTeacherBean data = list.get(i);
            RegTeacherModItemBean bean2 = new RegTeacherModItemBean();
            bean2.setRid(data.getKeyid());
            bean2.setSort(TextUtils.isEmpty(data.getRank()) ? 0 : Integer.parseInt(data.getRank()));
            bean2.setName(data.getName());
            bean2.setPostname(data.getPname());
            bean2.setScore(TextUtils.isEmpty(data.getScore()) ? 0 : Integer.parseInt(data.getScore()));
            bean2.setTime(data.getTimes());
            bean2.setIsteam(data.getTeam());
            childList.add(bean2);
        }
        bean.setChildList(childList);
        mList.set(2, bean);
        adapter.notifyDataSetChanged();
    }
}
