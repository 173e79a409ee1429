/*
 * Contract for the work-review detail screen: the presenter loads a record by reply record id,
 * revokes a review, and confirms meeting attendance. The view receives the RecordDetailBean and a
 * message string after each action.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.RecordDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.RepealBean;

public interface IWorkReplayDetailContract {
    interface View extends BaseContract.BaseView {

        void updateView(RecordDetailBean recordDetailBean);

        void repealCallback(String msg);

        void confirmAttendCallback(String msg);

    }

    interface Presenter extends BaseContract.BasePresenter<IWorkReplayDetailContract.View> {

        void getWorkReplayDetail(String replyRecordID, int triggleValue);

        void repealReplay(RepealBean repealBean); //撤销工作复盘

        /**
         * Takes the record id, an int trigger source, an int action and a free-text remark.
         */
        void confirmAttendMeeting(String id, int triggleSource, int action, String remark); // 确认参会

    }

}
