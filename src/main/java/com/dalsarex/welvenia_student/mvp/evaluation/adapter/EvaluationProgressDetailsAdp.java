/*
 * Binds evaluation-progress detail rows, always in the four-column layout with course, teacher,
 * evaluated/total count and rate. The bottom line shows only on the last row, judged by adapter
 * position.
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
 * 评教进度详情适配器
 */

public class EvaluationProgressDetailsAdp extends BaseQuickAdapter<EvaluationProgressDataInnerBean, BaseViewHolder> {

    public EvaluationProgressDetailsAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationProgressDataInnerBean item) {
        LinearLayout llType3 = helper.getView(R.id.ll_type_3);
        LinearLayout llType4 = helper.getView(R.id.ll_type_4);
        View lineView = helper.getView(R.id.bottom_line);
        if (helper.getAdapterPosition() == getData().size() - 1) {  //最后一条线条
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }

        // The three-column block is hidden on every bind, since rows of this adapter only use the
        // four-column block.
        llType3.setVisibility(View.GONE);
        llType4.setVisibility(View.VISIBLE);

        helper.setText(R.id.tv_type_4_column_1, TextUtils.isEmpty(item.getCourseName()) ? "无" : item.getCourseName()/*课程名称*/);
        helper.setText(R.id.tv_type_4_column_2, item.getTeacherName()/*授课老师*/);
        // The slash is inserted whatever the counts hold, so "3" and "10" give "3/10".
        helper.setText(R.id.tv_type_4_column_3, item.getHaveEvaCount() + "/" + item.getEvaCount()/*评教人次*/);

        String rate = item.getRate();
        // Only the exact text "0.0" is turned into "0", giving "0%".
        if ("0.0".equals(item.getRate())) {
            rate = "0";
        }
        helper.setText(R.id.tv_type_4_column_4, rate + "%"/*评教率*/);


    }


    /**
     * Shortens text over three characters to its first three plus "...". Null or empty text gives
     * "".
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
