/*
 * Turns each DecressStatisticsManageOptimizingBean into one coloured text strip. The strip shows
 * the item's number followed by a string resource picked by its type, on a background colour also
 * picked by type, and a null item hides the strip instead. convert runs for every row
 * BaseQuickAdapter binds. The context given to the constructor supplies all strings and colours.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsManageOptimizingBean;

public class DecreeStatisticsManageOptimizingAdp extends BaseQuickAdapter<DecressStatisticsManageOptimizingBean, BaseViewHolder> {

    /**
     * Resource source for convert; every non-null row reads its colour and text through it.
     */
    private Context context;

    public DecreeStatisticsManageOptimizingAdp(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DecressStatisticsManageOptimizingBean item) {
        TextView tips = helper.getView(R.id.tv_decreeStatistics_manageOptimizing_item);
        // Null rows are hidden. The else branch sets VISIBLE again because a recycled holder may
        // still be hidden from an earlier null item.
        if (item == null) {
            tips.setVisibility(View.GONE);
        } else {
            tips.setVisibility(View.VISIBLE);
            // The number is turned into text by concatenation, and the string for the item's type
            // is appended to it. For example, num 5 with type 3 gives "5" followed by the
            // optimizing_3 string.
            String tip = item.getNum() + "";
            // A value of -1 marks that no case below matched. Types outside 1 to 9 keep this value
            // and leave the tip as the bare number.
            int color = -1;
            switch (item.getType()) {
                case 1:
                    color = context.getResources().getColor(R.color.color_FF4C4C);
                    tip = tip + context.getResources().getString(R.string.teach_str_decree_statistics_manage_optimizing_1);
                    break;
                case 2:
                    color = context.getResources().getColor(R.color.color_8A96FF);
                    tip = tip + context.getResources().getString(R.string.teach_str_decree_statistics_manage_optimizing_2);
                    break;
                case 3:
                    color = context.getResources().getColor(R.color.color_4E60FF);
                    tip = tip + context.getResources().getString(R.string.teach_str_decree_statistics_manage_optimizing_3);
                    break;
                case 4:
                    color = context.getResources().getColor(R.color.color_FF7C7C);
                    tip = tip + context.getResources().getString(R.string.teach_str_decree_statistics_manage_optimizing_4);
                    break;
                case 5:
                    color = context.getResources().getColor(R.color.color_8A96FF);
                    tip = tip + context.getResources().getString(R.string.teach_str_decree_statistics_manage_optimizing_5);
                    break;
                case 6:
                    color = context.getResources().getColor(R.color.color_8A96FF);
                    tip = tip + context.getResources().getString(R.string.teach_str_decree_statistics_manage_optimizing_6);
                    break;
                case 7:
                    color = context.getResources().getColor(R.color.color_FF7C7C);
                    tip = tip + context.getResources().getString(R.string.teach_str_decree_statistics_manage_optimizing_7);
                    break;
                case 8:
                    color = context.getResources().getColor(R.color.color_FF7C7C);
                    tip = tip + context.getResources().getString(R.string.teach_str_decree_statistics_manage_optimizing_8);
                    break;
                case 9:
                    color = context.getResources().getColor(R.color.color_FF4C4C);
                    tip = tip + context.getResources().getString(R.string.teach_str_decree_statistics_manage_optimizing_9);
                    break;
            }
            tips.setText(tip);
            // Falls back to color_8A96FF when no type matched. For example, type 10 with num 5
            // shows just "5" on that colour.
            tips.setBackgroundColor(color == -1 ? context.getResources().getColor(R.color.color_8A96FF) : color);
        }
    }
}
