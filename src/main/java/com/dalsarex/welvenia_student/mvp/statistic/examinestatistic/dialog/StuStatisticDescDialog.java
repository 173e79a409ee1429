/*
 * Builds a fixed description dialog on top of MyDialogFragment.Builder. The constructor sets the
 * layout and wires the tv_know text so that a tap dismisses the dialog.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;

public final class StuStatisticDescDialog {

    public static final class Builder extends MyDialogFragment.Builder<StuStatisticDescDialog.Builder> {

        protected TextView tv_know; //我已知晓

        public Builder(FragmentActivity activity) {
            super(activity);
            // setContentView must come first, because the tv_know lookup below searches the
            // content it sets.
            setContentView(R.layout.stu_statistic_desc_dailog);
            tv_know = (TextView) findViewById(R.id.tv_know);
            tv_know.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        }

    }


}
