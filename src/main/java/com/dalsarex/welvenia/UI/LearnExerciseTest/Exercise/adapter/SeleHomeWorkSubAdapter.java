/*
 * Draws a grid of numbered answer-sheet cells. Each cell is coloured by its item's status, and the
 * one cell whose adapter position equals the selected index gets an outlined background. A caller
 * moves the selection with setCurrentPosition, which stores the index and rebinds every row, so
 * that convert can compare each holder's position against the shared field.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.HomeWorkSheetBean;

import java.util.List;

public class SeleHomeWorkSubAdapter extends BaseQuickAdapter<HomeWorkSheetBean, BaseViewHolder> {


    /**
     * Selected cell index. The starting -1 matches no adapter position, so no cell is outlined
     * until a position is set.
     */
    private int currentPosition = -1;

    private int  type=0;
    public SeleHomeWorkSubAdapter(int layoutResId, @Nullable List<HomeWorkSheetBean> data) {
        super(layoutResId, data);

    }
    public void setType(int type) {
        this.type = type;
    }


    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // Both the previously selected cell and the newly selected cell change their background,
        // so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWorkSheetBean item) {
        // Labels are one-based: the cell at adapter position 0 shows "1", and position 4 shows
        // "5".
        int subNum=helper.getAdapterPosition() + 1;
        helper.setText(R.id.tv_option, subNum+"");
        TextView tv = helper.getView(R.id.tv_option);
        // Statuses 1 and 3 get the same colour and backgrounds. A status outside 0 to 3 sets
        // neither, so the cell keeps what its recycled view last showed.
        int state=item.getStatus();
        if (state == 0) {
            tv.setTextColor(mContext.getResources().getColor(R.color.color_ff4c4c));
            if (helper.getAdapterPosition()== currentPosition){
                tv.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7_line_ff6e6e);
            }else{
                tv.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7);
            }
        } else if (state == 1){
            tv.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
            if (helper.getAdapterPosition()== currentPosition){
                tv.setBackgroundResource(R.drawable.shape_exercise_report_option_line_00ccff);
            }else {
                tv.setBackgroundResource(R.drawable.shape_exercise_report_option);
            }

        }else if (state == 2) {
            tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            if (helper.getAdapterPosition()== currentPosition){
                tv.setBackgroundResource(R.drawable.shape_exercise_report_option_ffffff_s_00ccff);
            }else{
                tv.setBackgroundResource(R.drawable.shape_exercise_report_option_s_dddddd);
            }

        }else if (state == 3) {
            tv.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
            if (helper.getAdapterPosition()== currentPosition){
                tv.setBackgroundResource(R.drawable.shape_exercise_report_option_line_00ccff);
            }else {
                tv.setBackgroundResource(R.drawable.shape_exercise_report_option);
            }
        }
   }

}
