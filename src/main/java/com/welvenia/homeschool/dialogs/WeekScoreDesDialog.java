/*
 * A fixed explanation layout that closes when its confirm text is tapped; it reports to no
 * listener and returns nothing.
 */
package com.welvenia.homeschool.dialogs;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;

/**
 * description: 周汇总-教师积分算法公式
 */
public final class WeekScoreDesDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        /**
         * Package-private and used only as the click target; onClick dismisses for whatever view
         * it receives.
         */
        TextView tvSure;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.teach_dialog_week_score_des);
            tvSure = findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            dismiss();
        }
    }
}
