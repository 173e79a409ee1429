/*
 * Drives a two-level, expandable teacher picker on BaseMultiItemQuickAdapter, where LevelOne group
 * rows and LevelTwo teacher rows are inflated from separate layouts chosen by item type. A group's
 * checkbox shows all, some or none of its teachers as selected. The host handles clicks and
 * changes the selection on the beans, then calls setLastLevelSelected with the group id so that
 * the group's own flag follows its children. getSelectTeacherNum gathers the final result from
 * every group's children.
 */
package com.welvenia.homeschool.mvp.old.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.LevelOne;
import com.welvenia.homeschool.mvp.old.bean.LevelTwo;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：老师选择Adpter
 */
public class CharacterSeleTeacherAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must equal the item types that the LevelOne and LevelTwo entities report,
     * because the constructor maps them to layouts and convert switches on them.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    /**
     * Only the value 1 changes the binding: it hides both kinds of checkbox; any other value,
     * including this default, shows them.
     */
    private int maxSele = Integer.MAX_VALUE;

    public CharacterSeleTeacherAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    public void setMaxSele(int maxisize) {
        maxSele = maxisize;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case LEVEL_ONE:
                LevelOne levelOne = (LevelOne) item;
                setUpFirstLevel(helper, levelOne);
                break;
            case LEVEL_TWO:
                LevelTwo levelTwo = (LevelTwo) item;
                setUpSecondLevel(helper, levelTwo);
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, LevelTwo item) {

        ImageView imgSele = helper.getView(R.id.img_sele);

        if (maxSele == 1) {
            imgSele.setVisibility(View.GONE);
        } else {
            imgSele.setVisibility(View.VISIBLE);
        }
        if (item.getSelected()) {
            imgSele.setImageResource(R.drawable.ic_checkbox_true_fill_00ccff);
        } else {
            imgSele.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1);
        }
        LinearLayout ll = helper.getView(R.id.ll_choose_teacher);

        ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.F2F2F2));


        RImageView imgIcon = helper.getView(R.id.img_icon);

        ImageLoadUtils.load(mContext, imgIcon, item.getImg());
        helper.setText(R.id.tv_name, item.getRealname());
        helper.setText(R.id.tv_position, item.getPname());

        // Registers the checkbox and the whole row for the base adapter's child-click callback, so
        // selection is handled by the host; nothing here changes the bean.
        helper.addOnClickListener(R.id.img_sele);
        helper.addOnClickListener(R.id.ll_choose_teacher);
    }

    private void setUpFirstLevel(BaseViewHolder helper, LevelOne levelOne) {

        final ImageView imgAllSel = helper.getView(R.id.imgAllSelParent_Level);

        if (maxSele == 1) {
            imgAllSel.setVisibility(View.GONE);
        } else {
            imgAllSel.setVisibility(View.VISIBLE);
        }

        // The group's own flag is tested first, so the partial icon appears only when that flag is
        // false and at least one child is selected; for example, 3 children with 1 selected gives
        // the partial icon.
        if (levelOne.getSelected()) { // 子项全选
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_00ccff);
        } else if (checkHaveCheck(levelOne)) { // 子项部分选择
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_delete_rect_fill_00ccff);
        } else {    // 子项未选择
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1);
        }

        helper.setText(R.id.tv_parent, levelOne.getDname())
                .setImageResource(R.id.tubiao, levelOne.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        helper.addOnClickListener(R.id.ll_level_01)
                .addOnClickListener(R.id.imgAllSelParent_Level);
    }

    /**
     * Returns true as soon as any child is selected; a null or empty child list gives false.
     */
    private boolean checkHaveCheck(LevelOne levelOne) {

        List<LevelTwo> subItems = levelOne.getSubItems();
        if (subItems != null) {
            for (LevelTwo subItem : subItems) {
                if (subItem.getSelected()) {
                    return subItem.getSelected();
                }
            }
        }
        return false;
    }

    /**
     * Recomputes the group's flag from its children, and the looked-up position is used directly,
     * so pid must match the did of some group. No notify call is made here, so the row redraws
     * only when the caller refreshes the adapter.
     */
    public void setLastLevelSelected(String pid) {

        LevelOne dvItem = (LevelOne) getItem(findPositionById(pid));
        if (checkIsAllCheck(dvItem)) {
            dvItem.setSelected(true);
        } else {
            dvItem.setSelected(false);
        }
    }

    /**
     * Returns false at the first unselected child and true otherwise; a null or empty list counts
     * as all selected, so a group with no teachers is marked selected.
     */
    private boolean checkIsAllCheck(LevelOne dvItem) {
        List<LevelTwo> subItems = dvItem.getSubItems();
        if (subItems != null) {
            for (LevelTwo subItem : subItems) {
                if (!subItem.getSelected()) {
                    return subItem.getSelected();
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Linear scan over the flat data that compares only group rows by did and returns -1 when none
     * matches.
     */
    private int findPositionById(String pid) {
        List<MultiItemEntity> data = getData();
        int len = data.size();
        for (int i = 0; i < len; i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof LevelOne) {
                LevelOne one = (LevelOne) multiItemEntity;
                if (pid.equals(one.getDid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    // 获取选中的老师
    public List<LevelTwo> getSelectTeacherNum() {
        // Reads teachers through their groups' child lists rather than the flat rows, so each
        // selected teacher is counted once whether or not its group is expanded; the order is
        // group order, then child order.
        List<MultiItemEntity> data = getData();
        List<LevelTwo> selectNum = new ArrayList<>();
        if (StringUtils.isNotNull(data)) {
            for (MultiItemEntity item : data) {
                if (item instanceof LevelOne) {
                    List<LevelTwo> subItems = ((LevelOne) item).getSubItems();
                    if (StringUtils.isNotNull(subItems)) {
                        for (LevelTwo subItem : subItems) {
                            if (subItem.getSelected()) {
                                selectNum.add(subItem);
                            }
                        }
                    }
                }
            }
        }
        return selectNum;
    }
}
