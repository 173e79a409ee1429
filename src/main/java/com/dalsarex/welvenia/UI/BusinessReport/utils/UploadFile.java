/*
 * Uploads a list of selected files one at a time, chaining each upload from the previous one's
 * success callback. Each response is parsed into a Code, and its fn becomes a FilesSubmitBean
 * whose sfn is the item's title. After the last item, the whole bean list goes to the
 * IUploadFileSucess listener. The first failure goes to the listener and stops the chain.
 */
package com.dalsarex.welvenia.UI.BusinessReport.utils;

import android.content.Context;

import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.BusinessReport.bean.FilesSubmitBean;
import com.dalsarex.welvenia.UI.BusinessReport.interfaces.IUploadFileSucess;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadFile {
    List<CallSelectData> fileData = new ArrayList<>();
    private IUploadFileSucess mUploadFile;
    private Context mContext;
    List<FilesSubmitBean> filesList = new ArrayList<>();
    /**
     * Index of the item being uploaded; it only grows, and a failure leaves it on the failed item.
     */
    private int mTag = 0;


    public UploadFile(List<CallSelectData> fileData, Context mContext, IUploadFileSucess mUploadFile) {
        this.fileData = fileData;
        this.mContext = mContext;
        this.mUploadFile = mUploadFile;
    }


    public void upLoadFile() {

        // fileData must hold at least one item; for an empty list, get(0) throws before any upload
        // starts.
        CallSelectData moItem = fileData.get(mTag);

        String filepath = moItem.getFilepath();

        String title = moItem.getTitle();


        ToolsUtil.upLoadFileForBack(mContext, title, filepath, 0, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                String dn = code.getFn();

                FilesSubmitBean filesSubmitBean = new FilesSubmitBean();

                filesSubmitBean.setFn(dn);

                filesSubmitBean.setSfn(title);

                filesList.add(filesSubmitBean);

                // With 3 items, mTag runs 0, 1, 2, and only the success at index 2 delivers the
                // list.
                if (mTag == fileData.size() - 1) {
                    mUploadFile.fileResult(filesList);

                } else {
                    mTag += 1;
                    upLoadFile();
                }


            }

            @Override
            public void onFailure(String err) {
                // The chain stops here, and filesList keeps the beans from the uploads that
                // already succeeded.
                mUploadFile.upLoadFileFailure(err);
            }
        });


    }
}
