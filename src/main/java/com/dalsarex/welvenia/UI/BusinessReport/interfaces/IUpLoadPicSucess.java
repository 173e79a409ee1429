/*
 * Callback pair for a batch image upload: success receives the uploaded images' returned names,
 * failure an error string.
 */
package com.dalsarex.welvenia.UI.BusinessReport.interfaces;

import java.util.List;

public interface IUpLoadPicSucess {

    void picResult(List<String> netImgList);

    void upLoadPicFailure(String err);
}
