/*
 * Shows class groups as expandable rows, with their subjects as child rows, under a select-all
 * header at position 0. Selection is kept at three levels: subject flags, class flags and the
 * header flag. Each subject toggle in updateAllItemsSelectedState also adds or removes that
 * subject's sid and tid in subIdMap and teacherIdMap. setGradeGroupSelected rolls a subject change
 * up to its class and then to the header through updateFirstItemState, while
 * updateAllItemsSelectedState pushes one state down to everything. Row icons show full, partial or
 * empty from subject flags, including subjects of collapsed classes.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ClassSubMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubJectMultiItemBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleEvaChildAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;//班级-学科
    public static final int TYPE_LEVEL_1 = 1;//学科
    public static final int TYPE_SELE_ALL = 3;//选择所有
    /**
     * Used as a set of tids; a setter call swaps in the caller's map, and later updates here write
     * into it.
     */
    Map<String, String> teacherIdMap = new HashMap<>();//teacher's id
    /**
     * Keyed by subject sid here, while SeleEvaAdapter keys its subject map by itemId.
     */
    Map<String, String> subIdMap = new HashMap<>();//subjectsid

    public SeleEvaChildAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
        // Type 1 is the subject child row; the cast in setUpLevelTwo assumes rows of this type are
        // SubJectMultiItemBean.
        addItemType(TYPE_LEVEL_1, R.layout.stu_item_second_level);
    }

    public Map<String, String> getTeacherIdMap() {
        return teacherIdMap;
    }

    public void setTeacherIdMap(Map<String, String> teacherIdMap) {
        this.teacherIdMap = teacherIdMap;
    }

    public Map<String, String> getSubIdMap() {
        return subIdMap;
    }

    public void setSubIdMap(Map<String, String> subIdMap) {
        this.subIdMap = subIdMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_SELE_ALL:
                setUpAllSele(helper, (AllSeleTypeBean) item);
                break;
            case TYPE_LEVEL_0:
                setUpLevelOne(helper, item);
                break;
            case TYPE_LEVEL_1:
                setUpLevelTwo(helper, item);
                break;
        }

    }

    //显示第二层的内容
    private void setUpLevelTwo(BaseViewHolder helper, final MultiItemEntity item) {
        SubJectMultiItemBean dormitoryBeans = (SubJectMultiItemBean) item;
        helper.setText(R.id.tv_level_2, dormitoryBeans.getSname());//name
        ImageView imgAllSelParent_Level_Student = helper.getView(R.id.imgAllSelParent_Level_Child);
        // Subject rows show selection through the view's selected state, while class and header
        // rows swap images instead.
        imgAllSelParent_Level_Student.setSelected(dormitoryBeans.getSelected());
        // Both taps go to the child-click listener; this adapter changes no state on a tap.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child).
                addOnClickListener(R.id.ll_dorm_level_01);
    }

    //显示第一层的内容
    private void setUpLevelOne(BaseViewHolder helper, final MultiItemEntity item) {
        ClassSubMultiItemBean majorBean = (ClassSubMultiItemBean) item;
        // The arrow follows isExpanded, so this row must be rebound after expanding or collapsing
        // for the arrow to flip.
        helper.setText(R.id.tv_parent, majorBean.getSname())
                .setImageResource(R.id.tubiao, majorBean.isExpanded() ? R.drawable.ic_arrow_small_down_999999 : R.drawable.ic_arrow_small_up_999999);//名字和图标

        ImageView imgAllSelParent_Level = helper.getView(R.id.imgAllSelParent_Level);

        if (majorBean.getSelected()) {//当前班级下面如果都选中了显示选中样式
            imgAllSelParent_Level.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else if (itemHaveSomeCheck(majorBean)) {
            imgAllSelParent_Level.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else {
            imgAllSelParent_Level.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }

        helper.addOnClickListener(R.id.imgAllSelParent_Level).addOnClickListener(R.id.ll_level_01);
    }

    //判断班级下面有没有选中的学科
    private boolean itemHaveSomeCheck(ClassSubMultiItemBean majorBean) {

        // Reads the class's own subject list, so it works whether or not the subjects are
        // currently shown as rows.
        if (!ToolsUtil.isListNull(majorBean.getSubItems()))
            for (SubJectMultiItemBean subJectMultiItemBean : majorBean.getSubItems()) {
                if (subJectMultiItemBean.getSelected())
                    return true;
            }

        return false;
    }

    private void setUpAllSele(BaseViewHolder helper, final AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView imgAllSelParent = helper.getView(R.id.imgAllSelParent);
        if (item.getSelected()) {
            imgAllSelParent.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else if (haveSomeCheck()) {
            imgAllSelParent.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else {//没有任何选中项
            imgAllSelParent.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }

        helper.addOnClickListener(R.id.imgAllSelParent);
    }

    /**
     * Walks the class rows in the data and their subject lists, so subjects hidden by a collapsed
     * class still count; a null or empty data list gives false.
     */
    private boolean haveSomeCheck() {
        List<MultiItemEntity> list = getData();
        if (!ToolsUtil.isListNull(list))
            for (MultiItemEntity item : list) {
                if (item instanceof ClassSubMultiItemBean) {
                    ClassSubMultiItemBean dormitoryBeans = (ClassSubMultiItemBean) item;
                    if (!ToolsUtil.isListNull(dormitoryBeans.getSubItems()))
                        for (SubJectMultiItemBean sub : dormitoryBeans.getSubItems()) {
                            if (sub.getSelected())
                                return true;
                        }
                }
            }
        return false;
    }

    /**
     * 更新所有条目的选定状态
     *
     * @param isSelected 是否选中
     */
    public void updateAllItemsSelectedState(boolean isSelected) {
        List<MultiItemEntity> list = getData();
        //先给一级主模块条目也选定
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity item = list.get(i);
            if (item instanceof ISelectable) {
                ((ISelectable) item).setSelected(isSelected);
            }
            //给二级的下级条目也选定
            if (item instanceof ClassSubMultiItemBean) {
                ClassSubMultiItemBean dormitoryBeans = (ClassSubMultiItemBean) item;
                List<SubJectMultiItemBean> subItems = dormitoryBeans.getSubItems();
                if (subItems != null) {
                    for (SubJectMultiItemBean subItem : subItems) {
                        subItem.setSelected(isSelected);
                        if (isSelected) {
                            // Each subject's sid and tid are added or removed one at a time; when
                            // every subject is being cleared, both maps end up without any of
                            // these keys.
                            subIdMap.put(subItem.getSid(), subItem.getSid());
                            teacherIdMap.put(subItem.getTid(), subItem.getTid());
                        } else {
                            subIdMap.remove(subItem.getSid());
                            teacherIdMap.remove(subItem.getTid());
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 外部调用，修改年级条目的选中状态（主要是更新数据的选中状态）
     * 修改指定班级的选中状态（内部调用，修改班级的选中状态）
     *
     * @param gradeId 年级ID
     */
    public void setGradeGroupSelected(String gradeId, boolean isSelected) {
        // Deselect only clears that class's flag, since one unticked subject is enough to make the
        // class incomplete; select checks all of the class's subjects before setting its flag.
        // Either way the header is updated afterwards.
        if (!isSelected) {
            //如果是取消选择，只需取消当前选中的班级即可
            int classPosition = findGradePositionById(gradeId);
            // -1 means no class row has that sid; nothing is changed here, but the header update
            // below still runs.
            if (classPosition != -1) {
                ((ClassSubMultiItemBean) getData().get(classPosition)).setSelected(isSelected);
                notifyItemChanged(classPosition);//更新指定班级
            }
        } else {
            checkExpandItemSelectState(gradeId);
        }
        updateFirstItemState(isSelected);
    }

    /**
     * 通过遍历检查是否所有的班级都已经选中，如果是，就选中第一个条目
     */
    public void updateFirstItemState(boolean isSelected) {
        // On select, the header is ticked only when every class row is ticked; if some class is
        // still unticked, the header is left as it was. With no class rows the flag stays true and
        // the header is ticked.
        if (isSelected) {
            boolean allSelectFlag = true;//标记所有班级是否已经选中,默认true
            List<MultiItemEntity> list = getData();

            for (int i = 0; i < list.size(); i++) {
                MultiItemEntity item = list.get(i);
                if (item instanceof ClassSubMultiItemBean) {
                    ClassSubMultiItemBean dormitoryBeans = (ClassSubMultiItemBean) item;
                    if (!dormitoryBeans.getSelected()) {//发现一个没有选中的班级
                        allSelectFlag = false;
                        break;
                    }
                }
            }
            if (allSelectFlag) {
                // Assumes position 0 holds the AllSeleTypeBean header; any other row there makes
                // this cast throw.
                AllSeleTypeBean mData = (AllSeleTypeBean) getData().get(0);
                mData.setSelected(true);
                notifyItemChanged(0);
            }
        } else {
            AllSeleTypeBean mData = (AllSeleTypeBean) getData().get(0);
            mData.setSelected(false);
            notifyItemChanged(0);//更新第一条条目
        }
        notifyItemChanged(0);//更新第一条条目
    }

    /**
     * 检查指定展开条目的选中状态
     */
    private void checkExpandItemSelectState(String classId) {
        int classPosition = findGradePositionById(classId);
        if (classPosition != -1) {
            ClassSubMultiItemBean mData = (ClassSubMultiItemBean) getData().get(classPosition);
            // This method only raises the class flag and never lowers it; lowering is left to the
            // deselect branch of setGradeGroupSelected.
            boolean allSubSelectFlag = checkSubItemsAllSelected(classId);//标记“班级”下属的所有条目是否已经选中
            if (allSubSelectFlag)
                mData.setSelected(true);
            notifyItemChanged(classPosition);//更新班级条目
        }
    }

    /**
     * 判断指定展开条目的下级条目是否全部选中
     */
    private boolean checkSubItemsAllSelected(String classId) {
        List<MultiItemEntity> list = getData();
        // Starts true, so an unknown classId or a class with no subjects counts as all selected.
        // Example: subjects ticked, ticked, unticked give false at the third.
        boolean flag = true;
        int classPosition = findGradePositionById(classId);
        if (classPosition != -1) {
            ClassSubMultiItemBean mData = (ClassSubMultiItemBean) list.get(classPosition);
            // A null subject list counts as having no subjects.
            if (mData.getSubItems() != null)
            for (SubJectMultiItemBean item : mData.getSubItems()) {
                if (!item.getSelected()) {//有个原素未选中则无需在继续遍历
                    flag = false;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * 通过班级ID找到班级条目位置
     */
    private int findGradePositionById(String classId) {
        List<MultiItemEntity> list = getData();
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity item = list.get(i);
            if (item instanceof ClassSubMultiItemBean) {
                ClassSubMultiItemBean classEntity = (ClassSubMultiItemBean) item;
                // classId is the receiver, so a null id throws NullPointerException, while a null
                // getSid just fails to match. Returns the first match, or -1 if there is none.
                if (classId.equals(classEntity.getSid())) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

}
