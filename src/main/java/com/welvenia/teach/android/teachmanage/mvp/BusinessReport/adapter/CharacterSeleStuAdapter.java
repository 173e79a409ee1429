/*
 * Shows a two-level list of classes (StuOne) and their students (StuTwo) with checkbox icons.
 * convert dispatches on the view type. A class row shows an all, some or none icon worked out from
 * its students, plus an expand arrow. A student row shows its own selected state. Taps are
 * registered as child clicks for the host to handle, and this adapter never toggles selection
 * itself. setLastLevelSelected keeps a class's selected flag in line with its students, and
 * getSelectStuNum gathers every selected student under all class rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuOne;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuTwo;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CharacterSeleStuAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    /**
     * A value of 1 hides the checkbox icons at both levels. Any other value, including the default
     * 0, shows them.
     */
    private int maxSele;

    public int getMaxSele() {
        return maxSele;
    }

    public void setMaxSele(int maxSele) {
        this.maxSele = maxSele;
    }

    public CharacterSeleStuAdapter(List<MultiItemEntity> list) {
        super(list);
        this.addItemType(LEVEL_ONE, R.layout.item_first_level);
        // convert casts by these view types, so a LEVEL_ONE item must be a StuOne and a LEVEL_TWO
        // item a StuTwo, or a ClassCastException follows.
        this.addItemType(LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case LEVEL_ONE:
                setUpFirstLevel(helper, (StuOne) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(helper, (StuTwo) item);
                break;

            default:
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, StuTwo item) {
        ImageView imgSele = helper.getView(R.id.img_sele);
        if (maxSele == 1) {
            imgSele.setVisibility(View.GONE);
        } else {
            imgSele.setVisibility(View.VISIBLE);
        }

        if (item.getSelected()) {
            imgSele.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            imgSele.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }
        LinearLayout linearLayout = helper.getView(R.id.ll_choose_teacher);

        // The background is set on every bind, so recycled student rows always get the same
        // colour.
        linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.F2F2F2));

        RImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getImg());
        helper.setText(R.id.tv_name, item.getStudentName());
        helper.setText(R.id.tv_position, item.getClassName());
        // Only registers child clicks. Selection flags change elsewhere, and getSelectStuNum reads
        // them later.
        helper.addOnClickListener(R.id.img_sele);
        helper.addOnClickListener(R.id.ll_choose_teacher);

    }


    private void setUpFirstLevel(final BaseViewHolder helper, final StuOne item) {

        ImageView imgSele = helper.getView(R.id.imgAllSelParent_Level);
        if (maxSele == 1) {
            imgSele.setVisibility(View.GONE);
        } else {
            imgSele.setVisibility(View.VISIBLE);
        }

        // All-checked is tested first. A class with no students or null sub items therefore shows
        // as checked, because checkIsAllCheck returns true on an empty list. Example: 3 students
        // with 1 selected fails the first test, passes the second, and shows the partial icon.
        if (checkIsAllCheck(item)) {
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else if (checkHaveCheck(item)) {
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else {
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }


        helper.setText(R.id.tv_parent, item.getClassName())
                .setImageResource(R.id.tubiao,
                        item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level);
    }

    /**
     * Returns true at the first selected student. It returns false when none is selected or the
     * list is null.
     */
    private boolean checkHaveCheck(StuOne item) {

        if (item.getSubItems() != null) {
            for (StuTwo item2 : item.getSubItems()) {
                if (item2.getSelected()) {
                    return item2.getSelected();
                }
            }
        }
        return false;
    }

    public void setLastLevelSelected(String itemStudentName) {
        // The argument is matched against class names, not student names. If no class row matches,
        // the position passed on is -1.
        StuOne item = (StuOne) getItem(findPositionById(itemStudentName));
        if (item == null) {
            return;
        }
        // Only updates the flag. The row is not redrawn until the caller notifies the adapter.
        if (checkIsAllCheck(item)) {
            item.setSelected(true);
        } else {
            item.setSelected(false);
        }
    }

    //检查是否是全选的状态
    private boolean checkIsAllCheck(StuOne item) {

        // Returns false at the first unselected student. It returns true when all are selected or
        // the list is null or empty.
        if (item.getSubItems() != null) {
            for (StuTwo item2 : item.getSubItems()) {
                if (!item2.getSelected()) {
                    return item2.getSelected();
                }
            }
        }

        return true;
    }

    /**
     * Scans the flat data list and compares class rows only. The first match wins, so duplicate
     * class names resolve to the earliest row, and a null name throws NullPointerException.
     */
    private int findPositionById(String itemStudentName) {
        int position = -1;
        List<MultiItemEntity> list = getData();
        for (int i = 0, len = list.size(); i < len; i++) {
            MultiItemEntity item = list.get(i);
            if (item instanceof StuOne) {
                StuOne s = (StuOne) item;
                if (itemStudentName.equals(s.getClassName())) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Reads students only through their class rows, never from the expanded student rows in the
     * flat list, so an expanded class is not counted twice. Example: class A with 2 of 3 selected
     * and class B with 1 selected gives a list of 3.
     */
    public List<StuTwo> getSelectStuNum() {
        List<MultiItemEntity> data = getData();
        List<StuTwo> selList = new ArrayList<>();
        if (StringUtils.isNotNull(data)) {
            for (MultiItemEntity d : data) {
                if (d instanceof StuOne) {
                    StuOne one = (StuOne) d;
                    if (StringUtils.isNotNull(one.getSubItems())) {
                        List<StuTwo> list = one.getSubItems();
                        if (StringUtils.isNotNull(list)) {
                            for (StuTwo two : list) {
                                if (two.getSelected()) {
                                    selList.add(two);
                                }
                            }
                        }
                    }
                }
            }
        }
        return selList;
    }


}
