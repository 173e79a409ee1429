/*
 * Adapter for a two-level staff list. Type 1 rows are groups and type 2 rows are people, and each
 * carries a check state of 0, 1 or 2 that is drawn as one of three checkbox images. convert binds
 * a row by its view type and registers child clicks for the host's listener. The other methods
 * walk the adapter's data and look into each group's own list of people to count, collect or mark
 * those in state 2. People are reached through their group, not through rows shown at the top
 * level.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelTwoBean;

import java.util.ArrayList;
import java.util.List;

public class SelectorLevelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type 1 uses the group layout and type 2 the person layout; each item's type must be one
     * of these for its row to be drawn.
     */
    public SelectorLevelAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.stu_item_select_person_level_one);
        addItemType(2, R.layout.stu_item_select_person_level_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Relies on every type 1 item being a SelectorLevelOneBean; any other class here
                // throws ClassCastException.
                SelectorLevelOneBean lv1 = (SelectorLevelOneBean) item;
                ImageView imgLevelOneState = helper.getView(R.id.img_level_one_state);
                ImageView imgArrow = helper.getView(R.id.img_arrow);
                helper.setText(R.id.tv_value, lv1.getName());

                // 设置一级的图片
                helper.setBackgroundRes(R.id.img_arrow, lv1.isExpanded() ?
                        R.drawable.stu_ic_arrow_small_down_999999
                        : R.drawable.stu_ic_arrow_small_up_999999);
                // Both the whole group row and its check image report clicks through the adapter's
                // child-click listener, which tells them apart by view id.
                helper.addOnClickListener(R.id.ll_level_01);
                helper.addOnClickListener(R.id.img_level_one_state);
                // 0 是默认，1是半选中状态，2是选中的状态
                if (lv1.getCheckState() == 0) {
                    imgLevelOneState.setBackgroundResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
                } else if (lv1.getCheckState() == 1) {
                    imgLevelOneState.setBackgroundResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
                } else if (lv1.getCheckState() == 2) {
                    imgLevelOneState.setBackgroundResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
                }
                break;
            case 2:
                SelectorLevelTwoBean lv2 = (SelectorLevelTwoBean) item;
                ImageView imgSeleState = helper.getView(R.id.img_sele_state);
                ImageView imgIcon = helper.getView(R.id.img_icon);

                helper.setText(R.id.tv_name, lv2.getName());
                helper.setText(R.id.tv_position, lv2.getPname());
                // The photo is loaded from the person's image value into the icon on every bind.
                ImageLoadUtils.load(mContext, imgIcon, lv2.getImg());

                helper.addOnClickListener(R.id.ll_level_02);

                // 0 是默认，1是半选中状态，2是选中的状态
                if (lv2.getCheckState() == 0) {
                    imgSeleState.setBackgroundResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
                } else if (lv2.getCheckState() == 1) {
                    imgSeleState.setBackgroundResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
                } else if (lv2.getCheckState() == 2) {
                    imgSeleState.setBackgroundResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选中数量长度
     */
    public int checkSize() {
        // Example: two groups whose people have states {2, 0, 2} and {1, 2} give 3, because the
        // half-selected state 1 is not counted.
        int size = 0;

        List<MultiItemEntity> data = this.getData();
        for (MultiItemEntity item : data) {
            // Only group items are walked, so a person row that also sits in the top-level data is
            // counted once, through its group.
            if (item instanceof SelectorLevelOneBean) {
                List<SelectorLevelTwoBean> data1 = ((SelectorLevelOneBean) item).getData();
                for (SelectorLevelTwoBean lv2 : data1) {
                    // 2是选中的状态
                    if (lv2.getCheckState() == 2) {
                        size = size + 1;
                    }
                }
            }
        }
        return size;
    }

    /**
     * 返回选中状态的数据
     */
    public List<SelectorLevelTwoBean> getSeleCheckStateList() {
        // Holds the same bean objects found in the groups, in group order and then member order; a
        // person listed in two groups appears twice.
        List<SelectorLevelTwoBean> list = new ArrayList<>();
        List<MultiItemEntity> data = this.getData();
        for (MultiItemEntity item : data) {
            if (item instanceof SelectorLevelOneBean) {
                List<SelectorLevelTwoBean> data1 = ((SelectorLevelOneBean) item).getData();
                for (SelectorLevelTwoBean lv2 : data1) {
                    // 2是选中的状态
                    if (lv2.getCheckState() == 2) {
                        list.add(lv2);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 改变SelectorLevelTwoBean的选中状态
     *
     * @param selectorLevelTwoBean 要选中的人员
     */
    public void changStateLevelTwo(SelectorLevelTwoBean selectorLevelTwoBean) {
        List<SelectorLevelTwoBean> list = new ArrayList<>();
        List<MultiItemEntity> data = this.getData();
        for (MultiItemEntity item : data) {
            if (item instanceof SelectorLevelOneBean) {
                List<SelectorLevelTwoBean> data1 = ((SelectorLevelOneBean) item).getData();
                for (SelectorLevelTwoBean lv2 : data1) {
                    // A person matches only when both userid and pid equal the argument's; a null
                    // userid on the argument throws NullPointerException.
                    if (selectorLevelTwoBean.getUserid().equals(lv2.getUserid())
                            && selectorLevelTwoBean.getPid().equals(lv2.getPid())) {
                        // 2是选中的状态
                        lv2.setCheckState(2);
                    }
                }
            }
        }
    }
}
