/*
 * Pairs a paged task list request, taking a page and a status, with a view callback that receives
 * the resulting CheckResultNew list.
 */
package com.dalsarex.welvenia.mvp.faceRecognition;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;

import java.util.List;

public interface IFaceRecognitionContract {
    interface View extends BaseContract.BaseView {
        void setFacerecTaskList(List<CheckResultNew> bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFacerecTaskList(int page, int status);
    }
}
