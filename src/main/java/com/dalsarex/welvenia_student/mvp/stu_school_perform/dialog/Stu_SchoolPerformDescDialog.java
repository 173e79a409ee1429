/*
 * Builds an explanatory dialog on the shared dialog-fragment builder: it sets its layout and makes
 * the "know" button close the dialog.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;

public class Stu_SchoolPerformDescDialog
{
    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
    {
        protected TextView tv_know;
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.stu_school_perform_desc_dailog);
            // The button is looked up right after setContentView, which must come first for
            // findViewById to find it.
            tv_know = (TextView) findViewById(R.id.tv_know);
            tv_know.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dismiss();
                }
            });
        }

    }
}
