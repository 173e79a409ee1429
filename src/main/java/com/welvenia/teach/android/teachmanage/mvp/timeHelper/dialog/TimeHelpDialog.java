/*
 * Builds a dialog that explains the time-management feature. The constructor inflates a fixed
 * layout, looks up its text views and fills each with a hard-coded description in which a key
 * phrase is colored. It also wires the confirm button to close the dialog. All text is set once,
 * at construction, and nothing is loaded from elsewhere.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.dialog;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Utils.TextSpanUtil;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

/**
 *说明  作为时间管理的弹框
 */
public final class TimeHelpDialog {
    /**
     * The builder is also its own click listener, so the single button it registers routes through
     * onClick below.
     */
    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        TextView tvContent01;
        TextView tvTitle;
        TextView tvSure;
        TextView tv1,tv2,tv3,tv4,tv5;

        public Builder(FragmentActivity activity) {
            super(activity);

            // setContentView must run before the findViewById calls, because the views are looked
            // up in this inflated layout.
            setContentView(R.layout.teach_dialog_timehelp_des);

            tvContent01 = findViewById(R.id.tv_content_01);
            tvSure = findViewById(R.id.tv_sure);
            tvTitle = findViewById(R.id.tv_title);
            tv1=findViewById(R.id.tv1);
            tv2=findViewById(R.id.tv2);
            tv3=findViewById(R.id.tv3);
            tv4=findViewById(R.id.tv4);
            tv5=findViewById(R.id.tv5);

            tvSure.setOnClickListener(this);

            SpannableStringBuilder spannableString = new SpannableStringBuilder("[时间管理] 可对用户进行提醒，记住容易忘记 事项，自我记录，跟进事项。");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#002af7"));
            // Colors characters 0 through 5, which are exactly the six characters of the bracketed
            // heading at the start of the string. The end index 6 is exclusive.
            spannableString.setSpan(colorSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent01.setText(spannableString);

            // Each TextSpanUtil call gets the full sentence, the phrase to highlight and a color
            // string, and its result becomes the view's text.
            tv1.setText( TextSpanUtil.getInstant().setColor("设置时间范围内日程，可按周期重复，记录备注信息，开始前提醒。",
                    "可按周期重复", "#002fa7"));

            tv2.setText( TextSpanUtil.getInstant().setColor("设置时间范围内任务，按完成度更新进度条，开始前、截止前提醒。",
                    "按完成度更新进度条", "#002fa7"));

            tv3.setText( TextSpanUtil.getInstant().setColor("记录备忘，按类型标识，按需设置提醒。",
                    "我要异议", "#002fa7"));

            tv4.setText( TextSpanUtil.getInstant().setColor("在“在线办公”-“工作管理”-”计划总结“创建，自动关联。",
                    "自动关联", "#002fa7"));

            tv5.setText( TextSpanUtil.getInstant().setColor("在“智慧管理”-“行政管理”-”会议管理“创建，自动关联。",
                    "自动关联", "#002fa7"));


        }

        /**
         * Only the confirm button is registered, so any click here dismisses the dialog without
         * checking which view was pressed.
         */
        @Override
        public void onClick(View v) {
            dismiss();
        }



    }

}
