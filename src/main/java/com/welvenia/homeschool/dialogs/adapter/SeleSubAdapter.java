/*
 * Renders SheetBean items as numbered option cells in two modes chosen by type. In mode 0 the
 * current row gets one fixed style and every other row is split only into flag 1 versus the rest.
 * In any other mode each flag from 1 to 4 has its own text colour, with an outlined background
 * when the row is the current position. setCurrentPosition redraws all rows; setType does not.
 */
package com.welvenia.homeschool.dialogs.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.beans.SheetBean;

import java.util.List;

public class SeleSubAdapter extends BaseQuickAdapter<SheetBean, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so nothing is highlighted until setCurrentPosition is
     * called.
     */
    private int currentPosition =-1;
    /**
     * Only 0 is its own mode; every other value selects the flag-based styling below.
     */
    private int type = 0;
    public void setType(int type) {
        // No refresh happens here, so rows already on screen keep the old mode until they are
        // rebound, for example by setCurrentPosition.
        this.type = type;
    }
    public void setCurrentPosition(int position) {
        currentPosition = position;
        notifyDataSetChanged();
    }

    public SeleSubAdapter( int layoutResId,  @Nullable List<SheetBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SheetBean item) {

        // 1-based label: position 0 shows "1".
        helper.setText(R.id.tv_option,""+(helper.getAdapterPosition()+1));
        TextView tv = helper.getView(R.id.tv_option);

        // In mode 0 the current-row style takes precedence over the flag, so a flag-1 item loses
        // its blue colour while highlighted.
        if(type == 0) {
            if (helper.getAdapterPosition() == currentPosition) {
                tv.setBackgroundResource(R.drawable.shape_exercise_report_option_ffffff_s_00ccff);
                tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            } else {
                // Flag 1 gets the blue style; any other flag value gets the grey style.
                if(item.getFlag() == 1) {
                    tv.setBackgroundResource(R.drawable.shape_exercise_report_option);
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
                }else{
                    tv.setBackgroundResource(R.drawable.shape_exercise_report_option_s_dddddd);
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                }
            }

        }else {
            // Flags other than 1–4 leave both colour and background unset.
            if (item.getFlag() == 1) {
                tv.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
                if (helper.getAdapterPosition() == currentPosition) {
                    tv.setBackgroundResource(R.drawable.shape_exercise_report_option_line_00ccff);
                } else {
                    tv.setBackgroundResource(R.drawable.shape_exercise_report_option);
                }
            } else if (item.getFlag() == 2) {
                tv.setTextColor(mContext.getResources().getColor(R.color.color_ff4c4c));
                if (helper.getAdapterPosition() == currentPosition) {
                    tv.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7_line_ff6e6e);

                } else {
                    tv.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7);
                }
        }else if (item.getFlag() == 3) {
            tv.setTextColor(mContext.getResources().getColor(R.color.color_00bd64));
            // Flag 3 overwrites the number set at the top of convert with a fixed text label. It
            // reuses the flag-1 backgrounds but has its own text colour.
            tv.setText("主观");
                if (helper.getAdapterPosition() == currentPosition) {
                    tv.setBackgroundResource(R.drawable.shape_exercise_report_option_line_00ccff);

                } else {
                    tv.setBackgroundResource(R.drawable.shape_exercise_report_option);
                }
            } else if (item.getFlag() == 4) {
                tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                if (helper.getAdapterPosition() == currentPosition) {
                    tv.setBackgroundResource(R.drawable.shape_exercise_report_option_ffffff_s_00ccff);
                } else {
                    tv.setBackgroundResource(R.drawable.shape_exercise_report_option_s_dddddd);
                }
            }
        }
    }
}
