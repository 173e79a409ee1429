/*
 * Backs a checkbox list of one select-all row, expandable grade rows and class rows, keeping grade
 * and select-all flags in step with the classes. convert binds each row type and registers child
 * clicks on checkboxes and row areas for the host to handle. After a class flag changes,
 * setGradeGroupSelected re-derives that grade's flag through checkExpandItemSelectState,
 * checkSubItemsAllSelected and findGradePositionById. updateFirstItemState then re-derives the
 * select-all row at position 0 from the grade rows alone. getClassSeleList and isAllSele read the
 * flags back.
 */
package com.dalsarex.welvenia_student.mvp.patrol.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.GradeLevelBean;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

public class ClassMajorChildAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * convert casts rows by these codes: 0 must be a GradeLevelBean, 1 a ClassBean and 3 an
     * AllSeleTypeBean.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public static final int TYPE_SELE_ALL = 3;
    /**
     * Buffer reused by getClassSeleList; every call clears and returns this same instance.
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
        // A view type other than 0, 1 or 3 matches no case and the row is left unbound.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                GradeLevelBean collegeBuildingBean = (GradeLevelBean) item;
                // The arrow points down while the grade is expanded and up while it is collapsed.
                helper.setText(R.id.tv_parent, collegeBuildingBean.getGradename())
                        .setImageResource(R.id.tubiao, collegeBuildingBean.isExpanded() ? R.drawable.ic_arrow_small_down_999999 :
                                R.drawable.ic_arrow_small_up_999999);

                ImageView imgSelect = helper.getView(R.id.imgAllSelParent_Level);
                if (collegeBuildingBean.getSelected()) {
                    helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
                } else {
                    helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1);
                }
                imgSelect.setSelected(collegeBuildingBean.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent_Level);
                helper.addOnClickListener(R.id.ll_level_01);
                break;

            case TYPE_LEVEL_1:
                ClassBean floors = (ClassBean) item;
                helper.setText(R.id.tv_level_2, floors.getSname());
                ImageView imgSelect1 = helper.getView(R.id.imgAllSelParent_Level_Child);
                // Class rows set only the view's selected state; grade rows also swap the checkbox
                // image.
                imgSelect1.setSelected(floors.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent_Level_Child);
                helper.addOnClickListener(R.id.ll_dorm_level_01);
                break;

            case TYPE_SELE_ALL:
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) item;
                helper.setText(R.id.tv_all_sele, allSeleTypeBean.getTitle());
                ImageView imgSelect2 = helper.getView(R.id.imgAllSelParent);
                imgSelect2.setSelected(allSeleTypeBean.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent);
                break;
        }
    }

    //全选方法
    public void updateAllItemsSelectedState(boolean isAllSelected) {
        // Sets every ISelectable row, then every class in each grade's non-null sub-item list, so
        // classes not present as rows are covered too; one full redraw follows.
        List<MultiItemEntity> data = getData();
        // 遍历所有项目，更新选中状态
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);
            if (item instanceof ISelectable) {
                ISelectable selectableItem = (ISelectable) item;
                selectableItem.setSelected(isAllSelected);
            }

            // 如果是一级项目，将其所有二级子项也设置为相同状态
            if (item instanceof GradeLevelBean) {
                GradeLevelBean firstLevelItem = (GradeLevelBean) item;
                List<ClassBean> subItems = firstLevelItem.getSubItems();
                if (subItems != null) {
                    for (ClassBean subItem : subItems) {
                        subItem.setSelected(isAllSelected);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Takes the grade id of a class whose flag has just changed, plus its new state. Unchecking
     * clears the grade and the select-all row; checking selects the grade only if all its classes
     * are selected, and then the select-all row only if all grades are. Class flags are only read
     * here.
     */
    public void setGradeGroupSelected(String gradeId, boolean selected) {
        //当前年级分组取消选中后，
        if (!selected) {
            //1.直接取消当前分组的选中状态
            int position = findGradePositionById(gradeId);
            // -1 means no grade row has that id; the select-all row is still cleared below.
            if (position != -1) {
                GradeLevelBean group = (GradeLevelBean) getData().get(position);
                group.setSelected(false);
                notifyItemChanged(position);
            }
        } else {
            //2.当条目都被选中的时候，单独选中这条目
            this.checkExpandItemSelectState(gradeId);
        }
        //3.检查所有项目选中状态，更新全选按钮状态
        updateFirstItemState(selected);
    }


    // 更新全选按钮状态
    public void updateFirstItemState(boolean isSelected) {
        // Only grade rows are checked, and the scan stops at the first unselected one. If any
        // grade is unchecked, the select-all row keeps its old flag.
        if (isSelected) {
            // 检查所有项目是否都被选中
            boolean allSelected = true;
            List<MultiItemEntity> data = getData();

            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity item = data.get(i);
                if (item instanceof GradeLevelBean) {
                    GradeLevelBean gradeItem = (GradeLevelBean) item;
                    if (!gradeItem.getSelected()) {
                        allSelected = false;
                        break;
                    }
                }
            }
            // 如果所有项目都被选中，更新全选按钮状态
            if (allSelected) {
                // Position 0 must hold the AllSeleTypeBean, or this cast fails.
                AllSeleTypeBean firstItem = (AllSeleTypeBean) getData().get(0);
                firstItem.setSelected(true);
                notifyItemChanged(0);
            }


        } else {
            // 取消全选项的选中状态
            AllSeleTypeBean firstItem = (AllSeleTypeBean) getData().get(0);
            firstItem.setSelected(false);
            notifyItemChanged(0);
        }
    }


    /**
     * 检查年级下的班级是否都被选中，若全部选中则选中该年级条目
     *
     * @param currentGreadId 当前被选中的年级条目id
     */
    private void checkExpandItemSelectState(String currentGreadId) {
        // Only ever sets the grade to true; if any class is still unchecked, the grade keeps its
        // current flag.
        int gradePosition = findGradePositionById(currentGreadId);
        if (gradePosition != -1) {
            GradeLevelBean gradeGroup = (GradeLevelBean) getData().get(gradePosition);
            // 检查是否该年级下所有班级都被选中
            boolean allClassSelected = checkSubItemsAllSelected(currentGreadId);
            if (allClassSelected) {
                gradeGroup.setSelected(true);
                notifyItemChanged(gradePosition);
            }
        }
    }

    // 检查一级项下的所有二级项是否都被选中
    private boolean checkSubItemsAllSelected(String gradeId) {
        // Starts true, so a grade that is not found, or that has no classes, counts as all
        // selected.
        boolean allSelected = true;
        List<MultiItemEntity> data = getData();
        int gradePosition = findGradePositionById(gradeId);

        if (gradePosition != -1) {
            GradeLevelBean gradeGroup = (GradeLevelBean) data.get(gradePosition);
            List<ClassBean> subItems = gradeGroup.getSubItems();

            for (ClassBean subItem : subItems) {
                if (!subItem.getSelected()) {
                    allSelected = false;
                    break;
                }
            }
        }
        return allSelected;
    }


    // 通过ID查找年级位置
    private int findGradePositionById(String gradeId) {
        // Linear scan returning the index of the first grade row whose gradeid equals the id, or
        // -1; gradeId must be non-null because equals is called on it.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);
            if (item instanceof GradeLevelBean) {
                GradeLevelBean currentGroup = (GradeLevelBean) item;
                if (gradeId.equals(currentGroup.getGradeid())) {
                    return i;
                }
            }
        }
        return -1;
    }


    public List<ClassBean> getClassSeleList() {
        // Empties the buffer or creates it on first use, then refills it with checked classes from
        // each grade's sub-item list in grade order.
        if (classSeleList != null) {
            classSeleList.clear();
        } else {
            classSeleList = new ArrayList<>();
        }
        for (MultiItemEntity item : getData()) {
            if (item instanceof GradeLevelBean) {
                GradeLevelBean parent = (GradeLevelBean) item;
                for (ClassBean floor : parent.getSubItems()) {
                    if (floor.getSelected()) {
                        classSeleList.add(floor);
                    }
                }
            }
        }
        return classSeleList;
    }


    public boolean isAllSele() {
        // True when every grade row is selected, and also when there are no grade rows; the
        // select-all bean's own flag is not read. For example, [all unchecked, grade A checked]
        // gives true.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity item : data) {
            if (item instanceof GradeLevelBean) {
                GradeLevelBean buildBean = (GradeLevelBean) item;
                if (!buildBean.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }
}
