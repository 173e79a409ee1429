/*
 * Dialog that reports a batch photo-album upload, with a status line and a count line. The
 * constructor applies the ActivityDialogStyle theme, sets the layout and binds both text views, so
 * the setters work straight after construction.
 */
package com.welvenia.basic.Widget.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.R;

/**
 * 相册群发上传dialog
 */
public class UploadFileDialog extends Dialog {
    @BindView(R.id.tv_upload)
    TextView mTvUpload;
    @BindView(R.id.tv_upload_result)
    TextView mTvUploadResult;
    Context mContext;
    public UploadFileDialog(@NonNull Context context) {
        super(context, R.style.ActivityDialogStyle);
        this.mContext = context;
        setContentView(R.layout.dialog_class_photo_album_uplaod);
        ButterKnife.bind(this);
    }

    public void setTvUpload(String tvUpload) {
        mTvUpload.setText(tvUpload);
    }

    /**
     * cs and ts are passed in that order as the two format arguments of str_upload_count_format.
     */
    public void setTvUploadResult(int cs,int ts) {
        mTvUploadResult.setText(mContext.getString(R.string.str_upload_count_format, cs ,ts));
    }

    /**
     * Skips show when the dialog is already visible, so repeated calls during an upload do
     * nothing.
     */
    public void showDialog(){
        if (!this.isShowing()){
            this.show();
        }
    }
}
