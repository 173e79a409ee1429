/*
 * Shows dormitories grouped by building as a multi-select tree and returns the chosen dorms to the
 * caller. initData either re-shows a tree restored from a sticky DormEventBusSecondMessge (when
 * currentDormPosition is 1) or posts a request with type "0" and builds the rows from the flat
 * building list in the reply. Checkbox taps select everything or a whole building, and the
 * selected-count label is refreshed after each change. Tapping an unselected building opens
 * DormitoryChildFragment, whose result comes back through listCallback. Submit posts a
 * DormEventBusMessge, sets the activity result with position 1 and finishes.
 */
package com.dalsarex.welvenia.UI.Patrol.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.activities.DormitoryInspectionsActivity;
import com.dalsarex.welvenia.UI.Patrol.adapters.DormFloorAdapter;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.BoyAndGrilBuildLevel01;
import com.dalsarex.welvenia.UI.Patrol.bean.BuildingBean;
import com.dalsarex.welvenia.UI.Patrol.bean.DormBean;
import com.dalsarex.welvenia.UI.Patrol.bean.DormFloorBean;
import com.dalsarex.welvenia.UI.Patrol.eventbus.DormEventBusMessge;
import com.dalsarex.welvenia.UI.Patrol.eventbus.DormEventBusSecondMessge;
import com.dalsarex.welvenia.UI.Patrol.interfaces.DormCallBack;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements DormCallBack so DormitoryChildFragment can report selection changes back to this
 * instance.
 */
public class DormFloorFragment extends BaseLazyFragment<DormitoryInspectionsActivity> implements DormCallBack {

    @BindView(R.id.data_list_view)
    RecyclerView                mRecyclerView;
    @BindView(R.id.tvSelPerson)
    TextView                    tvSelPerson;
    /**
     * Created at declaration; initView still clears it whenever the view is recreated.
     */
    List<MultiItemEntity> list = new ArrayList<>();
    private DormFloorAdapter floorAdapter;
    /**
     * dormResultList receives the tree delivered by the sticky event.
     */
    private List<MultiItemEntity> dormTagList, dormResultList;//标签,结果数据

    private ISpanClick mIspanClick;

    public void setmIspanClick(ISpanClick mIspanClick) {
        this.mIspanClick = mIspanClick;
    }

    public void setCurrentDormPosition(int currentDormPosition) {
        this.currentDormPosition = currentDormPosition;
    }

    /**
     * Stores the listener and position directly on the new instance; the position later decides
     * whether initData restores or fetches.
     */
    public static DormFloorFragment newInstance(ISpanClick iSpanClick, int curPos) {
        DormFloorFragment fragment = new DormFloorFragment();
        fragment.setmIspanClick(iSpanClick);
        fragment.setCurrentDormPosition(curPos);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here can deliver a pending sticky event before initView creates
        // floorAdapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing every sticky event means a later fragment will not receive a result posted
        // earlier.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Applied only when currentDormPosition is 1. If floorAdapter does not exist yet, the list is
     * only stored, and initData shows it afterwards.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DormEventBusSecondMessge messge) {
        dormResultList = messge.getDormResultList();
        if (dormResultList!=null && currentDormPosition == 1) {

            if (floorAdapter != null)
                floorAdapter.setNewData(dormResultList);
        }
    }

