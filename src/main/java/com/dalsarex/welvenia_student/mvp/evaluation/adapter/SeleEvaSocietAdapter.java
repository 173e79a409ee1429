/*
 * Binds a flat selection list: a select-all header (AllSeleTypeBean) at index 0, then society rows
 * (MajorMultiItemBean), with the society selection kept in subIdMap, where both key and value are
 * each row's getSid(). updateLeve flips one row, edits subIdMap, recomputes the header through
 * checkAllSele and redraws. updateAllItemsSelectedState does the same for every row. convert draws
 * each checkbox from these flags. getSeleList is separate: it gathers selected
 * SubJectMultiItemBean leaves two levels below each row.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ClassSubMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.MajorMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubJectMultiItemBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社团评价选择列表
 */
public class SeleEvaSocietAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;     //社团
    public static final int TYPE_SELE_ALL = 3;    //全选

    /**
     * Reused by getSeleList: each call clears and refills this same list, so a list returned
     * earlier changes too.
     */
    List<SubJectMultiItemBean> mSubJectList;      //被选中的项


    /**
     * BaseMultiItemQuickAdapter picks the layout for each entity by its getItemType(): 3 inflates
     * the header layout and 0 the society row.
     */
    public SeleEvaSocietAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.stu_item_lv_societ_first_level);  //第一层
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity node) {
        // The cast follows the view type, so a type-0 entry that is not a MajorMultiItemBean, or a
        // type-3 entry that is not an AllSeleTypeBean, throws ClassCastException; any other type
        // binds nothing.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setUpLevelOne(helper, (MajorMultiItemBean) node);
                break;
            case TYPE_SELE_ALL:
                setUpHead(helper, (AllSeleTypeBean) node);
                break;
        }
    }


    private void setUpLevelOne(BaseViewHolder helper, MajorMultiItemBean item) {
        helper.setText(R.id.tv_parent, item.getSname());
        helper.setText(R.id.tvDetail, item.getUmesge());
        helper.setText(R.id.tvManCount, "社团成员" + item.getCount() + "人");
        ImageView imageview = helper.getView(R.id.imgAllSelParent_Level);
        if (item.getSelected()) {
            imageview.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            imageview.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }
        // Makes the checkbox a child click target, so the screen's item-child click listener
        // receives the tap.
        helper.addOnClickListener(R.id.imgAllSelParent_Level);
    }


    private void setUpHead(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView imageView = helper.getView(R.id.imgAllSelParent);

        // Three states: a full tick when the header flag is set, the partial icon when it is not
        // but StringUtils.isMapNull(subIdMap) is false, and otherwise an empty box.
        if (item.getSelected()) {
            imageView.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            if (!StringUtils.isMapNull(subIdMap)) {
                imageView.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
            } else {
                imageView.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }
        imageView.setSelected(item.getSelected());
        helper.addOnClickListener(R.id.imgAllSelParent);
    }


    public void setTeacherIdMap(Map<String, String> teacherIdMap) {
        this.teacherIdMap = teacherIdMap;
    }

    /**
     * Keeps the caller's map by reference, so updateLeve and updateAllItemsSelectedState write
     * into it; a null map would make their put, remove or clear throw NullPointerException.
     */
    public void setSubIdMap(Map<String, String> subIdMap) {
        this.subIdMap = subIdMap;
    }

    Map<String, String> teacherIdMap = new HashMap<>();
    Map<String, String> subIdMap = new HashMap<>();


    public Map<String, String> getTeacherIdMap() {
        return teacherIdMap;
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, String> getSubIdMap() {
        return subIdMap;
    }

    /**
     * Selecting the row with sid "s1" puts "s1"->"s1", so repeating the select still leaves one
     * entry, and deselecting removes it. notifyDataSetChanged redraws every row, so the header
     * icon set by checkAllSele refreshes too.
     */
    public void updateLeve(MajorMultiItemBean item, int position, boolean selected) {
        item.setSelected(selected);
        if (selected) {
            subIdMap.put(item.getSid(), item.getSid());
        } else {
            subIdMap.remove(item.getSid());
        }

        checkAllSele();
        notifyDataSetChanged();
    }

    //检查全选是否需要选上全选的checkbox
    private void checkAllSele() {
        // Starts true and turns false at the first unselected society row, so a list holding only
        // the header yields true; rows selected, selected, unselected end false.
        boolean seleAll = true;
        List<MultiItemEntity> heads = getData();
        for (MultiItemEntity head : heads) {
            if (head instanceof MajorMultiItemBean && !((MajorMultiItemBean) head).getSelected()) {
                seleAll = false;
                break;
            }
        }

        // The header must sit at index 0: any other first entry throws ClassCastException, and an
        // empty list throws IndexOutOfBoundsException.
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
        allSeleTypeBean.setSelected(seleAll);

    }

    public void updateAllItemsSelectedState(boolean selected) {
        List<MultiItemEntity> datas = getData();
        for (MultiItemEntity data : datas) {

            if (data instanceof ISelectable) {
                ISelectable selectable = (ISelectable) data;
                selectable.setSelected(selected);
            }
        }

        for (MultiItemEntity data : datas) {
            if (data instanceof MajorMultiItemBean) {
                MajorMultiItemBean majorMultiItemBean = (MajorMultiItemBean) data;
                majorMultiItemBean.setSelected(selected);
                // Deselecting clears the whole map, including sids of rows not in this list;
                // selecting adds each row's sid.
                if (selected) {
                    subIdMap.put(majorMultiItemBean.getSid(), majorMultiItemBean.getSid());
                } else {
                    subIdMap.clear();
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Reads only the leaf flags, not the row flags or subIdMap, and skips any level that
     * StringUtils.isNotNull rejects.
     */
    public List<SubJectMultiItemBean> getSeleList() {
        if (mSubJectList == null) {
            mSubJectList = new ArrayList<>();
        } else {
            mSubJectList.clear();
        }
        List<MultiItemEntity> datas = getData();
        for (MultiItemEntity data : datas) {
            if (data instanceof MajorMultiItemBean) {
                MajorMultiItemBean majorMultiItemBean = (MajorMultiItemBean) data;

                if (StringUtils.isNotNull(majorMultiItemBean)) {
                    List<ClassSubMultiItemBean> subItems = majorMultiItemBean.getSubItems();
                    if (StringUtils.isNotNull(subItems)) {
                        for (ClassSubMultiItemBean mSubItem : subItems) {

                            List<SubJectMultiItemBean> subItems1 = mSubItem.getSubItems();
                            if (StringUtils.isNotNull(subItems1)) {
                                for (SubJectMultiItemBean stuBean : subItems1) {
                                    if (stuBean.getSelected()) {
                                        mSubJectList.add(stuBean);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return mSubJectList;
    }

}
