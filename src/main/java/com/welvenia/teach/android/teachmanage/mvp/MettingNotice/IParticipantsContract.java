/*
 * Declares a view and presenter pair: the presenter takes a zid and a type through
 * meetingAttendLastUsers, and the view is given a MeetingUsersBean through updateView.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingUsersBean;

public interface IParticipantsContract {

    interface View extends BaseContract.BaseView{

         void updateView(MeetingUsersBean model);

    }

    interface Preseneter extends BaseContract.BasePresenter<View>{
        /**
         * 参会人员接口
         * @param zid
         * @param type
         */
        void meetingAttendLastUsers(String zid, int type);
    }

}
