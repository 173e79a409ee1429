/*
 * Drives a RecyclerView list made of a select-all row, grade rows, major rows and class rows, each
 * view type bound to its own layout. convert casts each item by view type and binds its title,
 * expand arrow and check state, and registers child clicks so a listener outside this class can
 * react. The selection methods change flags on the beans, re-derive a parent's check from its
 * nested majors and classes, and then sync the select-all row, which must sit at position 0. The
 * getters walk each grade bean's nested lists, not just the rows on screen, to count or collect
 * what is selected.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelClassBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.bean.ThreeLevelGradeBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.bean.ThreeLevelMajorBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class GradeThreeLevelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>{

    /**
     * View-type keys; the constructor maps each to a layout, and convert uses the same keys to
     * choose the bean class for the cast.
     */
    public final static int TYPE_LEVEL_0 = 0;
    public final static int TYPE_LEVEL_1 = 1;
    public final static int TYPE_LEVEL_2 = 2;
    public final static int TYPE_SELE_ALL = 3;


    /**
     * Reused by getSelectedGrade: cleared and refilled on each call, so a list returned earlier
     * changes with the next call.
     */
    private List<ThreeLevelGradeBean> gradeSelectList;

    /**
     * Reused by getSelectedClass in the same way as gradeSelectList.
     */
    private List<ThreeLevelClassBean> classSelectList;

    public GradeThreeLevelAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_grade_all);
        addItemType(TYPE_LEVEL_0, R.layout.item_grade_first);
        addItemType(TYPE_LEVEL_1, R.layout.item_grade_second);
        addItemType(TYPE_LEVEL_2, R.layout.item_grade_three);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The switch goes by the holder's view type, so an item whose reported type does not match
        // its class fails the cast; a type with no case binds nothing.
        switch (holder.getItemViewType()) {
            case TYPE_SELE_ALL:
                setupAllItem(holder, (AllSeleTypeBean) item);
                break;
            case TYPE_LEVEL_0:
                setupGradeItem(holder, (ThreeLevelGradeBean) item);
                break;
            case TYPE_LEVEL_1:
                setupMajorItem(holder, (ThreeLevelMajorBean) item);
                break;
            case TYPE_LEVEL_2:
                setupClassItem(holder, (ThreeLevelClassBean) item);
                break;
        }
    }

    private void setupAllItem(BaseViewHolder holder, AllSeleTypeBean bean) {
        holder.setText(R.id.tv_gradeAll_title, bean.getTitle());

        ImageView ivCheck = holder.getView(R.id.iv_gradeAll_check);
        // 给全选项初始化点击事件
        holder.addOnClickListener(R.id.iv_gradeAll_check);
        // The check icon shows selection through the view's selected state, so the layout's
        // drawable must depend on that state.
        ivCheck.setSelected(bean.getSelected());
    }

    private void setupGradeItem(BaseViewHolder holder, ThreeLevelGradeBean bean) {
        // The arrow points down while the grade is expanded and up while it is collapsed; the next
        // line hides it when the grade has no children.
        holder.setText(R.id.tv_gradeFirst_title, bean.getGradename()).setImageResource(R.id.iv_gradeFirst_tubiao, bean.isExpanded() ? R.drawable.ic_arrow_small_down_999999_12_12 : R.drawable.ic_arrow_small_up_999999_12_12);
        ((ImageView) holder.getView(R.id.iv_gradeFirst_tubiao)).setVisibility(bean.getData() == null ? View.INVISIBLE : bean.getData().size() > 0 ? View.VISIBLE : View.INVISIBLE);

        ImageView ivCheck = holder.getView(R.id.iv_gradeFirst_check);

        ivCheck.setSelected(bean.getSelected());
        // Both the check icon and the whole row are registered, so the child-click listener must
        // tell them apart by view id.
        holder.addOnClickListener(R.id.iv_gradeFirst_check);
        holder.addOnClickListener(R.id.ll_gradeFirst);
    }

    private void setupMajorItem(BaseViewHolder holder, ThreeLevelMajorBean bean) {
        // Same arrow and visibility rule as the grade row, applied to a major's class list.
        holder.setText(R.id.tv_gradeSecond_title, bean.getMajorname()).setImageResource(R.id.iv_gradeSecond_tubiao, bean.isExpanded() ? R.drawable.ic_arrow_small_down_999999_12_12 : R.drawable.ic_arrow_small_up_999999_12_12);
        ((ImageView) holder.getView(R.id.iv_gradeSecond_tubiao)).setVisibility(bean.getData() == null ? View.INVISIBLE : bean.getData().size() > 0 ? View.VISIBLE : View.INVISIBLE);

        ImageView ivCheck = holder.getView(R.id.iv_gradeSecond_check);
        ivCheck.setSelected(bean.getSelected());
        holder.addOnClickListener(R.id.iv_gradeSecond_check);
        holder.addOnClickListener(R.id.ll_gradeSecond);
    }

    private void setupClassItem(BaseViewHolder holder, ThreeLevelClassBean bean) {
        // Class rows are leaves: no arrow, only title, check icon and row clicks.
        holder.setText(R.id.tv_gradeThree_title, bean.getClassname());
        ImageView ivCheck = holder.getView(R.id.iv_gradeThree_check);

        ivCheck.setSelected(bean.getSelected());
        holder.addOnClickListener(R.id.iv_gradeThree_check);
        holder.addOnClickListener(R.id.ll_gradeThree);
    }


    /**
     * 一级 年级
     */
    public void setGradeGroupSelected(String gradeId, boolean isSelected) {
        // Clearing affects only this grade's own flag, and its majors and classes keep theirs.
        // Setting goes through checkExpandItemSelectState_grade, so the grade turns on only if
        // every nested major and class is already selected.
        if (!isSelected) {
            int position = findBuildPositionById_grade(gradeId);
            if (position != -1) {
                ((ThreeLevelGradeBean) getData().get(position)).setSelected(isSelected);
                notifyItemChanged(position);
            }
        } else {
            checkExpandItemSelectState_grade(gradeId);
        }

        // Runs in both branches, so the select-all row is cleared on any deselect and rechecked on
        // any select.
        updateFirstItemState(isSelected);

    }

    /**
     * 二级 专业
     */
    public void setMajorGroupSelected(String majorId, boolean isSelected) {
        // Same rule as for grades, one level down: a major is set only when all its classes are
        // selected.
        if (!isSelected) {
            int position = findBuildPositionById_major(majorId);
            if (position != -1) {
                ((ThreeLevelMajorBean) getData().get(position)).setSelected(isSelected);
                notifyItemChanged(position);
            }
        } else {
            checkExpandItemSelectState_major(majorId);
        }

        updateFirstItemState(isSelected);

    }

    /**
     * 通过ID找位置
     */
    private int findBuildPositionById_grade(String gradeId) {
        // Linear scan of the flat data list that returns the first matching index. A grade absent
        // from that list gives -1. A null gradeId throws once a grade row is reached.
        List<MultiItemEntity> list = getData();
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity item = list.get(i);
            // 如果是一级年级项，检查ID
            if (item instanceof ThreeLevelGradeBean) {
                ThreeLevelGradeBean parentItem = (ThreeLevelGradeBean) item;
                if (gradeId.equals(parentItem.getGradeid())) {
                    return i;
                }
            }
        }
        return -1; // 未找到
    }

    /**
     * 通过ID找位置
     */
    private int findBuildPositionById_major(String majorId) {
        // Same scan for major rows. A major that is not a row in the data list gives -1 even if it
        // is nested inside a grade.
        List<MultiItemEntity> list = getData();
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity item = list.get(i);
            // 如果是二级专业项，检查ID
            if (item instanceof ThreeLevelMajorBean) {
                ThreeLevelMajorBean parentItem = (ThreeLevelMajorBean) item;
                if (majorId.equals(parentItem.getMajorid())) {
                    return i;
                }
            }
        }
        return -1; // 未找到
    }

    /**
     * Can only turn a grade on, never off. If any child is unselected, the grade keeps its current
     * flag.
     */
    public void checkExpandItemSelectState_grade(String gradeId) {
        // 找到父项位置
        int parentPosition = findBuildPositionById_grade(gradeId);
        if (parentPosition != -1) {
            ThreeLevelGradeBean parentItem = (ThreeLevelGradeBean) getData().get(parentPosition);

            // 检查所有子项是否都被选中
            boolean allChildrenSelected = checkSubItemsAllSelected_grade(gradeId);

            // 如果所有子项都被选中，更新父项状态为选中
            if (allChildrenSelected) {
                parentItem.setSelected(true);
                notifyItemChanged(parentPosition);
            }
        }
    }

    /**
     * Major counterpart. It can only set the flag, and it refreshes just that one row.
     */
    public void checkExpandItemSelectState_major(String majorId) {
        // 找到父项位置
        int parentPosition = findBuildPositionById_major(majorId);
        if (parentPosition != -1) {
            ThreeLevelMajorBean parentItem = (ThreeLevelMajorBean) getData().get(parentPosition);

            // 检查所有子项是否都被选中
            boolean allChildrenSelected = checkSubItemsAllSelected_major(majorId);

            // 如果所有子项都被选中，更新父项状态为选中
            if (allChildrenSelected) {
                parentItem.setSelected(true);
                notifyItemChanged(parentPosition);
            }
        }
    }

    /**
     * 检查父项的所有子项是否都被选中
     */
    private boolean checkSubItemsAllSelected_grade(String gradeId) {

        // Example: a grade with major A (selected, classes x selected and y not) returns false at
        // y. If A and all its classes are selected, the loop ends and the method returns true.
        List<MultiItemEntity> list = getData();
        // 查找并检查所有子项
        int position = findBuildPositionById_grade(gradeId);
        if (position != -1) {
            ThreeLevelGradeBean item = (ThreeLevelGradeBean) list.get(position);
            List<ThreeLevelMajorBean> subItems = item.getSubItems();
            // A major must be selected itself and have all its classes selected. A null major or
            // class list counts as empty.
            if (subItems == null) return true;
            for (ThreeLevelMajorBean subItem : subItems) {
                if (!subItem.getSelected()) {
                    return false; // 如果任一子项未选中，返回false
                } else {
                    List<ThreeLevelClassBean> subItems2 = subItem.getSubItems();
                    if (subItems2 == null) continue;
                    for (ThreeLevelClassBean subItem2 : subItems2) {
                        if (!subItem2.getSelected()) {
                            return false; // 如果任一子项未选中，返回false
                        }
                    }
                }
            }
        }

        // Also reached when the grade is not found, so a missing grade counts as fully selected.
        return true; // 所有子项都被选中，返回true
    }

    /**
     * 检查父项的所有子项是否都被选中
     */
    private boolean checkSubItemsAllSelected_major(String majorId) {
        List<MultiItemEntity> list = getData();
        // 查找并检查所有子项
        int position = findBuildPositionById_major(majorId);
        if (position != -1) {
            ThreeLevelMajorBean item = (ThreeLevelMajorBean) list.get(position);
            List<ThreeLevelClassBean> subItems = item.getSubItems();
            // A major with no class list, or an empty one, counts as fully selected.
            if (subItems == null) return true;
            for (ThreeLevelClassBean subItem : subItems) {
                if (!subItem.getSelected()) {
                    return false; // 如果任一子项未选中，返回false
                }
            }
        }

        return true; // 所有子项都被选中，返回true
    }

    /**
     * Sets every ISelectable row, then also walks each grade's nested majors and classes so items
     * not present as rows change too. A row reached both ways is simply set twice to the same
     * value.
     */
    public void updateAllItemsSelectedState(boolean isSelected) {
        List<MultiItemEntity> list = getData();

        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity item = list.get(i);

            // 更新当前项的选中状态
            if (item instanceof ISelectable) {
                ((ISelectable) item).setSelected(isSelected);
            }

            // 如果是一级parent项，更新所有子项
            if (item instanceof ThreeLevelGradeBean) {
                ThreeLevelGradeBean parentItem = (ThreeLevelGradeBean) item;
                List<ThreeLevelMajorBean> subItems = parentItem.getSubItems();
                if (subItems != null) {
                    for (ThreeLevelMajorBean sub : subItems) {
                        sub.setSelected(isSelected);

                        List<ThreeLevelClassBean> subItems2 = sub.getSubItems();
                        if (subItems2 != null) {
                            for (ThreeLevelClassBean sub2 : subItems2) {
                                sub2.setSelected(isSelected);
                            }
                        }
                    }
                }
            }
        }

        // Every row may have changed, so the whole list is redrawn rather than single positions.
        notifyDataSetChanged();
    }

    public void updateFirstItemState(boolean isSelected) {
        // Only a select calls for a scan. A deselect anywhere always clears the select-all row.
        if (isSelected) {
            // 检查所有项是否都被选中
            boolean allChildrenSelected = true;
            List<MultiItemEntity> list = getData();
            // Checks only grade, major and class rows in the flat list, not nested children.
            // Example: with only the select-all row plus one selected grade, the flag stays true
            // and select-all turns on.
            for (int i = 0; i < list.size(); i++) {
                MultiItemEntity item = list.get(i);

                // 检查当前项的选中状态
                if (item instanceof ThreeLevelGradeBean) {
                    if (!((ThreeLevelGradeBean) item).getSelected()) {
                        allChildrenSelected = false;
                        break;
                    }
                } else if (item instanceof ThreeLevelMajorBean) {
                    if (!((ThreeLevelMajorBean) item).getSelected()) {
                        allChildrenSelected = false;
                        break;
                    }
                } else if (item instanceof ThreeLevelClassBean) {
                    if (!((ThreeLevelClassBean) item).getSelected()) {
                        allChildrenSelected = false;
                        break;
                    }
                }
            }

            // 如果所有项都被选中，更新全选项状态为选中
            if (allChildrenSelected) {
                ((AllSeleTypeBean)getData().get(0)).setSelected(true);
                notifyItemChanged(0);
            }
        } else {
            ((AllSeleTypeBean)getData().get(0)).setSelected(false);
            notifyItemChanged(0);
        }
    }

    /**
     * 获取已选班级数量文案
     */
    public String getFloorCount() {
        // Counts selected classes through each grade's nested majors only. Example: two grades
        // holding 3 and 1 selected classes give "已选择4个班级". A null data list gives an empty string.
        List<MultiItemEntity> data2 = getData();
        if(data2 == null) return "";
        List<ThreeLevelClassBean> classSelectList2 = new ArrayList<>();
        for (int i = 0; i < data2.size(); i++) {
            MultiItemEntity item = data2.get(i);
            if(item != null && item instanceof ThreeLevelGradeBean) {
                ThreeLevelGradeBean parentItem = (ThreeLevelGradeBean) item;
                if(parentItem != null) {
                    List<ThreeLevelMajorBean> subItems = parentItem.getSubItems();
                    if(subItems != null) {
                        for (ThreeLevelMajorBean sub : subItems) {
                            if(sub != null) {
                                List<ThreeLevelClassBean> subItems2 = sub.getSubItems();
                                if(subItems2 != null) {
                                    // 详情班级列表
                                    for (ThreeLevelClassBean sub2 : subItems2) {
                                        // Only the count is used; the list exists to tally
                                        // matches.
                                        if(sub2.getSelected()) classSelectList2.add(sub2);
                                    }
                                }
                            }
                        }
                    }

                }
            }

        }

        return "已选择" + classSelectList2.size() + "个班级";
    }

    /**
     * 获取已选 大层级
     */
    public List<ThreeLevelGradeBean> getSelectedGrade() {
        // The field is created once, then cleared on later calls, so callers should copy the
        // result if they need to keep it.
        if(gradeSelectList == null) gradeSelectList = new ArrayList<>();
        else gradeSelectList.clear();

        List<MultiItemEntity> data2 = getData();
        for (MultiItemEntity data12 : data2) {
            MultiItemEntity item = data12;
            if(item instanceof ThreeLevelGradeBean) {
                ThreeLevelGradeBean parentItem = (ThreeLevelGradeBean) item;
                if(parentItem == null) continue;
                List<ThreeLevelMajorBean> subItems = parentItem.getSubItems();
                if(subItems != null) {

                    // A major is kept when any of its classes is selected, and its class list is
                    // narrowed to just those. With no selected class, it is kept only if itself
                    // selected.
                    List<ThreeLevelMajorBean> subItems2 = new ArrayList<>();
                    for (ThreeLevelMajorBean sub : subItems) {
                        if(sub == null) continue;
                        List<ThreeLevelClassBean> subItems3 = sub.getSubItems();
                        if(subItems3 != null) {
                            List<ThreeLevelClassBean> subItems4 = new ArrayList<>();
                            // 详情班级列表
                            for (ThreeLevelClassBean sub2 : subItems3) {
                                if(sub2.getSelected()) subItems4.add(sub2);
                            }
                            if(subItems4.size() > 0) {
                                // Replaces the major's own child list on the bean, so after this
                                // call it holds only the selected classes and later reads see the
                                // narrowed list.
                                sub.setData(subItems4);
                                subItems2.add(sub);
                            } else if(sub.getSelected()) {
                                subItems2.add(sub);
                            }

                        } else if(sub.getSelected()) {
                            subItems2.add(sub);
                        }

                    }
                    // A grade that has a major list is kept only when some major survives the
                    // filter; its own flag is not consulted here. Example: grade G with majors A
                    // (class x selected) and B (nothing selected, B unselected) keeps G with
                    // children [A(x)].
                    if(subItems2.size() > 0) {
                        // Like sub.setData above, this narrows the grade bean's own children in
                        // place.
                        parentItem.setData(subItems2);
                        gradeSelectList.add(parentItem);
                    }
                } else if(parentItem.getSelected()) {
                    gradeSelectList.add(parentItem);
                }
            }

        }

        return gradeSelectList;
    }

    /**
     * 获取已选 班级
     */
    public List<ThreeLevelClassBean> getSelectedClass() {
        // Same create-once, clear-later rule as gradeSelectList.
        if(classSelectList == null) classSelectList =  new ArrayList<>();
        else classSelectList.clear();

        List<MultiItemEntity> data2 = getData();
        // Order is grade, then major, then class, as nested in the beans. Class rows in the flat
        // list are not read directly, so each class is added once via its grade.
        for (MultiItemEntity data12 : data2) {
            MultiItemEntity item = data12;
            if(item instanceof ThreeLevelGradeBean) {
                ThreeLevelGradeBean parentItem = (ThreeLevelGradeBean) item;
                if(parentItem == null) continue;
                List<ThreeLevelMajorBean> subItems = parentItem.getSubItems();
                if(subItems != null) {
                    for (ThreeLevelMajorBean sub : subItems) {
                        if(sub == null) continue;
                        List<ThreeLevelClassBean> subItems2 = sub.getSubItems();
                        if(subItems2 != null) {
                            // 详情班级列表
                            for (ThreeLevelClassBean sub2 : subItems2) {
                                // Only the class's own flag counts; selected majors or grades add
                                // nothing by themselves.
                                if(sub2.getSelected()) classSelectList.add(sub2);
                            }
                        }

                    }
                }

            }

        }

        return classSelectList;
    }
}
