/*
 * Lets a view receive one ExamResultPersonBean from a presenter query by paper id, page, class id,
 * two int filters, a keyword and an add-data flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResultPersonBean;

public interface IRegulationTestResultContract {
    interface View extends BaseContract.BaseView {
        void examPersonListCallback(ExamResultPersonBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getExamResultPersonList(int testPaperId, int page, String classId, int cal, int cal2,
                                     String keyword, boolean isAddData);
    }
}
