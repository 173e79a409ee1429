/*
 * Draws an answer sheet as numbered cells, one per homework question, tinting each by its answer
 * status and outlining the cell at the current position. The number comes from the adapter
 * position plus one, not from the item. setCurrentPosition stores the index and redraws the whole
 * list, so the old outline is removed and the new one drawn in one pass.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.HomeWorkSheetBean;

import java.util.List;

public class SeleHomeWorkSubAdapter extends BaseQuickAdapter<HomeWorkSheetBean, BaseViewHolder> {

    /**
     * Starts at -1, below any valid position, so no cell is outlined until setCurrentPosition is
     * called.
     */
    private int currentPosition = -1;  //当前答题卡位置
    private int type = 0;

    public SeleHomeWorkSubAdapter(int layoutResId, @Nullable List<HomeWorkSheetBean> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWorkSheetBean item) {
        // Position 0 shows as 1 and position 4 as 5, so the label follows the row's place in the
        // list and reordering the data renumbers the cells.
        int itemPosition = helper.getAdapterPosition() + 1;
        helper.setText(R.id.tv_option, itemPosition + "");
        TextView textView = (TextView) helper.getView(R.id.tv_option);
        int status = item.getStatus();//0:错误，1：正确，2：未作答，3：未知
        if (status == 0) {//错误
            textView.setTextColor(mContext.getResources().getColor(R.color.color_ff4c4c));
            if (helper.getAdapterPosition() == currentPosition) {
                textView.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7_line_ff6e6e);
            } else {
                textView.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7);
            }
        } else if (status == 1) {//正确
            textView.setTextColor(mContext.getResources().getColor(R.color.main_color));
            if (helper.getAdapterPosition() == currentPosition) {
                textView.setBackgroundResource(R.drawable.shape_exercise_report_option_line_00ccff);
            } else {
                textView.setBackgroundResource(R.drawable.shape_exercise_report_option);
            }
        } else if (status == 2) {//未作答
            textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            if (helper.getAdapterPosition() == currentPosition) {
                textView.setBackgroundResource(R.drawable.shape_exercise_report_option_ffffff_s_00ccff);
            } else {
                textView.setBackgroundResource(R.drawable.shape_exercise_report_option_s_dddddd);
            }
        } else if (status == 3) {//未知
            textView.setTextColor(mContext.getResources().getColor(R.color.main_color));
            if (helper.getAdapterPosition() == currentPosition) {
                textView.setBackgroundResource(R.drawable.shape_exercise_report_option_line_00ccff);
            } else {
                textView.setBackgroundResource(R.drawable.shape_exercise_report_option);
            }
        }
    }
}
