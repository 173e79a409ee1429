/*
 * Backs a checkbox list of one select-all row and major rows. Each major carries grades, and each
 * grade carries classes, through nested getSubItems lists for which this adapter registers no row
 * layout. Toggling a major through updateLeve cascades its flag to every grade and class beneath
 * it, recomputes the select-all row from the major flags, then redraws all rows.
 * updateAllItemsSelectedState applies one state to the whole tree, and getSeleClassCount walks the
 * tree to collect checked classes.
 */
package com.dalsarex.welvenia_student.mvp.patrol.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.ClassBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.GradeLevelBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.MajorProfessionalBean;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

public class ClassMajorAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;


    public static final int TYPE_SELE_ALL = 3;

    public ClassMajorAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);

        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Only types 0 and 3 have layouts, so only major rows and the select-all row are bound
        // here.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case TYPE_LEVEL_0:
                MajorProfessionalBean collegeBuildingBean = (MajorProfessionalBean) item;

                helper.setText(R.id.tv_parent, collegeBuildingBean.getDepartname());

                ImageView imgHide = helper.getView(R.id.tubiao);
                // Major rows show no expand arrow; a tap on the row reaches the host as a child
                // click on ll_level_01.
                imgHide.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.ll_level_01);

                ImageView imgSelect = helper.getView(R.id.imgAllSelParent_Level);
                if (collegeBuildingBean.getSelected()) {
                    helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);

                } else {
                    helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1);
                }

                imgSelect.setSelected(collegeBuildingBean.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent_Level);

                break;

            case TYPE_SELE_ALL:
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) item;
                helper.setText(R.id.tv_all_sele, allSeleTypeBean.getTitle());

                ImageView imgSelectAll = helper.getView(R.id.imgAllSelParent);
                imgSelectAll.setSelected(allSeleTypeBean.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent);
                break;

        }
    }

    // 选中后直接更新所有子操作的选中状态
    public void updateLeve(MajorProfessionalBean folder, int position, boolean selected) {
        // Cascades the state to the major, all its grades and all their classes. checkAllSele must
        // run before notifyDataSetChanged because it changes the select-all flag without
        // notifying.
        folder.setSelected(selected);
        for (GradeLevelBean level : folder.getSubItems()) {
            level.setSelected(selected);
            for (ClassBean item : level.getSubItems()) {
                item.setSelected(selected);
            }
        }
        checkAllSele();
        notifyDataSetChanged();
    }

    private void checkAllSele() {
        // 检查是否所有一级分类都被选中
        boolean allSelected = true;
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof MajorProfessionalBean) {
                MajorProfessionalBean folder = (MajorProfessionalBean) entity;
                if (!folder.getSelected()) {
                    allSelected = false;
                    break;
                }
            }
        }
        AllSeleTypeBean allSele = (AllSeleTypeBean) getData().get(0);
        allSele.setSelected(allSelected);
    }

    // 更新所有定义为ISelectable的项目的选中状态
    public void updateAllItemsSelectedState(boolean isAllSelected) {
        // Sets every ISelectable row, then cascades through each major's grades and classes in the
        // same way as updateLeve.
        for (MultiItemEntity item : getData()) {
            // 如果该项目实现了ISelectable接口，则更新其选中状态
            if (item instanceof ISelectable) {
                ((ISelectable) item).setSelected(isAllSelected);
            }

            // 如果是一级项目，将其所有子项也设置为相同状态
            if (item instanceof MajorProfessionalBean) {
                MajorProfessionalBean folderItem = (MajorProfessionalBean) item;
                for (GradeLevelBean subFolder : folderItem.getSubItems()) {
                    subFolder.setSelected(isAllSelected);
                    for (ClassBean docItem : subFolder.getSubItems()) {
                        docItem.setSelected(isAllSelected);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Buffer reused by getSeleClassCount: every call clears and returns this same instance.
     */
    List<ClassBean> classBeanLis;

    public List<ClassBean> getSeleClassCount() {
        // Returns the checked ClassBean objects themselves, not a number, gathered across all
        // majors and their grades in tree order.
        if (classBeanLis == null) {
            classBeanLis = new ArrayList<>();
        } else {
            classBeanLis.clear();
        }
        for (MultiItemEntity item : getData()) {
            if (item instanceof MajorProfessionalBean) {
                MajorProfessionalBean parent = (MajorProfessionalBean) item;
                List<GradeLevelBean> subItems = parent.getSubItems();
                for (GradeLevelBean sub : subItems) {
                    List<ClassBean> subItems1 = sub.getSubItems();
                    for (ClassBean classBean : subItems1) {
                        if (classBean.getSelected()) {
                            classBeanLis.add(classBean);
                        }
                    }
                }
            }
        }
        return classBeanLis;
    }
}
