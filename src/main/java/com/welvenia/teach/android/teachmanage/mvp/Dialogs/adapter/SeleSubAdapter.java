/*
 * Draws each SheetBean as a numbered option cell and styles it from the item's flag, the adapter's
 * type and whether the row is the current position. When type is 0, the current-position look
 * overrides the flag. Any other type picks colors by flag first, from 1 to 4, and the current
 * position only chooses the outlined background. setCurrentPosition redraws every row, so the old
 * and new current cells both update.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.Model.Target.SheetBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class SeleSubAdapter extends BaseQuickAdapter<SheetBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no cell starts as current.
     */
    private int currentPosition = -1;
    /**
     * 0 selects the current-first styling. Any other value switches convert to flag-first styling.
     */
    private int type = 0;

    public SeleSubAdapter(int layoutResId, @Nullable List<SheetBean> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        // A full redraw is needed because two cells change: the one losing the current look and
        // the one gaining it.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, SheetBean item) {
        // The number shown is 1-based. For example, adapter position 0 is shown as "1" and
        // position 4 as "5".
        int i = holder.getAdapterPosition() + 1;
        holder.setText(R.id.tv_option, "" + i);
        TextView tv_option = holder.getView(R.id.tv_option);
        if (type == 0) {
            if (holder.getAdapterPosition() == currentPosition) {
                tv_option.setBackgroundResource(R.drawable.shape_exercise_report_option_ffffff_s_00ccff);
                tv_option.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            } else {
                // In this mode only flag 1 gets the blue style. Every other flag value falls to
                // the gray outlined style.
                if (item.getFlag() == 1) {
                    tv_option.setBackgroundResource(R.drawable.shape_exercise_report_option);
                    tv_option.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
                } else {
                    tv_option.setBackgroundResource(R.drawable.shape_exercise_report_option_s_dddddd);
                    tv_option.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                }
            }
        } else {
            // Each flag branch sets its own text color. The outlined "line" background is used
            // only when this row is the current one.
            if (item.getFlag() == 1) {
                tv_option.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
                if (holder.getAdapterPosition() == currentPosition) {
                    tv_option.setBackgroundResource(R.drawable.shape_exercise_report_option_line_00ccff);
                } else {
                    tv_option.setBackgroundResource(R.drawable.shape_exercise_report_option);
                }
            } else if (item.getFlag() == 2) {
                tv_option.setTextColor(mContext.getResources().getColor(R.color.color_ff4c4c));
                if (holder.getAdapterPosition() == currentPosition) {
                    tv_option.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7_line_ff6e6e);
                } else {
                    tv_option.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7);
                }
            } else if (item.getFlag() == 3) {
                tv_option.setTextColor(mContext.getResources().getColor(R.color.color_00bd64));
                // Flag 3 replaces the number set above with the text "主观", which keeps the green
                // color.
                tv_option.setText("主观");
                if (holder.getAdapterPosition() == currentPosition) {
                    tv_option.setBackgroundResource(R.drawable.shape_exercise_report_option_line_00ccff);
                } else {
                    tv_option.setBackgroundResource(R.drawable.shape_exercise_report_option);
                }
            } else if (item.getFlag() == 4) {
                // A flag outside 1–4 matches no branch here, so the cell keeps whatever color and
                // background the view already had.
                tv_option.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                if (holder.getAdapterPosition() == currentPosition) {
                    tv_option.setBackgroundResource(R.drawable.shape_exercise_report_option_ffffff_s_00ccff);
                } else {
                    tv_option.setBackgroundResource(R.drawable.shape_exercise_report_option_s_dddddd);
                }
            }
        }
    }
}
