/*
 * Declares the view and presenter pair for handling a record: listing handling schemes, uploading
 * one image by file path, and submitting the result. Schemes come back wrapped in BaseResponse.
 * The upload reports a Code, and the submit reports a success flag with a message.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.HandleWayItemBean;

import java.util.List;
import java.util.Map;

public interface IhandleExContract {
    interface View extends BaseContract.BaseView {
        //处理方案列表
       void schemeListCallback(BaseResponse<List<HandleWayItemBean>> handleWay);

        //得到图片的回调
        void onCallBackUpload(Code code);

        //提交的回调
        void submitCallBack(boolean success, String message);
    }

    /**
     * schemeList and submitHandleResult take key-value maps, so the caller decides which
     * parameters are sent.
     */
    interface Presenter extends BaseContract.BasePresenter<IhandleExContract.View> {
        //处理方案列表
        void schemeList(Map<String, Object> map);

        //上传图片
        void uploadImage(String path);

        //提交
        void submitHandleResult(Map<String, Object> map);
    }
}
