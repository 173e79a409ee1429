/*
 * Drives a nested pick list in which row 0 is a select-all header, building rows are expandable
 * parents and floor rows appear under them. Classes live only in each floor's sub-item list and
 * have no view type here. setGradeGroupSelected and updateAllItemsSelectedState push a flag change
 * down to floors and classes and up to the header. getFloorCount and getClassSele then read the
 * result by walking each building's sub-items rather than the visible rows, so collapsed branches
 * still count.
 */
package com.dalsarex.welvenia_student.mvp.patrol.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassBuildBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassFloorBean;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

public class ClassPlaceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * 一级菜单类型
     */
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * 二级菜单类型
     */
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * View type of the header row; 0, 1 and 3 are the only types given layouts in the constructor.
     */
    public static final int TYPE_SELE_ALL = 3;

    /**
     * Shared result of getClassSele: it is cleared and refilled on each call, so a list returned
     * earlier changes when that method runs again.
     */
    private List<ClassBean> classSeleList;//保存选中的班级类

    public ClassPlaceAdapter(List<MultiItemEntity> data) {
        super(data);
        // Binds each item type to its layout; the switch in convert relies on these same three
        // constants.
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.item_second_level);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the entity's getItemType, so each cast below assumes the entity
        // reports the type that matches its class, otherwise a ClassCastException is thrown.
        int type = helper.getItemViewType();
        switch (type) {
            case TYPE_SELE_ALL:
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) item;
                setupAllItem(helper, allSeleTypeBean);

                break;
            case TYPE_LEVEL_0:
                ClassBuildBean classBuildBean = (ClassBuildBean) item;
                setupBuildItem(helper, classBuildBean);

                break;
            case TYPE_LEVEL_1:
                ClassFloorBean classFloorBean = (ClassFloorBean) item;
                setupFloorItem(helper, classFloorBean);

                break;
        }

    }

    private void setupFloorItem(BaseViewHolder helper, ClassFloorBean classFloorBean) {
        helper.setText(R.id.tv_level_2, classFloorBean.getSname());
        // Registers both the checkbox and the whole row as child-click targets, so a child-click
        // listener can tell by view id which one was tapped.
        ImageView imgAllSel = helper.getView(R.id.imgAllSelParent_Level_Child);
        imgAllSel.setSelected(classFloorBean.getSelected());
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child).addOnClickListener(R.id.ll_dorm_level_01);
    }

    private void setupBuildItem(BaseViewHolder helper, ClassBuildBean classBuildBean) {
        // The arrow icon follows the expanded flag: down when expanded, up when collapsed.
        helper.setText(R.id.tv_parent, classBuildBean.getSname())
                .setImageResource(R.id.tubiao, classBuildBean.isExpanded() ?
                        R.drawable.ic_arrow_small_down_999999 : R.drawable.ic_arrow_small_up_999999);

        ImageView imgAllSel = helper.getView(R.id.imgAllSelParent_Level);
        // Both the drawable and the view's selected state are set from the same flag, so they stay
        // in step each time the row is rebound.
        if (classBuildBean.getSelected()) {
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1);
        }
        imgAllSel.setSelected(classBuildBean.getSelected());
        helper.addOnClickListener(R.id.imgAllSelParent_Level).addOnClickListener(R.id.ll_level_01);
    }

    private void setupAllItem(BaseViewHolder helper, AllSeleTypeBean allSeleTypeBean) {
        helper.setText(R.id.tv_all_sele, allSeleTypeBean.getTitle());
        ImageView imgAllSel = helper.getView(R.id.imgAllSelParent);
        helper.addOnClickListener(R.id.imgAllSelParent);
        imgAllSel.setSelected(allSeleTypeBean.getSelected());
    }


    ////////////////////////////////设置选中状态 start///////////////////////////////////////////

    /***
     * 设置item被点击后的楼栋选中状态 如果取消 则取消楼栋及其下匹配楼层的班级选中状态
     * @param parentId 父级菜单ID
     * @param isSele   父级菜单选中状态
     */
    public void setGradeGroupSelected(String parentId, boolean isSele) {
        // Deselecting clears the building at once; selecting defers to checkExpandItemSelectState,
        // which marks the building only when all its floors are already selected.
        if (!isSele) {
            int position = findBuildPositionById(parentId);
            if (position != -1) {
                //1.设置楼栋本身选中状态
                ClassBuildBean currentGradeGroupBean = (ClassBuildBean) getData().get(position);
                currentGradeGroupBean.setSelected(isSele);

                //2.设置楼层下所有班级子项状态
                List<ClassFloorBean> classBeanList = currentGradeGroupBean.getSubItems();
                for (ClassFloorBean classBean : classBeanList) {
                    // Only floors whose sid equals the building id passed in have their classes
                    // cleared; other floors keep their class flags, and no floor's own flag
                    // changes.
                    if (parentId.equals(classBean.getSid())) {
                        List<ClassBean> classBeans = classBean.getSubItems();
                        for (ClassBean groupClass : classBeans) {
                            groupClass.setSelected(isSele);
                        }
                    }
                }
                //3.刷新楼栋列表项
                notifyItemChanged(position);
            }
        } else {
            checkExpandItemSelectState(parentId);
        }
        // Runs after both branches, so the header is re-evaluated after every building change; its
        // closing notifyDataSetChanged also redraws the floor rows changed above, beyond the
        // single building row refreshed in the deselect branch.
        updateFirstItemState(isSele);
    }

    /***
     * 通过楼栋ID获取其在列表数据中的位置索引
     * @param gradeGroupId
     * @return
     */
    private int findBuildPositionById(String gradeGroupId) {
        // Linear scan over the visible rows that returns the first building row with a matching
        // sid, or -1 when no such row is in the list.
        List<MultiItemEntity> dataList = getData();
        for (int i = 0; i < dataList.size(); i++) {
            MultiItemEntity item = dataList.get(i);
            if (item instanceof ClassBuildBean && gradeGroupId.equals(((ClassBuildBean) item).getSid())) {
                return i;
            }
        }
        return -1;
    }

    public void checkExpandItemSelectState(String gradeGroupId) {
        // Example: floors F1 and F2 both selected makes the building, both floors and every class
        // under them selected; with F2 unselected, only classes of floors whose sid equals the
        // building id get selected, and the building flag is left alone.
        int position = findBuildPositionById(gradeGroupId);
        if (position != -1) {
            ClassBuildBean gradeGroup = (ClassBuildBean) getData().get(position);
            // 检查该楼栋下所有楼层是否都被选中
            if (checkSubItemsAllSelected(gradeGroupId)) {
                //i.设置楼栋本身选中状态
                gradeGroup.setSelected(true);
                //ii.设置楼栋下所有楼层及班级子项状态
                List<ClassFloorBean> classList = gradeGroup.getSubItems();
                for (ClassFloorBean building : classList) {
                    building.setSelected(true);
                    List<ClassBean> classBeans = building.getSubItems();
                    for (ClassBean classBean : classBeans) {
                        classBean.setSelected(true);
                    }
                }
                //iii.刷新列表项显示
                notifyItemChanged(position);
            } else {
                //如果子列表没有全部选中
                List<ClassFloorBean> classList = gradeGroup.getSubItems();
                // This branch redraws nothing itself; reached through setGradeGroupSelected, the
                // notifyDataSetChanged in updateFirstItemState shows these changes, but a direct
                // call does not refresh the list.
                for (ClassFloorBean building : classList) {
                    if (gradeGroupId.equals(building.getSid())) {
                        List<ClassBean> classBeans = building.getSubItems();
                        for (ClassBean classBean : classBeans) {
                            classBean.setSelected(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * 检查指定楼栋下所有楼层是否都被选中
     * @param gradeGroupId 楼栋ID
     * @return true=全部选中，false=存在未选中的楼层
     */
    private boolean checkSubItemsAllSelected(String gradeGroupId) {
        List<MultiItemEntity> dataList = getData();
        // Returns true when the id matches no building row or the building's floor list is empty,
        // so such a building counts as fully selected.
        int position = findBuildPositionById(gradeGroupId);
        if (position != -1) {
            ClassBuildBean gradeGroup = (ClassBuildBean) dataList.get(position);
            List<ClassFloorBean> classList = gradeGroup.getSubItems();
            for (ClassFloorBean building : classList) {
                if (!building.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }


    /***
     * 更新所有列表项的选中状态
     * @param isChecked
     */
    public void updateAllItemsSelectedState(boolean isChecked) {
        List<MultiItemEntity> dataList = getData();
        for (int i = 0; i < dataList.size(); i++) {
            MultiItemEntity item = dataList.get(i);
            // Every row implementing ISelectable takes the new flag; building rows then push it
            // through their floors and classes, even those not shown as rows.
            if (item instanceof ISelectable) {
                ((ISelectable) item).setSelected(isChecked);
            }
            if (item instanceof ClassBuildBean) {
                List<ClassFloorBean> classList = ((ClassBuildBean) item).getSubItems();
                // Buildings whose floor list is null are skipped.
                if (classList != null) {
                    for (ClassFloorBean building : classList) {
                        building.setSelected(isChecked);
                        List<ClassBean> subDorms = building.getSubItems();
                        for (ClassBean dorm : subDorms) {
                            dorm.setSelected(isChecked);
                        }
                    }
                }
            }
        }
        // Redraws every row, since flags at any depth may have changed.
        notifyDataSetChanged();
    }

    /***
     * 更新第一级菜单全选状态
     * @param isChecked
     */
    public void updateFirstItemState(boolean isChecked) {
        // Checking sets the header only when every building and floor row now in the list is
        // selected; unchecking clears it unconditionally. Example: rows [header, B1 selected, F1
        // unselected] stop at F1 and leave the header as it was. Floors of a collapsed building
        // are not rows, so they are not checked.
        if (isChecked) {
            List<MultiItemEntity> dataList = getData();
            boolean allSelected = true;
            for (int i = 0; i < dataList.size(); i++) {
                MultiItemEntity item = dataList.get(i);
                if (item instanceof ClassBuildBean) {
                    if (!((ClassBuildBean) item).getSelected()) {
                        allSelected = false;
                        break;
                    }
                } else if (item instanceof ClassFloorBean) {
                    if (!((ClassFloorBean) item).getSelected()) {
                        allSelected = false;
                        break;
                    }
                }
            }
            if (allSelected) {
                // Assumes row 0 is the AllSeleTypeBean header; any other item there throws
                // ClassCastException.
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
                allSeleTypeBean.setSelected(true);
                notifyItemChanged(0);
            }
        } else {
            AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
            allSeleTypeBean.setSelected(false);
            notifyItemChanged(0);
        }
        // Redraws the whole list in both branches, which also shows floor and class flags changed
        // earlier by setGradeGroupSelected.
        notifyDataSetChanged();
    }

    /***
     * 返回已选楼层数
     * @return
     */
    public String getFloorCount() {
        int floorCount;
        List<MultiItemEntity> dataList = getData();
        // Counts selected floors through each building's sub-items, so floors of collapsed
        // buildings count too. Example: buildings with 2 and 1 selected floors give the text
        // 已选择3层.
        List<ClassFloorBean> floorBeanList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            MultiItemEntity item = dataList.get(i);
            if (item instanceof ClassBuildBean) {
                List<ClassFloorBean> classList = ((ClassBuildBean) item).getSubItems();
                for (ClassFloorBean subDorm : classList) {
                    if (subDorm.getSelected()) {
                        floorBeanList.add(subDorm);
                    }
                }
            }
        }
        floorCount = floorBeanList.size();
        return "已选择" + floorCount + "层";
    }

    /***
     * 返回已选班级
     * @return
     */
    public List<ClassBean> getClassSele() {
        // The returned list is the shared field, emptied first so entries from a previous call do
        // not remain.
        if (classSeleList == null) {
            classSeleList = new ArrayList<>();
        } else {
            classSeleList.clear();
        }
        List<MultiItemEntity> dataList = getData();
        for (int i = 0; i < dataList.size(); i++) {
            MultiItemEntity item = dataList.get(i);
            if (item instanceof ClassBuildBean) {
                List<ClassFloorBean> classList = ((ClassBuildBean) item).getSubItems();
                for (ClassFloorBean subDorm : classList) {
                    // Every class under a selected floor is added whatever its own flag; classes
                    // under an unselected floor are never added, even if flagged.
                    if (subDorm.getSelected()) {
                        List<ClassBean> subDorms = subDorm.getSubItems();
                        for (ClassBean classBean : subDorms) {
                            classSeleList.add(classBean);
                        }
                    }
                }
            }
        }
        return classSeleList;
    }
////////////////////////////////设置选中状态 end/////////////////////////////////////////////
}
