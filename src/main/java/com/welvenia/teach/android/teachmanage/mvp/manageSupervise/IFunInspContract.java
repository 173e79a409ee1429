/*
 * Declares the same three needShowLoading loads and three list callbacks as the admin inspection
 * contract. The callbacks receive identities as IdentityDataBean, note takers as Person entries
 * and record targets as TargetMode entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;

import java.util.List;

/**
 * 职能巡查
 */
public interface IFunInspContract {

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
