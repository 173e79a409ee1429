/*
 * Binds each evaluation progress row in one of two column layouts, chosen by the item's teaching
 * type. One is a three-column class row with rank, class name and rate. The other is a four-column
 * course row with course, teacher, completed-over-expected count and rate. Clicks on the row root
 * go to the library's child-click callback.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaluationProgressDataInnerBean;

public class EvaluationProgressAdp extends BaseQuickAdapter<EvaluationProgressDataInnerBean, BaseViewHolder> {


    public EvaluationProgressAdp(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationProgressDataInnerBean item) {


        LinearLayout type_3 = helper.getView(R.id.ll_type_3);
        LinearLayout type_4 = helper.getView(R.id.ll_type_4);
        View bottomLine = helper.getView(R.id.bottom_line);

        // Only the row at the last data index shows the closing divider, so with 5 items only
        // position 4 shows it. Every other row hides it explicitly, so a recycled view does not
        // keep it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            bottomLine.setVisibility(View.VISIBLE);
        } else {
            bottomLine.setVisibility(View.GONE);
        }

        String teachingType = item.getTeachingType();
        // Only the exact string "0" selects the class layout, and null or any other value falls to
        // the course layout. One layout is always hidden, so a recycled row never shows both.
        if ("0".equals(teachingType)) {//班级
            type_3.setVisibility(View.VISIBLE);
            type_4.setVisibility(View.GONE);
            helper.setText(R.id.tv_type_3_column_1, item.getRank());
            helper.setText(R.id.tv_type_3_column_2, item.getClassName());
            helper.setText(R.id.tv_type_3_column_3, item.getRate() + "%");
        } else {//老师课程
            type_3.setVisibility(View.GONE);
            type_4.setVisibility(View.VISIBLE);
            // A null or empty course name shows the "无" (none) placeholder. Counts read
            // done/expected, so 12 and 30 give "12/30".
            helper.setText(R.id.tv_type_4_column_1, TextUtils.isEmpty(item.getCourseName()) ? "无" : item.getCourseName());
            helper.setText(R.id.tv_type_4_column_2, item.getTeacherName());
            helper.setText(R.id.tv_type_4_column_3, item.getHaveEvaCount() + "/" + item.getEvaCount());
            helper.setText(R.id.tv_type_4_column_4, item.getRate() + "%");
        }

        helper.addOnClickListener(R.id.root_view);

    }
    /**
     * Returns "" for null or empty text, and text of three characters or fewer as it is. Longer
     * text becomes its first three characters plus "...", so "Mathematics" gives "Mat...".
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
