/*
 * Comment dialog whose content is built entirely in initDialog, so it has to run before show;
 * maxLen is read only there, which is why setMaxLen must come first.
 */
package com.welvenia.basic.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvenia.basic.R;

/**
 * 评价对话框: one text box (200 characters unless setMaxLen says otherwise) and a confirm button that
 * hands the trimmed text to the callback and closes the dialog.
 */
public class CommentDialog extends Dialog {
    private final Activity context;
    private int maxLen = 200;

    public interface ResultCallback {
        void callback(String result);
    }

    public CommentDialog(Activity context) {
        super(context);
        this.context = context;
    }

    /** Call before initDialog. */
    public void setMaxLen(int maxLen) {
        this.maxLen = maxLen;
    }

    public void initDialog(final ResultCallback callBack) {
        View viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_comment, null);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(viewDialog);

        final EditText etContent = viewDialog.findViewById(R.id.et_content);
        etContent.addTextChangedListener(new MaxLengthWatcher(maxLen, etContent, context));

        TextView btnConfirm = viewDialog.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so whitespace-only input reaches the callback as an empty string; the
                // dialog closes after the callback returns.
                callBack.callback(etContent.getText().toString().trim());
                CommentDialog.this.dismiss();
            }
        });
        // Tapping outside cancels the dialog without invoking the callback.
        setCanceledOnTouchOutside(true);
    }
}
