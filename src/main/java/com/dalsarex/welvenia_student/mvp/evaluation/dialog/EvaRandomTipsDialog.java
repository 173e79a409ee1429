/*
 * Builds a tips dialog for the random-order option on the same shared tips layout as the
 * hide-score dialog. Only the title resource and the body text differ. Pressing the button
 * dismisses the dialog.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;

/**
 * Explains the random-order option of a new evaluation; one button closes it.
 */
public class EvaRandomTipsDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        public Builder(FragmentActivity context) {
            super(context);
            // Must come first, because the lookups of tv_title, tv_content and bt_know search this
            // layout.
            setContentView(R.layout.dialog_welvenia_tips);
            ((TextView) findViewById(R.id.tv_title)).setText(R.string.student_eva_random_order);
            ((TextView) findViewById(R.id.tv_content)).setText("开启后，每位评教人看到的题目顺序随机排列。");
            findViewById(R.id.bt_know).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
