/*
 * Declares the view and presenter roles for picking people for group chats and meetings. The
 * presenter loads teacher data by keyword, optionally passing the already checked staff, and the
 * view gets the raw BaseResponse of DepartmentBean groups. Checked state moves between the flat
 * row list and either a string-keyed map or a removal list. The view is told to update single
 * entries and to refresh its result.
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
 * Describe：群聊和会议选择
 */
public interface INewSelectorPersonContract {

    interface View extends BaseContract.BaseView {
        void teacherDataCallback(BaseResponse<List<DepartmentBean>> response);

        void changeStateLevelTwo(StaffBean windBean, boolean isChecked);

        void refreshResultData();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Applies the checked state held in the map back onto the matching rows of the result
         * list.
         */
        void backCheckedByMap(List<MultiItemEntity> result, Map<String, StaffBean> map);
        StaffBean findBeanBymStudentList(SearchChoosePersonEvent windEvent, List<MultiItemEntity> mList);
        void backChecked(List<StaffBean> mRemoveList, List<MultiItemEntity> result);

        /**
         * This overload lets the load carry the current selection; the one-argument form passes
         * only the keyword.
         */
        void requestTeacherData(String key,  List<StaffBean> mCheckedList);
        void requestTeacherData(String key);
    }
}
