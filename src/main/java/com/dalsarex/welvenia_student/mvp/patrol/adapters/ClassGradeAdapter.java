/*
 * Backs a RecyclerView of checkbox rows (one select-all row, expandable grade rows and class rows)
 * and keeps their selection flags consistent. convert binds each row and registers child clicks on
 * checkboxes and row areas, so the host receives taps and calls back into this adapter. After a
 * class toggle, setGradeGroupSelected finds the grade by id and re-derives its flag from its
 * classes. updateFirstItemState then re-derives the select-all row, which must sit at position 0.
 * All state lives in the beans' selected flags reached through getData(), and getSeleClass and
 * getFloorCount read them back.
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
import java.util.Iterator;
import java.util.List;

public class ClassGradeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Buffer reused by getSeleClass: cleared and refilled on each call, so every call returns this
     * same list instance and earlier results change with it.
     */
    private List<ClassBean> classSeleList;

    /**
     * convert casts each row by these codes, so a bean reporting type 0 must be a GradeLevelBean,
     * 1 a ClassBean and 3 an AllSeleTypeBean.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_SELE_ALL = 3;

    public ClassGradeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.item_second_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type other than 0, 1 or 3 matches no case and the row is left unbound.
        switch (helper.getItemViewType()) {
            case TYPE_SELE_ALL:
                setupAllItem(helper, (AllSeleTypeBean) item);
                break;
            case TYPE_LEVEL_0:
                setupGradeLevelBeanItem(helper, (GradeLevelBean) item);
                break;
            case TYPE_LEVEL_1:
                setupClassItem(helper, (ClassBean) item);
                break;
        }
    }

    private void setupClassItem(BaseViewHolder helper, ClassBean item) {
        helper.setText(R.id.tv_level_2, item.getSname());
        // Only the view's selected state is set for class rows; no image resource is swapped as
        // for grade rows.
        ImageView imgSelect = helper.getView(R.id.imgAllSelParent_Level_Child);
        imgSelect.setSelected(item.getSelected());
        // Both the checkbox and the whole row report taps through the adapter's child-click
        // listener, so the host tells them apart by view id.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child);
        helper.addOnClickListener(R.id.ll_dorm_level_01);
    }

    private void setupGradeLevelBeanItem(BaseViewHolder helper, GradeLevelBean item) {
        // The arrow points down while the grade is expanded and up while it is collapsed.
        helper.setText(R.id.tv_parent, item.getGradename())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_down_999999 :
                        R.drawable.ic_arrow_small_up_999999);

        ImageView imgSelect = helper.getView(R.id.imgAllSelParent_Level);
        // The checkbox image is picked from the flag directly, and the view's selected state is
        // also set below.
        if (item.getSelected()) {
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1);

        }
        imgSelect.setSelected(item.getSelected());
        helper.addOnClickListener(R.id.imgAllSelParent_Level);
        helper.addOnClickListener(R.id.ll_level_01);
    }

    // 全选项的绑定
    private void setupAllItem(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView imgSelect = helper.getView(R.id.imgAllSelParent);
        helper.addOnClickListener(R.id.imgAllSelParent);
        imgSelect.setSelected(item.getSelected());
    }


    /**
     * Takes the grade id of a class whose flag has just changed, plus its new state. Unchecking
     * clears the grade and the select-all row at once. Checking selects the grade only if all its
     * classes are now selected, and the select-all row only if every grade row and class row in
     * the list is selected. Class flags are read here, never written.
     */
    public void setGradeGroupSelected(String gradeId, boolean selected) {
        //当前年级分组取消选中后，
        if (!selected) {
            //1.直接取消当前分组的选中状态

            int position = findBuildPositionById(gradeId);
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

    // 通过ID查找位置
    private int findBuildPositionById(String gradeId) {
        // Linear scan of the flat row list: returns the index of the first grade row whose gradeid
        // equals the id, or -1 if none matches.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);
            if (item instanceof GradeLevelBean) {

                GradeLevelBean currentGroup = (GradeLevelBean) item;
                // equals is called on gradeId, so it must not be null; a bean whose gradeid is
                // null simply never matches.
                if (gradeId.equals((currentGroup).getGradeid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 单个二级条目选中，检查年级条目中的二级条目是不是都被选中
     *
     * @param currentBuildId 当前选中的条目id
     */

    public void checkExpandItemSelectState(String currentBuildId) {
        // Only ever sets the grade to true; if some class is still unchecked, the grade keeps
        // whatever flag it had.
        int buildPosition = findBuildPositionById(currentBuildId);
        if (buildPosition != -1) {
            GradeLevelBean buildGroup = (GradeLevelBean) getData().get(buildPosition);
            // 检查是否该年级下所有班级都被选中
            boolean allFloorsSelected = checkSubItemsAllSelected(currentBuildId);
            // 更新年级的选中状态
            if (allFloorsSelected) {
                buildGroup.setSelected(true);
                notifyItemChanged(buildPosition);
            }
        }
    }

    // 检查一级项下的所有二级项是否都被选中
    private boolean checkSubItemsAllSelected(String gradeId) {
        // Starts true, so a grade that is not found, or that has an empty class list, counts as
        // all selected. It reads the grade bean's own sub-item list rather than the class rows in
        // the flat list.
        boolean allSelected = true;
        List<MultiItemEntity> data = getData();
        int buildPosition = findBuildPositionById(gradeId);

        if (buildPosition != -1) {
            GradeLevelBean buildGroup = (GradeLevelBean) data.get(buildPosition);
            List<ClassBean> subItems = buildGroup.getSubItems();

            for (ClassBean subItem : subItems) {
                if (!subItem.getSelected()) {
                    allSelected = false;
                    break;
                }
            }
        }
        return allSelected;
    }

    public List<MultiItemEntity> getDataExpected() {
        // Removes every ClassBean and AllSeleTypeBean row from the adapter's own backing list in
        // place and returns that same list. For example, [all, grade A, class 1, grade B] becomes
        // [grade A, grade B]. The Iterator's remove is used because removing inside a for-each
        // loop would throw ConcurrentModificationException.
        List<MultiItemEntity> dataList = getData();
        Iterator<MultiItemEntity> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            MultiItemEntity item = iterator.next();
            if (item instanceof ClassBean || item instanceof AllSeleTypeBean) {
                iterator.remove();
            }
        }
        return dataList;
    }

    //全选方法
    public void updateAllItemsSelectedState(boolean isAllSelected) {
        // Sets every row that implements ISelectable, then every class in each grade's sub-item
        // list, so classes that are not present as rows are covered too. One notifyDataSetChanged
        // redraws everything afterwards.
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


    // 更新全选按钮状态
    public void updateFirstItemState(boolean isSelected) {
        // Checking scans grade and class rows and stops at the first unselected one; the
        // select-all row is set only if none is found, and otherwise keeps its old flag.
        // Unchecking clears it unconditionally.
        if (isSelected) {
            // 检查所有项目是否都被选中
            boolean allSelected = true;
            List<MultiItemEntity> data = getData();

            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity item = data.get(i);
                if (item instanceof GradeLevelBean) {
                    GradeLevelBean buildItem = (GradeLevelBean) item;
                    if (!buildItem.getSelected()) {
                        allSelected = false;
                        break;
                    }
                } else if (item instanceof ClassBean) {
                    ClassBean floorItem = (ClassBean) item;
                    if (!floorItem.getSelected()) {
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

    public String getFloorCount() {
        // Counts checked classes across every grade's sub-item list and embeds the count in a
        // label. For example, grades with 2 and 1 checked classes give 3.
        List<MultiItemEntity> data = getData();
        List<ClassBean> selectedFloors = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);
            if (item instanceof GradeLevelBean) {
                GradeLevelBean parentItem = (GradeLevelBean) item;
                List<ClassBean> subItems = parentItem.getSubItems();
                for (ClassBean subItem : subItems) {
                    if (subItem.getSelected()) {
                        selectedFloors.add(subItem);
                    }
                }
            }
        }
        return "已选择" + selectedFloors.size() + "个班级";
    }

    public List<ClassBean> getSeleClass() {
        // Creates the shared buffer on first use or empties it, then refills it with the checked
        // classes in grade order.
        if (classSeleList == null) {
            classSeleList = new ArrayList<>();
        } else {
            classSeleList.clear();
        }
        for (MultiItemEntity item : getData()) {
            if (item instanceof GradeLevelBean) {
                GradeLevelBean parent = (GradeLevelBean) item;
                for (ClassBean classBean : parent.getSubItems()) {
                    if (classBean.getSelected()) {
                        classSeleList.add(classBean);
                    }
                }
            }
        }
        return classSeleList;
    }

}
