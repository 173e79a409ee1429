/*
 * Declares the presenter and view roles as a pair. The presenter offers three loads, each taking a
 * needShowLoading flag, and the view declares one callback per load that receives the resulting
 * list: identities, Person note takers and TargetMode record targets.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;

import java.util.List;

/**
 * 管理员巡查
 */
public interface IAdminInspContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getIdentity(boolean needShowLoading);

        void getNoteTaker(boolean needShowLoading);

        void getRecordTargetNew(boolean needShowLoading);
    }

    interface View extends BaseContract.BaseView {

        void getIdentityCallBack(List<IdentityDataBean> data);

        void getNoteTakerCallBack(List<Person> data);

        void getRecordTargetNewCallBack(List<TargetMode> data);
    }
}
