/*
 * Contract for loading family members by tenant id, matching IFmIssuesFilterContract; the bare
 * View type argument resolves to this file's nested View.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;

import java.util.List;

public interface ISelectFamilyMemberContract {
    interface View extends BaseContract.BaseView {
        void getFamilyMemberListCallBack(List<FamilyMemberBean> beans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFamilyMemberList(int tenantId);
    }
}
