/*
 * Shows upload progress for a class photo album in a dialog: the caller sets a free-text status
 * line and a value-out-of-max count, then calls showDialog, which shows the dialog only when it is
 * not already visible.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.R;

/**
 * 描    述：班级相册上传进度提示对话框
 */

public class ClassPhotoAlbumUplaodDialog extends Dialog {

    @BindView(R.id.tv_upload)
    TextView mTvUpload;
    @BindView(R.id.tv_upload_result)
    TextView mTvUploadResult;

    Context mContext;

    public ClassPhotoAlbumUplaodDialog(@NonNull Context context) {
        super(context, R.style.ActivityDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_class_photo_album_uplaod);
        ButterKnife.bind(this);
    }

    public void setTvUpload(String message){
        mTvUpload.setText(message);
    }

    /**
     * Passes value and max to the str_upload_count_format resource in that order, so value 3 and
     * max 10 are given as format arguments 3 then 10.
     */
    public void setTvUploadResult(int value,int max){
        mTvUploadResult.setText(mContext.getString(R.string.str_upload_count_format,value,max));
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

}
