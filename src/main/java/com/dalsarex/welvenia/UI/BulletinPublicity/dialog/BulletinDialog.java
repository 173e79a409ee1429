/*
 * Builds a fixed help dialog that explains the publicity notice feature with a coloured intro line
 * and five step lines. Builder inflates dialog_bulletin_des, fills every text view in its
 * constructor and closes the dialog when tv_sure is clicked.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.dialog;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.MyDialogFragment;
import com.dalsarex.welvenia.Utils.TextSpanUtil;

public final class BulletinDialog {

    public static final class Builder extends MyDialogFragment.Builder<BulletinDialog.Builder> implements View.OnClickListener {
        TextView tv1, tv2, tv3, tv4, tv5;
        TextView tvContent01;
        TextView tvSure;

        TextView tvTitle;



        public Builder(FragmentActivity fragment) {
            super(fragment);
            // The layout must be set before the findViewById calls below, because they look up
            // views inside it.
            setContentView(R.layout.dialog_bulletin_des);

            tvContent01 = (TextView) findViewById(R.id.tv_content_01);
            tvSure = (TextView) findViewById(R.id.tv_sure);
            tvTitle = (TextView) findViewById(R.id.tv_title);
            tv1 = (TextView) findViewById(R.id.tv1);
            tv2 = (TextView) findViewById(R.id.tv2);
            tv3 = (TextView) findViewById(R.id.tv3);
            tv4 = (TextView) findViewById(R.id.tv4);
            tv5 = (TextView) findViewById(R.id.tv5);
            tvSure.setOnClickListener(this);


            String content = "[张榜公示] 可对指定范围发布公示信息，收集反馈意见，适用于评优评先/晋升任命/采购收费等公示场景";
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(content);
            ForegroundColorSpan buleSpan = new ForegroundColorSpan(Color.parseColor("#16D0FF"));
            // The span covers characters 0 to 6 with an exclusive end, which is exactly the
            // six-character label [张榜公示], so only that label turns #16D0FF.
            spannableBuilder.setSpan(buleSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent01.setText(spannableBuilder);


            String one = "设置公示主题/范围/时间/内容等\n公示内容支持不同模板展示";
            // Steps one to four each pass the full step text, a phrase taken from that text and
            // #00ccff to TextSpanUtil.setColor.
            tv1.setText(TextSpanUtil.getInstant().setColor(one,"不同模板","#00ccff"));


            String two = "发布后，在学校公告栏推送通知\n公示范围的对象可查看公示信息";
            tv2.setText(TextSpanUtil.getInstant().setColor(two,"学校公告栏","#00ccff"));


            String there = "查看对象如果对公示内容有异议\n可点击我要异议，提出异议内容";
            tv3.setText(TextSpanUtil.getInstant().setColor(there,"我要异议","#00ccff"));


            String four = "发布者收到异议通知，可做出回复\n回复后，异议提出人收到回复内容";
            tv4.setText(TextSpanUtil.getInstant().setColor(four,"做出回复","#00ccff"));

            String five = "发布者可根据异议情况线下调查处理";
            // The last step has no highlighted phrase and is set as plain text.
            tv5.setText(five);


        }

        @Override
        public void onClick(View view) {
            // tv_sure is the only view given this listener, so any click on it closes the dialog.
            dismiss();
        }
    }


}
