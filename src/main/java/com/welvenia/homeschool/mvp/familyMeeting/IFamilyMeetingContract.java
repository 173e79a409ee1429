/*
 * Contract for searching meetings: the presenter requests a page filtered by keyword and by a
 * start and end time passed as strings. The view receives a typed BaseResponse holding the
 * FamilyMeetingBean list.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMeetingBean;

import java.util.List;

public interface IFamilyMeetingContract {
    interface View extends BaseContract.BaseView {
        void listCallBack(BaseResponse<List<FamilyMeetingBean>> rsp);
    }

    interface Presenter extends BaseContract.BasePresenter<IFamilyMeetingContract.View> {
        void requetMeetingList(String keyword,String startTime,String endTime,int pageNum,int pageSize);
    }
}
