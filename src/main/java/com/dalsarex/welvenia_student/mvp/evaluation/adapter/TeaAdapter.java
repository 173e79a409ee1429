/*
 * Shows a selectable two-level tree: a "select all" header, group rows, and child rows under each
 * group. It keeps the selection flags of the three levels consistent. Each row is bound by its
 * view type, and its clickable parts are registered as child clicks for the adapter's child-click
 * listener. Callers change a flag, then call updateAllItemsSelectedState or setGradeGroupSelected.
 * These walk getData(), find groups by sid, and roll child state up to the group and group state
 * up to the header. The header is read as getData().get(0), so it must be the first entry.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ClassSubMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubJectMultiItemBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.List;

public class TeaAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each entity's getItemType() must return one of these values so convert() can pick a binder
     * and cast it without a ClassCastException.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_SELE_ALL = 3;

    public TeaAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.item_second_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each view type fixes the cast: TYPE_LEVEL_0 items must be ClassSubMultiItemBean,
        // TYPE_LEVEL_1 items SubJectMultiItemBean, and TYPE_SELE_ALL items AllSeleTypeBean. Any
        // other type binds nothing.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setUpLevelOne(helper, item);
                break;
            case TYPE_LEVEL_1:
                setUpLevelTwo(helper, item);
                break;
            case TYPE_SELE_ALL:
                setUpAllSele(helper, (AllSeleTypeBean) item);
                break;
        }
    }

    //    第二级
    private void setUpLevelTwo(BaseViewHolder helper, final MultiItemEntity item) {
        final SubJectMultiItemBean subJectMultiItemBean = (SubJectMultiItemBean) item;
        helper.setText(R.id.tv_level_2, subJectMultiItemBean.getSname());
        ImageView imageView = helper.getView(R.id.imgAllSelParent_Level_Child);
        // Selection is drawn only through the view's selected state, so the icon changes only if
        // its drawable reacts to state_selected.
        imageView.setSelected(subJectMultiItemBean.getSelected());
        // Both the checkbox and the whole row report as child clicks, and the click handler tells
        // them apart by view id.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child)
                .addOnClickListener(R.id.ll_dorm_level_01);
    }

    //    第一级
    private void setUpLevelOne(BaseViewHolder helper, final MultiItemEntity item) {
        final ClassSubMultiItemBean classSubMultiItemBean = (ClassSubMultiItemBean) item;
        // The arrow follows isExpanded(): it points down when the group is expanded and up when it
        // is collapsed.
        helper.setText(R.id.tv_parent, classSubMultiItemBean.getSname())
                .setImageResource(R.id.tubiao, classSubMultiItemBean.isExpanded() ? R.drawable.ic_arrow_small_down_999999 : R.drawable.ic_arrow_small_up_999999);
        ImageView imageView = helper.getView(R.id.imgAllSelParent_Level);
        imageView.setSelected(classSubMultiItemBean.getSelected());
        helper.addOnClickListener(R.id.imgAllSelParent_Level)
                .addOnClickListener(R.id.ll_level_01);
    }

    //    全选
    private void setUpAllSele(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView selectAllImg = helper.getView(R.id.imgAllSelParent);
        selectAllImg.setSelected(item.getSelected());
        helper.addOnClickListener(R.id.imgAllSelParent);
    }

    /**
     * 将下属所有条目都选中
     *
     * @param isSelected
     */
    public void updateAllItemsSelectedState(boolean isSelected) {
        // Sets every selectable entry in the flat list. Then, for each group, it sets the children
        // through getSubItems(), so children change whether or not they currently appear as rows.
        // A child that is also a row may be set twice, which gives the same result. One
        // notifyDataSetChanged() redraws everything at the end.
        List<MultiItemEntity> entities = getData();
        for (int i = 0; i < entities.size(); i++) {
            MultiItemEntity entity = entities.get(i);
            if (entity instanceof ISelectable) {
                ((ISelectable) entity).setSelected(isSelected);
            }

            // 如果是年级
            if (entity instanceof ClassSubMultiItemBean) {
                ClassSubMultiItemBean levelOneItem = (ClassSubMultiItemBean) entity;
                List<SubJectMultiItemBean> allSubMenus = levelOneItem.getSubItems();
                // A group with no child list is skipped instead of throwing.
                if (allSubMenus != null) {
                    for (SubJectMultiItemBean subMenu : allSubMenus) {
                        subMenu.setSelected(isSelected);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }



    /**
     * 设置某个年纪组的选中状态
     *
     * @param isSelected 是否选中
     */
    public void setGradeGroupSelected(String sid, boolean isSelected) {

        // Deselecting a child clears its group at once, because one unselected child is enough. An
        // unknown sid changes nothing at this step.
        if (!isSelected) {//取消选中
            // 直接取消年级的选中状态，不检查二级菜单
            int gradePosition = findGradePositionById(sid);
            if (gradePosition != -1) {
                ClassSubMultiItemBean gradeItem = (ClassSubMultiItemBean) getData().get(gradePosition);
                gradeItem.setSelected(false);
                notifyItemChanged(gradePosition);

            }
        } else {//选中的时候，检查二级

            // 选中时，检查所有二级菜单是否都选中了
            checkExpandItemSelectState(sid);

        }


        // 只要有任何状态改变，都要检查一级菜单
        updateFirstItemState(isSelected);
    }

    public void updateFirstItemState(boolean isSelected) {
        // With true, the header is selected only when every group row in getData() is selected;
        // otherwise it is left as it is and not redrawn. With false, it is cleared without any
        // check. getData().get(0) must be an AllSeleTypeBean or the cast throws, and an empty list
        // throws IndexOutOfBoundsException.
        if (isSelected) {
            // 检查是否所有年级都被选中
            boolean allGradesSelected = true;
            List<MultiItemEntity> entities = getData();
            for (int i = 0; i < entities.size(); i++) {
                MultiItemEntity entity = entities.get(i);
                if (entity instanceof ClassSubMultiItemBean) {
                    ClassSubMultiItemBean levelOneItem = (ClassSubMultiItemBean) entity;
                    if (!levelOneItem.getSelected()) {
                        allGradesSelected = false;
                        // One unselected group decides the result, so the scan stops there.
                        break;
                    }
                }
            }

            // 如果所有年级都选中，则选中一级菜单
            if (allGradesSelected) {
                AllSeleTypeBean firstItem = (AllSeleTypeBean) getData().get(0);
                firstItem.setSelected(true);
                notifyItemChanged(0);
            }
        } else {//取消选中
            // 如果有年级被取消选中，则取消一级菜单
            AllSeleTypeBean firstItem = (AllSeleTypeBean) getData().get(0);
            firstItem.setSelected(false);
            notifyItemChanged(0);
        }
    }

    /**
     * 检查是否所有二级都被选中
     */
    private void checkExpandItemSelectState(String sid) {
        // Only ever sets the group to true; a partly selected group keeps whatever flag it had.
        int gradePosition = findGradePositionById(sid);
        if (gradePosition != -1) {
            ClassSubMultiItemBean gradeItem = (ClassSubMultiItemBean) getData().get(gradePosition);

            // 检查该年级下所有班级是否都被选中
            boolean allClassesSelected = checkSubItemsAllSelected(sid);

            if (allClassesSelected) {
                gradeItem.setSelected(true);
                notifyItemChanged(gradePosition);
            }
        }
    }

    /**
     * 检查某个年级下的所有班级是否都被选中
     *
     * @param sid 年级sid
     * @return 如果所有班级都被选中返回true，否则返回false
     */
    private boolean checkSubItemsAllSelected(String sid) {
        List<MultiItemEntity> entities = getData();

        // Returns true when no group has this sid, and also for a group with an empty child list,
        // since the loop then finds no unselected child.
        int gradePosition = findGradePositionById(sid);
        if (gradePosition != -1) {
            ClassSubMultiItemBean gradeItem = (ClassSubMultiItemBean) entities.get(gradePosition);
            List<SubJectMultiItemBean> subItems = gradeItem.getSubItems();

            for (SubJectMultiItemBean subItem : subItems) {
                if (!subItem.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 根据sid查找一级组的位置
     *
     * @param sid 一级组的sid
     * @return 位置索引，如果没找到返回-1
     */
    private int findGradePositionById(String sid) {

        List<MultiItemEntity> entities = getData();
        for (int i = 0; i < entities.size(); i++) {

            MultiItemEntity entity = entities.get(i);
            if (entity instanceof ClassSubMultiItemBean) {

                ClassSubMultiItemBean levelOneItem = (ClassSubMultiItemBean) entity;
                // sid must be non-null because equals is called on it. Only group rows are
                // compared, and the first match wins, so duplicate sids resolve to the earliest
                // row.
                if (sid.equals(levelOneItem.getSid())) {

                    return i;
                }
            }
        }
        return -1;
    }
}
