/*
 * Uploads local image paths in sequence and collects the strings returned by the server in the
 * same order. upLoadPic takes the path at mTag, derives a photo name through
 * ToolsUtil.returnPhotoName, uploads it, and on success adds the parsed Code's fn to netImgList
 * before recursing to the next index. The last success delivers netImgList to IUpLoadPicSucess; a
 * failure calls upLoadPicFailure and starts no further upload.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.utils;

import android.content.Context;
import android.util.Log;

import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces.IUpLoadPicSucess;

import java.util.ArrayList;
import java.util.List;

public class UploadPic  {


    private Context mContext;
    private List<String> localImg = new ArrayList<>();
    private List<String> netImgList = new ArrayList<>();
    private IUpLoadPicSucess mIUpLoadPic=null;
    private int mTag = 0;

    public UploadPic(IUpLoadPicSucess mP, List<String> localImg, Context c) {
        this.mIUpLoadPic = mP;
        this.localImg = localImg;
        this.mContext = c;
    }

    /**
     * localImg must not be empty, since the first get happens before any size check.
     */
    public void upLoadPic() {
        String moItem = localImg.get(mTag);
        String photoName = ToolsUtil.returnPhotoName(moItem);
        Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
        ToolsUtil.upLoadFileForBack(mContext, photoName, moItem, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                Log.i("TAG", "评论上传图片参数返回结果：" + data);
                Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                netImgList.add(code.getFn());
                // netImgList keeps the order of localImg because each upload starts only after the
                // previous one succeeds; for two images, picResult fires after the success at mTag
                // 1.
                if(mTag == localImg.size()-1){
                    mIUpLoadPic.picResult(netImgList);
                }else{
                    mTag += 1;
                    upLoadPic();
                }
            }

            @Override
            public void onFailure(String message) {
                mIUpLoadPic.upLoadPicFailure(message);
            }
        });
    }
}
