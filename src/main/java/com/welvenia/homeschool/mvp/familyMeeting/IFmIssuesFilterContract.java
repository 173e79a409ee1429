/*
 * Contract for loading family members by tenant id; here the bare View in BasePresenter<View>
 * resolves to the nested View interface.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;

import java.util.List;

public interface IFmIssuesFilterContract {
    interface View extends BaseContract.BaseView {
        void getFamilyMemberListCallBack(List<FamilyMemberBean> beans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFamilyMemberList(int tenantId);
    }
}
