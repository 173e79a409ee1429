/*
 * Shows a fixed explanation of special approval. The constructor inflates a generic
 * title-and-content layout, fills both parts from string resources and makes the confirm button
 * close the dialog. It has no setters and no listener, so callers only build it and show it.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;

/** 特殊审批 description: what a special approval is for, closed by its button. */
public class SpecialApproveDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.teach_dialog_apply_des);
            ((TextView) findViewById(R.id.tv_title)).setText(R.string.str_special_approve_title);
            ((TextView) findViewById(R.id.tv_content)).setText(R.string.str_special_approve_desc);
            findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
