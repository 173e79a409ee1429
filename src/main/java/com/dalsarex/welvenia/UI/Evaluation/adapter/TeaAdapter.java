/*
 * Binds a two-level selection list with a select-all row, group rows (ClassSubMultiItemBean) that
 * expand into child rows (SubJectMultiItemBean), and convert choosing the binder by view type.
 * Each checkbox shows only its bean's own selected state, with no half state, so parent flags must
 * be kept in step through the public methods. updateAllItemsSelectedState sets everything at once.
 * setGradeGroupSelected updates one group from its children, then updateFirstItemState adjusts the
 * select-all row, which must sit at index 0.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.ClassSubMultiItemBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.SubJectMultiItemBean;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.util.List;

public class TeaAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public static final int TYPE_SELE_ALL = 3;
    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_LEVEL_1 = 1;

    public TeaAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.item_second_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts in each binder rely on a bean reporting the type key that matches its class.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setUpLevelOne(helper,item);
                break;
            case TYPE_LEVEL_1:
                setUpLevelTwo(helper,item);
                break;
            case TYPE_SELE_ALL:
                setUpAllSele(helper, (AllSeleTypeBean) item);
                break;

        }
    }

    /**
     * 二级成员
     */
    private void setUpLevelTwo(BaseViewHolder helper, MultiItemEntity item) {
        SubJectMultiItemBean itemChild = (SubJectMultiItemBean) item;
        helper.setText(R.id.tv_level_2, itemChild.getSname());
        ImageView levelImg01 = helper.getView(R.id.imgAllSelParent_Level_Child);
        // Only the view's selected state is set; which picture appears depends on the view's state
        // drawable in the layout.
        levelImg01.setSelected(itemChild.getSelected());
        // Both the checkbox and its container are click targets, and the caller tells them apart
        // by view id.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child).addOnClickListener(R.id.ll_dorm_level_01);
    }

    private void setUpLevelOne(BaseViewHolder helper, MultiItemEntity item) {
        ClassSubMultiItemBean itemBean = (ClassSubMultiItemBean) item;
        helper.setText(R.id.tv_parent, itemBean.getSname())
                .setImageResource(R.id.tubiao, itemBean.isExpanded() ? R.drawable.enter_bottom : R.drawable.enter_top);
        ImageView levelOneSele = helper.getView(R.id.imgAllSelParent_Level);
        // Binary state only: a group with some but not all children checked shows as unchecked
        // unless its own flag is set.
        levelOneSele.setSelected(itemBean.getSelected());
        helper.addOnClickListener(R.id.imgAllSelParent_Level).addOnClickListener(R.id.ll_level_01);
    }

    private void setUpAllSele(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView seleAll = helper.getView(R.id.imgAllSelParent);
        seleAll.setSelected(item.getSelected());
        helper.addOnClickListener(R.id.imgAllSelParent);
    }


    /**
     * Sets every selectable row and each group's child list, including collapsed children. The
     * null check skips groups whose child list is null. A full refresh redraws every checkbox.
     */
    public void updateAllItemsSelectedState(boolean selected) {
        // 遍历数据集合中的每个item
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);

            // 检查是否实现了ISelectable接口
            if (multiItemEntity instanceof ISelectable) {
                ISelectable selectable = (ISelectable) multiItemEntity;
                selectable.setSelected(selected); // 根据新的选中状态设置每个item的选中状态
            }
            if (multiItemEntity instanceof ClassSubMultiItemBean) {
                ClassSubMultiItemBean itemBean = (ClassSubMultiItemBean) multiItemEntity;
                List<SubJectMultiItemBean> subItems = itemBean.getSubItems();
                if (subItems != null) {
                    for (SubJectMultiItemBean subJectMultiItemBean : subItems) {
                        subJectMultiItemBean.setSelected(selected);

                    }
                }
            }
        }
        notifyDataSetChanged(); // 通知适配器数据发生变化
    }

    /**
     * 设置二级分组的选中状态
     *
     * @param lastLevelId 二级分组id
     * @param selected    该分组的选中状态
     */
    public void setGradeGroupSelected(String lastLevelId, boolean selected) {

        // Deselecting clears only the group's own flag and redraws that row. Selecting promotes
        // the group only when every child is selected. In both cases select-all follows.
        if (!selected) {
            int position = findGradePositionById(lastLevelId);
            if (position != -1) {
                ClassSubMultiItemBean gradeBean = (ClassSubMultiItemBean) getData().get(position);
                gradeBean.setSelected(false);
                notifyItemChanged(position);
            }
        } else {
            checkExpandItemSelectState(lastLevelId);
        }
        updateFirstItemState(selected);
    }

    /**
     * 更新全选的状态
     */
    public void updateFirstItemState(boolean selected) {
        // On select, the scan stops at the first unselected group, and row 0 is set and redrawn
        // only when all groups are selected, otherwise nothing changes; with no group rows it
        // becomes true. On deselect, row 0 is cleared at once.
        if (selected) {
            boolean allSelected = true;
            List<MultiItemEntity> data = getData();
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity multiItemEntity = data.get(i);
                if (multiItemEntity instanceof ClassSubMultiItemBean) {
                    ClassSubMultiItemBean gradeBean = (ClassSubMultiItemBean) multiItemEntity;
                    if (!gradeBean.getSelected()) {
                        allSelected = false;
                        break;
                    }
                }
            }
            if (allSelected) {
                AllSeleTypeBean allSelectedBean = (AllSeleTypeBean) getData().get(0);
                allSelectedBean.setSelected(true);
                notifyItemChanged(0);
            }
        } else { // 当前条目的状态变为未选中
            AllSeleTypeBean allSelectedBean = (AllSeleTypeBean) getData().get(0);
            allSelectedBean.setSelected(false);
            notifyItemChanged(0);
        }
    }

    /**
     * Only promotes a group to selected and never demotes it; demotion happens in
     * setGradeGroupSelected.
     */
    private void checkExpandItemSelectState(String lastLevelId) {
        // 获取当前item的位置
        int position = findGradePositionById(lastLevelId);

        // 如果找到了当前item
        if (position != -1) {
            ClassSubMultiItemBean gradeBean = (ClassSubMultiItemBean) getData().get(position);

            // 检查子item是否已经全部选中
            boolean allSubsSelected = checkSubItemsAllSelected(lastLevelId);

            // 如果所有子item都已经选中，则将当前item设置为选中状态
            if (allSubsSelected) {
                gradeBean.setSelected(true);

                // 刷新当前item的选中状态
                notifyItemChanged(position);
            }
        }
    }

    /**
     * 检查某个二级分组下的所有子item是否被选中
     */
    private boolean checkSubItemsAllSelected(String lastLevelId) {

        List<MultiItemEntity> data = getData();

        int position = findGradePositionById(lastLevelId);

        if (position != -1) {
            ClassSubMultiItemBean buildBean = (ClassSubMultiItemBean) data.get(position);

            // 遍历subItems并检查每个子item的选中状态
            for (SubJectMultiItemBean f : buildBean.getSubItems()) {
                if (!f.getSelected()) {
                    // 如果有任何一个子item未被选中，则返回false
                    return false;
                }
            }
        }

        // 如果所有子item都被选中，则返回true
        return true;
    }


    /**
     * Returns the flat-list index of the first group whose getSid equals the id, or -1; the id
     * must be non-null because equals is called on it.
     */
    private int findGradePositionById(String lastLevelId) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);

            // 检查是否是ClassSubMultiItemBean类型，并比较id
            if (multiItemEntity instanceof ClassSubMultiItemBean) {
                ClassSubMultiItemBean gradeBean = (ClassSubMultiItemBean) multiItemEntity;
                if (lastLevelId.equals(gradeBean.getSid())) {
                    return i; // 返回找到的位置
                }
            }
        }
        return -1; // 如果没有找到对应的id，返回-1
    }
}
