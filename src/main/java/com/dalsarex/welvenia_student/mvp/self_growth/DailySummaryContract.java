/*
 * Pairs a presenter that submits a daily summary with attached files, or uploads its photos, with
 * a view that gets submit success, upload progress as an index out of a length, or an upload
 * error.
 */
package com.dalsarex.welvenia_student.mvp.self_growth;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.upload.FileBean;

import java.util.List;
import java.util.Map;

public interface DailySummaryContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        public void sumitData(List<FileBean> mdataList, Map<String, Object> map);

        void sumitUploadPhoto(List<FileBean> mdataList, Map<String, Object> params);

    }

    interface View extends BaseContract.BaseView {

        public void subitDataSuccess(boolean success);

        public void onUploadSuccFile(int index, int length);

        public void setUploadError();
    }

}
