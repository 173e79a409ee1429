/*
 * Pairs a view and presenter for a paged list of InfoNoteBaseBean entries: infosize takes a page
 * and size, Anread takes an id, and the view's two methods receive a list or a raw BaseResponse.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.bean.InfoNoteBaseBean;

import java.util.List;

public interface IInfoNoteParStuContract {
    interface View extends BaseContract.BaseView {
        void  showInfosize(List<InfoNoteBaseBean> bean);
        void  onRead(BaseResponse bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void  infosize(int page, int size);
        void  Anread(String id);
    }
}
