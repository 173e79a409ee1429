/*
 * Drives a two-level pick list of floors (BuildingBean rows) and their dorms (DormBean rows) under
 * a select-all header at row 0. updateAllItemsSelectedState sets one flag on every row and dorm.
 * setGradeGroupSelected changes a single floor and then refreshes the header, which isAllSele
 * judges from the visible rows. getSeleDorm collects the chosen dorms, treating a selected floor
 * as choosing all of its dorms.
 */
package com.dalsarex.welvenia_student.mvp.patrol.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.BuildingBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormBean;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

public class DormChildAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_CHILD_LEVEL_0 = 0;
    public static final int TYPE_CHILD_LEVEL_1 = 1;

    public static final int TYPE_CHILD_SELE_ALL = 3;
    /**
     * Shared result of getSeleDorm, cleared and refilled on each call.
     */
    private List<DormBean> dormSeleList;//宿舍-已选

    public DormChildAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_CHILD_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_CHILD_LEVEL_0, R.layout.item_first_level);
        addItemType(TYPE_CHILD_LEVEL_1, R.layout.item_second_level);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Cases cast by view type, which comes from each entity's getItemType.
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case TYPE_CHILD_SELE_ALL:
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) item;
                helper.setText(R.id.tv_all_sele, allSeleTypeBean.getTitle());
                ImageView imgAllSel = helper.getView(R.id.imgAllSelParent);
                imgAllSel.setSelected(allSeleTypeBean.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent);
                break;
            case TYPE_CHILD_LEVEL_0:
                BuildingBean childLevel0 = (BuildingBean) item;
                // Floor rows show the floor name; the arrow points down when expanded and up when
                // collapsed.
                helper.setText(R.id.tv_parent, childLevel0.getFloorname())
                        .setImageResource(R.id.tubiao, childLevel0.isExpanded() ?
                        R.drawable.ic_arrow_small_down_999999 : R.drawable.ic_arrow_small_up_999999);


                ImageView imgAllSel0 = helper.getView(R.id.imgAllSelParent_Level);
                // Drawable and selected state follow the same floor flag so they match after
                // rebinding.
                if (childLevel0.getSelected()) {
                    helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
                } else {
                    helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1);
                }
                imgAllSel0.setSelected(childLevel0.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent_Level).addOnClickListener(R.id.ll_level_01);
                break;
            case TYPE_CHILD_LEVEL_1:
                DormBean bjBean = (DormBean) item;
                helper.setText(R.id.tv_level_2, bjBean.getDormname());
                ImageView imgAllSel1 = helper.getView(R.id.imgAllSelParent_Level_Child);
                imgAllSel1.setSelected(bjBean.getSelected());
                // Row and checkbox are separate child-click targets, distinguished by view id.
                helper.addOnClickListener(R.id.ll_dorm_level_01)
                        .addOnClickListener(R.id.imgAllSelParent_Level_Child);
                break;
        }
    }

    /***
     * 更新所有列表项的选中状态（楼层/宿舍）
     * @param isChecked 全选状态
     */
    public void updateAllItemsSelectedState(boolean isChecked) {
        List<MultiItemEntity> dataList = getData();
        for (MultiItemEntity item : dataList) {

            // 更新当前 item 的选中状态
            if (item instanceof ISelectable) {
                ((ISelectable) item).setSelected(isChecked);
            }

            // 更新 item 的子项状态（如果存在）
            if (item instanceof BuildingBean) {
                // Floor rows are set here again and their dorm sub-lists walked, so dorms not
                // shown as rows are updated as well.
                BuildingBean building = (BuildingBean) item;
                building.setSelected(isChecked); // 楼层本身
                List<DormBean> subDorms = building.getSubItems(); // 楼层下面的宿舍
                if (subDorms != null) {
                    for (DormBean dorm : subDorms) {
                        dorm.setSelected(isChecked); // 更新宿舍选中状态
                    }
                }
            }
        }
        // Redraws every row because floors and dorms may all have changed.
        notifyDataSetChanged(); // 刷新列表显示
    }

    /***
     * 更新第一级菜单全选状态
     * @param isFirstClick
     */
    public void updateFirstItemState(boolean isFirstClick) {
        // Unchecking clears the header at once; checking sets it only if isAllSele finds every
        // floor and dorm row selected.
        if (!isFirstClick) {
            // Assumes row 0 is the AllSeleTypeBean header; anything else there throws
            // ClassCastException.
            AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
            allSeleTypeBean.setSelected(isFirstClick);
            notifyItemChanged(0);
        } else {
            if (isAllSele()) {
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
                allSeleTypeBean.setSelected(true);
                notifyItemChanged(0);
            }
        }
    }

    public boolean isAllSele() {

        // Checks only rows present in the list, so dorms of a collapsed floor are not consulted,
        // and a list with no floor or dorm rows gives true. Example: [header, floor selected, dorm
        // unselected] returns false at the dorm.
        List<MultiItemEntity> dataList = getData();
        for (MultiItemEntity item : dataList) {
            if (item instanceof BuildingBean) {
                if (!((BuildingBean) item).getSelected()) {
                    return false;
                }
            } else if (item instanceof DormBean) {
                if (!((DormBean) item).getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }


    /***
     * 设置item被点击后的楼层选中状态 如果取消 则只取消该楼层本身的选中状态
     * @param parentId 父级菜单ID
     * @param isSele   父级菜单选中状态
     */
    public void setGradeGroupSelected(String parentId, boolean isSele) {
        // Deselecting clears only that floor's flag; its dorms keep theirs.
        if (!isSele) {
            int position = findPositionById(parentId);
            if (position != -1) {
                //1.设置楼层本身选中状态
                BuildingBean currentGradeGroupBean = (BuildingBean) getData().get(position);
                currentGradeGroupBean.setSelected(isSele);
                notifyItemChanged(position);
            }
        } else {
            // Selecting marks the floor only when all its dorms are already selected.
            checkExpandItemSelectState(parentId);
        }
        updateFirstItemState(isSele);
    }

    private void checkExpandItemSelectState(String gradeGroupId) {
        int position = findPositionById(gradeGroupId);
        // If any dorm is unselected, nothing changes and no row is redrawn.
        if (position != -1) {
            BuildingBean gradeGroup = (BuildingBean) getData().get(position);
            // 检查该楼层下所有宿舍是否都被选中
            if (checkSubItemsAllSelected(gradeGroupId)) {
                //i.设置楼层本身选中状态
                gradeGroup.setSelected(true);
                //ii.刷新列表项显示
                notifyItemChanged(position);
            }
        }
    }

    /**
     * 检查指定楼层下所有宿舍是否都被选中
     *
     * @param gradeGroupId 楼层ID
     * @return true=全部选中，false=存在未选中的宿舍
     */
    private boolean checkSubItemsAllSelected(String gradeGroupId) {
        List<MultiItemEntity> dataList = getData();
        int position = findPositionById(gradeGroupId);
        // An unknown id or a null or empty dorm list returns true, so such a floor counts as fully
        // selected.
        if (position != -1) {
            BuildingBean gradeGroup = (BuildingBean) dataList.get(position);
            List<DormBean> dormList = gradeGroup.getSubItems();
            if (dormList == null) {
                return true;
            }
            for (DormBean dorm : dormList) {
                if (!dorm.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    /***
     * 通过ID获取其在列表数据中的位置索引
     * @param ID
     * @return
     */
    private int findPositionById(String ID) {
        List<MultiItemEntity> dataList = getData();
        for (int i = 0; i < dataList.size(); i++) {
            MultiItemEntity item = dataList.get(i);
            // Floors are matched by getFloorid; the first matching row wins and -1 means none.
            if (item instanceof BuildingBean && ID.equals(((BuildingBean) item).getFloorid())) {
                return i;
            }
        }
        return -1;
    }

    /***
     * 返回已选中的宿舍
     * @return
     */
    public List<DormBean> getSeleDorm() {
        // Emptied first so only this call's dorms are returned.
        if (dormSeleList == null) {
            dormSeleList = new ArrayList<>();
        } else {
            dormSeleList.clear();
        }
        List<MultiItemEntity> dataList = getData();
        for (MultiItemEntity item : dataList) {
            if (item instanceof BuildingBean) {
                BuildingBean building = (BuildingBean) item;
                // A selected floor adds all its dorms whatever their own flags; otherwise only
                // flagged dorms are added; a floor without a dorm list adds nothing.
                if (building.getSubItems() == null) {
                    continue;
                }
                if (building.getSelected()) {
                    List<DormBean> subDorms = building.getSubItems();
                    dormSeleList.addAll(subDorms);
                } else {
                    List<DormBean> subDorms = building.getSubItems();
                    for (DormBean dorm : subDorms) {
                        //如果未全部选中宿舍
                        if (dorm.getSelected()) {
                            dormSeleList.add(dorm);
                        }
                    }
                }
            }
        }
        return dormSeleList;
    }

}
