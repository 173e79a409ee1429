/*
 * Shows the team-work notice from its layout with a single confirm button; tapping it only
 * dismisses the dialog, with no listener and no result.
 */
package com.welvenia.homeschool.dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;

/**
 * 协作弹窗
 */
public final class TeamWorkDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        TextView tvSure;
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_team_work);
            tvSure = findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            dismiss();
        }
    }
}
