/*
 * Pairs a view that renders an AttendDataBean with a presenter whose single request,
 * reviewConfirmList, takes a reply record id.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.AttendDataBean;

public interface IAttendUserContract {
    interface View extends BaseContract.BaseView {

        void updateView(AttendDataBean attendDataBean);

    }

    interface Preseneter extends BaseContract.BasePresenter<IAttendUserContract.View> {

        void reviewConfirmList(String replyRecordID); // 获取评阅行动计划确认人员列表

    }

}
