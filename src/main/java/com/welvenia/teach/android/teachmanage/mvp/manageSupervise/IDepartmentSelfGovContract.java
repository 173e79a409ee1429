/*
 * Uses the same presenter and view pairing as the admin inspection contract, but with only
 * identity and record-target loads. There is no note-taker request, so a view for this contract
 * implements two callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.IdentityDataBean;

import java.util.List;

/**
 * 部门自治
 */
public interface IDepartmentSelfGovContract {
    interface Presenter extends BaseContract.BasePresenter<View> {

        void getIdentity(boolean needShowLoading);

        void getRecordTargetNew(boolean needShowLoading);
    }

    interface View extends BaseContract.BaseView {

        void getIdentityCallBack(List<IdentityDataBean> data);

        void getRecordTargetNewCallBack(List<TargetMode> data);
    }
}
