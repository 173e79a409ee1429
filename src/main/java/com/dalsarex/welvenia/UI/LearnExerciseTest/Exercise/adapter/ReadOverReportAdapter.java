package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.QuestionListBean;

import java.util.List;

/**
 * Binds one graded question per cell; the right value picks the label and style, and any value
 * other than 0 to 4 leaves the text and background as the recycled holder had it.
 */
public class ReadOverReportAdapter extends BaseQuickAdapter<QuestionListBean, BaseViewHolder> {

    private ColorStateList defaultTextColors;
    private float defaultTextSize;


    public ReadOverReportAdapter(int layoutResId, @Nullable List<QuestionListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionListBean item) {

        // Text size and color are reset to the layout's values first, so a recycled view does not
        // carry a red color or the 10f size into a cell of another state.
        int flag = item.getRight();

        TextView  tv_option = helper.getView(R.id.tv_option);
        if (defaultTextColors == null) {
            defaultTextColors = tv_option.getTextColors();
            defaultTextSize = tv_option.getTextSize();
        }
        tv_option.setTextColor(defaultTextColors);
        tv_option.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
        if (flag==1){
            helper.setText(R.id.tv_option, item.getNum() + "");
            helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option);
        }else if (flag==0){
            helper.setText(R.id.tv_option, item.getNum() + "");
            helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option_ffe7e7);
            helper.setTextColor(R.id.tv_option,mContext.getResources().getColor(R.color.color_ff4c4c));
        }else if (flag==2){
            // State 2 shows the result percentage instead of the question number.
            helper.setText(R.id.tv_option, item.getResultper() + "%");
            helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option);
        }else if(flag==4){
            helper.setText(R.id.tv_option, "待批阅");
            // Smaller text size so the longer label fits the option cell.
            tv_option.setTextSize(10f);
            helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option);
            helper.setTextColor(R.id.tv_option, mContext.getResources().getColor(R.color.color_00BD64));
        }else if(flag==3){
            helper.setText(R.id.tv_option,item.getNum() + "");
            helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option_s_dddddd);
            helper.setTextColor(R.id.tv_option,mContext.getResources().getColor(R.color.color_999999));
        }
    }

}
