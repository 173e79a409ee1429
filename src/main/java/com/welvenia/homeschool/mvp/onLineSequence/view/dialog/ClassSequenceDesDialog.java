/*
 * Builds a dialog that explains a feature in three or four illustrated steps. The constructor
 * inflates the layout, looks up the title and step views, and fills them with the class-sequence
 * text. FunctionType(1) then overwrites those same views with the family-education text and hides
 * the fourth step, so it has to be called after construction to take effect. The only click
 * handled is the confirm button, which dismisses the dialog.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view.dialog;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;

/**
 * description：班级接龙功能说明
 */
public final class ClassSequenceDesDialog {

    /**
     * The builder is its own click listener, but only tvSure is registered with it.
     */
    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {
        TextView tv_title_01;//发布接龙
        TextView tv_title_02;//进行接龙
        TextView tv_title_03;//查看统计
        /**
         * tv_title_04 and tv_q_04 get no text here; FunctionType(1) only hides them.
         */
        TextView tv_title_04;
        TextView tv_q_04;

        TextView tvContent01;
        TextView tvSure;

        TextView tvStepOne;
        TextView tvStepTwo;
        TextView tvStepFour;
        TextView tvStepThree;
        TextView tvTitle;
        TextView tvTitleEn;
        ScrollView sc_des;
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.home_dialog_sequence_function_des);

            tvContent01 = findViewById(R.id.tv_content_01);
            tvSure = findViewById(R.id.tv_sure);
            sc_des = findViewById(R.id.sc_des);
            tvTitle = findViewById(R.id.tv_title);
            tvTitleEn = findViewById(R.id.tv_title_en);

            tvStepOne = findViewById(R.id.tv_step_one);
            tvStepTwo = findViewById(R.id.tv_step_two);
            tvStepThree = findViewById(R.id.tv_step_three);
            tvStepFour = findViewById(R.id.tv_step_four);

            tv_title_01 = findViewById(R.id.tv_title_01);
            tv_title_02 = findViewById(R.id.tv_title_02);
            tv_title_03 = findViewById(R.id.tv_title_03);
            tv_title_04 = findViewById(R.id.tv_title_04);
            tv_q_04 = findViewById(R.id.tv_q_04);
            tvSure.setOnClickListener(this);

            SpannableStringBuilder style=new SpannableStringBuilder("[班级接龙] 可对本班范围（教师/学生/家长）发布接龙通知，设置接龙名额，统计接龙结果，适用于小范围、单次决策的信息统计场景。");
            // With EXCLUSIVE_EXCLUSIVE, the range 0..6 covers exactly the six characters of the
            // bracketed label "[班级接龙]", so only the label is coloured.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#002fa7")),0,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第二个参数是起始位置，第三个是结束位置
            tvContent01.setText(style);
            tv_title_01.setText("发布接龙");
            tv_title_02.setText("进行接龙");
            tv_title_03.setText("查看统计");
            // Html.fromHtml turns the font-colour tags and <br /> in steps two and three into
            // coloured spans and line breaks; step one has no markup.
            tvStepOne.setText(Html.fromHtml("设置接龙主题，选择接龙对象"));
            tvStepTwo.setText(Html.fromHtml("发布后，在<font color='#002fa7'>班级接龙</font>通知 <br />填写对象点击查看并进行接龙，并可以在接龙截止前修改是否接龙"));
            tvStepThree.setText(Html.fromHtml("投票数据，在<font color='#002fa7'>查看统计</font>实时更新 <br />实时了解提交情况，接龙情况"));

        }

        public Builder FunctionType(int type) {
            // Any type other than 1 leaves the class-sequence text from the constructor in place
            // and still returns this for chaining.
            if (type == 1) {
                //家庭教育心得
                SpannableStringBuilder style=new SpannableStringBuilder("[家庭教育心得] 可对指定家长范围发布心得 ");
                // Here the range 0..8 matches the eight characters of "[家庭教育心得]".
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#16D0FF")),0,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//第二个参数是起始位置，第三个是结束位置
                tvContent01.setText(style);
                // These are plain strings, so the line breaks come from \n rather than HTML tags.
                tvStepOne.setText("填写主题、内容，也可添加图片/附件\n选择接收对象，也可以开启仅自己可看");
                tvStepTwo.setText("发布后，在家庭教育心得任务集通知\n接收对象可查看您发布的心得内容");
                tvStepThree.setText("接收对象可对心得进行点赞/评论操作");
                tv_title_01.setText("发布心得");
                tv_title_02.setText("查看心得");
                tv_title_03.setText("点赞/评论");
                // No method in this builder makes these views visible again, so once they are
                // hidden they stay hidden for the life of the builder.
                tvStepFour.setVisibility(View.GONE);
                tv_title_04.setVisibility(View.GONE);
                tv_q_04.setVisibility(View.GONE);
            }

            return this;
        }
        @Override
        public void onClick(View view) {
            // The check compares by reference, so only the tvSure instance found in the
            // constructor closes the dialog.
            if(view == tvSure){
                dismiss();
            }
        }
    }
}
