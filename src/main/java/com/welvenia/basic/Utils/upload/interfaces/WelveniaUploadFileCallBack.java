/*
 * Declares the callbacks an uploader reports through: one per uploaded FileBean with two counts
 * and a flag, one with a BaseResponse, and one each for completion, a WelveniaUploadException and
 * cancellation.
 */
package com.welvenia.basic.Utils.upload.interfaces;

import com.welvenia.basic.Utils.upload.WelveniaUploadException;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.net.BaseResponse;

public interface WelveniaUploadFileCallBack {

    void onUploadSucc(int itat, int sum, boolean isFailupload, FileBean fb);

    void onGetPnByServer(BaseResponse fw);

    void onUploadComplete();

    void onUploadError(WelveniaUploadException fileUploadException);

    void onCancel();
}
