/*
 * Binds a grade and class selection list with an all-select row expected at position 0, then grade
 * rows, with class rows sitting among them in the flat list. Selection is kept only in the beans'
 * flags. setGradeGroupSelected moves a class change up to its grade and then to the all-select
 * row. updateAllItemsSelectedState sets one state on every row and nested class. getClassSeleList
 * and isAllSele read the result back. The all-select check here looks at grade rows alone.
 */
package com.dalsarex.welvenia.UI.Patrol.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.ClassBean;
import com.dalsarex.welvenia.UI.Patrol.bean.GradeLevelBean;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

public class ClassMajorChildAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0; // 年级项类型
    public static final int TYPE_LEVEL_1 = 1; // 班级项类型
    public static final int TYPE_SELE_ALL = 3; // 全选类型

    /**
     * Result buffer for getClassSeleList; each call clears and refills this same instance.
     */
    private List<ClassBean> classSeleList;

    public ClassMajorChildAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.item_second_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Branches on the holder's view type, so each cast depends on the bean reporting the
        // matching type.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                GradeLevelBean levelBean = (GradeLevelBean) item;
                helper.setText(R.id.tv_parent, levelBean.getGradename())
                        .setImageResource(R.id.tubiao, levelBean.isExpanded() ? R.drawable.enter_top : R.drawable.enter_bottom);
                ImageView levelOneSele = helper.getView(R.id.imgAllSelParent_Level);
                levelOneSele.setSelected(levelBean.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent_Level)
                        .addOnClickListener(R.id.ll_level_01);
                break;
            case TYPE_LEVEL_1:
                ClassBean classBean = (ClassBean) item;
                helper.setText(R.id.tv_level_2, classBean.getSname());
                ImageView levelImg01 = helper.getView(R.id.imgAllSelParent_Level_Child);
                levelImg01.setSelected(classBean.getSelected());
                // Both the check icon and the row are clickable, and the listener must distinguish
                // them by view id.
                helper.addOnClickListener(R.id.imgAllSelParent_Level_Child)
                        .addOnClickListener(R.id.ll_dorm_level_01);
                break;
            case TYPE_SELE_ALL:
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) item;
                helper.setText(R.id.tv_all_sele, allSeleTypeBean.getTitle());
                ImageView seleAll = helper.getView(R.id.imgAllSelParent);
                seleAll.setSelected(allSeleTypeBean.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent);
                break;
        }
    }

    /**
     * 更新所有条目（包括全选按钮和所有层级）的选中状态
     * 使用ISelectable接口统一处理，并处理嵌套子项
     *
     * @param isSelected 目标选中状态
     */
    public void updateAllItemsSelectedState(boolean isSelected) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);

            // 1. 更新当前条目的选中状态（如果实现ISelectable接口）
            if (item instanceof ISelectable) {
                // Every row implementing ISelectable gets the flag, possibly including the
                // all-select row itself.
                ISelectable selectable = (ISelectable) item;
                selectable.setSelected(isSelected);
            }

            // 2. 更新所有子项
            if (item instanceof GradeLevelBean) {
                // Classes are set through the grade's sub-item list, so classes that are not rows
                // change too; a null list is skipped.
                GradeLevelBean gradeLevelBean = (GradeLevelBean) item;
                List<ClassBean> subItems = gradeLevelBean.getSubItems();
                if (subItems != null) {
                    for (ClassBean classBean : subItems) {
                        classBean.setSelected(isSelected);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setGradeGroupSelected(String lastLevelId, boolean isSelected) {
        if (!isSelected) {
            // 取消选择时，取消年级选中状态
            int position = findGradePositionById(lastLevelId);
            // Example: a grade's classes A and B are selected and C is now selected, so the grade
            // becomes selected. If B is deselected instead, the grade is cleared without checking
            // the others.
            if (position != -1) {
                GradeLevelBean gradeBean = (GradeLevelBean) getData().get(position);
                gradeBean.setSelected(false);
                notifyItemChanged(position);
            }
        } else {
            // 选择时，若全选子级则设置年级选中状态
            checkExpandItemSelectState(lastLevelId);
        }

        // 更新第一个条目状态
        updateFirstItemState(isSelected);
    }

    public void updateFirstItemState(boolean isSelected) {
        // 只有当选择操作时才需要检查是否所有项都被选中
        if (isSelected) {
            // 遍历所有条目检查是否全部被选中
            boolean allItemsSelected = true;
            // Only grade flags are checked. A grade is set selected here only once all its classes
            // are, so all grades selected implies all classes selected when flags change through
            // these methods. Example: G1 selected and G2 not leaves row 0 unchanged.
            List<MultiItemEntity> data = getData();

            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity item = data.get(i);
                if (item instanceof GradeLevelBean) {
                    GradeLevelBean gradeLevelBean = (GradeLevelBean) item;
                    if (!gradeLevelBean.getSelected()) {
                        allItemsSelected = false;
                        break;
                    }
                }
            }

            if (allItemsSelected) {
                // Row 0 must be the AllSeleTypeBean, otherwise the cast fails, and an empty list
                // fails the get.
                AllSeleTypeBean firstItem = (AllSeleTypeBean) getData().get(0);
                firstItem.setSelected(true);
                notifyItemChanged(0); // 仅更新第一个条目的状态
            }
        } else {
            // 取消选择时，直接取消全选状态
            AllSeleTypeBean firstItem = (AllSeleTypeBean) getData().get(0);
            firstItem.setSelected(false);
            notifyItemChanged(0); // 仅更新第一个条目的状态
        }
    }

    private void checkExpandItemSelectState(String lastLevelId) {
        // Never clears the grade; if any class is unselected the flag stays as it was, and
        // clearing happens only in the deselect branch of setGradeGroupSelected.
        int position = findGradePositionById(lastLevelId);
        if (position != -1) {
            GradeLevelBean gradeBean = (GradeLevelBean) getData().get(position);
            // 检查是否所有子项都被选中
            if (checkSubItemsAllSelected(lastLevelId)) {
                gradeBean.setSelected(true);
                // 只更新当前年级项
                notifyItemChanged(position);
            }
        }
    }

    private boolean checkSubItemsAllSelected(String lastLevelId) {
        // A grade whose class list is empty, or an id that matches no grade, counts as all
        // selected.
        List<MultiItemEntity> data = getData();
        int position = findGradePositionById(lastLevelId);
        if (position != -1) {
            GradeLevelBean buildBean = (GradeLevelBean) data.get(position);

            for (ClassBean subItem : buildBean.getSubItems()) {
                if (!subItem.getSelected()) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    private int findGradePositionById(String lastLevelId) {
        // Returns the first grade row whose id equals lastLevelId, or -1. The id must be non-null
        // since equals is called on it.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);
            if (item instanceof GradeLevelBean) {
                GradeLevelBean gradeBean = (GradeLevelBean) item;
                if (lastLevelId.equals(gradeBean.getGradeid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public List<ClassBean> getClassSeleList() {
        // Collects selected classes from every grade's sub-items, not just visible rows, into the
        // shared list, so earlier returned references change too.
        if (classSeleList != null) {
            classSeleList.clear();
        }else {
            classSeleList = new ArrayList<>();
        }
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity item : list) {
            if (item instanceof GradeLevelBean) {
                GradeLevelBean gradeLevelBean = (GradeLevelBean) item;
                for (ClassBean classBean : gradeLevelBean.getSubItems()) {
                    if (classBean.getSelected()) {
                        classSeleList.add(classBean);
                    }
                }
            }
        }
        return classSeleList;
    }

    public boolean isAllSele() {
        // Reads the grade flags rather than the all-select row. With no grade rows it returns
        // true.
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity item : list) {
            if (!(item instanceof GradeLevelBean)) {
                continue;
            }
            GradeLevelBean gradeBean = (GradeLevelBean) item;
            if (!gradeBean.getSelected()) {
                return false;
            }
        }
       return true;
    }
}
