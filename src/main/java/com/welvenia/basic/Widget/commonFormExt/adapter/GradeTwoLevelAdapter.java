/*
 * Drives a two-level selectable list of grades and their classes, with a select-all row at
 * position 0, in a multi-type RecyclerView adapter. convert binds rows by view type and registers
 * child click ids. The click handling calls setGradedGroupSelected, updateAllItemsSelectedState
 * and updateFirstItemState to keep the grade, class and select-all flags consistent. Selection
 * state is stored on the beans, and the summary methods read it through each grade's sub-item
 * list, so classes under collapsed grades are included. getDataExpected strips class and
 * select-all rows from the adapter's own data list.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GradedBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GradedClassBean;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GradeTwoLevelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View types are paired with layouts in the constructor. TYPE_SELE_ALL keeps the value 3, and
     * no type 2 is registered in this adapter.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_SELE_ALL = 3;
    /**
     * These are reused result buffers: getSelectedGrade and getSelectedClass clear and refill
     * them, so a list returned earlier changes on the next call.
     */
    private List<GradedBean> majorSelectList;    // 年级列表
    private List<GradedClassBean> classSelectList;    // 班级列表

    public GradeTwoLevelAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_graded_all);
        addItemType(TYPE_LEVEL_0, R.layout.item_graded_first);
        addItemType(TYPE_LEVEL_1, R.layout.item_graded_second);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Each branch casts the item to the bean class of its view type. Other types bind nothing,
        // leaving the recycled row as it was.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0: {
                setupGradedBeanItem(holder, (GradedBean) item);
                break;
            }
            case TYPE_LEVEL_1: {
                setupClassItem(holder, (GradedClassBean) item);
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

    // 设置第一项
    private void setupGradedBeanItem(BaseViewHolder holder, GradedBean gradedBean) {
        holder.setText(R.id.tv_gradedFirst_title, gradedBean.getGradename())
                .setImageResource(R.id.iv_gradedFirst_tubiao, gradedBean.isExpanded() ? R.drawable.ic_arrow_small_down_999999 : R.drawable.ic_arrow_small_up_999999);
        ImageView icon = holder.getView(R.id.iv_gradedFirst_tubiao);
        // The arrow shows only when the grade has classes; INVISIBLE keeps its space in the row.
        icon.setVisibility((gradedBean.getData() != null && gradedBean.getData().size() > 0) ? View.VISIBLE : View.INVISIBLE);
        ImageView check = holder.getView(R.id.iv_gradedFirst_check);
        check.setSelected(gradedBean.getSelected());
        // The check image and the whole row are both reported as child clicks, which the handler
        // tells apart by view id.
        holder.addOnClickListener(R.id.iv_gradedFirst_check)
                .addOnClickListener(R.id.ll_gradedFirst);
    }

    // 设置第二项
    private void setupClassItem(BaseViewHolder holder, GradedClassBean classBean) {
        holder.setText(R.id.tv_gradedSecond_title, classBean.getClassname());
        ImageView check = holder.getView(R.id.iv_gradedSecond_check);
        check.setSelected(classBean.getSelected());
        holder.addOnClickListener(R.id.iv_gradedSecond_check)
                .addOnClickListener(R.id.ll_gradedSecond);
    }

    // 设置全部项
    private void setupAllItem(BaseViewHolder holder, AllSeleTypeBean allSeleTypeBean) {
        holder.setText(R.id.tv_gradedAll_title, allSeleTypeBean.getTitle());
        ImageView check = holder.getView(R.id.iv_gradedAll_check);
        check.setSelected(allSeleTypeBean.getSelected());
        holder.addOnClickListener(R.id.iv_gradedAll_check);
    }

    //设置父项选中状态
    public void setGradedGroupSelected(String gradeid, boolean isSelected) {
        // Deselecting clears the grade row at once. Selecting marks it only after
        // checkSubItemsAllSelected finds all its classes selected. The select-all row is
        // re-evaluated in both cases.
        if (!isSelected) {
            int parentPosition = findBuildPositionById(gradeid);
            if (parentPosition != -1) {
                GradedBean parentItem = (GradedBean) getData().get(parentPosition);
                parentItem.setSelected(false);
                notifyItemChanged(parentPosition);
            }
        } else {
            checkExpandItemSelectState(gradeid);

        }
        //刷新全部选中按钮
        updateFirstItemState(isSelected);
    }

    //根据gradeId获取item位置
    private int findBuildPositionById(String id) {
        // Returns the index of the first grade row in the flat list with an equal id, or -1. id
        // must be non-null because equals is called on it.
        List<MultiItemEntity> dataList = getData();
        for (int i = 0; i < dataList.size(); i++) {
            MultiItemEntity item = dataList.get(i);
            if (item instanceof GradedBean && id.equals(((GradedBean) item).getGradeid())) {
                return i;
            }
        }
        return -1;
    }


    //展开的条目状态改变
    public void checkExpandItemSelectState(String id) {
        // Only raises the grade flag to true. A grade that is not found, or that has an unselected
        // class, is left unchanged.
        int parentPosition = findBuildPositionById(id);
        if (parentPosition != -1) {
            GradedBean parentItem = (GradedBean) getData().get(parentPosition);
            if (checkSubItemsAllSelected(id)) {
                parentItem.setSelected(true);
                notifyItemChanged(parentPosition);
            }
        }
    }

    //判断子项是否全选中
    private boolean checkSubItemsAllSelected(String id) {
        // Example: classes c1 and c2 with c2 unselected returns false. A grade that is not found,
        // or that has an empty class list, returns true.
        List<MultiItemEntity> dataList = getData();
        int parentPosition = findBuildPositionById(id);
        if (parentPosition != -1) {
            GradedBean parent = (GradedBean) dataList.get(parentPosition);
            List<GradedClassBean> subItemsList = parent.getSubItems();
            for (GradedClassBean subItem : subItemsList) {
                if (!subItem.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    //导出数据(移除班级项和全选项，只保留年级节点)
    public List<MultiItemEntity> getDataExpected() {
        // Removes every class row and the select-all row from the list getData() returns, using
        // its iterator. It returns that same list, now holding grade rows only. No notify call is
        // made here.
        List<MultiItemEntity> entities = getData();
        Iterator<MultiItemEntity> iterator = entities.iterator();
        while (iterator.hasNext()) {
            MultiItemEntity entity = iterator.next();
            if (entity instanceof GradedClassBean || entity instanceof AllSeleTypeBean) {
                iterator.remove();
            }
        }
        return entities;
    }

    // 更新所有项的选中状态
    public void updateAllItemsSelectedState(boolean isSelected) {
        // Sets every ISelectable row, then every class in each grade's sub-item list, so classes
        // under collapsed grades follow too. One notifyDataSetChanged redraws all rows.
        List<MultiItemEntity> allData = getData();

        for (int i = 0; i < allData.size(); i++) {
            MultiItemEntity item = allData.get(i);
            if (item instanceof ISelectable) {
                ((ISelectable) item).setSelected(isSelected);
            }
            if (item instanceof GradedBean) {
                GradedBean pro = (GradedBean) item;
                List<GradedClassBean> twoNodeList = pro.getSubItems();
                if (twoNodeList != null) {
                    for (GradedClassBean twoNode : twoNodeList) {
                        twoNode.setSelected(isSelected);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }


    // 更新全选中状态
    public void updateFirstItemState(boolean isSelected) {
        // Deselection always clears the select-all row. Selection marks it only when every grade
        // and class row in the flat list is selected; classes held only inside collapsed grades
        // are not checked. Position 0 is cast to AllSeleTypeBean, so that bean must be the first
        // row.
        if (isSelected) {
            boolean check = true;
            List<MultiItemEntity> dataList = getData();
            for (int i = 0; i < dataList.size(); i++) {
                MultiItemEntity item = dataList.get(i);
                if (item instanceof GradedBean) {
                    if (!((GradedBean) item).getSelected()) {
                        check = false;
                        break;
                    }
                } else if (item instanceof GradedClassBean) {
                    if (!((GradedClassBean) item).getSelected()) {
                        check = false;
                        break;
                    }
                }
            }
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
        // Counts selected classes through each grade's sub-item list, including collapsed ones.
        // Example: 2 selected in one grade and 3 in another give a count of 5 in the returned
        // text.
        List<MultiItemEntity> dataList = getData();
        List<GradedClassBean> selectList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            MultiItemEntity item = dataList.get(i);
            if (item instanceof GradedBean) {
                GradedBean pro = (GradedBean) item;
                // As in getSelectedGrade, a grade with a null class list is skipped.
                List<GradedClassBean> subItems = pro.getSubItems();
                if (subItems != null) {
                    for (GradedClassBean bean : subItems) {
                        if (bean.getSelected()) {
                            selectList.add(bean);
                        }
                    }
                }

            }

        }
        return "已选择" + selectList.size() + "个班级";
    }

    //获取选中项(到年级)
    public List<GradedBean> getSelectedGrade() {
        // Reuses majorSelectList, emptied first, so no result from a previous call carries over.
        if (majorSelectList == null) {
            majorSelectList = new ArrayList<>();
        } else {
            majorSelectList.clear();
        }
        List<MultiItemEntity> dataList = getData();
        for (MultiItemEntity multiItem : dataList) {
            if (multiItem instanceof GradedBean) {
                GradedBean pro = (GradedBean) multiItem;
                if (pro == null) {
                    continue;
                }
                // A grade with any selected class is returned with its data set to just those
                // classes. A grade with none, or with a null class list, is returned only if its
                // own flag is set. Example: grade G with c1 selected and c2 not returns G with
                // data [c1]. setData changes the bean itself, and setupGradedBeanItem reads that
                // data for arrow visibility.
                List<GradedClassBean> three = pro.getSubItems();
                if (three != null) {
                    List<GradedClassBean> classList = new ArrayList<>();
                    for (GradedClassBean bean : three) {
                        if (bean.getSelected()) {
                            classList.add(bean);
                        }
                    }
                    if (classList.size() > 0) {
                        pro.setData(classList);
                        majorSelectList.add(pro);
                    } else if (pro.getSelected()) {
                        majorSelectList.add(pro);
                    }
                } else if (pro.getSelected()) {
                    majorSelectList.add(pro);
                }
            }
        }
        return majorSelectList;
    }

    //获取选中项(到班级)
    public List<GradedClassBean> getSelectedClass() {
        // Flattens every selected class of every grade, in list order, into the reused
        // classSelectList without modifying any bean.
        if (classSelectList == null) {
            classSelectList = new ArrayList<>();
        } else {
            classSelectList.clear();
        }
        List<MultiItemEntity> dataList = getData();
        for (MultiItemEntity multiItem : dataList) {
            if (multiItem instanceof GradedBean) {
                GradedBean pro = (GradedBean) multiItem;
                if (pro == null) {
                    continue;
                }
                List<GradedClassBean> three = pro.getSubItems();
                if (three != null) {
                    for (GradedClassBean bean : three) {
                        if (bean.getSelected()) {
                            classSelectList.add(bean);
                        }
                    }
                }
            }
        }
        return classSelectList;
    }
}
