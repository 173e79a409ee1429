/*
 * Drives a three-level selectable list of grades, majors and classes, with a select-all row, in a
 * RecyclerView, using the multi-type adapter from the BaseRecyclerViewAdapterHelper library.
 * convert binds each row by its view type and registers child click ids. The code receiving those
 * clicks calls setGradeGroupSelected, setMajorGroupSelected, updateAllItemsSelectedState and
 * updateFirstItemState to keep the parent, child and select-all flags in step. Selection lives on
 * the beans themselves, and the row at position 0 must be an AllSeleTypeBean. The summary methods
 * walk the nested grade → major → class sub-item lists rather than only the visible rows, so
 * classes under collapsed parents count too.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelClassBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelGradeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelMajorBean;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

public class GradeThreeLevelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each view-type constant is paired with a layout in the constructor and picks the bind method
     * in convert, which casts the item to the matching bean class.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_SELE_ALL = 3;

    /**
     * These are result buffers reused across calls: getSelectedClass and getSelectedGrade clear
     * and refill the same list, so a list returned earlier changes on the next call.
     */
    private List<ThreeLevelClassBean> classSelectList;    // 班级列表
    private List<ThreeLevelGradeBean> gradeSelectList;  // 年级列表
    public GradeThreeLevelAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_grade_all);
        addItemType(TYPE_LEVEL_0, R.layout.item_grade_first);
        addItemType(TYPE_LEVEL_1, R.layout.item_grade_second);
        addItemType(TYPE_LEVEL_2, R.layout.item_grade_three);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Each branch casts the item to the bean class of its view type. An unknown type binds
        // nothing, so the recycled row keeps whatever it showed before.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0: {
                setupGradeItem(holder, (ThreeLevelGradeBean) item);
                break;
            }
            case TYPE_LEVEL_1: {
                setupMajorItem(holder, (ThreeLevelMajorBean) item);
                break;
            }
            case TYPE_LEVEL_2: {
                setupClassItem(holder, (ThreeLevelClassBean) item);
                break;
            }
            case TYPE_SELE_ALL: {
                setupAllItem(holder, (AllSeleTypeBean) item);
                break;
            }
            default:
                break;
        }
    }

    // 设置全部项
    private void setupAllItem(BaseViewHolder holder, AllSeleTypeBean allSeleTypeBean) {
        holder.setText(R.id.tv_gradeAll_title, allSeleTypeBean.getTitle());
        ImageView check = holder.getView(R.id.iv_gradeAll_check);
        // Only the check image of the select-all row is reported as a child click, not the whole
        // row.
        holder.addOnClickListener(R.id.iv_gradeAll_check);
        check.setSelected(allSeleTypeBean.getSelected());
    }

    // 设置第一项
    private void setupGradeItem(BaseViewHolder holder, ThreeLevelGradeBean gradeBean) {
        // The grade row shows the down arrow while expanded and the up arrow otherwise.
        holder.setText(R.id.tv_gradeFirst_title, gradeBean.getGradename())
                .setImageResource(R.id.iv_gradeFirst_tubiao, gradeBean.isExpanded() ? R.drawable.ic_arrow_small_down_999999 : R.drawable.ic_arrow_small_up_999999);
        ImageView icon=holder.getView(R.id.iv_gradeFirst_tubiao);
        // With no majors the arrow becomes INVISIBLE rather than GONE, so it keeps its space in
        // the row.
        icon.setVisibility((gradeBean.getData()!=null && gradeBean.getData().size()>0)?View.VISIBLE:View.INVISIBLE);
        ImageView check=holder.getView(R.id.iv_gradeFirst_check);
        check.setSelected(gradeBean.getSelected());
        // Both the check image and the whole row layout are reported as child clicks, so the click
        // handler must tell them apart by view id.
        holder.addOnClickListener(R.id.iv_gradeFirst_check)
                .addOnClickListener(R.id.ll_gradeFirst);
    }

    // 设置第二项
    private void setupMajorItem(BaseViewHolder holder, ThreeLevelMajorBean checkBean) {
        holder.setText(R.id.tv_gradeSecond_title, checkBean.getMajorname())
                .setImageResource(R.id.iv_gradeSecond_tubiao, checkBean.isExpanded() ? R.drawable.ic_arrow_small_down_999999 : R.drawable.ic_arrow_small_up_999999);
        ImageView icon=holder.getView(R.id.iv_gradeSecond_tubiao);
        // Same arrow rule as the grade row, applied to this major's classes.
        icon.setVisibility((checkBean.getData()!=null && checkBean.getData().size()>0)?View.VISIBLE:View.INVISIBLE);
        ImageView check=holder.getView(R.id.iv_gradeSecond_check);
        check.setSelected(checkBean.getSelected());
        holder.addOnClickListener(R.id.iv_gradeSecond_check)
                .addOnClickListener(R.id.ll_gradeSecond);
    }

    // 设置第三项
    private void setupClassItem(BaseViewHolder holder, ThreeLevelClassBean classBean) {
        holder.setText(R.id.tv_gradeThree_title, classBean.getClassname());
        ImageView check=holder.getView(R.id.iv_gradeThree_check);
        check.setSelected(classBean.getSelected());
        // Class rows have no arrow; only the check image and the row layout emit child clicks.
        holder.addOnClickListener(R.id.iv_gradeThree_check)
                .addOnClickListener(R.id.ll_gradeThree);
    }

    //设置年级父项选中状态
    public void setGradeGroupSelected(String gradeid, boolean isSelected) {
        // Clearing a grade clears its flag at once. Setting it marks the grade only once
        // checkSubItemsAllSelected_grade finds every major and every class under it selected.
        // Either way the select-all row is re-evaluated afterwards. A grade id not found in the
        // flat list leaves the grade flag untouched.
        if (!isSelected){
            int parentPosition = findBuildPositionById_grade(gradeid);
            if (parentPosition != -1) {
                ThreeLevelGradeBean parentItem = (ThreeLevelGradeBean) getData().get(parentPosition);
                parentItem.setSelected(false);
                notifyItemChanged(parentPosition);
            }
        }else {
            checkExpandItemSelectState_grade(gradeid);

        }
        //刷新全部选中按钮
        updateFirstItemState(isSelected);
    }

    //设置专业父项选中状态
    public void setMajorGroupSelected(String majorid, boolean isSelected) {
        // Same rule one level down. Deselecting clears the major row immediately, while selecting
        // marks it only when all of its classes are selected.
        if (!isSelected){
            int parentPosition = findBuildPositionById_major(majorid);
            if (parentPosition != -1) {
                ThreeLevelMajorBean parentItem = (ThreeLevelMajorBean) getData().get(parentPosition);
                parentItem.setSelected(false);
                notifyItemChanged(parentPosition);
            }
        }else {
            checkExpandItemSelectState_major(majorid);

        }
        //刷新全部选中按钮
        updateFirstItemState(isSelected);
    }

    //根据年级gradeId获取item位置
    private int findBuildPositionById_grade(String id) {
        // Linear scan returning the first grade row whose id equals id, or -1. Only rows in the
        // flat list can be found, and id must be non-null because equals is called on it.
        List<MultiItemEntity> dataList = getData();
        for (int i = 0; i < dataList.size(); i++) {
            MultiItemEntity item = dataList.get(i);
            if (item instanceof ThreeLevelGradeBean && id.equals(((ThreeLevelGradeBean) item).getGradeid())) {
                return i;
            }
        }
        return -1;
    }

    //根据专业获取item位置
    private int findBuildPositionById_major(String majorid) {
        // Same first-match scan as the grade lookup, matched on major ids.
        List<MultiItemEntity> dataList = getData();
        for (int i = 0; i < dataList.size(); i++) {
            MultiItemEntity item = dataList.get(i);
            if (item instanceof ThreeLevelMajorBean && majorid.equals(((ThreeLevelMajorBean) item).getMajorid())) {
                return i;
            }
        }
        return -1;
    }

    //展开的年级条目状态改变
    public void checkExpandItemSelectState_grade(String id) {
        // This only ever sets the grade flag to true; deselection is handled by the caller.
        // Example: with every class of both majors selected and both majors selected, the grade
        // turns selected and its row is redrawn.
        int parentPosition = findBuildPositionById_grade(id);
        if (parentPosition != -1) {
            ThreeLevelGradeBean parentItem = (ThreeLevelGradeBean) getData().get(parentPosition);
            if (checkSubItemsAllSelected_grade(id)) {
                parentItem.setSelected(true);
                notifyItemChanged(parentPosition);
            }
        }
    }

    //展开的专业条目状态改变
    public void checkExpandItemSelectState_major(String id) {
        // Major counterpart of the grade check; it too only raises the flag to true.
        int parentPosition = findBuildPositionById_major(id);
        if (parentPosition != -1) {
            ThreeLevelMajorBean parentItem = (ThreeLevelMajorBean) getData().get(parentPosition);
            if (checkSubItemsAllSelected_major(id)) {
                parentItem.setSelected(true);
                notifyItemChanged(parentPosition);
            }
        }
    }

    //判断年级子项是否全选中
    private boolean checkSubItemsAllSelected_grade(String id) {
        // Returns false as soon as any major under the grade is unselected, or any class under a
        // selected major is unselected. Example: major A selected with all classes selected, and
        // major B unselected, gives false at B. A grade that is not found, or that has no majors,
        // yields true.
        List<MultiItemEntity> dataList = getData();
        int parentPosition = findBuildPositionById_grade(id);
        if (parentPosition != -1) {
            ThreeLevelGradeBean parent = (ThreeLevelGradeBean) dataList.get(parentPosition);
            for (ThreeLevelMajorBean child : parent.getSubItems()) {
                if (child.getSelected()) {
                    List<ThreeLevelClassBean> subItemsList = child.getSubItems();
                    for (ThreeLevelClassBean subItem : subItemsList) {
                        if (!subItem.getSelected()) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }

            }
        }
        return true;
    }

    //判断专业子项是否全选中
    private boolean checkSubItemsAllSelected_major(String id) {
        // Returns true when the major is not found or has no classes, since the loop never runs.
        List<MultiItemEntity> dataList = getData();
        int parentPosition = findBuildPositionById_major(id);
        if (parentPosition != -1) {
            ThreeLevelMajorBean parent = (ThreeLevelMajorBean) dataList.get(parentPosition);
            List<ThreeLevelClassBean> subItems = parent.getSubItems();
            for (ThreeLevelClassBean subItem : subItems) {
                if (!subItem.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    // 更新所有项的选中状态
    public void updateAllItemsSelectedState(boolean isSelected) {
        // First sets every ISelectable row in the flat list. It then walks each grade's nested
        // majors and classes, so items hidden under collapsed parents get the same flag. A single
        // notifyDataSetChanged at the end redraws every row.
        List<MultiItemEntity> allData = getData();
        for (int i = 0; i < allData.size(); i++) {
            MultiItemEntity item = allData.get(i);
            if (item instanceof ISelectable) {
                ((ISelectable) item).setSelected(isSelected);
            }
            if (item instanceof ThreeLevelGradeBean) {
                ThreeLevelGradeBean pro = (ThreeLevelGradeBean) item;
                List<ThreeLevelMajorBean> twoNodeList = pro.getSubItems();
                if (twoNodeList != null) {
                    for (ThreeLevelMajorBean twoNode : twoNodeList) {
                        twoNode.setSelected(isSelected);
                        List<ThreeLevelClassBean> threeNodeList = twoNode.getSubItems();
                        if (threeNodeList != null) {
                            for (ThreeLevelClassBean threeNode : threeNodeList) {
                                threeNode.setSelected(isSelected);
                            }
                        }
                    }
                }
            }

        }
        notifyDataSetChanged();
    }


    // 更新全选中状态
    public void updateFirstItemState(boolean isSelected) {
        // Deselection always clears the select-all row. Selection marks it only when every grade,
        // major and class row currently in the flat list is selected. Items held only inside a
        // collapsed parent's sub-item list are not checked here.
        if (isSelected) {
            boolean check = true;
            List<MultiItemEntity> dataList = getData();
            for (int i = 0; i < dataList.size(); i++) {
                MultiItemEntity item = dataList.get(i);
                if (item instanceof ThreeLevelGradeBean) {
                    if (!((ThreeLevelGradeBean) item).getSelected()) {
                        check = false;
                        break;
                    }
                } else if (item instanceof ThreeLevelMajorBean) {
                    if (!((ThreeLevelMajorBean) item).getSelected()) {
                        check = false;
                        break;
                    }
                } else if (item instanceof ThreeLevelClassBean) {
                    if (!((ThreeLevelClassBean) item).getSelected()) {
                        check = false;
                        break;
                    }
                }
            }
            // Position 0 is cast to AllSeleTypeBean, so the select-all row must stay first in the
            // data.
            if (check) {
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
                allSeleTypeBean.setSelected(isSelected);
                notifyItemChanged(0);
            }
        } else {
            AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
            allSeleTypeBean.setSelected(isSelected);
            notifyItemChanged(0);
        }
    }

    //返回已选择几个班级
    public String getFloorCount() {
        // Counts selected classes by walking the grade → major → class sub-item lists, so
        // collapsed classes are included. Class rows that also sit in the flat list are counted
        // only once, through their grade. Example: 3 selected classes under one major and 1 under
        // another give a count of 4 in the returned text. A null data list yields an empty string.
        List<MultiItemEntity> dataList = getData();
        if (dataList==null) {
            return "";
        }
        List<ThreeLevelClassBean> selectList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            MultiItemEntity item = dataList.get(i);
            if (item!=null&&item instanceof ThreeLevelGradeBean) {
                ThreeLevelGradeBean pro = (ThreeLevelGradeBean) item;
                if (pro==null) {
                    continue;
                }
                List<ThreeLevelMajorBean> subItems = pro.getSubItems();
                if (subItems==null) {
                    continue;
                }
                for (ThreeLevelMajorBean subItem : subItems) {
                    if (subItem != null) {
                        List<ThreeLevelClassBean> three = subItem.getSubItems();
                        if (three==null) {
                            continue;
                        }
                        for (ThreeLevelClassBean bean : three) {
                            if (bean.getSelected()) {
                                selectList.add(bean);
                            }
                        }
                    }
                }
            }

        }
        return "已选择" + selectList.size() + "个班级";
    }

    //获取选中项(到年级)
    public List<ThreeLevelGradeBean> getSelectedGrade() {
        // Reuses gradeSelectList, emptied first, so no result from a previous call carries over.
        if (gradeSelectList == null) {
            gradeSelectList = new ArrayList<>();
        } else {
            gradeSelectList.clear();
        }
        List<MultiItemEntity> dataList = getData();
        for (MultiItemEntity multiItem : dataList) {
            if (multiItem instanceof ThreeLevelGradeBean) {
                ThreeLevelGradeBean pro = (ThreeLevelGradeBean) multiItem;
                if(pro==null){
                    continue;
                }
                List<ThreeLevelMajorBean> subItems = pro.getSubItems();
                if (subItems!=null) {
                    // Each major's selected classes are collected. A major with any selected class
                    // gets its data set to just those classes and is kept. A major with none is
                    // kept only if its own flag is set.
                    List<ThreeLevelMajorBean> majorList = new ArrayList<>();
                    for (ThreeLevelMajorBean subItem : subItems) {
                        if(subItem==null){
                            continue;
                        }
                        List<ThreeLevelClassBean> three = subItem.getSubItems();
                        if (three != null) {
                            List<ThreeLevelClassBean> classList = new ArrayList<>();
                            for (ThreeLevelClassBean bean : three) {
                                if (bean.getSelected()) {
                                    classList.add(bean);
                                }
                            }
                            if (classList.size() > 0) {
                                subItem.setData(classList);
                                majorList.add(subItem);
                            } else if (subItem.getSelected()) {
                                majorList.add(subItem);
                            }
                        } else if (subItem.getSelected()) {
                            majorList.add(subItem);
                        }
                    }
                    // A grade is returned only when at least one major qualified, and its data is
                    // set to those majors. A grade whose major list is null is returned if its own
                    // flag is set. Example: grade G with major M1 holding classes c1 (selected)
                    // and c2, plus an unselected M2 with no selected classes, returns G with data
                    // [M1], and M1 with data [c1]. These setData calls change the beans
                    // themselves, and setupGradeItem and setupMajorItem read that data for arrow
                    // visibility.
                    if (majorList.size() > 0) {
                        pro.setData(majorList);
                        gradeSelectList.add(pro);
                    }
                } else if (pro.getSelected()) {
                    gradeSelectList.add(pro);
                }
            }
        }
        return gradeSelectList;
    }

    //获取选中项(到班级)
    public List<ThreeLevelClassBean> getSelectedClass() {
        // Flattens every selected class under every grade, in grade then major order, into the
        // reused classSelectList. Unlike getSelectedGrade, it does not modify any bean.
        if (classSelectList == null) {
            classSelectList = new ArrayList<>();
        } else {
            classSelectList.clear();
        }
        List<MultiItemEntity> dataList = getData();
        for (MultiItemEntity multiItem : dataList) {
            if (multiItem instanceof ThreeLevelGradeBean) {
                ThreeLevelGradeBean pro = (ThreeLevelGradeBean) multiItem;
                if(pro==null){
                    continue;
                }
                List<ThreeLevelMajorBean> subItems = pro.getSubItems();
                if (subItems!=null) {
                    for (ThreeLevelMajorBean subItem : subItems) {
                        if(subItem==null){
                            continue;
                        }
                        List<ThreeLevelClassBean> three = subItem.getSubItems();
                        if (three != null) {
                            for (ThreeLevelClassBean bean : three) {
                                if (bean.getSelected()) {
                                    classSelectList.add(bean);
                                }
                            }
                        }
                    }
                }
            }
        }
        return classSelectList;
    }

}
