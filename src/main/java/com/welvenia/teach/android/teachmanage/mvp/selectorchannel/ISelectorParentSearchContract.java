/*
 * Declares a keyword search for classes. Its result arrives through classCallBack, while
 * classCallFail receives an error code and message instead.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.ClassListBean;

import java.util.List;

public interface ISelectorParentSearchContract {

    interface View extends BaseContract.BaseView {
        void classCallBack(List<ClassListBean>list);
        void classCallFail(int code,String msg);       //失败回调
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestClassList(String key);
    }
}
