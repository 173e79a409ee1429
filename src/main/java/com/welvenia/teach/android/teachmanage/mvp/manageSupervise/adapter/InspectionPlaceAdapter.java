/*
 * Renders one flat list that mixes a select-all row, expandable building rows and floor rows, and
 * keeps their selection flags consistent with each other. convert picks a layout by view type,
 * casts the item to the matching bean, and registers checkbox and row clicks so the host can react
 * through the library's child-click listener. After a selection change the host calls
 * setGradeGroupSelected, which either clears a building or delegates to
 * checkExpandItemSelectState, and then calls updateFirstItemState to sync the select-all row at
 * position 0. getFloorCount and getClassSele read the selected floors from each building's
 * sub-item list rather than from the flat rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassBuildBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassFloorBean;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class InspectionPlaceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys; each bean's getItemType must return one of these so that addItemType picks
     * its layout and convert picks its cast.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_SELE_ALL = 3;

    /**
     * The passed list becomes the adapter's backing data, which every method below reads through
     * getData().
     */
    public InspectionPlaceAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.item_second_level);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The cast in each branch must match the bean registered for that type, otherwise a
        // ClassCastException is thrown while binding.
        int type = holder.getItemViewType();
        switch (type) {
            case TYPE_SELE_ALL:
                setupAllItem(holder, (AllSeleTypeBean) item);
                break;
            case TYPE_LEVEL_0:
                setupBuildItem(holder, (ClassBuildBean) item);
                break;
            case TYPE_LEVEL_1:
                setupFloorItem(holder, (ClassFloorBean) item);
                break;
        }
    }

    /**
     * The ImageView's selected state mirrors the floor flag; both the checkbox and the row
     * container report clicks, so the host can tell them apart by view id.
     */
    private void setupFloorItem(BaseViewHolder holder, ClassFloorBean item) {
        holder.setText(R.id.tv_level_2, item.getSname());

        ImageView imageView = holder.getView(R.id.imgAllSelParent_Level_Child);
        imageView.setSelected(item.getSelected());

        holder.addOnClickListener(R.id.imgAllSelParent_Level_Child)
                .addOnClickListener(R.id.ll_dorm_level_01);
    }

    /**
     * The arrow points up while the building is expanded and down while it is collapsed; the
     * checkbox gets both an explicit drawable and the selected state from the same flag.
     */
    private void setupBuildItem(BaseViewHolder holder, ClassBuildBean item) {
        holder.setText(R.id.tv_parent, item.getSname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        ImageView imageView = holder.getView(R.id.imgAllSelParent_Level);
        if (item.getSelected()) {
            holder.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            holder.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1);
        }
        imageView.setSelected(item.getSelected());
        holder.addOnClickListener(R.id.imgAllSelParent_Level)
                .addOnClickListener(R.id.ll_level_01);
    }

    /**
     * Here the checkbox is the only view that registers a click, so tapping the rest of the row
     * does nothing.
     */
    private void setupAllItem(BaseViewHolder holder, AllSeleTypeBean item) {
        holder.setText(R.id.tv_all_sele, item.getTitle());
        ImageView imageView = holder.getView(R.id.imgAllSelParent);
        holder.addOnClickListener(R.id.imgAllSelParent);
        imageView.setSelected(item.getSelected());
    }

    /**
     * Deselect example with targetSid "B1": the building whose sid is "B1" loses its flag, every
     * ClassBean under each of its floors whose sid is also "B1" is cleared, and that building row
     * is refreshed. If no building matches, no item changes, but the select-all row is still
     * updated below.
     */
    public void setGradeGroupSelected(String targetSid, boolean isSelected) {
        if (!isSelected) {
            // 处理取消选中的情况
            int buildPosition = findBuildPositionById(targetSid);
            if (buildPosition != -1) {
                ClassBuildBean build = (ClassBuildBean) getData().get(buildPosition);
                build.setSelected(isSelected);

                // 更新当前选中班级及关联项状态
                for (ClassFloorBean floor : build.getSubItems()) {
                    if (targetSid.equals(floor.getSid())) {
                        for (ClassBean e : floor.getSubItems()) {
                            e.setSelected(isSelected);
                        }
                    }
                }
                notifyItemChanged(buildPosition);
            }
        } else {
            // 仅当选中时，检查动态展开的整个楼栋的选中状态
            checkExpandItemSelectState(targetSid);
        }
        // Runs in both branches: false always clears the select-all row, while true re-checks
        // every row first.
        updateFirstItemState(isSelected);
    }

    /** 根据ID查找楼栋位置（遍历数据源） */
    private int findBuildPositionById(String targetSid) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);
            if (item instanceof ClassBuildBean) {
                if (targetSid.equals(((ClassBuildBean) item).getSid())) {
                    return i; // 返回匹配的位置
                }
            }
        }
        return -1; // 未找到
    }

    /**
     * When every floor of the building is selected, the building is marked and its floors set
     * again before its row is refreshed; for example floors [selected, selected] mark the
     * building, while [selected, unselected] leave all flags as they were.
     */
    public void checkExpandItemSelectState(String targetSid){
        int buildPosition = findBuildPositionById(targetSid);
        if (buildPosition != -1) {
            ClassBuildBean build = (ClassBuildBean) getData().get(buildPosition);
            boolean allSelected = checkSubItemsAllSelected(targetSid);
            if (allSelected){
                build.setSelected(true);
                for (ClassFloorBean floor : build.getSubItems()) {
                    floor.setSelected(true);
                }
                notifyItemChanged(buildPosition);
            }else {
                for (ClassFloorBean floor : build.getSubItems()) {
                    if (targetSid.equals(floor.getSid())) {
                    }
                }
            }
        }
    }

    /** 检查楼栋下所有子项是否选中（核心逻辑） */
    private boolean checkSubItemsAllSelected(String targetSid){

        // Returns false at the first unselected floor; it returns true when the building has no
        // floors and also when no building matches targetSid.
        List<MultiItemEntity> data = getData();

        // 遍历楼栋下的所有子项（楼层）
        int buildPosition = findBuildPositionById(targetSid);
        if (buildPosition != -1) {
            ClassBuildBean build = (ClassBuildBean) data.get(buildPosition);
            for (ClassFloorBean item : build.getSubItems()) {
                if (!item.getSelected()){
                    return false;
                }
            }
        }
        return true; // 全部选中
    }

    /**
     * Sets every row and every floor to the same flag, then rebinds the whole list with
     * notifyDataSetChanged.
     */
    public void updateAllItemsSelectedState(boolean selected) {
        // 获取当前Adapter的数据列表
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);
            // 遍历数据项，若实现ISelectable则设置选中状态
            if (item instanceof ISelectable) {
                ((ISelectable) item).setSelected(selected);
            }
            // 处理二级数据（楼栋下的楼层列表）
            if (item instanceof ClassBuildBean){
                // Walking each building's floor sub-list also updates floors that are not rows in
                // the flat list; a null sub-list is skipped.
                List<ClassFloorBean> subItems = ((ClassBuildBean) item).getSubItems();
                if (subItems != null) {
                    for (ClassFloorBean child : subItems) {
                        child.setSelected(selected);
                    }
                }
            }
        }
        // 刷新列表以更新UI状态
        notifyDataSetChanged();
    }
    /**
     * Needs the item at position 0 to be an AllSeleTypeBean, and a non-empty list, because get(0)
     * is cast and read; only rows present in getData() are checked, not each building's sub-item
     * list.
     */
    public void updateFirstItemState(boolean isSelected){
        if (isSelected) {
            boolean allSelected = true;
            // 遍历所有数据项
            List<MultiItemEntity> dataList = getData();
            for (int i = 0; i < dataList.size(); i++) {
                MultiItemEntity item = dataList.get(i);
                if (item instanceof ClassBuildBean) {
                    if (!((ClassBuildBean) item).getSelected()) {
                        allSelected = false;
                        break;
                    }
                }else if(item instanceof ClassFloorBean) {
                    if (!((ClassFloorBean) item).getSelected()) {
                        allSelected = false;
                        break;
                    }
                }
            }

            // 若所有条目选中，更新第一个全选条目为选中状态
            if (allSelected) {
                AllSeleTypeBean firstItem = (AllSeleTypeBean) getData().get(0);
                firstItem.setSelected(true);
                notifyItemChanged(0);
            }
        } else {
            // 未选中状态：取消第一个条目的选中状态
            AllSeleTypeBean first = (AllSeleTypeBean) getData().get(0);
            first.setSelected(false);
            notifyItemChanged(0);
        }
        // Rebinds every row after either branch, on top of the single-row refresh of position 0.
        notifyDataSetChanged();

    }

    /**
     * Counts selected floors across all buildings' sub-items; for example two buildings with 2 and
     * 1 selected floors give "已选择3层".
     */
    public String getFloorCount(){
        List<MultiItemEntity> data = getData();
        List<ClassFloorBean> sleFloor = new ArrayList<>();
        for (int i = 0;i <data.size();i++){
            MultiItemEntity item = data.get(i);
            if (!(item instanceof  AllSeleTypeBean)){
                if (item instanceof ClassBuildBean){
                    for (ClassFloorBean e : ((ClassBuildBean) item).getSubItems()){
                        if (e.getSelected()){
                            sleFloor.add(e);
                        }
                    }
                }
            }
        }
        return "已选择" + sleFloor.size() + "层";
    }

    /**
     * Returns a new list of the selected floor beans, ordered by building then by floor, or an
     * empty list when none is selected.
     */
    public List<ClassFloorBean> getClassSele(){
        List<MultiItemEntity> data = getData();
        List<ClassFloorBean> sleFloor = new ArrayList<>();
        for (int i = 0;i <data.size();i++){
            MultiItemEntity item = data.get(i);
            if (!(item instanceof  AllSeleTypeBean)){
                if (item instanceof ClassBuildBean){
                    for (ClassFloorBean e : ((ClassBuildBean) item).getSubItems()){
                        if (e.getSelected()){
                            sleFloor.add(e);
                        }
                    }
                }
            }
        }
        return sleFloor;
    }

}
