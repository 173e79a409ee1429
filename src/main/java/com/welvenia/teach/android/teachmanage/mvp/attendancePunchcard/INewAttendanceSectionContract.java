/*
 * Manages one attendance group. The presenter commits a CheckgroupCommit, loads a group by id,
 * fetches a school's semester time and changes a group's state. Most results reach the view as raw
 * BaseResponse objects; failures arrive as a plain string.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckgroupCommit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.GroupInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SemesterTimeBean;

public interface INewAttendanceSectionContract {

    interface View extends BaseContract.BaseView {
        void callback(BaseResponse err);
        /**
         * Receives the whole BaseResponse wrapping GroupInfoBean, so the view must read its status
         * and data itself.
         */
        void groupCallback(BaseResponse<GroupInfoBean> err);
        void getSemesterTimeCallback(SemesterTimeBean err);
        void errorCallback(String err);

        void deleGroupCallback(BaseResponse err);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void checkgroupCommit(CheckgroupCommit checkgroupCommit);
        void checkGroupInfo(String groupId);
        void getSemesterTime(String schoolId);
        /**
         * Takes state and operateType as plain ints, so this interface does not fix their valid
         * values.
         */
        void changeAttendanceGroupState(String groupId,int state,int operateType);
    }
}
