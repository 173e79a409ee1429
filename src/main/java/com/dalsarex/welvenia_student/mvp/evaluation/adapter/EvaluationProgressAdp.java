/*
 * Binds evaluation-progress rows, choosing from the item's teaching type between two layouts. One
 * has three columns (rank, class, rate); the other has four (course, teacher, counts, rate). Only
 * the last row shows its bottom line. Taps on the row root are registered with the adapter's
 * child-click listener.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaluationProgressDataInnerBean;

/**
 * 评教进度适配器
 */

public class EvaluationProgressAdp extends BaseQuickAdapter<EvaluationProgressDataInnerBean, BaseViewHolder> {

    public EvaluationProgressAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationProgressDataInnerBean item) {
        LinearLayout llType3 = helper.getView(R.id.ll_type_3);
        LinearLayout llType4 = helper.getView(R.id.ll_type_4);

        //线条
        View lineView = helper.getView(R.id.bottom_line);
        // Compares the adapter position with the last data index, so the line appears on one row
        // only. With five items, that is the row at position 4.
        if (helper.getAdapterPosition() == getData().size() - 1) {  //最后一条线条
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }

        String teachingType = item.getTeachingType();
        // Type "0" picks the three-column layout; every other value, null included, falls to the
        // four-column layout.
        if ("0".equals(teachingType)) {
            llType3.setVisibility(View.VISIBLE);
            llType4.setVisibility(View.GONE);

            helper.setText(R.id.tv_type_3_column_1, item.getRank()/*排名*/);
            helper.setText(R.id.tv_type_3_column_2, item.getClassName()/*班级*/);
            String rate = item.getRate();
            // Only the exact rate "0.0" becomes "0", shown as "0%". Any other text, such as
            // "12.5", is shown unchanged with a percent sign.
            if ("0.0".equals(item.getRate())) {
                rate = "0";
            }
            helper.setText(R.id.tv_type_3_column_3, rate + "%"/*评教率*/);

        } else {
            llType3.setVisibility(View.GONE);
            llType4.setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_type_4_column_1, TextUtils.isEmpty(item.getCourseName()) ? "无" : item.getCourseName()/*课程名称*/);
            helper.setText(R.id.tv_type_4_column_2, item.getTeacherName()/*授课老师*/);
            // The slash appears only when the evaluated count is non-empty. "3" and "10" give
            // "3/10", while "" and "10" give just "10".
            helper.setText(R.id.tv_type_4_column_3, item.getHaveEvaCount() + (TextUtils.isEmpty(item.getHaveEvaCount()) ? "" : "/") + item.getEvaCount()/*评教人次*/);

            String rate = item.getRate();
            if ("0.0".equals(item.getRate())) {
                rate = "0";
            }
            helper.setText(R.id.tv_type_4_column_4, rate + "%"/*评教率*/);

            // Types "1" and "10002" overwrite column 1 after the general fill. Type "1" writes the
            // society name there. Type "10002" writes the course name, followed by "/" and the
            // teacher name when one exists.
            if ("1".equals(teachingType)) {
                helper.setText(R.id.tv_type_4_column_1, item.getSocietyname());
            }
            if ("10002".equals(teachingType)) {
                if (TextUtils.isEmpty(item.getTeacherName())) {
                    helper.setText(R.id.tv_type_4_column_1, item.getCourseName());/*课程名称*/
                } else {
                    helper.setText(R.id.tv_type_4_column_1, item.getCourseName() + "/" + item.getTeacherName());/*课程名称/授课老师*/
                }
            }
        }

        helper.addOnClickListener(R.id.root_view);

    }


    /**
     * Cuts text longer than three characters to its first three plus an ellipsis, so "Physics"
     * becomes "Phy...". Null or empty text gives an empty string.
     */
    private String getShowText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (text.length() > 3) {
            text = text.substring(0, 3) + "...";
        }
        return text;
    }


}
