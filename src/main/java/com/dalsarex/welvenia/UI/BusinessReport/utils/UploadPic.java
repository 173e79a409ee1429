/*
 * Uploads local image paths in sequence, starting each upload only after the previous one
 * succeeds. Each server reply is parsed into a Code, and its fn is added to netImgList in input
 * order. Once the last path succeeds, the list goes to the IUpLoadPicSucess listener, and the
 * first failure is reported instead.
 */
package com.dalsarex.welvenia.UI.BusinessReport.utils;

import android.content.Context;
import android.util.Log;

import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.UI.BusinessReport.interfaces.IUpLoadPicSucess;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadPic {

    private IUpLoadPicSucess mIUpLoadPic;
    private List<String> localImg = new ArrayList<>();
    private List<String> netImgList = new ArrayList<>();
    private int mTag = 0;
    private Context mContext;

    public UploadPic(IUpLoadPicSucess mIUpLoadPic, List<String> img, Context mContext) {
        this.mIUpLoadPic = mIUpLoadPic;
        this.localImg = img;
        this.mContext = mContext;
    }


    public void upLoadPic() {

        // localImg must be non-empty, because get(mTag) with mTag 0 throws on an empty list.
        String moItem = localImg.get(mTag);

        String photoName = ToolsUtil.returnPhotoName(moItem);
        Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
        ToolsUtil.upLoadFileForBack(mContext, photoName, moItem, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {

                Log.i("TAG", "评论上传图片参数返回结果：" + returnStr);
                Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);

                netImgList.add(code.getFn());

                // For 2 paths, the success at index 1 reports both returned names.
                if (mTag == localImg.size() - 1) {
                    mIUpLoadPic.picResult(netImgList);
                } else {
                    mTag += 1;
                    upLoadPic();
                }
            }

            @Override
            public void onFailure(String err) {
                // Later paths are not attempted, and mTag stays on the path that failed.
                mIUpLoadPic.upLoadPicFailure(err);


            }
        });

    }

}
