/*
 * Binds a flat list of LearnCourse entries to three nested row levels and keeps their check marks
 * consistent. Level 0 and level 1 rows show a name, an expand arrow and a select box, and level 2
 * rows also show a type icon. Each item's lastId is looked up as another item's itemId by a linear
 * scan of the adapter data, so a parent is found only if its row is currently in the list. Row
 * clicks are only registered here. The host handles them and then calls setGradeGroupSelected or
 * checkExpandItemSelectState, which change the selected flags in place and redraw the whole list.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnCourse;

import java.util.List;

public class SelectLearnContentAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys that each item must report; convert casts every one of these rows to
     * LearnCourse.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public SelectLearnContentAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_course_first_level);
        addItemType(TYPE_LEVEL_1, R.layout.item_course_second_level);
        addItemType(TYPE_LEVEL_2, R.layout.item_course_three_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any view type other than the three constants binds nothing.
        switch (helper.getItemViewType()) {
            // 第一级
            case TYPE_LEVEL_0:
                setupOneItem(helper, (LearnCourse) item);
                break;
            // 第二级
            case TYPE_LEVEL_1:
                setupTwoItem(helper, (LearnCourse) item);
                break;
            // 第三级
            case TYPE_LEVEL_2:
                setupThreeItem(helper, (LearnCourse) item);
                break;
        }
    }

    //设置年级版本
    private void setupOneItem(BaseViewHolder holder, LearnCourse item) {
        // The arrow points up when the item is expanded and down when collapsed; the select box
        // mirrors getSelected through the view's selected state.
        holder.setText(R.id.tv_parent, item.getName()).setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        ImageView imageView = holder.getView(R.id.imgAllSelParent_Level_0);
        imageView.setSelected(item.getSelected());
        // Both the checkbox image and the whole row register as child clicks, so the host's
        // handler must tell them apart by view id.
        holder.addOnClickListener(R.id.imgAllSelParent_Level_0)
                .addOnClickListener(R.id.ll_level_0);
    }

    //设置科目
    private void setupTwoItem(BaseViewHolder holder, LearnCourse item) {
        holder.setText(R.id.tv_parent, item.getName()).setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        ImageView imageView = holder.getView(R.id.imgAllSelParent_Level_1);
        imageView.setSelected(item.getSelected());
        holder.addOnClickListener(R.id.imgAllSelParent_Level_1)
                .addOnClickListener(R.id.ll_level_1);
    }

    //设置教材/教案
    private void setupThreeItem(BaseViewHolder holder, LearnCourse item) {
        holder.setText(R.id.tv_level_3, item.getName());
        ImageView imageType = holder.getView(R.id.img_type);
        ImageView imageView = holder.getView(R.id.imgAllSelParent_Level_2);
        imageView.setSelected(item.getSelected());

        // Types 1 to 5 each pick an icon, with 1 and 5 sharing the same one; any other type sets
        // no icon, so a reused row keeps the one it had.
        if (item.getType() == 1) {
            imageType.setImageResource(R.mipmap.learn_wd_icon);
        } else if (item.getType() == 2) {
            imageType.setImageResource(R.mipmap.learn_tp_icon);
        } else if (item.getType() == 3) {
            imageType.setImageResource(R.mipmap.learn_yp_icon);
        } else if (item.getType() == 4) {
            imageType.setImageResource(R.mipmap.learn_sp_icon);
        } else if (item.getType() == 5) {
            imageType.setImageResource(R.mipmap.learn_wd_icon);
        }
        holder.addOnClickListener(R.id.imgAllSelParent_Level_2)
                .addOnClickListener(R.id.ll_level_2);
    }


    /**
     * Returns the index of the first item whose itemId equals id, or -1. Every item must be a
     * LearnCourse with a non-null itemId, or the cast or the equals call throws; a null id matches
     * nothing.
     */
    private int findBuildPositionById(String id) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            LearnCourse bean = (LearnCourse) data.get(i);
            if (bean.getItemId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unchecking clears the group at position and every child and grandchild beneath it, then
     * clears each visible ancestor; checking instead re-derives the parent state from its siblings.
     */
    public void setGradeGroupSelected(int position, LearnCourse childItem, boolean checked) {
        /// childItem  是选中或取消选中的
        if (!checked) {
            // In this branch position must index the group row itself, and childItem is not used.
            LearnCourse group = (LearnCourse) getData().get(position);
            group.setSelected(checked);
            if (!ToolsUtil.isListNull(group.getSubItems())) {
                for (LearnCourse subItem : group.getSubItems()) {
                    subItem.setSelected(checked);
                    if (!ToolsUtil.isListNull(subItem.getSubItems())) {
                        for (LearnCourse item : subItem.getSubItems()) {
                            item.setSelected(checked);
                        }
                    }
                }
            }

            // The climb stops as soon as a lastId has no matching itemId in the list, as for a
            // level 0 row or a parent row that is not present.
            LearnCourse parentItem = getParentCourse(group.getLastId());
            while (parentItem != null) {
                parentItem.setSelected(checked);
                parentItem = getParentCourse(parentItem.getLastId());
            }
            // A full refresh is needed because the cleared rows and ancestors can sit anywhere in
            // the list.
            notifyDataSetChanged();
        } else {    //子项都被选中,父项也选中
            // childItem must already hold its new selected state; position plays no part in the
            // check.
            checkExpandItemSelectState(childItem, position);
        }
    }

    //如果全不选中或没选中的取消掉父项全选
    public void checkExpandItemSelectState(LearnCourse item, int position) {
        //查询平级的所有选项 如果他们的子项都选中了父项就选择，否则取消选择
        //获取父类
        LearnCourse parentItem = getParentCourse(item.getLastId());
        // Only the direct parent is recomputed, and grandparents keep their flags. If the parent
        // has no row in the list, nothing changes and nothing is redrawn.
        if (parentItem != null) {
            for (MultiItemEntity entity : getData()) {
                if (!(entity instanceof LearnCourse)) {
                    continue;
                }
                LearnCourse bean = (LearnCourse) entity;

                // Siblings are the items whose lastId equals the parent's itemId. The parent is
                // set true after each fully selected sibling, then set false at the first sibling
                // that fails, which ends the scan. For example, if sibling A and all its children
                // are selected but sibling B has one unselected child, the parent ends false.
                if (parentItem.getItemId().equals(bean.getLastId())) {
                    if (!checkSubItemsAllSelected(bean)) {
                        parentItem.setSelected(false);
                        break;
                    } else {
                        parentItem.setSelected(true);
                    }

                }
            }
            notifyDataSetChanged();
        }

    }

    //检查子项是否全都选中
    private boolean checkSubItemsAllSelected(LearnCourse item) {
        // An item counts as fully selected only if it, its subitems and their subitems are all
        // selected, checking two levels down. Any level whose sub list isListNull reports as null
        // is skipped and counts as satisfied.
        if (!item.getSelected()) {
            return false;
        } else {
            if (!ToolsUtil.isListNull(item.getSubItems())) {
                for (LearnCourse subItem : item.getSubItems()) {
                    if (!subItem.getSelected()) {
                        return false;
                    } else {
                        if (!ToolsUtil.isListNull(subItem.getSubItems())) {
                            for (LearnCourse threeItem : subItem.getSubItems()) {
                                if (!threeItem.getSelected()) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
            return true;
        }


    }

    /**
     * parentLastId is matched against itemId, and the method returns null when no item carries it.
     */
    public LearnCourse getParentCourse(String parentLastId) {
        LearnCourse parent = null;
        // 找到父项的index
        int index = findBuildPositionById(parentLastId);
        if (index != -1) {
            parent = (LearnCourse) getData().get(index);
        }
        return parent;
    }
}
