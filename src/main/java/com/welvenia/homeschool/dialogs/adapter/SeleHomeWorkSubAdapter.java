/*
 * Renders each HomeWorkSheetBean as a numbered option cell. The item's status picks the text
 * colour and a background family. The row equal to currentPosition gets the outlined variant of
 * that background. setCurrentPosition changes the highlight and redraws every row.
 */
package com.welvenia.homeschool.dialogs.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.beans.HomeWorkSheetBean;

import java.util.List;

public class SeleHomeWorkSubAdapter extends BaseQuickAdapter<HomeWorkSheetBean, BaseViewHolder> {

    /**
     * -1 matches no adapter position, because positions start at 0, so no cell starts highlighted.
     */
    private int currentPosition = -1;
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        // A full refresh is needed so the previously highlighted row loses its outline as well as
        // the new row gaining it.
        notifyDataSetChanged();
    }

    public SeleHomeWorkSubAdapter(int layoutResId, @Nullable List<HomeWorkSheetBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWorkSheetBean item) {

        // The label is 1-based, so position 0 shows "1". Concatenating with "" turns the int into
        // text.
        helper.setText(R.id.tv_option, "" + (helper.getAdapterPosition() + 1));
        TextView tv = helper.getView(R.id.tv_option);


        // Statuses 1 and 3 get identical styling. A status outside 0–3 sets neither colour nor
        // background.
        switch (item.getStatus()) {
            case 0:

                tv.setTextColor(mContext.getResources().getColor(R.color.color_ff4c4c));
                if (helper.getAdapterPosition() == currentPosition) {

                    tv.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7_line_ff6e6e);

                } else {

                    tv.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7);
                }

                break;

            case 1:
                tv.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
                if (helper.getAdapterPosition() == currentPosition) {
                    tv.setBackgroundResource(R.drawable.shape_exercise_report_option_line_00ccff);
                } else {
                    tv.setBackgroundResource(R.drawable.shape_exercise_report_option);
                }

                break;

            case 2:

                tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));

                if (helper.getAdapterPosition() == currentPosition) {

                    tv.setBackgroundResource(R.drawable.shape_exercise_report_option_ffffff_s_00ccff);

                } else {

                    tv.setBackgroundResource(R.drawable.shape_exercise_report_option_s_dddddd);

                }

                break;

            case 3:

                tv.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));

                if (helper.getAdapterPosition() == currentPosition) {

                    tv.setBackgroundResource(R.drawable.shape_exercise_report_option_line_00ccff);

                } else {

                    tv.setBackgroundResource(R.drawable.shape_exercise_report_option);

                }

                break;
        }
    }
}
