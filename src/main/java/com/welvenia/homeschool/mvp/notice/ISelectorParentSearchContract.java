/*
 * Pairs a View that receives ClassListBean results, or an index with a message on failure, with a
 * Presenter that looks up classes by a key.
 */
package com.welvenia.homeschool.mvp.notice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.notice.bean.ClassListBean;

import java.util.List;

public interface ISelectorParentSearchContract {
    interface View extends BaseContract.BaseView {

        void classCallBack(List<ClassListBean> data);

        void classCallFail(int index, String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<ISelectorParentSearchContract.View> {
        void requestClassList(String key);

    }
}
