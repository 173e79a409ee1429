/*
 * Shows a performance explanation dialog with two tabs, each a radio button that switches between
 * a left panel and a right panel. The highlighted duties text is built in the constructor.
 * serPosition picks the starting tab, tapping a radio button swaps the visible panel, and sure
 * closes the dialog.
 */
package com.dalsarex.welvenia_student.mvp.dialogs;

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
import com.dalsarex.welvenia_student.R;

/**
 * des: 绩效说明弹窗
 */
public final class PerformanceDialog {
    
    public static final class Builder
            extends MyDialogFragment.Builder<PerformanceDialog.Builder>
            implements View.OnClickListener {

        /**
         * The radio group keeps the two tab buttons mutually exclusive; serPosition checks one of
         * them through it.
         */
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
            SpannableStringBuilder s = new SpannableStringBuilder("[职责事项] 为SOM系统平台的工作内容，系统会根据不同的岗位及学校要求，在后台设定好每个人不同时间段所需做的工作事项、操作频率等，请根据设定职责事项执行操作。");
            // Colors characters 0 to 6, which is the six-character bracketed heading "[职责事项]".
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#16D0FF")), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPefromItem.setText(s);
        }

        /**
         * Position 0 selects the left tab and panel, and 1 selects the right. Any other value
         * changes nothing, so the layout's defaults stay in place.
         */
        public Builder serPosition(int position){
            if(position == 0){
                mRg.check(R.id.rb_left);
                llRight.setVisibility(View.GONE);
                llLeft.setVisibility(View.VISIBLE);
            } else if (position == 1){
                mRg.check(R.id.rb_right);
                llLeft.setVisibility(View.GONE);
                llRight.setVisibility(View.VISIBLE);
            }
            return this;
        }


        @Override
        public void onClick(View v) {
            // Dispatches on view id rather than on the view reference. Ids other than the two tabs
            // and sure fall through with no effect.
            int i = v.getId();
            // Only panel visibility changes here, since the radio group already moved the checked
            // state when the button was tapped.
            if (i == R.id.rb_left) {
                llRight.setVisibility(View.GONE);
                llLeft.setVisibility(View.VISIBLE);
            } else if (i == R.id.rb_right) {
                llLeft.setVisibility(View.GONE);
                llRight.setVisibility(View.VISIBLE);
            } else if (i == R.id.tv_sure) {
                dismiss();
            }
        }
    }


}
