/*
 * Uploads a list of selected files one at a time, starting each upload from the previous one's
 * success callback. upLoadFile sends the entry at mTag through ToolsUtil.upLoadFileForBack, parses
 * the reply into Code, and appends a FilesSubmitBean carrying the returned fn and the entry's
 * title to filesList. After the last entry it hands the whole list to IUploadFileSucess; a failure
 * reports its message and starts no further upload.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.utils;

import android.content.Context;

import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.FilesSubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces.IUploadFileSucess;

import java.util.ArrayList;
import java.util.List;

public class UploadFile {
    List<CallSelectData> fileData = new ArrayList<>();
    List<FilesSubmitBean> filesList = new ArrayList<>(); //附件
    private int mTag = 0;

    private Context mContext;
    private IUploadFileSucess mUploadFile = null;

    public UploadFile(List<CallSelectData> fileData, Context c, IUploadFileSucess mUploadFile) {
        this.fileData = fileData;
        this.mContext = c;
        this.mUploadFile = mUploadFile;
    }
    /**
     * fileData must hold at least one entry, because get(mTag) runs before any size check.
     */
    public void upLoadFile() {
        CallSelectData callSelectData = fileData.get(mTag);
        String filepath = callSelectData.getFilepath();
        String title = callSelectData.getTitle();

        ToolsUtil.upLoadFileForBack(mContext, title, filepath, 0, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                String fn = code.getFn();
                FilesSubmitBean upBean = new FilesSubmitBean();
                upBean.setFn(fn);
                upBean.setSfn(title);
                filesList.add(upBean);
                // With three files, mTag goes 0, 1, 2, and fileResult fires only after the third
                // success, with all three beans in upload order.
                if(mTag == fileData.size()-1){
                    mUploadFile.fileResult(filesList);
                }else{
                    mTag += 1;
                    upLoadFile();
                }

            }

            @Override
            public void onFailure(String message) {
                mUploadFile.upLoadFileFailure(message);
            }
        });
    }
}
