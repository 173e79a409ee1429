/*
 * Shows a selectable tree as a flat list: a select-all header row followed by top-level rows. Each
 * top-level row owns class groups, and each class group owns subjects; only the subjects carry tid
 * and itemId. Selection is pushed downward by updateLeve for one row or by
 * updateAllItemsSelectedState for everything, and both keep teacherIdMap and subIdMap in step with
 * the subjects. Row icons are tri-state: full when the row flag is set, partial when any nested
 * subject is selected, empty otherwise. getSeleList gathers the selected subjects.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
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

public class SeleEvaAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;//班级-学科
    public static final int TYPE_SELE_ALL = 3;//选择所有
    /**
     * Reused buffer returned by getSeleList; it is cleared and refilled on every call rather than
     * replaced.
     */
    List<SubJectMultiItemBean> mSubJectList;
    /**
     * Key and value are both the tid, so the map acts as a set; a setter call replaces it with the
     * caller's own map.
     */
    Map<String, String> teacherIdMap = new HashMap<>();//teacher's id
    /**
     * Used the same set-like way as teacherIdMap, keyed by each subject's itemId; whether it is
     * empty decides the header's partial icon.
     */
    Map<String, String> subIdMap = new HashMap<>();//subjectsid

    public SeleEvaAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_SELE_ALL:
                // The casts assume a type-3 row is an AllSeleTypeBean and a type-0 row is a
                // MajorMultiItemBean; any other class with those types would throw
                // ClassCastException.
                setUpHead(helper, (AllSeleTypeBean) item);
                break;
            case TYPE_LEVEL_0:
                setUpLevelOne(helper, (MajorMultiItemBean) item);
                break;
        }

    }

    //显示第一层的内容
    private void setUpLevelOne(BaseViewHolder helper, final MajorMultiItemBean item) {
        helper.setText(R.id.tv_parent, item.getSname());
        ImageView tubiao = helper.getView(R.id.tubiao);
        tubiao.setImageResource(R.drawable.ic_arrow_small_right_999999);
        // Row taps and checkbox taps are reported through the adapter's child-click listener;
        // nothing here changes selection on a tap.
        helper.addOnClickListener(R.id.ll_level_01);
        ImageView imgAllSelParent_Level = helper.getView(R.id.imgAllSelParent_Level);

        if (item.getSelected()) {
            imgAllSelParent_Level.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else if (itemHaveSomeCheck(item))//部分选中
            imgAllSelParent_Level.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
        else
            imgAllSelParent_Level.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        helper.addOnClickListener(R.id.imgAllSelParent_Level);

    }

    //判断该条目下所有学科中是否有选中项
    private boolean itemHaveSomeCheck(MajorMultiItemBean item) {

        // Looks only at subjects, not at class-group flags, so a row with one selected subject
        // shows partial; null or empty lists at either level are skipped.
        if (!ToolsUtil.isListNull(item.getSubItems()))
            for (ClassSubMultiItemBean subjectMultiItemBeans : item.getSubItems()) {
                if (!ToolsUtil.isListNull(subjectMultiItemBeans.getSubItems()))
                    for (SubJectMultiItemBean subJectMultiItemBean : subjectMultiItemBeans.getSubItems()) {
                        if (subJectMultiItemBean.getSelected())
                            return true;
                    }
            }
        return false;
    }

    private void setUpHead(BaseViewHolder helper, final AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView imgAllSelParent = helper.getView(R.id.imgAllSelParent);
        if (item.getSelected()) {
            imgAllSelParent.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            // The partial state comes from subIdMap rather than from the tree, so it reflects
            // whatever keys that map holds, including keys set through setSubIdMap.
            if (StringUtils.isMapNull(subIdMap)) {//map为空
                imgAllSelParent.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            } else
                imgAllSelParent.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
        }

        imgAllSelParent.setSelected(item.getSelected());
        helper.addOnClickListener(R.id.imgAllSelParent);
    }


    public void setTeacherIdMap(Map<String, String> teacherIdMap) {
        this.teacherIdMap = teacherIdMap;
    }

    public void setSubIdMap(Map<String, String> subIdMap) {
        this.subIdMap = subIdMap;
    }

    public Map<String, String> getTeacherIdMap() {
        return teacherIdMap;
    }

    public Map<String, String> getSubIdMap() {
        return subIdMap;
    }


    /**
     * Selects or clears one top-level row and everything nested under it, updates both id maps for
     * each subject, then recomputes the header flag and redraws the whole list.
     */
    public void updateLeve(MajorMultiItemBean item, int position, boolean b) {
        item.setSelected(b);//同级全选或全不选
        List<ClassSubMultiItemBean> subItems = item.getSubItems();
        if (!ToolsUtil.isListNull(subItems))
            for (ClassSubMultiItemBean subjectBean : subItems) {
                subjectBean.setSelected(b);
                List<SubJectMultiItemBean> items = subjectBean.getSubItems();
                if (!ToolsUtil.isListNull(items))
                    for (SubJectMultiItemBean subItem : items) {
                        subItem.setSelected(b);
                        if (b) {
                            // Two subjects with the same teacher share one tid key, so the teacher
                            // id is removed only once no selected subject still uses it.
                            teacherIdMap.put(subItem.getTid(), subItem.getTid());
                            subIdMap.put(subItem.getItemId(), subItem.getItemId());
                        } else {
                            // Runs after this subject was cleared above, so it does not count
                            // itself. Trace: subjects P and Q share tid T and no other subject
                            // with T is selected; clearing P finds Q still selected and keeps T,
                            // then clearing Q finds nothing and removes T.
                            if (!tidStillSelected(subItem.getTid())) {
                                teacherIdMap.remove(subItem.getTid());
                            }
                            subIdMap.remove(subItem.getItemId());
                        }
                    }
            }

        // Must run after the row flag is set so that the header reflects this change;
        // notifyDataSetChanged then redraws the header and every row.
        checkAllSele();
        notifyDataSetChanged();
    }

    /**
     * True when any selected subject in any row has the given teacher id.
     */
    private boolean tidStillSelected(String tid) {
        // Scans every top-level row, not just the one being changed, because one teacher can
        // appear under several rows.
        for (MultiItemEntity m : getData()) {
            if (m instanceof MajorMultiItemBean && !ToolsUtil.isListNull(((MajorMultiItemBean) m).getSubItems())) {
                for (ClassSubMultiItemBean cls : ((MajorMultiItemBean) m).getSubItems()) {
                    if (!ToolsUtil.isListNull(cls.getSubItems()))
                        for (SubJectMultiItemBean s : cls.getSubItems()) {
                            // Null-safe comparison: a null tid matches only subjects whose tid is
                            // also null.
                            if (s.getSelected() && (tid == null ? s.getTid() == null : tid.equals(s.getTid()))) {
                                return true;
                            }
                        }
                }
            }
        }
        return false;
    }

    /**
     * The header is selected only when every top-level row is selected, and with no top-level rows
     * the flag stays true. Assumes item 0 is the AllSeleTypeBean header, otherwise the cast
     * throws.
     */
    private void checkAllSele() {
        boolean allSelec = true;
        for (MultiItemEntity myBean : getData()) {
            if (myBean instanceof MajorMultiItemBean) {
                MajorMultiItemBean richMenuLevel = (MajorMultiItemBean) myBean;
                if (!richMenuLevel.getSelected()) {
                    allSelec = false;
                    break;
                }
            }
        }
        ((AllSeleTypeBean) getData().get(0)).setSelected(allSelec);
    }

    /**
     * 更新所有条目的选定状态
     *
     * @param isSelected 是否选中
     */
    public void updateAllItemsSelectedState(boolean isSelected) {
        List<MultiItemEntity> list = getData();

        // Sets the flag on every row that implements ISelectable; the second pass below then
        // covers top-level rows and their nested items.
        for (MultiItemEntity item : list) {
            if (item instanceof ISelectable) {
                ((ISelectable) item).setSelected(isSelected);
            }
        }
        //给二级的下级条目也选定
        for (MultiItemEntity item : list) {
            if (item instanceof MajorMultiItemBean) {
                MajorMultiItemBean dormitoryBeans = (MajorMultiItemBean) item;
                dormitoryBeans.setSelected(isSelected);
                for (ClassSubMultiItemBean classSubMultiItemBean : dormitoryBeans.getSubItems()) {
                    classSubMultiItemBean.setSelected(isSelected);
                    for (SubJectMultiItemBean subItem : classSubMultiItemBean.getItems()) {
                        subItem.setSelected(isSelected);
                        // Select adds each subject's tid and itemId. Deselect clears both maps
                        // entirely, once for each subject visited, so any subject in the tree
                        // leaves both maps empty.
                        if (isSelected) {
                            teacherIdMap.put(subItem.getTid(), subItem.getTid());
                            subIdMap.put(subItem.getItemId(), subItem.getItemId());
                        } else {
                            subIdMap.clear();
                            teacherIdMap.clear();
                        }
                    }

                }
            }
        }
        notifyDataSetChanged();
    }

    //获取所有选中的学科
    public List<SubJectMultiItemBean> getSeleList() {
        // Returns the same list object on each call, so a list kept from an earlier call changes
        // when this runs again; copy it to keep a snapshot.
        if (mSubJectList == null)
            mSubJectList = new ArrayList<>();
        else mSubJectList.clear();

        List<MultiItemEntity> list = getData();

        for (MultiItemEntity myBean : list) {
            if (myBean instanceof MajorMultiItemBean) {
                MajorMultiItemBean richMenuLevel = (MajorMultiItemBean) myBean;
                // Subjects are gathered in list order: each top-level row, then its class groups,
                // then their subjects. The row and group flags are ignored.
                if (StringUtils.isNotNull(richMenuLevel)) {
                    List<ClassSubMultiItemBean> classes = richMenuLevel.getSubItems();
                    if (StringUtils.isNotNull(classes)) {
                        for (ClassSubMultiItemBean seleTypeLV0 : classes) {//查询两级
                            List<SubJectMultiItemBean> objects = seleTypeLV0.getSubItems();
                            if (StringUtils.isNotNull(objects))
                                for (SubJectMultiItemBean object : objects) {//是否有选择数据
                                    if (object.getSelected()) {
                                        mSubJectList.add(object);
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
