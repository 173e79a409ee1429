/*
 * Builds a fixed help dialog that explains the bulletin publicity feature as a labelled intro and
 * five steps, with key phrases coloured #002fa7. Clicking the confirm view closes it.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.dialog;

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

public final class BulletinDialog {

    public static final class Builder extends MyDialogFragment.Builder<BulletinDialog.Builder> implements View.OnClickListener {

        /**
         * Each of these is used straight after lookup with no null check, so every id must exist
         * in the layout set below.
         */
        TextView tvContent01,tvSure,tvTitle,tv1,tv2,tv3,tv4,tv5;

        public Builder(FragmentActivity activity) {
            super(activity);

            // Set before the lookups so they search this layout.
            setContentView(R.layout.homeschool_dialog_bulletin_des);

            tvContent01 = findViewById(R.id.tv_content_01);
            tvSure = findViewById(R.id.tv_sure);
            tvTitle = findViewById(R.id.tv_title);
            tv1 = findViewById(R.id.tv1);
            tv2 = findViewById(R.id.tv2);
            tv3 = findViewById(R.id.tv3);
            tv4 = findViewById(R.id.tv4);
            tv5 = findViewById(R.id.tv5);
            tvSure.setOnClickListener(this);
            SpannableStringBuilder builder01 = new SpannableStringBuilder("[张榜公示] 可对指定范围发布公示信息，收集反馈意见，适用于评优评先/晋升任命/采购收费等公示场景");
            // The span covers indexes 0 to 5 (end 6 is exclusive), which is exactly the six
            // characters of the bracketed label at the start of the text.
            builder01.setSpan(new ForegroundColorSpan(Color.parseColor("#002fa7")),
                    0,6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvContent01.setText(builder01);

            // Each call passes the full line, one phrase taken from it and the same colour as the
            // label; the fifth line is set as plain text.
            tv1.setText(TextSpanUtil.getInstant().setColor("设置公示主题/范围/时间/内容等\n公示内容支持不同模板展示","不同模板","#002fa7"));
            tv2.setText(TextSpanUtil.getInstant().setColor("发布后，在学校公告栏推送通知\n公示范围的对象可查看公示信息","学校公告栏","#002fa7"));
            tv3.setText(TextSpanUtil.getInstant().setColor("查看对象如果对公示内容有异议\n可点击我要异议，提出异议内容","我要异议","#002fa7"));
            tv4.setText(TextSpanUtil.getInstant().setColor("发布者收到异议通知，可做出回复\n回复后，异议提出人收到回复内容","做出回复","#002fa7"));
            tv5.setText("发布者可根据异议情况线下调查处理");
        }

        @Override
        public void onClick(View v) {
            // Only the confirm view gets this listener, so this is the only way the dialog closes
            // itself.
            dismiss();
        }
    }
}
