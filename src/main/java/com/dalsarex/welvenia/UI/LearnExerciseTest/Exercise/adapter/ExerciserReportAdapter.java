/*
 * Renders an exercise report as a list of two row types: one header and option cells. The header
 * shows the title, a reminder and the accuracy, which appears both as a circular progress bar and
 * as a percentage text. Each option cell shows a question's rank, styled by its flag. convert
 * picks the branch from the holder's view type and casts the item to the bean class of that type.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter;

import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExercieseReportHeadBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseReportChildBean;
import com.dalsarex.welvenia.Utils.SpanUtils;
import com.dalsarex.welvenia.Widget.HoloCircularProgressBar;

import java.util.List;

public class ExerciserReportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int ITEM_HEAD = 123;
    public static final int ITEM_OPTION = 124;


    public ExerciserReportAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_exercise_report_head);
        addItemType(ITEM_OPTION, R.layout.item_exercise_report_option);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int pos = helper.getItemViewType();
        switch (pos) {
            case ITEM_HEAD:
                ExercieseReportHeadBean headBean = (ExercieseReportHeadBean) item;
                HoloCircularProgressBar holoCircularProgressBar = helper.getView(R.id.holoCircularProgressBar);
                holoCircularProgressBar.setMarkerEnabled(false);
                helper.setText(R.id.tv_exercise_title, headBean.getExerciserTitle())
                        .setText(R.id.tv_remind, headBean.getReminder());
                // The accuracy string is read as a percentage and scaled to a 0 to 1 fraction, for
                // example "85" gives 0.85. A null or empty string leaves the progress at 0.
                float progress = 0;
                if (!TextUtils.isEmpty(headBean.getAccuracy())) {
                    progress = Float.valueOf(headBean.getAccuracy()) / 100;
                }


                // Builds the label as the accuracy text followed by a "%" sign in font size 12,
                // both in the same dark colour.
                SpannableStringBuilder builder = new SpanUtils()
                        .append(headBean.getAccuracy())
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_333333))
                        .append("%")
                        .setFontSize(12, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_333333))
                        .create();
                final TextView tv_accuracy = helper.getView(R.id.tv_accuracy);
                tv_accuracy.setText(builder);
                holoCircularProgressBar.setProgress(progress);
                break;
            case ITEM_OPTION:
                ExerciseReportChildBean childBean = (ExerciseReportChildBean) item;
                // Flags: 1 means correct, 2 means wrong in red, 3 means grey, and 4 means
                // subjective, labelled "主观" instead of a rank. Flag 1 restores the layout's text
                // colour. An unknown flag leaves the cell as it was.
                int flag = childBean.getFlag();
                final TextView view = helper.getView(R.id.tv_option);
                // The first time a cell is bound, its original text colours are stored in the
                // view's own tag under the tv_option key. Flags 2, 3 and 4 overwrite the colour,
                // so this saved list is what lets a recycled cell return to its layout colours.
                if (view.getTag(R.id.tv_option) == null) {
                    view.setTag(R.id.tv_option, view.getTextColors());
                }
                if (flag == 1) {
                    // The rank is appended to an empty string to turn the number into text, for
                    // example 7 becomes "7".
                    helper.setText(R.id.tv_option, childBean.getRank() + "");
                    helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option);
                    view.setTextColor((ColorStateList) view.getTag(R.id.tv_option));
                } else if (flag == 2) {
                    helper.setText(R.id.tv_option, childBean.getRank() + "");
                    helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option_ffe7e7);
                    helper.setTextColor(R.id.tv_option, mContext.getResources().getColor(R.color.color_ff4c4c));
                } else if (flag == 4) {
                    helper.setText(R.id.tv_option, "主观");
                    helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option);
                    helper.setTextColor(R.id.tv_option, mContext.getResources().getColor(R.color.color_00BD64));
                }else if (flag == 3) {
                    helper.setText(R.id.tv_option, childBean.getRank() + "");
                    helper.setBackgroundRes(R.id.tv_option, R.drawable.shape_exercise_report_option_s_dddddd);
                    helper.setTextColor(R.id.tv_option, mContext.getResources().getColor(R.color.color_999999));
                }
                break;
        }
    }
}
