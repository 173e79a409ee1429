/*
 * A themed dialog that shows an upload message and a success/failure count. The constructor sets
 * the layout and binds both text views, so the setters work right after construction. showDialog
 * calls show only when the dialog is not already visible.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia_student.R;

public class UploadFileDialog extends Dialog {

    Context mContext;

    @BindView(R.id.tv_upload)
    TextView mTvUpload;

    @BindView(R.id.tv_upload_result)
    TextView mTvUploadResult;


    public UploadFileDialog(@NonNull Context context) {
        super(context, R.style.ActivityDialogStyle);
        this.mContext = context;

        setContentView(R.layout.dialog_class_photo_album_uplaod);
        ButterKnife.bind(this);
    }

    public void setTvUpload(String tv) {
        mTvUpload.setText(tv);
    }

    /**
     * Both counts go into one format string, success first and fail second; for example, 3 and 1
     * fill the two placeholders in that order.
     */
    public void setTvUploadResult(int success, int fail) {
        mTvUploadResult.setText(mContext.getString(R.string.str_upload_count_format, success, fail));
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }
}
