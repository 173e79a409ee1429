/*
 * Shows an explanation dialog with two panels, swapped by a pair of radio buttons, and a sure
 * button that closes it. The fixed explanatory text gets a colored span over its bracketed
 * heading, and serPosition chooses which panel is open at the start.
 */
package com.welvenia.homeschool.dialogs;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;

public final class PerformanceDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<WeekScoreDesDialog.Builder>
            implements View.OnClickListener {

        RadioButton mRbLeft;
        RadioButton mRbRight;
        RadioGroup mRg;
        LinearLayout llLeft;
        LinearLayout llRight;
        TextView tvPefromItem;
        TextView tv_sure;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_perform_des);
            mRg = (RadioGroup) findViewById(R.id.rg);
            mRbLeft = (RadioButton) findViewById(R.id.rb_left);
            mRbRight = (RadioButton) findViewById(R.id.rb_right);
            tvPefromItem = (TextView) findViewById(R.id.tv_pefrom_item);
            llLeft = (LinearLayout) findViewById(R.id.ll_left);
            llRight = (LinearLayout) findViewById(R.id.ll_right);
            tv_sure = (TextView) findViewById(R.id.tv_sure);
            mRbLeft.setOnClickListener(this);
            mRbRight.setOnClickListener(this);
            tv_sure.setOnClickListener(this);
            llLeft.setOnClickListener(this);

            SpannableStringBuilder spannableStringBuilder =
                    new SpannableStringBuilder("[职责事项] 为SOM系统平台的工作内容，系统会根据不同的岗位及学校要求，在后台设定好每个人不同时间段所需做的工作事项、操作频率等，请根据设定职责事项执行操作。");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#16D0FF"));
            // The span covers characters 0 to 5, which are the six characters of the bracketed
            // heading at the start of the text.
            spannableStringBuilder.setSpan(span, 0, 6, Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPefromItem.setText(spannableStringBuilder);

        }

        /**
         * Position 0 opens the left panel and 1 the right; any other value leaves the check and
         * the panels as they were. RadioGroup.check only changes which button is checked, so the
         * panel visibility is set here as well.
         */
        public Builder serPosition(int position) {
            if (position == 0) {
                mRg.check(R.id.rb_left);
                //显示流程
                llRight.setVisibility(View.GONE);
                llLeft.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                mRg.check(R.id.rb_right);
                //显示职责事项
                llLeft.setVisibility(View.GONE);
                llRight.setVisibility(View.VISIBLE);
            }
            return this;
        }

        @Override
        public void onClick(View view) {

            // Each radio click shows its own panel and hides the other, in the same way
            // serPosition does.
            switch (view.getId()) {
                case R.id.rb_left:
                    //显示流程
                    llRight.setVisibility(View.GONE);
                    llLeft.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_right:
                    //显示职责事项
                    llLeft.setVisibility(View.GONE);
                    llRight.setVisibility(View.VISIBLE);
                    break;
                case R.id.tv_sure:
                    dismiss();
                    break;
            }
        }
    }
}
