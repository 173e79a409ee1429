/*
 * Builds a help dialog for course evaluation with three explanatory lines and a confirm button
 * that closes it. The Builder inflates dialog_eva_des, then colors the leading key of each line
 * through TextSpanUtil: cyan for the first two lines and red for the third.
 */
package com.dalsarex.welvenia.UI.MainUser.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.MyDialogFragment;
import com.dalsarex.welvenia.Utils.TextSpanUtil;

public final class EvaDetailDialog {
    public static final class Builder
            extends MyDialogFragment.Builder<Builder> implements View.OnClickListener{
        public Builder(FragmentActivity context) {
            super(context);
            // The layout must be set before the findViewById calls, which look up views in it.
            setContentView(R.layout.dialog_eva_des);
            tvContent01 = findViewById(R.id.tv_content_01);
            tvContent02 = findViewById(R.id.tv_content_02);
            tvContent03 = findViewById(R.id.tv_content_03);
            tvSure = findViewById(R.id.tv_sure);
            tvTitle = findViewById(R.id.tv_title);
            // The builder itself is the listener, so a tap on the confirm text reaches onClick.
            tvSure.setOnClickListener(this);
            String splStr = "去评教：一次评教一门课，请根据问题及选\n项进行打分。";
            String spliKey = "去评教：";
            String color = "#00ccff";
            CharSequence charSequence = TextSpanUtil.getInstant()
                    .setColor(splStr,spliKey,color);
            tvContent01.setText(charSequence);
            String splStr02 = "一起评：评教课程超过2门时，底部会出现\n[一起评]按钮，可一次评教多门课。";
            String spliKey02 = "一起评：";
            charSequence = TextSpanUtil.getInstant()
                    .setColor(splStr02,spliKey02,color);
            tvContent02.setText(charSequence);
            String splStr03 = "未评教：评教时间已截至后，将不可进行评\n教操作。";
            String spliKey03 ="未评教：";
            // color is reassigned here, so only the third line's key gets the red value; the first
            // two share the cyan value set earlier.
            color = "#FF4C4C";
            charSequence = TextSpanUtil.getInstant()
                    .setColor(splStr03,spliKey03,color);
            tvContent03.setText(charSequence);
        }
        TextView tvContent01;
        TextView tvContent02;
        TextView tvContent03;
        TextView tvSure;
        TextView tvTitle;
        @Override
        public void onClick(View v) {
            dismiss();
        }
    }

    public EvaDetailDialog() {
    }
}
