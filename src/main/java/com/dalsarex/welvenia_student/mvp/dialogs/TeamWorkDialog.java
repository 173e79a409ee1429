/*
 * Builds a dialog from the team work layout with a single confirm view, tv_sure, that closes it.
 * No listener is exposed, and tapping tv_sure always dismisses the dialog.
 */
package com.dalsarex.welvenia_student.mvp.dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;

public final class TeamWorkDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        TextView tvSure ;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_team_work);

            tvSure = findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dismissal is unconditional, since tv_sure is the only view wired here.
            dismiss();
        }
    }
}
