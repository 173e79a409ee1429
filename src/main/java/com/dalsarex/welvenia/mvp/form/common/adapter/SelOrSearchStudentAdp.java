/*
 * Binds a two-level student picker list: class group rows (StuLevelOne) with a checkbox and an
 * expand arrow, and student rows (StuLevelTwo) with an avatar, a name and a grade/major label.
 * convert sends each row to one of two setup methods by view type. Checkbox icons come only from
 * each item's selected flag, plus a partial icon for a group that has some selected children. The
 * adapter only registers click targets; whoever handles those clicks changes the flags and then
 * calls setLastLevelSelected so the group flag follows its children. checkMap is only stored and
 * handed out here.
 */
package com.dalsarex.welvenia.mvp.form.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.form.common.bean.StuLevelOne;
import com.dalsarex.welvenia.mvp.form.common.bean.StuLevelTwo;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelOrSearchStudentAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values are the keys registered with addItemType. StuLevelOne returns LEVEL_ONE from
     * getItemType, so changing a value here changes which layout its rows get.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    /**
     * Only the getter and setter touch this map in this class. The setter swaps in the caller's
     * own map object rather than copying it.
     */
    private Map<String, StuLevelTwo> checkMap = new HashMap<>();

    public Map<String, StuLevelTwo> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, StuLevelTwo> checkMap) {
        this.checkMap = checkMap;
    }

    /**
     * Maps each row type to its layout. Group rows use item_first_level and student rows use
     * item_secord_level_new.
     */
    public SelOrSearchStudentAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_secord_level_new);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {

        // The cast is chosen by view type. An item whose getItemType says LEVEL_TWO but which is
        // not a StuLevelTwo fails here with a ClassCastException. Any other type binds nothing.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case LEVEL_ONE:
                setUpFirstLevel(holder, (StuLevelOne) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(holder, (StuLevelTwo) item);
                break;
        }

    }

    private void setUpSecondLevel(BaseViewHolder holder, StuLevelTwo entity) {
        ImageView imageView = holder.getView(R.id.imgAllSelParent_Level_Child);
        RImageView imgIco = holder.getView(R.id.imgIco);
        ImageLoadUtils.load(mContext, imgIco, entity.getImg());
        if (entity.getSelected()) {
            imageView.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            imageView.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }
        holder.setText(R.id.children_name, entity.getStudentName());
        // The label is set to empty rather than skipped, because recycled holders would otherwise
        // keep the previous row's class text.
        if (MyApp.getInstance().isSingleMajor()) {
            holder.setText(R.id.tv_classs_name, "");
        } else {
            // For example, grade "G1" and major "Art" give "G1 Art". A null part prints as "null".
            holder.setText(R.id.tv_classs_name, entity.getGradeName() + " " + entity.getMajorName());
        }
        // Only the checkbox reports a click on a student row. The row's selected flag is not
        // changed here.
        holder.addOnClickListener(R.id.imgAllSelParent_Level_Child);
    }

    private void setUpFirstLevel(BaseViewHolder holder, StuLevelOne entity) {
        ImageView imageView = holder.getView(R.id.imgAllSelParent_Level);
        if (entity.getSelected()) {
            holder.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            // A group that is not selected but has at least one selected student shows the partial
            // icon instead of the empty box.
            if (checkHaveCheck(entity)) {
                holder.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_delete_rect_fill_002fa7_18_18);
            } else {
                holder.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }

        holder.setText(R.id.tv_parent, entity.getClassName())
                .setImageResource(R.id.tubiao, entity.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        // The whole header (ll_level_01) and its checkbox are separate click targets, so the
        // handler can tell expanding a group apart from selecting it.
        holder.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level);
    }

    /**
     * Stops at the first selected student and returns true. An empty sub-item list returns false.
     */
    private boolean checkHaveCheck(StuLevelOne entity) {
        for (StuLevelTwo two : entity.getSubItems()) {
            if (two.getSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * childId is the lastLevelId shared by a group's students. Deselecting clears the group flag
     * and redraws the group row; the student row itself is not notified here. Selecting sets the
     * group flag only if every student in it is now selected. If no group matches, nothing
     * changes.
     */
    public void setLastLevelSelected(String childId, boolean selected) {
        int outPos = findPositionById(childId);
        if (selected == false) {
            if (outPos != -1) {
                ((StuLevelOne) getData().get(outPos)).setSelected(selected);
                notifyItemChanged(outPos);
            }
        } else {
            checkExpandItemSelectState(childId);
        }

    }


    /**
     * @param childId 全选 子条目 一个班级的同学 选择
     */
    private void checkExpandItemSelectState(String childId) {

        int potion = findPositionById(childId);

        if (potion != -1) {
            StuLevelOne levelOne = (StuLevelOne) getData().get(potion);
            // This path can only set the group flag to true. Clearing it happens only in the
            // deselect branch of setLastLevelSelected.
            if (checkSubItemsAllSelected(childId)) {
                levelOne.setSelected(true);
                notifyItemChanged(potion);
            }
        }
    }


    /**
     * Returns true when no group matches, or when the matched group has no students. For example,
     * students flagged true, true, false give false at the third one.
     */
    private boolean checkSubItemsAllSelected(String childId) {
        List<MultiItemEntity> datas = getData();
        int outPos = findPositionById(childId);
        if (outPos != -1) {
            for (StuLevelTwo two : ((StuLevelOne) datas.get(outPos)).getSubItems()) {
                if (!two.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the index of the StuLevelOne whose students carry childId (the lastLevelId the caller
     * passes, their group's id), or -1 when there is none.
     */
    private int findPositionById(String childId) {
        // Scans every entry in the data list, including visible student rows, but looks only
        // inside StuLevelOne entries. So the match is found whether the group is expanded or
        // collapsed. The first group with a student whose lastLevelId equals childId wins.
        // TextUtils.equals treats two nulls as equal.
        List<MultiItemEntity> datas = getData();
        for (int i = 0; i < datas.size(); i++) {
            MultiItemEntity multiItemEntity = datas.get(i);
            if (multiItemEntity instanceof StuLevelOne) {
                StuLevelOne levelOne = (StuLevelOne) multiItemEntity;
                if (levelOne.getSubItems() != null) {
                    for (StuLevelTwo two : levelOne.getSubItems()) {
                        if (TextUtils.equals(childId, two.getLastLevelId())) {
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }
}
