/*
 * Builds a help dialog with two scrollable panels, a function description and an explanation of
 * how the weekly score is computed, showing one at a time. The constructor finds the views,
 * colours the heading of the description text and fills the score panel from HTML. setType picks
 * the starting panel and title, and onClick moves between panels or dismisses, depending on mType
 * and which panel is visible.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

public final class FunctionDesDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        ImageView img_q;
        TextView tvSure;
        ScrollView sc_des;
        ScrollView sc_score;
        TextView tvTitle;
        TextView tvTitleEn;
        TextView tvContent01;
        TextView tvScoreContent01;
        TextView tvScoreContent02;

        private int mType = 1;//1.功能说明  2.周得分说明

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.teach_dialog_function_des);
            tvContent01 = findViewById(R.id.tv_content_01);
            img_q = findViewById(R.id.img_q);
            tvSure = findViewById(R.id.tv_sure);
            sc_des = findViewById(R.id.sc_des);
            sc_score = findViewById(R.id.sc_score);
            tvTitle = findViewById(R.id.tv_title);
            tvTitleEn = findViewById(R.id.tv_title_en);
            tvScoreContent01 = findViewById(R.id.tv_score_content_01);
            tvScoreContent02 = findViewById(R.id.tv_score_content_02);

            tvSure.setOnClickListener(this);
            img_q.setOnClickListener(this);


            SpannableStringBuilder ssb = new SpannableStringBuilder("[计划总结] 可创建工作事项，进行工作跟进\n" +
                    "每周对工作进行自评+他评，形成周得分");
            // 计划总结
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#002fa7"));//蓝色
            // Span 0 to 6 covers exactly the bracketed heading, six characters including both
            // brackets, so only it is drawn in blue.
            ssb.setSpan(foregroundColorSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent01.setText(ssb);

            // Html.fromHtml turns the font tags into coloured spans and the br tags into line
            // breaks. The headings use the same blue as above, and the two cases without
            // evaluation use a second colour.
            tvScoreContent01.setText(Html.fromHtml("<font color='#002fa7'>周得分</font>=自评得分(50%)+他评得分(50%)<br /><br />" +
                    "<font color='#002fa7'>自评得分</font>=所有工作（自评进度*自评质量*权<br />重）之和<br />" +
                    "<font color='#002fa7'>他评得分</font>=所有工作（他评进度*他评质量*权<br />重）之和<br /><br />" +
                    "1.每周工作可在周五12:00至周日20:00间提交并自评<br />" +
                    "2.若周日20:00未提交工作，系统将自动提交自评<br />" +
                    "各项工作权重平均分配，自评得分按进度分数算<br />" +
                    "3.自评后，汇报对象可对下属工作进行评价，即他评<br />" +
                    "4.若汇报对象未在周三24:00前评价，周得分取自评得分<br />" +
                    "5.每周五下午14:00系统会推送下周工作计划通知<br />" +
                    "" +
                    "6. 未自评未他评分数说明<br /><font color='#D45D63'>若未自评</font>，自评得分=所有工作(进度分数*平均权重)之和<br /><font color='#D45D63'>若未他评</font>，未他评的周得分=自评得分100%"));
        }



        /**
         * Values other than 1 and 2 are stored but change no views. The constructor never calls
         * this, so without setType the layout's initial visibility decides which panel shows.
         */
        public Builder setType(int mType){
            this.mType = mType;
            if (mType == 1){
                sc_score.setVisibility(View.GONE);
                sc_des.setVisibility(View.VISIBLE);
                tvTitle.setText("功能说明");
                tvTitleEn.setText("FUNCTION DESCRIPTION");
            }else if (mType == 2){
                sc_score.setVisibility(View.VISIBLE);
                sc_des.setVisibility(View.GONE);
                tvTitle.setText("周得分说明");
                tvTitleEn.setText("WEEKLY SCORE");
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            // The question icon opens the score panel without changing mType, so a later tap on
            // Sure knows to return to the description.
            if (v == img_q){
                sc_score.setVisibility(View.VISIBLE);
                sc_des.setVisibility(View.GONE);
                tvTitle.setText("周得分说明");
                tvTitleEn.setText("WEEKLY SCORE");
            }else if (v ==tvSure){
                // In type 1, Sure first returns from the score panel to the description and only
                // dismisses when the description is already visible. In type 2 it always
                // dismisses, and any other mType makes Sure do nothing.
                if (mType == 1){
                    if (sc_des.getVisibility() == View.VISIBLE){
                        dismiss();
                    }else {
                        sc_score.setVisibility(View.GONE);
                        sc_des.setVisibility(View.VISIBLE);
                        tvTitle.setText("功能说明");
                        tvTitleEn.setText("FUNCTION DESCRIPTION");
                    }
                }else if (mType == 2){
                    dismiss();
                }
            }

        }
    }

}
