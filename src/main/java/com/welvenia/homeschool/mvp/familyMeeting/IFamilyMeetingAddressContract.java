/*
 * Contract for managing meeting addresses: the presenter lists them by page, deletes one by id and
 * updates an id with new content. The view has one callback per action.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMAddressBean;

import java.util.List;

public interface IFamilyMeetingAddressContract {
    interface View extends BaseContract.BaseView {
        void getDeleteFMAddressCallBack(BaseResponse rsp);
        /**
         * Unlike the delete and update callbacks, the list arrives already unwrapped from any
         * BaseResponse.
         */
        void getFMAddressListCallBack(List<FMAddressBean> beans);
        void getUpdateFMAddressCallBack(BaseResponse rsp);
    }

    interface Presenter extends BaseContract.BasePresenter<IFamilyMeetingAddressContract.View> {
        void getFamilyMeetingAddressList(boolean showLoading,int pageNum,int pageSize);
        void getDeleteFmAddressResult(boolean showLoading,String assId);
        void getUpdateFmAddressResult(String assId,String content);
    }
}
