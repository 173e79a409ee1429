/*
 * Shows a help dialog with two radio buttons that switch between a left and a right description
 * panel, one visible at a time. serPosition picks the starting radio and panel. Clicks on the
 * radios then toggle the panels, and the confirm text closes the dialog. The intro text has its
 * bracketed label colored blue.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

public final class PerformanceDialog {


    public static final class Builder extends MyDialogFragment.Builder<PerformanceDialog.Builder> implements
            View.OnClickListener {
        RadioGroup mRg;
        RadioButton mRbLeft;
        RadioButton mRbRight;
        TextView tvPefromItem;
        LinearLayout llLeft;
        LinearLayout llRight;
        TextView tv_sure;
        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.teach_dialog_perform_des);


            mRg = (RadioGroup)findViewById(R.id.rg);
            mRbLeft = (RadioButton)findViewById(R.id.rb_left);
            mRbRight = (RadioButton)findViewById(R.id.rb_right);
            tvPefromItem = (TextView)findViewById(R.id.tv_pefrom_item);
            llLeft = (LinearLayout)findViewById(R.id.ll_left);
            llRight = (LinearLayout)findViewById(R.id.ll_right);
            tv_sure = (TextView)findViewById(R.id.tv_sure);

            mRbLeft.setOnClickListener(this);
            mRbRight.setOnClickListener(this);
            tv_sure.setOnClickListener(this);

            llLeft.setOnClickListener(this);


            // Span end 6 is exclusive, so indices 0 to 5, the six characters of [职责事项], get the
            // color and the rest keeps the default.
            SpannableStringBuilder style=new SpannableStringBuilder("[职责事项] 为SOM系统平台的工作内容，系统会根据不同的岗位及学校要求，在后台设定好每个人不同时间段所需做的工作事项、操作频率等，请根据设定职责事项执行操作。");
            //设置文字的前景色
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#002fa7")),0,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的颜色

            tvPefromItem.setText(style);



        }

        /**
         * Sets both the checked radio and the visible panel, since checking in code does not go
         * through onClick; other positions leave both unchanged.
         */
        public Builder serPosition(int position){
            if(position == 0){
                mRg.check(R.id.rb_left);
                llRight.setVisibility(View.GONE);
                llLeft.setVisibility(View.VISIBLE);
            }else if(position == 1){
                mRg.check(R.id.rb_right);
                llLeft.setVisibility(View.GONE);
                llRight.setVisibility(View.VISIBLE);
            }

            return this;
        }

        @Override
        public void onClick(View v) {

            // Only the two radios and the confirm text have cases; each radio hides the other
            // panel before showing its own.
            switch (v.getId()){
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
