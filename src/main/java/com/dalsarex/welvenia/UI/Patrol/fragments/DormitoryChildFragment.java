/*
 * Shows one building group from a shared selection tree as a selectable list and keeps a running
 * count of chosen dormitories. The factory hands in the tree, the index of the group to show, a
 * callback, and a type that tells how the tree is nested. initView then builds the adapter, fills
 * it with a select-all header followed by the group's buildings, and works out how many dorms are
 * selected elsewhere in the tree. Each checkbox tap flips flags on beans inside the shared tree,
 * refreshes the label, marks the group as fully selected or not, and sends the tree back through
 * the callback. Submitting gathers every selected dorm across the tree, posts it on the default
 * EventBus together with the tree, and closes the host with a result.
 */
package com.dalsarex.welvenia.UI.Patrol.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.activities.DormitoryInspectionsActivity;
import com.dalsarex.welvenia.UI.Patrol.adapters.DormChildAdapter;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.BoyAndGrilBuildLevel01;
import com.dalsarex.welvenia.UI.Patrol.bean.BuildingBean;
import com.dalsarex.welvenia.UI.Patrol.bean.DormAreBean;
import com.dalsarex.welvenia.UI.Patrol.bean.DormBean;
import com.dalsarex.welvenia.UI.Patrol.eventbus.DormEventBusMessge;
import com.dalsarex.welvenia.UI.Patrol.interfaces.DormCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DormitoryChildFragment extends BaseLazyFragment<DormitoryInspectionsActivity>
        implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Backing list of the adapter: one select-all header, then the group's buildings. It is reused
     * and cleared on each initView so rows are not added twice.
     */
    List<MultiItemEntity> list = new ArrayList<>();
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerView;
    private DormChildAdapter dormChildAdapter;
    /**
     * Index in lastFDataList of the group to show; the element there must be a
     * BoyAndGrilBuildLevel01 or the cast in initListData fails.
     */
    private int selePos;
    /**
     * Whole selection tree held by reference; the rows shown are beans taken from it, so toggling
     * a row changes flags inside this tree directly.
     */
    List<MultiItemEntity> lastFDataList;
    private DormCallBack mDormCallBack;
    /**
     * Number of selected dorms outside the shown group, fixed when the view is built and added to
     * the adapter's own count for the label.
     */
    private int lastSize = 0;
    /**
     * Tree shape: 1 means the top entries are BoyAndGrilBuildLevel01 groups, 0 means DormAreBean
     * areas that wrap such groups; it is also echoed in the submit result.
     */
    private int type = 0;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    /**
     * Group currently shown; after every toggle its selected flag is set to whether the adapter
     * reports everything selected.
     */
    private BoyAndGrilBuildLevel01 buildLevel01;

    public void setType(int type) {
        this.type = type;
    }

    public void setSelePos(int selePos) {
        this.selePos = selePos;
    }

    public void setLastFDataList(List<MultiItemEntity> lastFDataList) {
        this.lastFDataList = lastFDataList;
    }

    public void setmDormCallBack(DormCallBack mDormCallBack) {
        this.mDormCallBack = mDormCallBack;
    }

    /**
     * Stores the caller's list reference and settings on a fresh instance; position and type must
     * match the tree's layout described on the fields.
     */
    public static DormitoryChildFragment newInstance(DormCallBack mDormCallBack, List<MultiItemEntity> data, int position, int type) {
        DormitoryChildFragment fragment = new DormitoryChildFragment();
        fragment.setmDormCallBack(mDormCallBack);
        fragment.setSelePos(position);
        fragment.setLastFDataList(data);
        fragment.setType(type);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_sel_partol_cls_dom;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        // Order matters: the adapter must exist before initListData fills it, and initListData
        // sets buildLevel01, which getLastSeleCount needs in order to subtract the shown group's
        // picks.
        initAdapter();
        initListData();
        lastSize = getLastSeleCount();
        // For example, with 5 selected dorms in the tree and 2 of them in this group, lastSize is
        // 3; if the adapter then reports 2 selected, the label shows 5.
        int totalSelected = dormChildAdapter.getSeleDorm().size() + lastSize;
        tvSelPerson.setText("已选择" + totalSelected + "个宿舍");
    }

    private void initListData() {
        if (lastFDataList != null && lastFDataList.size() > 0) {
            // A null or empty tree skips this, leaving the adapter with an empty list.
            buildLevel01 = (BoyAndGrilBuildLevel01) lastFDataList.get(selePos);
            if (buildLevel01 != null) {
                List<BuildingBean> buildingBeans = buildLevel01.getChild();
                if (buildingBeans != null && buildingBeans.size() > 0) {
                    // The header row is added only when the group has buildings, so an empty group
                    // shows no select-all row.
                    AllSeleTypeBean seleTypeBean = new AllSeleTypeBean();
                    seleTypeBean.setTitle("全选");
                    list.add(seleTypeBean);
                    list.addAll(buildingBeans);
                    dormChildAdapter.setNewData(list);
                }
            }
        }
    }

    private void initAdapter() {
        dormChildAdapter = new DormChildAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerView.setAdapter(dormChildAdapter);
        // Taps on child views inside rows, not on whole rows, are routed to onItemChildClick.
        dormChildAdapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.tvSubmit, R.id.btn_Back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // The event carries every selected dorm across the whole tree plus the tree
                // itself, not only this group's picks.
                EventBus.getDefault().post(new DormEventBusMessge(getdormSeleList(), lastFDataList));
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The result extra mirrors the tree type; any other type leaves the bundle empty.
                // The result code is 225.
                if (type == 0) {
                    bundle.putInt("current_dorm_position", 0);
                } else if (type == 1) {
                    bundle.putInt("current_dorm_position", 1);
                }
                intent.putExtras(bundle);
                getAttachActivity().setResult(225, intent);

                finish();
                break;
            case R.id.btn_Back:
                // Leaves without posting the event or setting a result, though flags already
                // toggled stay changed in the shared tree.
                getAttachActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's current data, which includes any expanded dorm rows, so
        // the casts below depend on which view id was tapped.
        MultiItemEntity multiItemEntity = (MultiItemEntity) dormChildAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.imgAllSelParent:
                updateAllSelectState((AllSeleTypeBean) multiItemEntity, position);
                // Recounts after the toggle; lastSize is not recomputed because taps here only
                // change this group.
                int seleNum = dormChildAdapter.getSeleDorm().size() + lastSize;
                tvSelPerson.setText("已选择" + seleNum + "个宿舍");
                buildLevel01.setSelected(dormChildAdapter.isAllSele());
                // Hands the changed tree to the callback after each selection change.
                mDormCallBack.listCallback(lastFDataList);
                break;
            case R.id.ll_level_01:
                // Expanding shows the building's dorm rows below it and collapsing hides them; the
                // selection count is unchanged.
                expandOrCollapse(position, (BuildingBean) multiItemEntity);
                break;
            case R.id.imgAllSelParent_Level:
                updateGradeSelectState((BuildingBean) multiItemEntity, position);
                int seleNum1 = dormChildAdapter.getSeleDorm().size() + lastSize;
                tvSelPerson.setText("已选择" + seleNum1 + "个宿舍");
                buildLevel01.setSelected(dormChildAdapter.isAllSele());
                mDormCallBack.listCallback(lastFDataList);
                break;
            case R.id.imgAllSelParent_Level_Child:
                updateClassSelectState((DormBean) multiItemEntity, position);
                int seleNum2 = dormChildAdapter.getSeleDorm().size() + lastSize;
                tvSelPerson.setText("已选择" + seleNum2 + "个宿舍");
                buildLevel01.setSelected(dormChildAdapter.isAllSele());
                mDormCallBack.listCallback(lastFDataList);
                break;
        }
    }

    /**
     * Toggles one dorm, redraws its row, then lets the adapter recompute the parent building found
     * by getLastLevelId.
     */
    private void updateClassSelectState(DormBean dormBean, int position) {
        boolean selected = !dormBean.getSelected();
        dormBean.setSelected(selected);

        // 更新当前年级下班级的选中状态
        dormChildAdapter.notifyItemChanged(position);

        // 更新当前学校下年级的选中状态
        dormChildAdapter.setGradeGroupSelected(dormBean.getLastLevelId(), selected);
    }

    private void expandOrCollapse(int position, BuildingBean buildingBean) {
        if (buildingBean.isExpanded()) {
            dormChildAdapter.collapse(position);
        } else {
            dormChildAdapter.expand(position);
        }
    }

    private void updateGradeSelectState(BuildingBean buildingBean, int position) {
        // 更新年级选中状态
        boolean isSelected = !buildingBean.getSelected();
        buildingBean.setSelected(isSelected);

        // 更新子item的选中状态
        List<DormBean> subItems = buildingBean.getSubItems();
        // A null child list is skipped, so such a building only flips its own flag.
        if (subItems != null) {
            for (DormBean db : subItems) {
                db.setSelected(isSelected);
            }
        }

        // 更新第一级的选中状态
        dormChildAdapter.updateFirstItemState(isSelected);

        // When expanded, the dorm rows sit right after the building, so the building and its
        // children are redrawn together. For example, 3 dorms give a range of 4 rows starting at
        // position. When collapsed, only the building row is visible.
        if (buildingBean.isExpanded()) {
            int itemCount = subItems == null ? 1 : subItems.size() + 1;
            dormChildAdapter.notifyItemRangeChanged(position, itemCount);
        } else {
            dormChildAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Sets every item to the opposite of the header's current state, so the header acts as a
     * toggle.
     */
    private void updateAllSelectState(AllSeleTypeBean bean, int position) {
        dormChildAdapter.updateAllItemsSelectedState(!bean.getSelected());
    }


    /**
     * @return 除当前楼栋外已选择的宿舍数量
     */
    private int getLastSeleCount() {
        // Collects selected dorms over the whole tree, walking one level deeper when type is 0
        // because areas wrap the groups.
        List<DormBean> lastList = new ArrayList<>();
        if (type == 1) {
            if (lastFDataList != null) {
                for (MultiItemEntity m : lastFDataList) {
                    if (m instanceof BoyAndGrilBuildLevel01) {
                        BoyAndGrilBuildLevel01 level01 = (BoyAndGrilBuildLevel01) m;
                        for (BuildingBean b : level01.getSubItems()) {
                            for (DormBean d : b.getSubItems()) {
                                if (d.getSelected()) {
                                    lastList.add(d);
                                }
                            }
                        }
                    }
                }
            }
        } else if (type == 0) {
            for (MultiItemEntity m : lastFDataList) {
                if (m instanceof DormAreBean) {
                    DormAreBean dormAreBean = (DormAreBean) m;
                    for (BoyAndGrilBuildLevel01 bg : dormAreBean.getSubItems()) {
                        for (BuildingBean b : bg.getSubItems()) {
                            for (DormBean d : b.getSubItems()) {
                                if (d.getSelected()) {
                                    lastList.add(d);
                                }
                            }
                        }
                    }
                }
            }

        }
        // Selected dorms in the shown group; they are the same objects, so they are already
        // counted in lastList.
        List<DormBean> thisList = new ArrayList<>();
        if (buildLevel01 != null) {
            for (BuildingBean b : buildLevel01.getSubItems()) {
                for (DormBean d : b.getSubItems()) {
                    if (d.getSelected()) {
                        thisList.add(d);
                    }
                }
            }
        }

        // Example: 6 selected in the tree, 4 of them in this group, gives 2.
        int num = lastList.size() - thisList.size();
        return num;
    }


    /**
     * @return 已选择的宿舍列表
     */
    private List<DormBean> getdormSeleList() {
        // Walks the tree the same way as getLastSeleCount but keeps the beans; a null tree, or a
        // type other than 0 or 1, yields an empty list.
        List<DormBean> list = new ArrayList<>();
        if (lastFDataList != null) {
            if (type == 1) {
                for (MultiItemEntity m : lastFDataList) {
                    if (m instanceof BoyAndGrilBuildLevel01) {
                        BoyAndGrilBuildLevel01 bg = (BoyAndGrilBuildLevel01) m;
                        for (BuildingBean b : bg.getSubItems()) {
                            for (DormBean d : b.getSubItems()) {
                                if (d.getSelected()) {
                                    list.add(d);
                                }
                            }
                        }
                    }
                }
            } else if (type == 0) {
                for (MultiItemEntity m : lastFDataList) {
                    if (m instanceof DormAreBean) {
                        DormAreBean dormAreBean = (DormAreBean) m;
                        for (BoyAndGrilBuildLevel01 bg : dormAreBean.getSubItems()) {
                            for (BuildingBean bb : bg.getSubItems()) {
                                for (DormBean db : bb.getSubItems()) {
                                    if (db.getSelected()) {
                                        list.add(db);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }
}
