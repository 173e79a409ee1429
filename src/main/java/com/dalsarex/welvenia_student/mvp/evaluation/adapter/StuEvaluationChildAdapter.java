/*
 * Drives a picker list of classes and their students, topped by a select-all header that can show
 * checked, partly checked or unchecked. Selection lives in the StuClassBean and StuBean flags, and
 * convert renders those flags. The header and class rows choose drawables by scanning the
 * students. updateLeve sets one class and all its students, then recomputes the header.
 * updateAllItemsSelectedState sets everything. setGradeGroupSelected recomputes one class from its
 * students, then the header. Every header update reads position 0 as the AllSeleTypeBean, so that
 * row must stay first.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuClassBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.List;

public class StuEvaluationChildAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Class rows use key 311 and student rows 313; the header shares key 3 with
     * SeleStuChildAdapter and reuses its item_all_sele layout.
     */
    public static final int EVA_STU_LEVEL_ONE = 311;
    //评价学生 学生层级
    public static final int EVA_STU_LEVEL_TWO = 313;
    public static final int TYPE_SELE_ALL = 3;

    /**
     * 学生
     *
     * @param data
     */
    public StuEvaluationChildAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(EVA_STU_LEVEL_ONE, R.layout.stu_item_applicant_level_one);

        addItemType(EVA_STU_LEVEL_TWO, R.layout.stu_item_applicant_level_two);

        // 评价学生 专用
        addItemType(314, R.layout.stu_item_applicant_level_two);

    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        // Each cast follows the view type, so a bean's item type must equal the key registered for
        // its class.
        switch (helper.getItemViewType()) {
            case EVA_STU_LEVEL_ONE:
                setUpLevelOne(helper, (StuClassBean) item);
                break;

            case EVA_STU_LEVEL_TWO:
                setUpSecondLevel(helper, (StuBean) item);
                break;
            case TYPE_SELE_ALL:
                AllSeleTypeBean seleTypeBean = (AllSeleTypeBean) item;
                setUpAllSele(helper, seleTypeBean);
                break;

        }
    }

    /**
     * Chooses between three drawables. If the header flag is set it shows the checked one.
     * Otherwise it shows the delete-rect one when haveSomeCheck finds any checked student, and the
     * unchecked one if not. Example: two classes with one student checked and the header flag
     * false give the delete-rect drawable.
     */
    private void setUpAllSele(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView img = helper.getView(R.id.imgAllSelParent);
        if (item.getSelected()) {
            img.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            if (haveSomeCheck()) {
                img.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
            } else {
                img.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }

        helper.addOnClickListener(R.id.imgAllSelParent);
    }

    /**
     * Reaches students through each class's getSubItems, so students of collapsed classes count
     * too; returns at the first checked student, and a class with no students contributes nothing.
     */
    private boolean haveSomeCheck() {
        for (MultiItemEntity item : getData()) {
            if (item instanceof StuClassBean) {
                boolean have = false;
                List<StuBean> items = ((StuClassBean) item).getSubItems();
                for (int i = 0; i < items.size(); i++) {
                    StuBean subItemBean = items.get(i);
                    if (subItemBean.getSelected()) {
                        have = true;
                        break;
                    }
                }
                if (have) {
                    return true;
                }
            }
        }

        return false;
    }

    private void setUpSecondLevel(BaseViewHolder helper, StuBean item) {
        LinearLayout llChooseTeacher = helper.getView(R.id.ll_choose_teacher);
        llChooseTeacher.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_position, item.getGn() + " " + item.getCn());

        ImageView img = helper.getView(R.id.img_sele);
        // Unlike the header and class rows, the student check image uses setSelected, so its look
        // comes from the drawable's selector; the same local is then reused for the avatar.
        img.setSelected(item.getSelected());
        img = helper.getView(R.id.img_icon);
        // Avatar loading is handed to ImageLoadUtils with the bean's userimg value.
        ImageLoadUtils.load(mContext, img, item.getUserimg());

        helper.addOnClickListener(R.id.img_sele);
    }

    private void setUpLevelOne(BaseViewHolder helper, StuClassBean item) {
        StuClassBean timeHelperSubLevel = item;
        // A collapsed class shows the down arrow and an expanded one the up arrow, the reverse of
        // the group row in SeleStuChildAdapter.
        helper.setText(R.id.tv_parent, timeHelperSubLevel.getCn())
                .setImageResource(R.id.tubiao, !timeHelperSubLevel.isExpanded() ? R.drawable.ic_arrow_small_down_999999 : R.drawable.ic_arrow_small_up_999999);

        ImageView img = helper.getView(R.id.imgAllSelParent_Level);
        // The check image is forced visible and uses the header's three-state rule, but is judged
        // over this class's students only.
        img.setVisibility(View.VISIBLE);
        if (timeHelperSubLevel.getSelected()) {
            img.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            if (itemHaveSomeCheck(timeHelperSubLevel)) {
                img.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
            } else {
                img.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }
        helper.addOnClickListener(R.id.imgAllSelParent_Level)
                .addOnClickListener(R.id.ll_level_01);
    }

    /**
     * True at the first checked student; false for a class with an empty list.
     */
    private boolean itemHaveSomeCheck(StuClassBean timeHelperSubLevel) {
        List<StuBean> items = timeHelperSubLevel.getSubItems();
        for (int i = 0; i < items.size(); i++) {
            StuBean subItemBean = items.get(i);
            if (subItemBean.getSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 子集是否已选中
     *
     * @param classId
     */
    private void checkExpandItemSelectState(String classId) {
        // Only ever sets the class flag, and only when every student is checked; an unknown id
        // does nothing.
        int expandParentItemPosition = findPositionById(classId);
        if (expandParentItemPosition != -1) {
            StuClassBean parentItem = (StuClassBean) getData().get(expandParentItemPosition);
            if (checkSubItemsAllSelected(classId)) {
                parentItem.setSelected(true);
                notifyItemChanged(expandParentItemPosition);
            }
        }
    }

    /**
     * 子集全选中
     *
     * @param classId
     * @return
     */
    private boolean checkSubItemsAllSelected(String classId) {
        // Returns true when the class is not found or has no students, so those cases count as
        // fully selected.
        List<MultiItemEntity> data = getData();
        int expandParentItemPosition = findPositionById(classId);
        if (expandParentItemPosition != -1) {
            List<StuBean> subItems = ((StuClassBean) data.get(expandParentItemPosition)).getSubItems();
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
     * @param classId
     * @return
     */
    private int findPositionById(String classId) {
        // Matches getCid on class rows only; the first match wins and a null classId throws
        // NullPointerException.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity = data.get(i);
            if ((entity instanceof StuClassBean) && (classId.equals(((StuClassBean) entity).getCid()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 修改当前班级及其学生的选中状态
     *
     * @param timeHelperSubLevel
     * @param position
     * @param isSelected
     */
    public void updateLeve(StuClassBean timeHelperSubLevel, int position, boolean isSelected) {
        // Pushes the flag down to every student of the class, then recomputes the header before
        // the full refresh so the header redraws with the new state.
        timeHelperSubLevel.setSelected(isSelected);
        List<StuBean> items = timeHelperSubLevel.getSubItems();
        for (StuBean item : items) {
            item.setSelected(isSelected);
        }
        checkAllSele();
        notifyDataSetChanged();
    }

    /**
     * 子集全选 父级别是否全选
     */
    private void checkAllSele() {
        // Unlike updateFirstItemState, this both sets and clears the header. The header becomes
        // true only if every class row is checked, and it is also true when there are no class
        // rows. Example: three classes all checked give true; one unchecked gives false.
        boolean allItemsSelect = true;
        for (MultiItemEntity multiItemEntity : getData()) {
            if (multiItemEntity instanceof StuClassBean) {
                if (!((StuClassBean) multiItemEntity).getSelected()) {
                    allItemsSelect = false;
                    break;
                }
            }
        }
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
        allSeleTypeBean.setSelected(allItemsSelect);
    }

    /**
     * 全部选中
     *
     * @param selected
     */
    public void updateAllItemsSelectedState(boolean selected) {
        for (MultiItemEntity str : getData()) {
            if (str instanceof ISelectable)
                ((ISelectable) str).setSelected(selected);

            // The class flag and every one of its students are set, whether or not the class is
            // expanded.
            if (str instanceof StuClassBean) {
                StuClassBean classBean = (StuClassBean) str;
                classBean.setSelected(selected);
                List<StuBean> items = classBean.getSubItems();
                for (StuBean item : items) {
                    item.setSelected(selected);

                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 学年 全选
     *
     * @param id
     * @param isSelected
     */
    public void setGradeGroupSelected(String id, boolean isSelected) {
        // The position is looked up once and reused for the refresh below; unchecking clears the
        // class flag, checking re-derives it from its students.
        int i = findPositionById(id);
        if (!isSelected) {
            if (i != -1) {
                StuClassBean parentItem = (StuClassBean) getData().get(i);
                parentItem.setSelected(false);
            }
        } else {
            checkExpandItemSelectState(id);
        }
        notifyItemChanged(i);
        updateFirstItemState(isSelected);
    }

    /**
     * update first item select state  全选的 正反
     *
     * @param isSelected
     */
    private void updateFirstItemState(boolean isSelected) {
        // Follows the same rule as in SeleStuChildAdapter, but row 0 is refreshed even when not
        // every class is checked. That redraw lets setUpAllSele switch between the partly checked
        // and unchecked drawables after any change.
        if (isSelected) {
            List<MultiItemEntity> data = getData();
            boolean allItemsSelected = true;
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity entity = data.get(i);
                if ((entity instanceof StuClassBean) && !((StuClassBean) entity).getSelected()) {
                    allItemsSelected = false;
                    break;
                }
            }
            if (allItemsSelected) {
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
                allSeleTypeBean.setSelected(true);
            }
            notifyItemChanged(0);
        } else {
            AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
            allSeleTypeBean.setSelected(false);
            notifyItemChanged(0);
        }
    }

}
