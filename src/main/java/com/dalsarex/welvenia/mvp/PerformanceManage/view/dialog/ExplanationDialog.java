/*
 * Builds an explanation dialog that describes how an assessment item's score is derived for one of
 * four assessment kinds. The constructor inflates the layout and binds a title, a subtitle and
 * three description lines, and the chainable setters then write text into those views.
 * setExplanationType uses its int argument to pick three texts: a formula line for tvDesc with its
 * label highlighted, a condition line for tvDescTwo, and the default-score line for tvDescThree.
 * Each setter replaces the whole text of its view, so the last call that touches a view wins.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view.dialog;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.MyDialogFragment;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.DialogTipBean;
import com.dalsarex.welvenia.UI.OutBurstEvent.dialog.OutBurstEventDialog;

import java.util.List;

public class ExplanationDialog {
    /**
     * Type codes accepted by setExplanationType; any other value matches no case and leaves the
     * description views as they were.
     */
    public final static int TYPE_SUPERVISE = 1; //监察
    public final static int TYPE_PERFORMANCE = 2; //绩效
    public final static int TYPE_EVALUATION = 3; //评教
    public final static int TYPE_REWORD = 4;//奖惩

    /**
     * Each DescOne string starts with the same six-character label ending in the equals sign,
     * which setExplanationType colors using offsets 0 to 6.
     */
    public final static String superviseDescOne = "考核项得分=100分±考核周期内监督检查加扣分";
    public final static String superviseDescTwo = "若考核周期内对应角色无加扣分项，";
    public final static String performanceDescOne = "考核项得分=100分±考核周期内履职记录履职责任值";
    public final static String performanceDescTwo = "若考核周期内对应角色无登记项";
    public final static String evaluationDescOne = "考核项得分=考核周期内评教得分平均分";
    public final static String evaluationDescTwo = "若考核周期内对应角色无评教结果";
    public final static String rewardDescOne = "考核项得分=100分±考核周期内奖惩荣誉加扣分";
    public final static String rewardDescTwo = "若考核周期内对应角色无记录项";

    /**
     * Shared third line for every type handled in setExplanationType, placed below the DescTwo
     * condition line for that type.
     */
    public final static String generalDesc = "考核项得分=100分";

    public final static String evaluationDescThree = "考核项得分= X 分\n" +
            "(该评课评教的考核项权重归属于评语评价计算)";

    public static final class Builder extends MyDialogFragment.Builder<OutBurstEventDialog.Builder> implements View.OnClickListener {

        private TextView tvTitle;
        private TextView tvSecondTitle;
        TextView tvSure;
        private TextView tvDesc;
        private TextView tvDescTwo, tvDescThree;
        private RecyclerView recycleView;
        private List<DialogTipBean> list;

        public Builder(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            setContentView(R.layout.dialog_explanation);
            tvTitle = findViewById(R.id.tv_title);
            tvSecondTitle = findViewById(R.id.tv_second_title);
            tvSure = findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);
            tvDesc = findViewById(R.id.tv_desc);
            tvDescTwo = findViewById(R.id.tv_desc_two);
            tvDescThree = findViewById(R.id.tv_desc_three);
        }


        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }

        public Builder setSubTitle(String title) {
            tvSecondTitle.setText(title);
            return this;
        }

        public Builder setDesc(String content) {
            tvDesc.setText(content);
            return this;
        }

        public Builder setDescTwo(String content) {
            tvDescTwo.setText(content);
            return this;
        }

        public Builder setDescThree(String content) {
            tvDescThree.setText(content);
            return this;
        }

        /**
         * Writes the same view as setDesc, so calling either one replaces any span applied earlier
         * by setTextSpan.
         */
        public Builder setContent(String content) {
            tvDesc.setText(content);
            return this;
        }

        /**
         * Returns void, unlike the other setters, so it cannot sit inside a call chain. Offsets
         * are half-open indices into textOne: an end past its length makes setSpan throw, and an
         * unparseable color makes Color.parseColor throw IllegalArgumentException.
         */
        public void setTextSpan(String textOne, int start, int end, String color) {
            String descText = textOne;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(descText);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
            spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.setText(spannableString);
        }

        public Builder setExplanationType(int type) {
            switch (type) {
                // Trace for TYPE_SUPERVISE: tvDesc gets superviseDescOne with its first six
                // characters in blue, tvDescTwo gets superviseDescTwo, and tvDescThree gets
                // generalDesc.
                case TYPE_SUPERVISE:
                    setTextSpan(superviseDescOne, 0, 6, "#0DAEFE");
                    setExplanationText(superviseDescTwo, generalDesc);
                    break;
                case TYPE_PERFORMANCE:
                    setTextSpan(performanceDescOne, 0, 6, "#0DAEFE");
                    setExplanationText(performanceDescTwo, generalDesc);
                    break;
                case TYPE_EVALUATION:
                    setTextSpan(evaluationDescOne, 0, 6, "#0DAEFE");
                    setExplanationText(evaluationDescTwo, generalDesc);
                    break;
                case TYPE_REWORD:
                    setTextSpan(rewardDescOne, 0, 6, "#0DAEFE");
                    setExplanationText(rewardDescTwo, generalDesc);
                    break;
            }
            return this;
        }

        /**
         * Leaves tvDesc untouched, so it can follow setTextSpan without losing the highlight; the
         * three-argument form below overwrites tvDesc with plain text.
         */
        public void setExplanationText(String descTwo, String descThree) {
            setDescTwo(descTwo);
            setDescThree(descThree);
        }

        public void setExplanationText(String descOne, String descTwo, String descThree) {
            setDesc(descOne);
            setDescTwo(descTwo);
            setDescThree(descThree);
        }

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}
