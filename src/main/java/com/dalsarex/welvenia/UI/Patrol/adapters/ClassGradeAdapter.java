/*
 * Drives a two-level grade and class selection list in a RecyclerView, with an all-select row
 * expected at position 0, then grade rows, with class rows sitting among them in the flat data
 * list. convert binds each row by its view type and registers clickable child views, and the
 * adapter's child-click listener handles the clicks. setGradeGroupSelected pushes one class change
 * up to its grade and then to the all-select row. updateAllItemsSelectedState pushes one state
 * down to every row and nested class. Selection lives only in the beans' selected flags, so
 * getFloorCount and getSeleClass read the grades' sub-item lists rather than the visible rows.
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
import java.util.Iterator;
import java.util.List;

public class ClassGradeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must equal what each bean reports as its item type, because the library picks
     * the layout and the branch in convert by that number.
     */
    public static final int TYPE_LEVEL_0 = 0; // 年级项类型
    public static final int TYPE_LEVEL_1 = 1; // 班级项类型
    public static final int TYPE_SELE_ALL = 3; // 全选类型

    /**
     * Result buffer for getSeleClass: each call clears and refills this same instance.
     */
    private List<ClassBean> classSeleList;

    public ClassGradeAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each addItemType pairs a view type value with the layout inflated for rows of that type.
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.item_second_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Branches on the holder's view type, not the item's class, so each cast below relies on
        // the bean reporting the matching type; rows of any other type are left unbound.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setupGradeLevelBeanItem(helper, (GradeLevelBean) item);
                break;
            case TYPE_LEVEL_1:
                setupClassItem(helper, (ClassBean) item);
                break;
            case TYPE_SELE_ALL:
                setupAllItem(helper, (AllSeleTypeBean) item);
                break;
        }
    }

    private void setupClassItem(BaseViewHolder helper, ClassBean item) {
        helper.setText(R.id.tv_level_2, item.getSname());
        ImageView levelImg01 = helper.getView(R.id.imgAllSelParent_Level_Child);
        levelImg01.setSelected(item.getSelected());
        // Both the check icon and the whole row are registered, so the child-click listener
        // receives either id and must tell them apart.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child)
                .addOnClickListener(R.id.ll_dorm_level_01);
    }

    private void setupGradeLevelBeanItem(BaseViewHolder helper, GradeLevelBean item) {
        // 设置基础信息（文本和图标）
        helper.setText(R.id.tv_parent, item.getGradename())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.enter_bottom : R.drawable.enter_top);

        // 设置年级选中状态
        ImageView buildImg = helper.getView(R.id.imgAllSelParent_Level);
        buildImg.setSelected(item.getSelected());

        // 绑定点击事件
        helper.addOnClickListener(R.id.imgAllSelParent_Level)
                .addOnClickListener(R.id.ll_level_01);
    }

    private void setupAllItem(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView seleAll = helper.getView(R.id.imgAllSelParent);
        helper.addOnClickListener(R.id.imgAllSelParent);
        seleAll.setSelected(item.getSelected());
    }

    //班级选择变化后更新所属年级的选中状态，选中时仅在所有班级都被选中时才选中年级
    public void setGradeGroupSelected(String gradeId, boolean isSelected) {
        // Example: a grade has classes A, B and C, with A and B already selected. Selecting C
        // makes checkSubItemsAllSelected return true, so the grade is selected and redrawn.
        // Deselecting any one of them instead clears the grade at once, without checking its
        // siblings.
        if (!isSelected) {
            // 取消选择时，取消年级选中状态
            int position = findBuildPositionById(gradeId);
            if (position != -1) {
                GradeLevelBean gradeBean = (GradeLevelBean) getData().get(position);
                gradeBean.setSelected(false);
                notifyItemChanged(position);
            }
        } else {
            // 选择时，若全选子级则设置年级选中状态
            checkExpandItemSelectState(gradeId);
        }

        // 更新第一个条目状态
        updateFirstItemState(isSelected);
    }

    /**
     * Linear scan that returns the first grade row whose id equals gradeId, or -1 if there is
     * none. It skips class and all-select rows, and gradeId must be non-null because equals is
     * called on it.
     */
    private int findBuildPositionById(String gradeId) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);
            if (item instanceof GradeLevelBean) {
                GradeLevelBean gradeBean = (GradeLevelBean) item;
                if (gradeId.equals(gradeBean.getGradeid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    //检查展开项所有子项是否都被选中
    public void checkExpandItemSelectState(String gradeId) {
        // Only ever sets the grade to selected. If some class is still unselected, the grade flag
        // is left as it was, so clearing it depends on the deselect branch of
        // setGradeGroupSelected.
        int position = findBuildPositionById(gradeId);
        if (position != -1) {
            GradeLevelBean gradeBean = (GradeLevelBean) getData().get(position);
            // 检查是否所有子项都被选中
            if (checkSubItemsAllSelected(gradeId)) {
                gradeBean.setSelected(true);
                // 只更新当前年级项
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Looks the grade up again by id and tests every class in its sub-item list. A grade with no
     * classes, or an id that matches no grade, yields true.
     */
    private boolean checkSubItemsAllSelected(String gradeId) {
        List<MultiItemEntity> data = getData();
        int position = findBuildPositionById(gradeId);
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

    /**
     * Removes every class and all-select row from the adapter's own backing list in place and
     * returns that same list object. It makes no notify call, so refreshing the view is up to the
     * caller.
     */
    public List<MultiItemEntity> getDataExpected() {
        List<MultiItemEntity> data = getData();
        Iterator<MultiItemEntity> iterator = data.iterator();

        while (iterator.hasNext()) {
            MultiItemEntity item = iterator.next();
            if (item instanceof ClassBean || item instanceof AllSeleTypeBean) {
                iterator.remove();
            }
        }
        return data;
    }

    // 全选/取消全选
    public void updateAllItemsSelectedState(boolean isSelected) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            // Any row implementing ISelectable, whatever its type, gets the new flag here.
            MultiItemEntity item = data.get(i);

            // 更新所有可选条目的选中状态
            if (item instanceof ISelectable) {
                ISelectable selectable = (ISelectable) item;
                selectable.setSelected(isSelected);
            }
            // 处理年级内的子项（班级）
            if (item instanceof GradeLevelBean) {
                // Classes are also set through each grade's sub-item list, so they change even
                // when they are not rows in the data list.
                GradeLevelBean gradeLevelBean = (GradeLevelBean) item;
                List<ClassBean> subItems = gradeLevelBean.getSubItems();
                if (subItems != null) {
                    for (ClassBean classBean : subItems) {
                        classBean.setSelected(isSelected);
                    }
                }
            }
        }
        // A full refresh, since any row may have changed.
        notifyDataSetChanged();
    }

    // 年级中班级选择或取消时，更新全选项状态
    public void updateFirstItemState(boolean isSelected) {
        // 只有当选择操作时才需要检查是否所有项都被选中
        if (isSelected) {
            // 遍历所有条目检查是否全部被选中
            boolean allItemsSelected = true;
            List<MultiItemEntity> data = getData();

            // Scans grade rows and any class rows present, stopping at the first unselected one.
            // Example: two selected grades plus one unselected class row give false, and row 0 is
            // left untouched.
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity item = data.get(i);
                if (item instanceof GradeLevelBean) {
                    GradeLevelBean gradeLevelBean = (GradeLevelBean) item;
                    if (!gradeLevelBean.getSelected()) {
                        allItemsSelected = false;
                        break;
                    }
                } else if (item instanceof ClassBean) {
                    ClassBean classBean = (ClassBean) item;
                    if (!classBean.getSelected()) {
                        allItemsSelected = false;
                        break;
                    }
                }
            }

            if (allItemsSelected) {
                // Assumes row 0 is the AllSeleTypeBean. Any other bean there fails the cast, and
                // an empty list fails the get.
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

    // 获取已选班级数量的提示文本
    public String getFloorCount() {
        // Counts selected classes across every grade's sub-items, whether or not they are rows,
        // and puts the count into the message; three selected classes give 已选择3个班级. Each grade's
        // sub-item list must be non-null.
        List<MultiItemEntity> data = getData();
        List<ClassBean> seleList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);

            if (item instanceof GradeLevelBean) {
                GradeLevelBean levelTwo = (GradeLevelBean) item;
                for (ClassBean floor : levelTwo.getSubItems()) {
                    if (floor.getSelected()) {
                        seleList.add(floor);
                    }
                }
            }
        }
        return "已选择" + seleList.size() + "个班级";
    }

    /**
     * Follows the same walk as getFloorCount but collects the beans. It returns the shared
     * classSeleList, so a list returned earlier is cleared and refilled by each call.
     */
    public List<ClassBean> getSeleClass() {
        if(classSeleList==null){
            classSeleList = new ArrayList<>();
        }else{
            classSeleList.clear();
        }
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity item : data) {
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
}
