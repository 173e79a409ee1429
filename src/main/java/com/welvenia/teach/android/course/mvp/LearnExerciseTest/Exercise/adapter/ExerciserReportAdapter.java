/*
 * Builds an exercise report list from two row kinds: a header and option cells. The header shows
 * the title, a reminder and the accuracy, both as a percentage text and on a circular progress
 * bar. Each option cell shows a rank or a subjective label, styled by the child bean's flag, and
 * sends its clicks to the adapter's child click listener.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter;

import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Widget.HoloCircularProgressBar;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExercieseReportHeadBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseReportChildBean;

import java.util.List;

public class ExerciserReportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * 标题静态 ，选项type
     */
    public static final int ITEM_HEAD=123;
    /**
     * The two view types are adjacent ints, 123 and 124, and each is registered to its own layout
     * in the constructor.
     */
    public static final int ITEM_OPTION=ITEM_HEAD+1;

    /**
     * 习题报告 ,
     * @param list
     */
    public ExerciserReportAdapter(List<MultiItemEntity> list) {
        super(list);
        addItemType(ITEM_HEAD, R.layout.course_item_exercise_report_head);
        addItemType(ITEM_OPTION, R.layout.course_item_exercise_report_option);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                ExercieseReportHeadBean headBean= (ExercieseReportHeadBean) item;
                HoloCircularProgressBar holoCircularProgressBar = helper.getView(R.id.holoCircularProgressBar);
                // The marker is turned off on every bind, so the ring shows only the progress arc.
                holoCircularProgressBar.setMarkerEnabled(false);
                helper
                        .setText(R.id.tv_exercise_title,headBean.getExerciserTitle())
                        .setText(R.id.tv_remind,headBean.getReminder())
                ;

                // Accuracy arrives as a percent string and the bar takes a fraction: "85" becomes
                // 0.85, while an empty or null accuracy leaves it at 0. A string that is not a
                // number makes Float.valueOf throw.
                float progress=0F;
                if (!TextUtils.isEmpty(headBean.getAccuracy())) {
                    progress= Float.valueOf(headBean.getAccuracy()) / 100;
                }

                // The accuracy text is followed by a "%" sign set at font size 12, both in
                // color_333333; for "85" this reads "85%".
                SpannableStringBuilder str_acc= new SpanUtils()
                        .append(headBean.getAccuracy())
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_333333))
                        .append("%")
                        .setFontSize(12,true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_333333))
                        .create();

                TextView tv_accuracy = helper.getView(R.id.tv_accuracy);
                tv_accuracy.setText(str_acc);

                holoCircularProgressBar.setProgress(progress);
                break;
            case ITEM_OPTION:
                ExerciseReportChildBean childBean= (ExerciseReportChildBean) item;
                // Clicks on tv_option reach the adapter's item-child click listener rather than
                // the row click listener.
                helper.addOnClickListener(R.id.tv_option);
                int flag = childBean.getFlag();
                TextView tvOption = helper.getView(R.id.tv_option);
                // Flags 1 to 3 show the rank and flag 4 shows a fixed subjective label; flag 1
                // restores the layout's original text color, kept on the view at first bind.
                if (tvOption.getTag() == null) {
                    tvOption.setTag(tvOption.getTextColors());
                }
                // Flags outside 1 to 4 change nothing, so a recycled view keeps the text and style
                // of whatever it showed before.
                if (flag ==1) {
                    helper.setText(R.id.tv_option,""+childBean.getRank());
                    tvOption.setTextColor((ColorStateList) tvOption.getTag());
                    helper.setBackgroundRes(R.id.tv_option,R.drawable.course_shape_oval_eff4ff);
                }else if (flag==2){
                    helper.setText(R.id.tv_option,""+childBean.getRank());
                    helper.setBackgroundRes(R.id.tv_option,R.drawable.shape_exercise_report_option_ffe7e7);
                    helper.setTextColor(R.id.tv_option,mContext.getResources().getColor(R.color.color_ff4c4c));
                }else if (flag==4){
                    helper.setText(R.id.tv_option,"主观");
                    helper.setBackgroundRes(R.id.tv_option,R.drawable.shape_exercise_report_option);
                    helper.setTextColor(R.id.tv_option,mContext.getResources().getColor(R.color.color_00BD64));
                }else if (flag==3){
                    helper.setText(R.id.tv_option,""+childBean.getRank());
                    helper.setBackgroundRes(R.id.tv_option,R.drawable.shape_exercise_report_option_s_dddddd);
                    helper.setTextColor(R.id.tv_option,mContext.getResources().getColor(R.color.color_999999));
                }

                break;
            default:
                break;
        }
    }


}
