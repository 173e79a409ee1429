/*
 * Shows a flat list of majors under an all-select row expected at position 0; each major carries
 * its grades and classes only as nested data. updateLeve cascades one major's flag down through
 * its grades and their classes, then recomputes the all-select row from all majors' flags.
 * updateAllItemsSelectedState applies a single state everywhere. getSeleClassCount gathers the
 * selected classes back out of the nested data.
 */
package com.dalsarex.welvenia.UI.Patrol.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.ClassBean;
import com.dalsarex.welvenia.UI.Patrol.bean.GradeLevelBean;
import com.dalsarex.welvenia.UI.Patrol.bean.MajorProfessionalBean;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

public class ClassMajorAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0; // 专业项类型
    public static final int TYPE_SELE_ALL = 3; // 全选类型

    /**
     * Result buffer for getSeleClassCount, cleared and refilled on each call rather than replaced.
     */
    List<ClassBean> classBeanLis;

    public ClassMajorAdapter(List<MultiItemEntity> data) {
        super(data);
        // Only the all-select and major layouts are registered, so grades and classes never appear
        // as rows here.
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                MajorProfessionalBean professionalBean = (MajorProfessionalBean) item;
                helper.setText(R.id.tv_parent, professionalBean.getDepartname());
                ImageView tubiao = helper.getView(R.id.tubiao);
                // The expand arrow is hidden because major rows are never expanded in this list.
                tubiao.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.ll_level_01);
                ImageView itemSele = helper.getView(R.id.imgAllSelParent_Level);
                itemSele.setSelected(professionalBean.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent_Level);
                break;
            case TYPE_SELE_ALL:
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) item;
                helper.setText(R.id.tv_all_sele, allSeleTypeBean.getTitle());
                ImageView seleAll = helper.getView(R.id.imgAllSelParent);
                seleAll.setSelected(allSeleTypeBean.getSelected());
                helper.addOnClickListener(R.id.imgAllSelParent);
                break;
        }
    }

    // 更新当前专业选中状态
    public void updateLeve(MajorProfessionalBean item, int position, boolean isSelected) {
        // 更新点击的专业选中状态
        item.setSelected(isSelected);

        // 更新该专业下的所有年级及班级选中状态
        List<GradeLevelBean> levelBeanList = item.getSubItems();
        // Grades come from the major's sub-items and classes from each grade's getChilds. Both
        // lists must be non-null for these loops.
        for (GradeLevelBean levelBean : levelBeanList) {
            levelBean.setSelected(isSelected);
            List<ClassBean> classBeanList = levelBean.getChilds();
            for (ClassBean classBean : classBeanList) {
                classBean.setSelected(isSelected);
            }
        }

        // 更新选中状态后检查是否全选
        checkAllSele();
        // checkAllSele only changes the bean, so this full refresh is what redraws the all-select
        // row along with the changed major.
        notifyDataSetChanged();
    }

    private void checkAllSele() {
        // All-select becomes true only if every major row is selected, and stays true when there
        // are no major rows. Example: major X selected and Y not gives false. Row 0 must hold the
        // AllSeleTypeBean for the cast below.
        boolean isAllSelected = true;
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity item : list) {
            if (!(item instanceof MajorProfessionalBean)) continue;

            MajorProfessionalBean professionalBean = (MajorProfessionalBean) item;
            if (!professionalBean.getSelected()) {
                isAllSelected = false;
                break;
            }
        }

        // 更新全选按钮状态
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
        allSeleTypeBean.setSelected(isAllSelected);
    }

    /**
     * 更新所有条目（包括全选按钮和所有层级）的选中状态
     * 使用ISelectable接口统一处理，并逐层处理嵌套子项
     * @param isSelected 目标选中状态
     */
    public void updateAllItemsSelectedState(boolean isSelected) {
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity item : data) {
            // 1. 更新当前条目的选中状态（如果实现ISelectable接口）
            if (item instanceof ISelectable) {
                // Any row implementing ISelectable, whichever type it is, receives the flag here.
                ISelectable selectable = (ISelectable) item;
                selectable.setSelected(isSelected);
            }
            // 2. 更新所有子项
            if (item instanceof MajorProfessionalBean) {
                // Grades and classes are set through the nested lists because they are not rows in
                // this adapter's data.
                MajorProfessionalBean professionalBean = (MajorProfessionalBean) item;
                List<GradeLevelBean> levelBeanList = professionalBean.getSubItems();
                for (GradeLevelBean levelBean : levelBeanList) {
                    levelBean.setSelected(isSelected);
                    List<ClassBean> subItems = levelBean.getSubItems();
                    for (ClassBean classBean : subItems) {
                        classBean.setSelected(isSelected);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the shared classBeanLis holding every selected class under every major's grades, so
     * its size is the selected count. References returned earlier see the new contents.
     */
    public List<ClassBean> getSeleClassCount() {
        if(classBeanLis==null){
            classBeanLis = new ArrayList<>();
        }else{
            classBeanLis.clear();
        }
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity item : data) {
            if (item instanceof MajorProfessionalBean) {
                MajorProfessionalBean majorBean = (MajorProfessionalBean) item;
                for (GradeLevelBean gradeBean : majorBean.getSubItems()) {
                    for (ClassBean classBean : gradeBean.getSubItems()) {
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
