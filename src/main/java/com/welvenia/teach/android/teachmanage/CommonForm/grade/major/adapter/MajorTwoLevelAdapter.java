/*
 * Turns a flat list of a select-all row, majors and their classes into three row layouts, and
 * keeps the check marks of those rows consistent with each other. convert picks a setup method by
 * view type; each setup method fills the row's text, arrow and check state and registers its click
 * targets for an outside listener. Callers report a major's change through setMajorGroupSelected,
 * which works out the major's state from its sub-items and then the state of the select-all row at
 * position 0. The getters near the end walk every major's sub-items to count or collect the
 * selected classes and majors.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.major.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.major.bean.MajorBean;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The select-all entry must sit at position 0, because updateFirstItemState casts that position to
 * AllSeleTypeBean without checking its type.
 */
public class MajorTwoLevelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_SELE_ALL = 3;

    /**
     * Reused by getSelectedClass: each call clears and refills this same list, so a list returned
     * earlier changes on the next call.
     */
    private List<MajorClassBean> classSelectList;
    /**
     * Reused the same way by getSelectedGrade, so an earlier result is cleared and refilled on
     * each call.
     */
    private List<MajorBean> majorSelectList;

    /**
     * Maps each view type constant to its row layout; MajorBean reports TYPE_LEVEL_0, so majors
     * get the first-level layout.
     */
    public MajorTwoLevelAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_major_all);
        addItemType(TYPE_LEVEL_0, R.layout.item_major_first);
        addItemType(TYPE_LEVEL_1, R.layout.item_major_second);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        // The item is cast by the holder's view type, so every entity must report the type that
        // matches its class or the cast throws.
        int itemType = helper.getItemViewType();
        switch (itemType) {
            case TYPE_LEVEL_0: // 专业
                setupMajorBeanItem(helper, (MajorBean) multiItemEntity);
                break;
            case TYPE_LEVEL_1: // 班级
                setupClassItem(helper, (MajorClassBean) multiItemEntity);
                break;

            case TYPE_SELE_ALL: // 全选
                setupAllItem(helper, (AllSeleTypeBean) multiItemEntity);
                break;
        }
    }

    private void setupMajorBeanItem(BaseViewHolder helper, MajorBean item) {
        // 专业名
        helper.setText(R.id.tv_majorFirst_title, item.getMajorname())
                // 展开 或 合并
                .setImageResource(R.id.iv_majorFirst_tubiao, item.isExpanded() ?
                        R.drawable.ic_arrow_small_down_999999_12_12 : R.drawable.ic_arrow_small_up_999999_12_12);
        // 是否有子项
        ImageView ivArrow = helper.getView(R.id.iv_majorFirst_tubiao);
        // The arrow shows only when the major's data list is non-empty, and uses INVISIBLE rather
        // than GONE so the row keeps its spacing; selection logic elsewhere reads getSubItems
        // instead of this list.
        boolean isShowArrow = item.getData() != null && item.getData().size() > 0;
        ivArrow.setVisibility(isShowArrow ? View.VISIBLE : View.INVISIBLE);

        // 选中
        ImageView ivCheck = helper.getView(R.id.iv_majorFirst_check);
        ivCheck.setSelected(item.getSelected());
        // 点击事件
        helper.addOnClickListener(R.id.iv_majorFirst_check)
                .addOnClickListener(R.id.ll_majorFirst);
    }

    private void setupClassItem(BaseViewHolder helper, MajorClassBean item) {
        // 班级
        helper.setText(R.id.tv_majorSecond_title, item.getClassname());

        // 选中
        ImageView ivCheck = helper.getView(R.id.iv_majorSecond_check);
        ivCheck.setSelected(item.getSelected());
        // 点击事件
        helper.addOnClickListener(R.id.iv_majorSecond_check)
                .addOnClickListener(R.id.ll_majorSecond);
    }

    private void setupAllItem(BaseViewHolder helper, AllSeleTypeBean item) {
        //全部
        helper.setText(R.id.tv_majorAll_title, item.getTitle());
        // 选中
        ImageView ivCheck = helper.getView(R.id.iv_majorAll_check);
        ivCheck.setSelected(item.getSelected());
        // 点击事件
        helper.addOnClickListener(R.id.iv_majorAll_check);
    }

    /**
     * 设置专业是否选中
     *
     * @param majorId
     * @param isSelected
     */
    public void setMajorGroupSelected(String majorId, boolean isSelected) {
        // 取消选中
        if (!isSelected) {
            // Deselecting clears only the major's own flag; its classes keep whatever state they
            // already have.
            int positionBuild = findBuildPositionById(majorId);
            if (positionBuild != -1) {
                ((MajorBean) getData().get(positionBuild)).setSelected(false);
                notifyItemChanged(positionBuild);
            }

        } else { // 选中：检查班级是否全部选中
            // Selecting never sets the major directly: it becomes selected only if every class in
            // its sub-items is already selected, so with 2 of 3 classes checked it stays
            // unchecked.
            checkExpandItemSelectState(majorId);
        }

        // 更新全选状态
        updateFirstItemState(isSelected);
    }

    /**
     * Returns the position of the first MajorBean whose id equals majorId, or -1; majorId must be
     * non-null because equals is called on it.
     */
    private int findBuildPositionById(String majorId) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);
            if (item instanceof MajorBean && majorId.equals(((MajorBean) item).getMajorid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 检查展开状态下的【专业】选中状态
     * 如果 一个专业 的班级都选中了， 那么它本身就必须是勾选状态
     */
    public void checkExpandItemSelectState(String majorId) {
        int positionBuild = findBuildPositionById(majorId);
        if (positionBuild != -1) {
            MajorBean expandBean = (MajorBean) getData().get(positionBuild);
            boolean isAllClassSelected = checkSubItemsAllSelected(majorId);
            if (isAllClassSelected) {
                expandBean.setSelected(true);
                notifyItemChanged(positionBuild);
            }
        }
    }

    /**
     * 检查 子项是否全部选中
     */
    private boolean checkSubItemsAllSelected(String majorId) {
        List<MultiItemEntity> data = getData();
        int expandPosition = findBuildPositionById(majorId);
        // Starts true, so a major whose sub-item list is null or empty counts as fully selected,
        // and selecting it marks it checked.
        boolean isAllSelected = true;
        if (expandPosition != -1) {
            List<MajorClassBean> subItems = ((MajorBean) data.get(expandPosition)).getSubItems();
            if (subItems != null) {
                for (MajorClassBean subItem : subItems) { // 子项没有全部设置选中
                    if (!subItem.getSelected()) {
                        isAllSelected = false;
                        break;
                    }
                }
            }
        }

        return isAllSelected;
    }

    /**
     * 去除班级和全选条目，只保留专业
     */
    public List<MultiItemEntity> getDataExpected() {
        List<MultiItemEntity> data = getData();
        // Removes class and select-all entries from the adapter's own backing list through the
        // iterator, so the adapter's data is changed in place and that same list is returned; no
        // notify call follows, so the rows on screen are not refreshed here.
        Iterator<MultiItemEntity> iterator = data.iterator();
        while (iterator.hasNext()) {
            MultiItemEntity next = iterator.next();
            if (!(next instanceof MajorClassBean) && !(next instanceof AllSeleTypeBean)) {
                continue;
            }
            iterator.remove();
        }
        return data;
    }

    /**
     * 设置所有条目为：选中状态 或 未选中状态
     *
     * @param isSelected
     */
    public void updateAllItemsSelectedState(boolean isSelected) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);
            // Covers every selectable row in the list, including the select-all entry and any
            // class rows present.
            if (item instanceof ISelectable) { // 设置条目状态
                ((ISelectable) item).setSelected(isSelected);
            }
            // Also walks each major's sub-items, so classes get the new state whether or not they
            // appear as rows in the list.
            if (item instanceof MajorBean) { // 专业分组
                List<MajorClassBean> subItems = ((MajorBean) item).getSubItems();
                if (subItems != null) {
                    for (MajorClassBean subItem : subItems) { //选中状态
                        subItem.setSelected(isSelected);
                    }
                }
            }
        }
        // A full refresh, since any row may have changed.
        notifyDataSetChanged();
    }

    /**
     * 更新全选条目的选中状态
     */
    public void updateFirstItemState(boolean isSelected) {
        // Only a selection can turn the select-all row on; a deselection always turns it off
        // without scanning.
        if (isSelected) {
            List<MultiItemEntity> data = getData();
            boolean isAllSeleted = true;
            // Checks only the major and class rows present in the list and stops at the first
            // unselected one; classes held only in a major's sub-items are not inspected.
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity item = data.get(i);
                // 专业和班级 选项都选中了
                if (item instanceof MajorBean) { // 专业
                    if (!((MajorBean) item).getSelected()) {
                        isAllSeleted = false;
                        break;
                    }
                } else if (item instanceof MajorClassBean) { // 班级
                    if (!((MajorClassBean) item).getSelected()) {
                        isAllSeleted = false;
                        break;
                    }
                }
            }
            if (isAllSeleted) { // 如果专业 和班级都选中了
                ((AllSeleTypeBean) getData().get(0)).setSelected(true);
                notifyItemChanged(0);
            }

        } else {
            ((AllSeleTypeBean) getData().get(0)).setSelected(false);
            notifyItemChanged(0);
        }
    }

    /**
     * 底部显示：选择的班级
     *
     * @return
     */
    public String getFloorCount() {
        List<MultiItemEntity> data = getData();
        List<MajorClassBean> listClass = new ArrayList<>();
        // Counts selected classes across every major's sub-items, not only the rows on screen; for
        // example, majors with 2 and 1 selected classes give 已选择3个班级.
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity item = data.get(i);
            if (item instanceof MajorBean) {
                List<MajorClassBean> subItems = ((MajorBean) item).getSubItems();
                if (subItems == null) {
                    continue;
                }
                for (MajorClassBean subItem : subItems) {
                    if (subItem.getSelected()) {
                        listClass.add(subItem);
                    }
                }
            }
        }
        return "已选择" + listClass.size() + "个班级";
    }


    /**
     * 获取选中的专业 或者 班级
     *
     * @return
     */
    public List<MajorBean> getSelectedGrade() {
        if (null == majorSelectList) {
            majorSelectList = new ArrayList<>();
        } else {
            majorSelectList.clear();
        }
        List<MultiItemEntity> data = getData();
        // A major is included if any of its classes is selected, or, when none is, if its own flag
        // is set.
        for (MultiItemEntity item : data) {
            if (item instanceof MajorBean) { // 专业
                MajorBean majorBean = (MajorBean) item;
                if (majorBean == null) {
                    continue;
                }
                List<MajorClassBean> subItems = majorBean.getSubItems();
                if (subItems != null) {
                    List<MajorClassBean> classSelected = new ArrayList<>();
                    // 班级
                    for (MajorClassBean subItem : subItems) {
                        if (subItem.getSelected()) {
                            classSelected.add(subItem);
                        }
                    }
                    if (classSelected.size() > 0) { // 有班级被选中
                        // This replaces the data list of the bean the adapter still holds; for
                        // example, with 2 of 5 classes selected, its data afterwards has 2
                        // entries.
                        majorBean.setData(classSelected); // 只保留选中的班级
                        majorSelectList.add(majorBean);
                    } else { // 班级都没设置
                        // 查看 专业是否选中了
                        if (majorBean.getSelected()) {
                            majorSelectList.add(majorBean);
                        }
                    }
                } else { // subItems == null
                    // With no sub-item list, only the major's own flag decides.
                    if (majorBean.getSelected()) {
                        majorSelectList.add(majorBean);
                    }
                }
            }
        }
        return majorSelectList;
    }

    /**
     * Collects every selected class from all majors' sub-items, in list order, into the reused
     * classSelectList.
     */
    public List<MajorClassBean> getSelectedClass() {
        if (null == classSelectList) {
            classSelectList = new ArrayList<>();
        } else {
            classSelectList.clear();
        }
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity item : data) {
            if (item instanceof MajorBean) { // 专业
                MajorBean majorBean = (MajorBean) item;
                if (majorBean == null) {
                    continue;
                }
                List<MajorClassBean> subItems = majorBean.getSubItems();
                if (subItems != null) {
                    // 班级
                    for (MajorClassBean subItem : subItems) {
                        if (subItem.getSelected()) {
                            classSelectList.add(subItem);
                        }
                    }
                }
            }
        }
        return classSelectList;
    }
}
