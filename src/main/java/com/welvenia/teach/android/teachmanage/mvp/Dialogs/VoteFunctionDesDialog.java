package com.welvenia.teach.android.teachmanage.mvp.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Function description of a feature page (opened from its help icon), closed with its
 * confirm button.
 */
public final class VoteFunctionDesDialog {

    /**
     * Any text set in the layout's confirm button is the only way out the code provides.
     */
    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_vote_function_des);
            findViewById(R.id.tv_sure).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the confirm button has this listener, so every click closes the dialog.
            dismiss();
        }
    }
}
