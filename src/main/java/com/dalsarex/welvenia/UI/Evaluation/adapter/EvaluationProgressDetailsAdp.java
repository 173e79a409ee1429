/*
 * Binds every evaluation progress detail row in the four-column course layout: course, teacher,
 * completed-over-expected count and rate. The class layout is always hidden, and no child click is
 * registered.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaluationProgressDataInnerBean;

public class EvaluationProgressDetailsAdp extends BaseQuickAdapter<EvaluationProgressDataInnerBean, BaseViewHolder> {


    public EvaluationProgressDetailsAdp(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationProgressDataInnerBean item) {


        LinearLayout type_3 = helper.getView(R.id.ll_type_3);
        LinearLayout type_4 = helper.getView(R.id.ll_type_4);
        View bottomLine = helper.getView(R.id.bottom_line);

        // The divider appears only on the row at the last data index. It is hidden on every other
        // row because recycled holders keep whatever visibility they had before.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.GONE);
        }

        //老师课程
        type_3.setVisibility(View.GONE);
        type_4.setVisibility(View.VISIBLE);
        // A null or empty course name shows the "无" placeholder. The third column reads
        // done/expected, such as "8/10", and the rate gets a "%" suffix.
        helper.setText(R.id.tv_type_4_column_1, TextUtils.isEmpty(item.getCourseName()) ? "无" : item.getCourseName());
        helper.setText(R.id.tv_type_4_column_2, item.getTeacherName());
        helper.setText(R.id.tv_type_4_column_3, item.getHaveEvaCount() + "/" + item.getEvaCount());
        helper.setText(R.id.tv_type_4_column_4, item.getRate() + "%");

    }
    /**
     * Returns "" for null or empty text and the text itself when it has up to three characters.
     * Longer text becomes its first three characters plus "...", so "Chemistry" gives "Che...".
     */
    private String getShowText(String text) {
        String resultText = "";
        if (TextUtils.isEmpty(text)) {
            resultText = "";
        } else {
            if (text.length() > 3) {
                resultText = text.substring(0, 3) + "...";
            } else {
                resultText = text;
            }
        }
        return resultText;
    }

}
