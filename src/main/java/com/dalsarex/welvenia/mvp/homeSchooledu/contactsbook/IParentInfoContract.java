/*
 * Pairs a view that shows parent information, plus an apply message with its tip bean, with a
 * presenter that loads a parent by class and parent id, loads school information by school id, and
 * sends a contact application.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.GetExchangeTipBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ParentInfoBean;

public interface IParentInfoContract {

    interface View extends BaseContract.BaseView {
        void setParentInfo(ParentInfoBean info);
        void showApplyMsg(String msg, GetExchangeTipBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<IParentInfoContract.View> {
        void getParentInfo(String classId,String parentId);
        void getSchoolFamilyInfo(String schoolId);
        void applyContactInfo(String ReqType,String otherId,String ApplyDesc);
    }
}
