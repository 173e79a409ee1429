/*
 * Declares the view and presenter roles for loading roll-call choice types. Results come back
 * through randTypeListCallBack as RandTypeBean items, and failures come back through
 * randTypeListCallBackFail with a code and message.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.RandTypeBean;

import java.util.List;

public interface ISelectorRandContract {

    interface View extends BaseContract.BaseView {
        void randTypeListCallBack(List<RandTypeBean>list);
        void randTypeListCallBackFail(int code,String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestClockRandTypeList(int type);  // 请求打卡点名选择方式列表
        void requestPubRandTypeList(int type); //请求点名选择方式列表
        void requestRandTypeList();  // 请求点名选择方式列表
    }
}
