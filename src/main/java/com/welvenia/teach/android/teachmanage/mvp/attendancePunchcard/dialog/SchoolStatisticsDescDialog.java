package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Shows a static explanation of school-level attendance statistics. The builder inflates a fixed
 * layout, looks up the confirm text by id itself instead of through annotation binding, and
 * registers itself as that view's click listener, so tapping it dismisses the dialog.
 */
public class SchoolStatisticsDescDialog {

    /**
     * 校级考勤统计说明 Dialog
     */
    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private Context context;
        TextView tvSure;


        public Builder(FragmentActivity activity) {
            super(activity);
            context = activity;
            setContentView(R.layout.teach_dialog_school_statistics_desc);
            tvSure = (TextView) findViewById(R.id.tv_sure);
           tvSure.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // tvSure is the only view this listener is attached to, so the view id is never
            // checked.
            dismiss();
        }
    }
}
