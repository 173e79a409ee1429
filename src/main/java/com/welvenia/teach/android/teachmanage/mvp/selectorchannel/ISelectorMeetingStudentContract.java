/*
 * Declares the view and presenter roles for choosing students for a meeting. The presenter loads
 * by keyword together with the checked staff, and the view gets the raw BaseResponse. Selection is
 * synced through a map, a removal list, per-entry state changes and a result refresh.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.SearchChoosePersonEvent;

import java.util.List;
import java.util.Map;

/**
 * Describe：会议学生选择
 */
public interface ISelectorMeetingStudentContract {

    interface View extends BaseContract.BaseView {
        void requestStudentDataCallback(BaseResponse<List<DepartmentBean>> response);

        void changeStateLevelTwo(StaffBean windBean, boolean isChecked);

        void refreshResultData();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void backCheckedByMap(List<MultiItemEntity> result, Map<String, StaffBean> map);
        /**
         * Looks up the StaffBean that matches an event-bus search choice inside the current row
         * list, tying that choice back to a row.
         */
        StaffBean findBeanBymStudentList(SearchChoosePersonEvent windEvent, List<MultiItemEntity> mList);
        void backChecked(List<StaffBean> mRemoveList, List<MultiItemEntity> result);

        void requestStudentData(String key, List<StaffBean> mCheckedList);
    }
}
