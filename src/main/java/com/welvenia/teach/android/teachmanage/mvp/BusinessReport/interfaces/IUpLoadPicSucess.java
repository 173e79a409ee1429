/*
 * Callback pair reporting the collected upload result strings or a failure message.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces;

import java.util.List;

public interface IUpLoadPicSucess {
    void picResult(List<String> netImgList);

    void upLoadPicFailure(String message);
}
