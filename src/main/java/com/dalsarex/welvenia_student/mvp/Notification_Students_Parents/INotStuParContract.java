/*
 * Pairs a view and presenter where one load is keyed by an id and another by a user id, each
 * handing a StuNoteChildBean to its own view method.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.bean.StuNoteChildBean;

public interface INotStuParContract {
    interface View extends BaseContract.BaseView {
        void  showoneResult(StuNoteChildBean stuNoteBaseBean);
        void  showmoreResult(StuNoteChildBean stuNoteBaseBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void  oneResultdata(String id);
        void moreResultdata(String userId);
    }
}
