/*
 * Builds the help dialog for overtime extensions, with the same layout and close-on-confirm
 * behaviour as the plain overtime help but its own title and text.
 */
package com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Help of the 加班延时申请 screen (its title bar's question mark); closes on the confirm button.
 */
public final class OverTimeDelayApplyDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        public Builder(FragmentActivity activity) {
            super(activity);
            // Setting the content view first makes tv_title, tv_content and tv_sure findable.
            setContentView(R.layout.teach_dialog_apply_des);
            TextView tvTitle = findViewById(R.id.tv_title);
            TextView tvContent = findViewById(R.id.tv_content);
            tvTitle.setText("加班延时申请说明");
            // The limits in this text are only displayed; this builder checks no hours.
            tvContent.setText("[加班延时申请] 对已提交的加班调整时长，每次0.5小时，最少1小时，最多为原加班时长。");
            findViewById(R.id.tv_sure).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}
