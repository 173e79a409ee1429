/*
 * Shows a three-level expandable list of self-test topics, registering one layout per level and
 * binding each row by its view type. Rows of the first two levels open or shut their children when
 * tapped, and each exposes a button whose clicks go to the adapter's child-click listener.
 * Third-level rows show only a fixed title. Expansion state lives on the item beans, and the base
 * adapter's expand and collapse add or remove the sub-rows under the tapped row.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SelfTestLevelOne;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SelfTestLevelThree;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SelfTestLevelTwo;

import java.util.List;

/**
 * 功能描述：自选练习题目列表
 */
public class SeleSelfTestAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The item beans must return these values from getItemType, because convert casts by view type
     * and a mismatch throws ClassCastException.
     */
    public static final int ITEM_LEVEL_ONE = 11;
    public static final int ITEM_LEVEL_TWO = 12;
    public static final int ITEM_LEVEL_THREE = 13;

    public SeleSelfTestAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_LEVEL_ONE, R.layout.course_item_test_level_01);
        addItemType(ITEM_LEVEL_TWO, R.layout.course_item_test_level_02);
        addItemType(ITEM_LEVEL_THREE, R.layout.course_item_test_level_03);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_LEVEL_ONE:
                SelfTestLevelOne levelOne = (SelfTestLevelOne) item;
                // An expanded level-one row shows a down arrow. A collapsed one shows a plain
                // white shape in place of an icon.
                helper.setText(R.id.tv_expand_title_01, levelOne.getSname())
                        .setImageResource(R.id.img_expand_01, levelOne.isExpanded() ? R.drawable.ic_arrow_small_down_999999 : R.drawable.shape_white);
                //展示二级页面
                ConstraintLayout layoutOne = helper.getView(R.id.ll_level_01);
                layoutOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because expanding or
                        // collapsing rows above shifts this row's index.
                        if (levelOne.isExpanded()) {
                            collapse(helper.getAdapterPosition());
                        } else {
                            expand(helper.getAdapterPosition());
                        }
                    }
                });
                //进入一级
                helper.addOnClickListener(R.id.img_to_test_01);
                break;
            case ITEM_LEVEL_TWO:
                SelfTestLevelTwo levelTwo = (SelfTestLevelTwo) item;
                // Only level-two rows whose sub-items pass the null check get an arrow, up when
                // open and down when shut. The others get a flat colour, so no arrow shows.
                if (StringUtils.isNotNull(levelTwo.getSubItems())) {
                    helper.setImageResource(R.id.img_expand_02, levelTwo.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
                } else {
                    helper.setImageResource(R.id.img_expand_02, R.color.color_f8f8f8);
                }
                // The title shown is the sid value.
                helper.setText(R.id.tv_expand_title_02, levelTwo.getSid());
                //展示三级页面
                ConstraintLayout layoutTwo = helper.getView(R.id.ll_level_02);
                layoutTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (levelTwo.isExpanded()) {
                            collapse(helper.getAdapterPosition());
                        } else {
                            expand(helper.getAdapterPosition());
                        }
                    }
                });
                //进入二级
                helper.addOnClickListener(R.id.img_to_test_02);
                break;
            case ITEM_LEVEL_THREE:
                SelfTestLevelThree levelThree = (SelfTestLevelThree) item;
                // Every third-level row shows the same fixed title.
                helper.setText(R.id.tv_expand_title_03, "三级标题");
                break;
        }
    }
}
