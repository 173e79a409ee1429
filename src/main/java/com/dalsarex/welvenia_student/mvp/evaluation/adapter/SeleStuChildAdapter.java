/*
 * Drives a selectable list with three kinds of row: a select-all header, subject-group rows and
 * subject rows. Checkbox state lives in the item beans, and the adapter also collects the ids of
 * chosen subjects and their teachers. convert picks a binder by view type; each binder copies the
 * bean's selected flag onto an ImageView and registers child-click ids for the adapter's listener
 * to handle. updateAllItemsSelectedState flips every row and fills or empties subIdMap and
 * teacherIdMap. setGradeGroupSelected recomputes one group row from its children and then the
 * header, which it always reads from position 0, so the AllSeleTypeBean must stay first.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleStuChildAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type keys registered in the constructor; convert switches on the same values, so a new
     * row type needs both an addItemType call and a case.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_SELE_ALL = 3;

    /**
     * Ids of selected teachers (tid) and subjects (sid), each stored as both key and value so the
     * map acts as a set: putting the same id twice leaves one entry. Within this adapter only
     * updateAllItemsSelectedState writes them, but callers can read, replace or change them
     * through the accessors.
     */
    Map<String, String> teacherIdMap = new HashMap<>();
    Map<String, String> subIdMap = new HashMap<>();

    public Map<String, String> getTeacherIdMap() {
        return teacherIdMap;
    }

    /**
     * Replaces the map reference itself, so later select-all calls write into the caller's map
     * rather than the adapter's own.
     */
    public void setTeacherIdMap(Map<String, String> teacherIdMap) {
        this.teacherIdMap = teacherIdMap;
    }

    public Map<String, String> getSubIdMap() {
        return subIdMap;
    }

    public void setSubIdMap(Map<String, String> subIdMap) {
        this.subIdMap = subIdMap;
    }

    public SeleStuChildAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.item_second_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        // Dispatches on the view type rather than instanceof, so each cast holds only while the
        // bean's item type equals its registered key; a type with no case is left unbound.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setUpLevelOne(helper, item);
                break;
            case TYPE_LEVEL_1:
                setUpLevelTwo(helper, item);
                break;
            case TYPE_SELE_ALL:
                AllSeleTypeBean seleTypeBean = (AllSeleTypeBean) item;
                setUpAllSele(helper, seleTypeBean);
                break;
        }
    }

    /**
     * The selected flag drives the ImageView's selected state, so the drawable's selector decides
     * the look; both the check image and the whole row are reported as child clicks.
     */
    private void setUpLevelTwo(BaseViewHolder helper, MultiItemEntity item) {
        SubJectMultiItemBean subItemBean = (SubJectMultiItemBean) item;
        helper.setText(R.id.tv_level_2, subItemBean.getSname());
        ImageView img = helper.getView(R.id.imgAllSelParent_Level_Child);
        img.setSelected(subItemBean.getSelected());

        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child)
                .addOnClickListener(R.id.ll_dorm_level_01);
    }

    /**
     * An expanded group shows the down-arrow drawable and a collapsed one the up-arrow drawable.
     */
    private void setUpLevelOne(BaseViewHolder helper, MultiItemEntity item) {
        ClassSubMultiItemBean timeHelperSubLevel = (ClassSubMultiItemBean) item;
        helper.setText(R.id.tv_parent, timeHelperSubLevel.getSname())
                .setImageResource(R.id.tubiao, timeHelperSubLevel.isExpanded() ? R.drawable.ic_arrow_small_down_999999 : R.drawable.ic_arrow_small_up_999999);
        ImageView img = helper.getView(R.id.imgAllSelParent_Level);
        img.setSelected(timeHelperSubLevel.getSelected());


        helper.addOnClickListener(R.id.imgAllSelParent_Level)
                .addOnClickListener(R.id.ll_level_01);
    }

    /**
     * Only the check image of the header reports a click; the title text is just set.
     */
    private void setUpAllSele(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView img = helper.getView(R.id.imgAllSelParent);
        img.setSelected(item.getSelected());
        helper.addOnClickListener(R.id.imgAllSelParent);
    }

    /**
     * 全选
     *
     * @param selected
     */
    public void updateAllItemsSelectedState(boolean selected) {
        // Children are reached through each group's getSubItems, so they are updated whether or
        // not their group is currently expanded.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity list = data.get(i);

            // Any ISelectable row, including the header, takes the new flag directly.
            if (list instanceof ISelectable)
                ((ISelectable) list).setSelected(selected);
            if (list instanceof ClassSubMultiItemBean) {
                List<SubJectMultiItemBean> subItems = ((ClassSubMultiItemBean) list).getSubItems();
                // A group whose sub-item list is null is skipped and leaves the maps untouched.
                if (subItems != null) {
                    for (SubJectMultiItemBean li : subItems) {
                        li.setSelected(selected);
                        // Example: selecting all with subjects (s1, t1) and (s2, t1) leaves
                        // subIdMap {s1, s2} and teacherIdMap {t1}; deselecting all removes those
                        // ids again.
                        if (selected) {
                            subIdMap.put(li.getSid(), li.getSid());
                            teacherIdMap.put(li.getTid(), li.getTid());
                        } else {
                            subIdMap.remove(li.getSid());
                            teacherIdMap.remove(li.getTid());
                        }

                    }
                }

            }

        }
        // One full refresh redraws every checkbox instead of tracking the positions that changed.
        notifyDataSetChanged();
    }

    /**
     * 学年 全选
     *
     * @param id
     * @param isSelected
     */
    public void setGradeGroupSelected(String id, boolean isSelected) {
        // Unchecking only needs to clear the group flag; an id not found (-1) leaves every group
        // row as it was. Checking instead re-derives the group flag, which turns on only when all
        // its children are checked.
        if (!isSelected) {
            int i = findGradePositionById(id);
            if (i != -1) {
                ClassSubMultiItemBean parentItem = (ClassSubMultiItemBean) getData().get(i);
                parentItem.setSelected(false);
                notifyItemChanged(i);
            }
        } else {
            checkExpandItemSelectState(id);
        }
        // Runs after either branch, so the header is reconsidered after every group change.
        updateFirstItemState(isSelected);
    }

    /**
     * update first item select state  全选的 正反
     *
     * @param isSelected
     */
    public void updateFirstItemState(boolean isSelected) {
        // Turning on sets the header only if every group row is checked, and it reads only group
        // flags, so those must be current. Turning off always clears it, since one unchecked item
        // means not all are selected. Example: groups A checked and B unchecked leave the header
        // untouched.
        if (isSelected) {
            List<MultiItemEntity> data = getData();
            boolean allItemsSelected = true;
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity entity = data.get(i);
                if ((entity instanceof ClassSubMultiItemBean) && !((ClassSubMultiItemBean) entity).getSelected()) {
                    allItemsSelected = false;
                    break;
                }
            }
            if (allItemsSelected) {
                // Assumes position 0 holds the AllSeleTypeBean; any other first row makes the cast
                // throw ClassCastException.
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
                allSeleTypeBean.setSelected(true);
                notifyItemChanged(0);
            }
        } else {
            AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
            allSeleTypeBean.setSelected(false);
            notifyItemChanged(0);
        }
    }

    /**
     * 子集是否已选中
     *
     * @param classId
     */
    private void checkExpandItemSelectState(String classId) {
        // Only ever sets the parent, never clears it, and does nothing for an unknown id.
        int expandParentItemPosition = findGradePositionById(classId);
        if (expandParentItemPosition != -1) {
            ClassSubMultiItemBean parentItem = (ClassSubMultiItemBean) getData().get(expandParentItemPosition);
            if (checkSubItemsAllSelected(classId)) {
                parentItem.setSelected(true);
                notifyItemChanged(expandParentItemPosition);
            }
        }
    }

    /**
     * 子集全选中
     *
     * @param gradeId
     * @return
     */
    private boolean checkSubItemsAllSelected(String gradeId) {
        // Returns true when the group is not found or its sub-item list is empty, so callers treat
        // those cases as fully selected.
        List<MultiItemEntity> data = getData();
        int expandParentItemPosition = findGradePositionById(gradeId);
        if (expandParentItemPosition != -1) {
            List<SubJectMultiItemBean> subItems = ((ClassSubMultiItemBean) data.get(expandParentItemPosition)).getSubItems();
            for (int i = 0; i < subItems.size(); i++) {
                if (!subItems.get(i).getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 根据对象id返回当前位置
     *
     * @param gradeId
     * @return
     */
    private int findGradePositionById(String gradeId) {
        // Linear scan over group rows comparing getSid, so the cost grows with the row count and
        // the first match wins if ids repeat; a null gradeId throws NullPointerException.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity = data.get(i);
            if ((entity instanceof ClassSubMultiItemBean) && (gradeId.equals(((ClassSubMultiItemBean) entity).getSid()))) {
                return i;
            }
        }
        return -1;
    }
}
