/*
 * Shows a week plan summary using four row types, each registered to its own layout in the
 * constructor. Rows of the two title types bind no data. Rows of the two item types are filled
 * from a WeekPlanItem. Each entity's item type must be 10, 20, 30 or 40 for a layout to be found.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.bean.WeekPlanItem;

import java.util.List;

public class WeekPlanSumAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These values are the item types the entities report, and each one is registered to a layout
     * below.
     */
    public static final int ITTEM_1 = 30;
    public static final int ITTEM_2 = 40;
    public static final int ITTEM_TITLE_1 = 10;
    public static final int ITTEM_TITLE_2 = 20;

    public WeekPlanSumAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITTEM_TITLE_1, R.layout.item_sort_week_plan_title_01);
        addItemType(ITTEM_TITLE_2, R.layout.item_sort_week_plan_title_02);
        addItemType(ITTEM_1, R.layout.item_sort_week_plan_01);
        addItemType(ITTEM_2, R.layout.item_sort_week_plan_02);
    }
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            // Title rows take all their content from the layout, so nothing is bound.
            case ITTEM_TITLE_1:
            case ITTEM_TITLE_2:
                break;
            case ITTEM_1:
                setUpItem01(helper, item);
                break;
            case ITTEM_2:
                setUpItem02(helper, item);
                break;
        }
    }

    private void setUpItem02(BaseViewHolder helper, MultiItemEntity item) {
        // Entities of type 40 must be WeekPlanItem instances, or this cast fails.
        WeekPlanItem itemm = (WeekPlanItem) item;
        helper.setText(R.id.tv_name, itemm.getName())
                .setText(R.id.tv_finsh, itemm.getFinish());

    }

    /**
     * Type 30 rows show the name, quality, progress and score.
     */
    private void setUpItem01(BaseViewHolder helper, MultiItemEntity item) {
        WeekPlanItem itemm = (WeekPlanItem) item;
        helper.setText(R.id.tv_name, itemm.getName())
                .setText(R.id.tv_quality, itemm.getQulity())
                .setText(R.id.tv_percent, itemm.getProgress())
                .setText(R.id.tv_score, itemm.getScore());
    }
}
