/*
 * Callback pair for a batch file upload: success receives one FilesSubmitBean per uploaded file,
 * failure receives the error string reported by the upload.
 */
package com.dalsarex.welvenia.UI.BusinessReport.interfaces;

import com.dalsarex.welvenia.UI.BusinessReport.bean.FilesSubmitBean;

import java.util.List;

public interface IUploadFileSucess {

    void fileResult(List<FilesSubmitBean> filesList);

    void upLoadFileFailure(String err);


}
