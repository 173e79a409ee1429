/*
 * Binds each question of a report into one option cell, choosing its text, background and text
 * colour from the item's right code. Codes 0, 1 and 3 show the question number, code 2 a
 * percentage and code 4 a fixed label. The default text colour and size are read once and kept in
 * fields, so each later bind can put back what an earlier bind changed on the same recycled view.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.QuestionListBean;

import java.util.List;

public class ReadOverReportAdapter extends BaseQuickAdapter<QuestionListBean, BaseViewHolder> {

    private ColorStateList mDefaultTextColors;
    private float mDefaultTextSize;

    public ReadOverReportAdapter(int layoutResId, @Nullable List<QuestionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionListBean item) {
        // A code outside 0 to 4 matches no branch, so the text, background and colour stay as the
        // recycled view last had them and only the size is reset.
        int right = item.getRight();
        TextView textView = helper.getView(R.id.tv_option);
        // This runs before any branch below changes the view, so the values captured are the
        // layout's own, and the null check makes it happen once per adapter.
        if (mDefaultTextColors == null) {
            mDefaultTextColors = textView.getTextColors();
            mDefaultTextSize = textView.getTextSize();
        }
        // getTextSize returns pixels, so restoring with the pixel unit gives back the exact size
        // instead of scaling it again as sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);

        // Codes 0, 3 and 4 set their own text colour; codes 1 and 2 restore the layout's
        // original text colour, read from the first view bound.
        if (right == 1) {
            helper.setText(R.id.tv_option, item.getNum() + "");
            helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option);
            textView.setTextColor(mDefaultTextColors);
        } else if (right == 0) {
            helper.setText(R.id.tv_option, item.getNum() + "");
            helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option_ffe7e7);
            helper.setTextColor(R.id.tv_option, mContext.getResources().getColor(R.color.color_ff4c4c));
        } else if (right == 2) {//问答题完成
            // For example, a result of 80 shows as 80%.
            helper.setText(R.id.tv_option, item.getResultper() + "%");
            helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option);
            textView.setTextColor(mDefaultTextColors);
        } else if (right == 4) {//问答题未完成
            helper.setText(R.id.tv_option, "待批阅");
            // The text size is shrunk here only; every bind first restores the layout's size.
            textView.setTextSize(10);
            helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option);
            helper.setTextColor(R.id.tv_option, mContext.getResources().getColor(R.color.color_00BD64));
        } else if (right == 3) {
            helper.setText(R.id.tv_option, item.getNum() + "");
            helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option_s_dddddd);
            helper.setTextColor(R.id.tv_option, mContext.getResources().getColor(R.color.color_999999));
        }
    }
}
