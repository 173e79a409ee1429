/*
 * Builds a tips dialog on the shared tips layout. The constructor fills the title from a string
 * resource and the body with fixed text, and makes the confirm button close the dialog.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;

/**
 * Explains the hide-score option of a new evaluation; one button closes it.
 */
public class EvaHideScoreTipsDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        public Builder(FragmentActivity context) {
            super(context);
            // The content view must be set before the findViewById calls below, since they look up
            // views inside this layout.
            setContentView(R.layout.dialog_welvenia_tips);
            ((TextView) findViewById(R.id.tv_title)).setText(R.string.student_eva_hide_score);
            ((TextView) findViewById(R.id.tv_content)).setText("开启后，评教人在评教时看不到每个选项对应的分数。");
            findViewById(R.id.bt_know).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
