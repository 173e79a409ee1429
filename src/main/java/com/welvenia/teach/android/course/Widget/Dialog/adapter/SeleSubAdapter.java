/*
 * Renders numbered answer-sheet cells, one per SheetBean, where each cell shows its 1-based
 * position and takes its colours from the item's flag and from whether it is the highlighted cell.
 * The type field picks between two style rules, and currentPosition marks one cell.
 * setCurrentPosition changes the highlight and rebinds every row, so each cell is restyled in
 * convert.
 */
package com.welvenia.teach.android.course.Widget.Dialog.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.SheetBean;

import java.util.List;

public class SeleSubAdapter extends BaseQuickAdapter<SheetBean,BaseViewHolder> {
    /**
     * Adapter position of the highlighted cell. The value -1 matches no position, so nothing is
     * highlighted until setCurrentPosition is called.
     */
    private int currentPosition = -1;

    /**
     * Style mode, read on every bind. The value 0 uses the simple rule and any other value uses
     * the per-flag rule. Changing it does not refresh the list, so set it before binding or
     * refresh afterwards.
     */
    private int type = 0;

    public SeleSubAdapter(int layoutResId, @Nullable List<SheetBean> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Rebinding every row clears the old highlight and draws the new one. A position outside the
     * data highlights nothing.
     */
    public void setCurrentPosition(int position){
        this.currentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SheetBean item) {
        // The label is the adapter position plus one, e.g. position 0 shows "1".
        int position = helper.getAdapterPosition() + 1;
        helper.setText(R.id.tv_option, position + "");
        TextView tv_option = helper.getView(R.id.tv_option);
        // In mode 0 the highlight test comes first, so the highlighted cell gets the highlight
        // style whatever its flag.
        if (type == 0) {
            if (helper.getAdapterPosition() == currentPosition) {
                tv_option.setBackgroundResource(R.drawable.course_shape_exercise_report_option_fff_002fa7);
                tv_option.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            } else {
                if (item.getFlag() == 1) {
                    tv_option.setBackgroundResource(R.drawable.course_shape_oval_eff4ff);
                    tv_option.setTextColor(mContext.getResources().getColor(R.color.main_color));
                } else {
                    tv_option.setBackgroundResource(R.drawable.shape_exercise_report_option_s_dddddd);
                    tv_option.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                }
            }
        } else {
            //正确
            if (item.getFlag() == 1) {
                // In the other mode the flag fixes the text colour, and the highlight only swaps
                // between an outlined and a plain background. A flag outside 1 to 4 sets no style
                // here, so the cell keeps the colours its view last had.
                tv_option.setTextColor(mContext.getResources().getColor(R.color.main_color));
                //当前
                if (helper.getAdapterPosition() == currentPosition) {
                    tv_option.setBackgroundResource(R.drawable.course_shape_exercise_report_option_line_002fa7);
                } else {
                    tv_option.setBackgroundResource(R.drawable.course_shape_oval_eff4ff);
                }
            }
            //错误
            else if (item.getFlag() == 2) {
                tv_option.setTextColor(mContext.getResources().getColor(R.color.color_ff4c4c));
                //当前
                if (helper.getAdapterPosition() == currentPosition) {
                    tv_option.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7_line_ff6e6e);
                } else {
                    tv_option.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7);
                }

            }
            //主观
            else if (item.getFlag() == 3) {
                tv_option.setTextColor(mContext.getResources().getColor(R.color.color_00bd64));
                tv_option.setText("主观");
                //当前
                if (helper.getAdapterPosition() == currentPosition) {
                    tv_option.setBackgroundResource(R.drawable.course_shape_exercise_report_option_line_002fa7);
                } else {
                    tv_option.setBackgroundResource(R.drawable.course_shape_oval_eff4ff);
                }
            }
            //未做
            else if (item.getFlag() == 4) {
                tv_option.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                //当前
                if (helper.getAdapterPosition() == currentPosition) {
                    tv_option.setBackgroundResource(R.drawable.course_shape_exercise_report_option_fff_002fa7);
                } else {
                    tv_option.setBackgroundResource(R.drawable.shape_exercise_report_option_s_dddddd);
                }
            }
        }


    }

}
