/*
 * Builds a dialog that explains the course evaluation rules: the builder inflates the
 * dialog_eva_des layout, looks up its text views, fills three rule lines whose leading labels are
 * colored separately, and closes the dialog when the confirm view is tapped.
 */
package com.dalsarex.welvenia_student.mvp.main_user.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Utils.TextSpanUtil;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;

/*
* 评教规则说明
* */
public final class EvaDetailDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        TextView tvContent01;
        TextView tvContent02;
        TextView tvContent03;
        TextView tvSure;
        TextView tvTitle;
        public Builder(FragmentActivity context) {
            super(context);

            setContentView(R.layout.dialog_eva_des);
            tvContent01=findViewById(R.id.tv_content_01);
            tvContent02=findViewById(R.id.tv_content_02);
            tvContent03=findViewById(R.id.tv_content_03);
            tvSure=findViewById(R.id.tv_sure);
            tvTitle=findViewById(R.id.tv_title);
            tvSure.setOnClickListener(this);
            // Each rule line goes to TextSpanUtil with three values: the whole text, its leading
            // label and a hex color. The two action labels share one blue, and the label for
            // closed evaluations uses red.
            tvContent01.setText(TextSpanUtil.getInstant().setColor("去评教：一次评教一门课，请根据问题及选\n项进行打分。"
                    ,"去评教：","#00ccff"));
            tvContent02.setText(TextSpanUtil.getInstant().setColor("一起评：评教课程超过2门时，底部会出现\n[一起评]按钮，可一次评教多门课。"
                    ,"一起评：","#00ccff"));
            tvContent03.setText(TextSpanUtil.getInstant().setColor("未评教：评教时间已截至后，将不可进行评\n教操作。"
                    ,"未评教：","#FF4C4C"));

        }



        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}
