/*
 * Receives the full FilesSubmitBean list after every file upload succeeds, or the failure message
 * that stops the sequence.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces;

import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.FilesSubmitBean;

import java.util.List;

public interface IUploadFileSucess {
    void fileResult(List<FilesSubmitBean> filesList);

    void upLoadFileFailure(String message);
}
