/*
 * Shows the teach_dialog_team_work layout as a dialog with a single confirm view. The Builder
 * inflates the layout, finds tv_sure and registers itself as its click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

public final class TeamWorkDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder> implements View.OnClickListener{

        TextView tvSure;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.teach_dialog_team_work);
            tvSure = (TextView) findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {
            // Only tv_sure has this listener, so tapping it closes the dialog and reports nothing
            // to callers.
            dismiss();
        }
    }
}
