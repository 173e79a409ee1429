/*
 * Renders one numbered cell per SheetBean, labelled with its 1-based adapter position, and styles
 * each cell from three inputs: the mode in type, the current position and the item's flag. Mode 0
 * styles the current cell first and otherwise uses only flag 1. Any other mode styles by flags 1
 * to 4, with an outlined variant for the current cell. setCurrentPosition redraws every row.
 * setType does not, so it must be called before binding or be followed by a refresh.
 */
package com.dalsarex.welvenia.UI.Dialogs.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.SheetBean;

import java.util.List;

public class SeleSubAdapter extends BaseQuickAdapter<SheetBean, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no cell gets the current style until setCurrentPosition
     * is called.
     */
    private int currentPosition = -1;
    /**
     * Any value other than 0 takes the flag-driven branch in convert, not only 1.
     */
    private int type=0;//0,1


    public SeleSubAdapter(int layoutResId, @Nullable List<SheetBean> data) {
        super(layoutResId, data);
    }

   public void setType(int type) {
        this.type = type;
    }


    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // A full redraw is needed because both the old and the new current cell change style.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SheetBean item) {

        // For example, position 0 shows "1" and position 4 shows "5".
        int subNum=helper.getAdapterPosition()+1;
        helper.setText(R.id.tv_option,subNum+"");

       TextView tvOption= helper.getView(R.id.tv_option);

       // The current-position check comes first here, so a current cell with flag 1 still gets the
       // current style rather than the flag-1 style.
       if (type==0){
           if(helper.getAdapterPosition() == currentPosition){
               tvOption.setBackgroundResource(R.drawable.shape_exercise_report_option_ffffff_s_00ccff);//当前题目
               tvOption.setTextColor(mContext.getResources().getColor(R.color.color_999999));
           }else if (item.getFlag()==1){
               tvOption.setBackgroundResource(R.drawable.shape_exercise_report_option);
               tvOption.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
           }else {
               tvOption.setBackgroundResource(R.drawable.shape_exercise_report_option_s_dddddd);
               tvOption.setTextColor(mContext.getResources().getColor(R.color.color_999999));
           }
       }else {
           // In this mode the flag picks the text color and the base background. Being current
           // only swaps in the outlined version of that background.
           if (item.getFlag()==1){
               tvOption.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
               if(helper.getAdapterPosition() == currentPosition){
                   tvOption.setBackgroundResource(R.drawable.shape_exercise_report_option_line_00ccff);
               }else {
                   tvOption.setBackgroundResource(R.drawable.shape_exercise_report_option);
               }
           }else if (item.getFlag()==2){
               tvOption.setTextColor(mContext.getResources().getColor(R.color.color_ff4c4c));
               if(helper.getAdapterPosition() == currentPosition){
                   tvOption.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7_line_ff6e6e);
               }else {
                   tvOption.setBackgroundResource(R.drawable.shape_exercise_sub_ffe7e7);
               }
           }else if (item.getFlag()==3){
               tvOption.setTextColor(mContext.getResources().getColor(R.color.color_00bd64));
               // This overwrites the number set above, so flag-3 cells show this fixed label
               // instead of their position.
               tvOption.setText("主观");
               if(helper.getAdapterPosition() == currentPosition){
                   tvOption.setBackgroundResource(R.drawable.shape_exercise_report_option_line_00ccff);
               }else {
                   tvOption.setBackgroundResource(R.drawable.shape_exercise_report_option);
               }
           }else if (item.getFlag()==4){
               tvOption.setTextColor(mContext.getResources().getColor(R.color.color_999999));
               if(helper.getAdapterPosition() == currentPosition){
                   tvOption.setBackgroundResource(R.drawable.shape_exercise_report_option_ffffff_s_00ccff);
               }else {
                   tvOption.setBackgroundResource(R.drawable.shape_exercise_report_option_s_dddddd);
               }
           }
       }



    }
}