    /**
     * Set by a building tap and read by listCallback once the child page returns.
     */
    private int selePos = -1;   //记录选择的位置


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dorm_sele;
    }

    /**
     * Passed to DormitoryChildFragment; this fragment always passes 1.
     */
    private int type = 1; //0按男女宿舍选择,1按楼栋选择

    /**
     * Only 1 makes initData restore the list; the default -1 and every other value fetch from the
     * network.
     */
    private int currentDormPosition = -1;


    @Override
    protected void initView() {
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }

        mDormCallBack = this;
        // The label is reset to zero on each view creation; initData overwrites it when a restored
        // list is shown.
        tvSelPerson.setText("已选择0个宿舍");
        mFragmentManager = getAttachActivity().getSupportFragmentManager();
        floorAdapter = new DormFloorAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerView.setAdapter(floorAdapter);

        floorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                MultiItemEntity multiItemEntity = (MultiItemEntity) floorAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.imgAllSelParent://全选
                        updateAllSelectState((AllSeleTypeBean) multiItemEntity, position);
                        tvSelPerson.setText("已选择" + floorAdapter.getSeleDorm().size() + "个宿舍");
                        break;

                    case R.id.ll_level_01://条目
                        // Ignores a building that is already selected. Otherwise it records
                        // selePos and notifies the span listener with 0. It then replaces
                        // frag_container with a child page for this building, keeping the
                        // transaction on the back stack.
                        BoyAndGrilBuildLevel01 buildingBean = (BoyAndGrilBuildLevel01) adapter.getData().get(position);
                        //未选中时打开楼栋下的宿舍列表
                        if (buildingBean.getSelected()) return;
                        selePos = position;
                        if (mIspanClick != null) mIspanClick.onClick(0);
                        FragmentTransaction ft = mFragmentManager.beginTransaction();
                        ft.setBreadCrumbTitle(buildingBean.getDepartname());
                        ft.replace(R.id.frag_container, DormitoryChildFragment.newInstance(mDormCallBack, floorAdapter.getData(), position, type));
                        ft.addToBackStack(null);
                        ft.commitAllowingStateLoss();
                        break;
                    case R.id.imgAllSelParent_Level: //楼全选

                        // The building's own checkbox: the adapter applies the inverse of its
                        // current state to this row, then the count is recomputed.
                        BoyAndGrilBuildLevel01 b = (BoyAndGrilBuildLevel01) adapter.getData().get(position);

                        floorAdapter.updateLeve(b, position, !b.getSelected());
                        tvSelPerson.setText("已选择" + floorAdapter.getSeleDorm().size() + "个宿舍");

                        break;

                }
            }
        });

    }



    /**
     * All select item only
     *
     * @param allItem  the first item
     * @param position the position
     */
    private void updateAllSelectState(AllSeleTypeBean allItem, int position) {
        // The adapter applies the inverse of the all-select row's state to every item.
        boolean isSelected = !allItem.getSelected();

        floorAdapter.updateAllItemsSelectedState(isSelected);
    }

    @Override
    protected void initData() {
        // Any position other than 1, including the default -1, triggers a fetch.
        if (currentDormPosition != 1) {
            initNet();
        } else {

            if (dormResultList!=null) {
                floorAdapter.setNewData(dormResultList);
                tvSelPerson.setText("已选择" + floorAdapter.getSeleDorm().size() + "个宿舍");
            }
        }


    }

    private void initNet() {
        showProgDialog();

        Map<String, Object> valuesMap = new HashMap<>();
        // Sends type "0"; DormBoyAndGrilFragment uses "1" against the same endpoint.
        valuesMap.put("type", "0");

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://patrol.example:32070/patrol/building/dorm/list", valuesMap, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                dissMissDialog();
                DormFloorBean dormFloorBean = gson.fromJson(returnStr, DormFloorBean.class);
                // Only status 200 builds rows. noLogin and onFailure only close the dialog, and
                // onFailure also shows the error as a toast.
                if (dormFloorBean != null && dormFloorBean.getStatus() == 200) {

                    List<BoyAndGrilBuildLevel01> floorBeanList = dormFloorBean.getData();

                    // Null or empty data returns before the all-select row is added, so the list
                    // stays empty.
                    if (floorBeanList == null || floorBeanList.size() <= 0)
                        return;

                    AllSeleTypeBean seleTypeBean = new AllSeleTypeBean();
                    seleTypeBean.setTitle("全选");


                    list.add(seleTypeBean);

                    // Buildings whose child list is null get no subitems. Otherwise each
                    // BuildingBean records the building's departid and each DormBean records its
                    // bean's floorid as lastLevelId, forming the parent chain the adapter uses.
                    for (BoyAndGrilBuildLevel01 b : floorBeanList) {
                        if (b.getChild() != null) {
                            for (BuildingBean c : b.getChild()) {
                                c.setLastLevelId(b.getDepartid());
                                b.addSubItem(c);
                                for (DormBean d : c.getChild()) {
                                    d.setLastLevelId(c.getFloorid());
                                    c.addSubItem(d);
                                }
                            }
                        }
                    }

                    // Buildings go at the top level right after the all-select row, giving
                    // [all-select, building 1, building 2, ...], with no boy/girl area level.
                    list.addAll(floorBeanList);
                    floorAdapter.setNewData(list);
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });


    }

    private FragmentManager mFragmentManager;
    private DormCallBack    mDormCallBack;


    /**
     * Only tvSubmit has a case; a click on tvSelPerson does nothing.
     */
    @OnClick({R.id.tvSubmit, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                setSelectResultBack();
                break;
        }
    }

    /**
     * 把选择的宿舍返回给上一个页面
     */
    private void setSelectResultBack() {
        List<DormBean> seleDormList = floorAdapter.getSeleDorm();
        // A null or empty selection shows a toast and keeps the page open.
        if (seleDormList == null || seleDormList.size() == 0) {
            MyApp.getInstance().ShowToast("未选择任何宿舍");
            return;
        }
        // Posts the selected dorms with the full list, tags the result with position 1 under
        // result code 225, then closes the page.
        EventBus.getDefault().post(new DormEventBusMessge(seleDormList, floorAdapter.getData()));
        Intent intent1 = new Intent();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("current_dorm_position", 1);
        intent1.putExtras(bundle1);
        getAttachActivity().setResult(225, intent1);
        finish();
    }

    /**
     * 子页面选择宿舍后的回调
     */
    @Override
    public void listCallback(List<MultiItemEntity> multiItemEntityList) {
        // Redraws the row at selePos, using the entity at that index of the returned list as
        // payload, and recounts the selected dorms.
        floorAdapter.notifyItemChanged(selePos, multiItemEntityList.get(selePos));
        tvSelPerson.setText("已选择" + floorAdapter.getSeleDorm().size() + "个宿舍");
    }
}
