/*
 * MVP contract for one parent's detail page. The presenter loads a parent by student and parent
 * id, applies for that parent's contact info within a class and school, and fetches a school's
 * family info. The view gets the parent bean, or a message with a tip bean.
 */
package com.welvenia.homeschool.mvp.contactsbook;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.contactsbook.bean.GetExchangeTipBean;
import com.welvenia.homeschool.mvp.contactsbook.bean.ParentInfoBean;

public interface IParentInfoContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getParentInfo(String studentId, String parentId);
        void applyContactInfo(String classId, String parentId, String schoolId);
        void getSchoolFamilyInfo(String schoolId);
    }

    interface View extends BaseContract.BaseView {
        void setParentInfo(ParentInfoBean datas);
        void showApplyMsg(String msg, GetExchangeTipBean mGetExchangeTipBean);
     }
}
