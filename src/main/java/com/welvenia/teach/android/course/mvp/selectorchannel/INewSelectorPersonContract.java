/*
 * Declares the MVP pair for the newer person selector. The presenter requests teacher data by
 * keyword, either alone or together with the staff already checked. The view receives the
 * departments in a wrapped response. Other presenter methods restore checks onto the root rows
 * from a list or from a map keyed by string, and look up a staff bean from a search event.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.SearchChoosePersonEvent;

import java.util.List;
import java.util.Map;

public interface INewSelectorPersonContract {
    interface View extends BaseContract.BaseView {
        void teacherDataCallback(BaseResponse<List<DepartmentBean>> response);

        void refreshResultData();

        /**
         * A single callback serves both directions: isRemove tells the view whether the staff bean
         * is being taken out or put in.
         */
        void changeStateLevelTwo(StaffBean staffBean, boolean isRemove);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestTeacherData(String keyWord);

        void requestTeacherData(String keyWord,List<StaffBean> listCheck);

        void backChecked(List<StaffBean> listAdd, List<MultiItemEntity> listRoot);

        StaffBean findBeanBymStudentList(SearchChoosePersonEvent eventBusBean, List<MultiItemEntity> listRoot);

        void backCheckedByMap(List<MultiItemEntity> listRoot, Map<String, StaffBean> mStudentList);
    }
}
