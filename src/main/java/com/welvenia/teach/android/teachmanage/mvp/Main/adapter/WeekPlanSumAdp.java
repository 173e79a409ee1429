/*
 * Binds week-plan summary data to a multi-type list. It uses two header types and two row types,
 * each registered to its own layout in the constructor. The library picks the layout from each
 * entity's item type, then calls convert. Headers are shown as inflated, with nothing bound. Both
 * row types cast the entity to WeekPlanItem and write its strings into text views.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WeekPlanItem;

import java.util.List;

public class WeekPlanSumAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each entity's getItemType must return one of these four values. A value that is not
     * registered here has no layout to inflate.
     */
    public static final int ITTEM_TITLE_1 = 10;
    public static final int ITTEM_TITLE_2 = 20;

    public static final int ITTEM_1 = 30;
    public static final int ITTEM_2 = 40;

    public WeekPlanSumAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITTEM_TITLE_1, R.layout.item_sort_week_plan_title_01);
        addItemType(ITTEM_TITLE_2, R.layout.item_sort_week_plan_title_02);
        addItemType(ITTEM_1, R.layout.item_sort_week_plan_01);
        addItemType(ITTEM_2, R.layout.item_sort_week_plan_02);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The switch uses the holder's view type, which matches the entity's registered type, to
        // choose how to bind the row.
        switch (helper.getItemViewType()) {
            // Title rows carry no per-item data, so nothing is set and the layout keeps its static
            // content.
            case ITTEM_TITLE_1:
                break;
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
        // The cast assumes every entity of type 40 is a WeekPlanItem. Any other class throws
        // ClassCastException here.
        WeekPlanItem item1 = (WeekPlanItem) item;
        // Type 40 rows show only a name and a finish value.
        helper.setText(R.id.tv_name, item1.getName())
                .setText(R.id.tv_finsh, item1.getFinish());
    }

    private void setUpItem01(BaseViewHolder helper, MultiItemEntity item) {
        WeekPlanItem item1 = (WeekPlanItem) item;
        // Each setText returns the helper, which lets the calls chain. Type 30 rows fill name,
        // quality, progress and score.
        helper.setText(R.id.tv_name, item1.getName())
                .setText(R.id.tv_quality, item1.getQulity())
                .setText(R.id.tv_percent, item1.getProgress())
                .setText(R.id.tv_score, item1.getScore());
    }
}
