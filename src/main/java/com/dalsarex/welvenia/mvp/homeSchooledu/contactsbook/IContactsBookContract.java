/*
 * Pairs a view that takes class targets with a name and id, and can switch to a class-parent or
 * committee tab, with a presenter declaring getTeacherClass and a position-based switchFragment.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;

import java.util.List;

public interface IContactsBookContract {

    interface View extends BaseContract.BaseView {
        void updateClassInfo(List<GradeTarget> target, String name, String id);
        void switchTabClassParent();
        void switchTabCommittee();
    }

    interface  Presenter extends BaseContract.BasePresenter<IContactsBookContract.View> {
        void getTeacherClass();
        void switchFragment(int position);
    }
}
