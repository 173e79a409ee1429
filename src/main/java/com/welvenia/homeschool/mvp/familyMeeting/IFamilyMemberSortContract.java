/*
 * Contract for loading and saving a family member list: the presenter loads members for a tenant
 * id and saves a list of SaveFamilyMemberCommitBean. The view gets the loaded list unwrapped and
 * the save result as an untyped BaseResponse.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.SaveFamilyMemberCommitBean;

import java.util.List;

public interface IFamilyMemberSortContract {
    interface View extends BaseContract.BaseView {
        void getFamilyMemberListCallBack(List<FamilyMemberBean> beans);
        void saveFamilyMemberListCallBack(BaseResponse rsp);
    }

    interface Presenter extends BaseContract.BasePresenter<IFamilyMemberSortContract.View> {
        void getFamilyMemberList(int tenantId);
        void saveFamilyMemberList(List<SaveFamilyMemberCommitBean> beans);
    }
}
