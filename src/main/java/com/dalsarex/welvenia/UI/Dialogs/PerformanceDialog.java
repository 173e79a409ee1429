/*
 * Shows a static two-panel help dialog: a two-button radio group switches panels, each button
 * showing its own panel and hiding the other. serPosition chooses the starting button and panel,
 * and the confirm text dismisses the dialog. The description at the top has its first six
 * characters drawn in blue.
 */
package com.dalsarex.welvenia.UI.Dialogs;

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

import com.dalsarex.welvenia.R;

public final class PerformanceDialog {
    public static final class Builder extends MyDialogFragment.Builder<WeekScoreDesDialog.Builder>
            implements View.OnClickListener {

        RadioGroup mRg;
        RadioButton mRbLeft;
        RadioButton mRbRight;
        TextView tvPefromItem;
        LinearLayout llLeft;
        LinearLayout llRight;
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

            String content = "[职责事项] 为SOM系统平台的工作内容，系统会根据不同的岗位及学校要求，在后台设定好每个人不同时间段所需做的工作事项、操作频率等，请根据设定职责事项执行操作。";
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan buleSpan = new ForegroundColorSpan(Color.parseColor("#16D0FF"));
            // Characters 0–5 are the bracketed six-character label at the start of the text.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span uncoloured.
            builder.setSpan(buleSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPefromItem.setText(builder);
        }

        /**
         * Position 0 shows the left panel and 1 the right; any other value leaves the dialog
         * unchanged. Visibility is set here as well because mRg.check changes the checked button
         * without delivering a click to onClick.
         */
        public Builder serPosition(int position) {
            if (position == 0) {
                mRg.check(R.id.rb_left);
                llRight.setVisibility(View.GONE);
                llLeft.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                mRg.check(R.id.rb_right);
                llLeft.setVisibility(View.GONE);
                llRight.setVisibility(View.VISIBLE);
            }
            return this;
        }

        @Override
        public void onClick(View view) {

            // Each clickable view is told apart by its id; ids with no case here are ignored.
            switch (view.getId()) {
                case R.id.rb_left:
                    llRight.setVisibility(View.GONE);
                    llLeft.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_right:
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
