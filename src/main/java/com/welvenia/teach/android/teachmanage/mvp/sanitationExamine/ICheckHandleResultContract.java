/*
 * Declares the View and Presenter pair for submitting a handling result as a key-value map and
 * uploading an image by path, each reported back through its own callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.Code;

import java.util.Map;

public interface ICheckHandleResultContract {

    interface View extends BaseContract.BaseView{
        void submitCallBack(boolean isSucceed, String msg);
        void onCallBackUpload(Code code);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void submitHandleResult(Map<String, Object> map);
        void uploadImage(String path);
    }
}
