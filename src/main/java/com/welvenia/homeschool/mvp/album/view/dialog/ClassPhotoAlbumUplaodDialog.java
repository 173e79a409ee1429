/*
 * Shows upload progress in a styled dialog: the caller sets a status line and a count line, then
 * calls showDialog, which calls show only when the dialog is not already visible.
 */
package com.welvenia.homeschool.mvp.album.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.homeschool.R;

public class ClassPhotoAlbumUplaodDialog extends Dialog {

    @BindView(R.id.tv_upload)
    TextView mTvUpload;

    @BindView(R.id.tv_upload_result)
    TextView mTvUploadResult;

    Context mContext;

    public ClassPhotoAlbumUplaodDialog(@NonNull Context context) {
        super(context, R.style.ActivityDialogStyle);
        this.mContext = context;
        setContentView(R.layout.dialog_class_photo_album_uplaod);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

    }

    public void setTvUpload(String upload){
        mTvUpload.setText(upload);
    }

    /**
     * Fills the str_upload_count_format resource with success first and card second.
     */
    public void setTvUploadResult(int success,int card) {
        mTvUploadResult.setText(mContext.getString(R.string.str_upload_count_format,success,card));
    }

    public void showDialog() {

        if (!isShowing()){
            show();
        }
    }

}
