/*
 * Drives a parent picker: a select-all header (AllSeleTypeBean) at index 0, then major rows
 * (StuMajorBean) holding classes (StuClassBean), students (StuBean) and, under each student,
 * parents (ParentBean). updateLeve pushes one flag down every level of a single major, and
 * updateAllItemsSelectedState does so for all majors. notifyDataSetChanged then makes convert
 * redraw the checkboxes. Row and header icons have three states, with the partial state coming
 * from student flags found by itemHaveSomeCheck and haveSomeSele. getSeleStuList walks the same
 * tree and returns only the selected parents.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ParentBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuClassBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuMajorBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

/**
 * 选人列表 —— 家长端
 */
public class SeleParentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;     //专业
    public static final int TYPE_SELE_ALL = 3;    //全选

    /**
     * Reused by getSeleStuList: each call clears and refills this same list, so a list returned
     * earlier changes too.
     */
    private List<ParentBean> mSeleStuList;        //所有被选中的家长

    public SeleParentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.stu_item_first_level);  //第一层
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity node) {
        // The cast follows the view type, so a type-0 entry that is not a StuMajorBean throws
        // ClassCastException; types other than 0 and 3 bind nothing.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setUpLevelOne(helper, (StuMajorBean) node);
                break;
            case TYPE_SELE_ALL:
                setUpHead(helper, (AllSeleTypeBean) node);
                break;
        }
    }


    private void setUpLevelOne(BaseViewHolder helper, StuMajorBean item) {
        helper.setText(R.id.tv_parent, item.getMn());    //专业名称
        ImageView img = helper.getView(R.id.tubiao);
        img.setVisibility(View.VISIBLE);
        img.setImageResource(R.drawable.ic_arrow_small_right_666666_15_15);
        // Both the whole row area and its checkbox are child click targets, so the screen's
        // listener gets taps on either and tells them apart by view id.
        helper.addOnClickListener(R.id.ll_level_01);
        ImageView imageView = helper.getView(R.id.imgAllSelParent_Level);
        // Full tick when the major is selected; otherwise partial when any student under it is
        // selected, else an empty box. For example, an unselected major whose class holds s1
        // unselected and s2 selected shows partial.
        if (item.getSelected()) {
            imageView.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            if (itemHaveSomeCheck(item)) {
                imageView.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
            } else {
                imageView.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }
        helper.addOnClickListener(R.id.imgAllSelParent_Level);
    }


    /**
     * Stops at the first selected student. Class and student lists are iterated with no null
     * check, so each major and class must return one. Parent flags are not read here.
     */
    private boolean itemHaveSomeCheck(StuMajorBean majorBean) {
        boolean have = false;
        for (StuClassBean classBean : majorBean.getSubItems()) {
            for (StuBean stuBean : classBean.getSubItems()) {
                if (stuBean.getSelected()) {
                    have = true;
                    break;
                }
            }
            if (have) break;
        }
        return have;
    }

    private void setUpHead(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView imageView = helper.getView(R.id.imgAllSelParent);
        if (item.getSelected()) {
            imageView.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            if (haveSomeSele()) {
                imageView.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
            } else {
                imageView.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }
        helper.addOnClickListener(R.id.imgAllSelParent);
    }


    /**
     * Same search as itemHaveSomeCheck, run over all majors. The breaks end every loop at the
     * first selected student, and non-major entries such as the header are skipped.
     */
    private boolean haveSomeSele() {
        boolean have = false;
        List<MultiItemEntity> Majors = getData();
        for (MultiItemEntity marj : Majors) {
            if (marj instanceof StuMajorBean) {

                for (StuClassBean classBean : ((StuMajorBean) marj).getSubItems()) {
                    for (StuBean stuBean : classBean.getSubItems()) {
                        if (stuBean.getSelected()) {
                            have = true;
                            break;
                        }
                    }
                    if (have) {
                        break;
                    }
                }

                if (have) {
                    break;
                }
            }
        }
        return have;
    }

    /**
     * Cascades the flag to the major, each class, each student and each student's parents.
     * ToolsUtil.isListNull skips students with no parent list, but class and student lists must
     * exist.
     */
    public void updateLeve(StuMajorBean item, int position, boolean selected) {
        item.setSelected(selected);

        for (StuClassBean classItemBean : item.getSubItems()) {
            classItemBean.setSelected(selected);

            for (StuBean stuBean : classItemBean.getSubItems()) {
                stuBean.setSelected(selected);//子级的选中状态更新

                if (!ToolsUtil.isListNull(stuBean.getChilds())) {
                    for (ParentBean parentBean : stuBean.getChilds()) {
                        parentBean.setSelected(selected);
                    }
                }
            }
        }

        checkAllSele();
        notifyDataSetChanged();
    }

    //检查全选是否需要选上全选的checkbox
    private void checkAllSele() {
        // Turns false at the first unselected major, so a list holding only the header yields
        // true.
        boolean seleAll = true;
        List<MultiItemEntity> heads = getData();
        for (MultiItemEntity head : heads) {
            if (head instanceof StuMajorBean && !((StuMajorBean) head).getSelected()) {
                seleAll = false;
                break;
            }
        }

        // The header must be the first entry, else this throws ClassCastException, or
        // IndexOutOfBoundsException on an empty list.
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
        allSeleTypeBean.setSelected(seleAll);

    }

    public void updateAllItemsSelectedState(boolean selected) {
        List<MultiItemEntity> datas = getData();
        for (MultiItemEntity data : datas) {

            // Entries implementing ISelectable take the flag directly; each major is then walked
            // down to its parents as in updateLeve.
            if (data instanceof ISelectable) {
                ISelectable selectable = (ISelectable) data;
                selectable.setSelected(selected);
            }

            if (data instanceof StuMajorBean) {
                StuMajorBean majorBean = (StuMajorBean) data;

                for (StuClassBean classItemBean : majorBean.getSubItems()) {
                    classItemBean.setSelected(selected);

                    for (StuBean stuBean : classItemBean.getSubItems()) {
                        stuBean.setSelected(selected);
                        if (!ToolsUtil.isListNull(stuBean.getChilds())) {
                            for (ParentBean parentBean : stuBean.getChilds()) {
                                parentBean.setSelected(selected);
                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Collects each ParentBean by its own flag alone, so a selected parent is returned even when
     * its student's flag is off.
     */
    public List<ParentBean> getSeleStuList() {
        if (mSeleStuList == null) {
            mSeleStuList = new ArrayList<>();
        } else {
            mSeleStuList.clear();
        }

        List<MultiItemEntity> datas = getData();
        for (MultiItemEntity data : datas) {

            if (data instanceof StuMajorBean) {
                StuMajorBean majorBean = (StuMajorBean) data;

                for (StuClassBean classItemBean : majorBean.getSubItems()) {

                    for (StuBean stuBean : classItemBean.getSubItems()) {
                        if (!ToolsUtil.isListNull(stuBean.getChilds())) {
                            for (ParentBean parentBean : stuBean.getChilds()) {
                                if (parentBean.getSelected()) {
                                    mSeleStuList.add(parentBean); //只获取选中的家长信息
                                }
                            }
                        }
                    }
                }
            }
        }
        return mSeleStuList;
    }

}
