package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.QuestionListBean;

import java.util.List;

/**
 * Binds one graded question per cell; the right value picks the label and style, and any value
 * other than 0 to 4 leaves the view as the recycled holder had it.
 */
public class ReadOverReportAdapter extends BaseQuickAdapter<QuestionListBean, BaseViewHolder> {


    public ReadOverReportAdapter(int layoutResId, @Nullable List<QuestionListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionListBean item) {

        // Text size and color are only set in some branches, so a recycled view can carry a red
        // color or the 10f size into a cell of another state.
        int flag = item.getRight();

        TextView  tv_option = helper.getView(R.id.tv_option);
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
