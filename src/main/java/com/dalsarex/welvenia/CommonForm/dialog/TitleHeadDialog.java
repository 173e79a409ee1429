/*
 * Builds a dialog from the dialog_title_head layout that shows a title passed by the caller and
 * closes itself when tv_sure is tapped.
 */
package com.dalsarex.welvenia.CommonForm.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.MyDialogFragment;

public final class TitleHeadDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        TextView tvContent01;
        TextView tvSure;
        TextView tvTitle;

        public Builder(FragmentActivity activity, String title) {
            super(activity);

            // Must come before the findViewById calls, because they search the layout set here.
            setContentView(R.layout.dialog_title_head);
            tvContent01 =  findViewById(R.id.tv_content_01);
            tvSure =  findViewById(R.id.tv_sure);
            tvTitle =  findViewById(R.id.tv_title);
            tvTitle.setText(title);

            // The builder is its own listener, and onClick does not check which view was clicked,
            // so any view registered with it closes the dialog.
            tvSure.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}
