/*
 * Displays a week-plan summary with four row kinds through the quick adapter library: the
 * constructor maps each type code to a layout, and convert fills only the two data row kinds from
 * WeekPlanItem fields. Title rows are shown as laid out, with nothing bound.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.WeekPlanItem;

import java.util.List;

public class WeekPlanSumAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These codes must match what each entity returns as its item type for the intended layout to
     * be used.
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
        // A type code outside the four cases binds nothing.
        int type = helper.getItemViewType();
        switch (type) {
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

    /**
     * Type 40 rows show only the name and the finish value.
     */
    private void setUpItem02(BaseViewHolder holder, MultiItemEntity _item01) {
        // Entities of type 30 or 40 must be WeekPlanItem instances, or this cast throws
        // ClassCastException.
        WeekPlanItem item = (WeekPlanItem) _item01;
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_finsh, item.getFinish());
    }

    /**
     * Type 30 rows show name, quality, progress in the percent field, and score.
     */
    private void setUpItem01(BaseViewHolder holder, MultiItemEntity _item01) {
        WeekPlanItem item = (WeekPlanItem) _item01;
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_quality, item.getQulity())
                .setText(R.id.tv_percent, item.getProgress())
                .setText(R.id.tv_score, item.getScore());
    }
}
