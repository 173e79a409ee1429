/*
 * Binds a mixed list of section headers and plan rows to a RecyclerView through a multi-type
 * adapter. The constructor ties each view-type code to its own layout. convert then fills only the
 * two row types from WeekPlanItem getters, and the two title types keep whatever their layouts
 * define. Every entity reporting a row type must be a WeekPlanItem, because both fill helpers cast
 * without checking.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.WeekPlanItem;

import java.util.List;

public class WeekPlanSumAdp extends BaseMultiItemQuickAdapter<MultiItemEntity ,BaseViewHolder>{


    /**
     * View-type codes that the list entities must report; each one is paired with a layout in the
     * constructor.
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
        // Only ITTEM_1 and ITTEM_2 are bound here; title rows pass through the switch untouched.
        switch (helper.getItemViewType()){
            case ITTEM_1:
                setUpItem01(helper,item);
                break;
            case ITTEM_2:
                setUpItem02(helper,item);
                break;
        }
    }


    /**
     * Second row style: shows only the name and the finish text.
     */
    private void setUpItem02(BaseViewHolder helper, MultiItemEntity item) {
        WeekPlanItem weekPlanItem = (WeekPlanItem) item;
        helper.setText(R.id.tv_name,weekPlanItem.getName())
                .setText(R.id.tv_finsh,weekPlanItem.getFinish());
    }

    /**
     * First row style: fills name, quality, progress and score, all taken as text from the item.
     */
    private void setUpItem01(BaseViewHolder helper, MultiItemEntity item) {
        WeekPlanItem weekPlanItem = (WeekPlanItem) item;
        helper.setText(R.id.tv_name,weekPlanItem.getName())
                .setText(R.id.tv_quality,weekPlanItem.getQulity())
                .setText(R.id.tv_percent,weekPlanItem.getProgress())
                .setText(R.id.tv_score,weekPlanItem.getScore());
    }

}
