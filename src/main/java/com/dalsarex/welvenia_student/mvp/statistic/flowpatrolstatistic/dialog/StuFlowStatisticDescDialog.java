/*
 * Builds a dialog whose content is the flow-statistics description layout; its tv_know view closes
 * it.
 */
package com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.dialog.StuStatisticDescDialog;

public class StuFlowStatisticDescDialog {

    public static  final class Builder extends MyDialogFragment.Builder<StuStatisticDescDialog.Builder> {
        protected TextView tv_know;
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.stu_flow_statistic_desc_dailog);
            tv_know = findViewById(R.id.tv_know);

            // Tapping tv_know is the only close action this builder sets up itself; any other ways
            // to close come from MyDialogFragment.Builder.
            tv_know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }
}
