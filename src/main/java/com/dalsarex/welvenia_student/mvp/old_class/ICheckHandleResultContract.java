/*
 * MVP contract for one screen. The presenter takes an image path or a parameter map, and the view
 * gets results either as a Code or as a status flag with a message.
 */
package com.dalsarex.welvenia_student.mvp.old_class;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.Code;

import java.util.Map;

public interface ICheckHandleResultContract  {

    interface View extends BaseContract.BaseView {

        void submitCallBack(boolean status, String msg);

        void onCallBackUpload(Code code);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void uploadImage(String imagePath);

        void submitHandleResult(Map<String, Object> para);
    }
}
