/*
 * Contract for setting up meeting rules. The presenter saves a SaveRuleCommitBean, reports a step
 * number through accomplish, loads member turns by tenant id and fetches an FmRuleEchoBean. It
 * also hands out pickers for time, frequency and role group, and the view has callbacks taking a
 * Date, a FrequencyBean and a RoleGroupTypeBean.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmRuleEchoBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FrequencyBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RoleGroupTypeBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.SaveRuleCommitBean;

import java.util.Date;
import java.util.List;

import pickerview.view.OptionsPickerView;
import pickerview.view.TimePickerView;

import retrofit2.http.Body;

public interface IFamilyMeetingRuleContract {
    interface View extends BaseContract.BaseView {
        void callback(BaseResponse rsp);
        void accomplishCallback(BaseResponse rsp);
        void callbackTime(Date date);
        void callbackFrequency(FrequencyBean rsp);
        void callbackGroupType(RoleGroupTypeBean rsp);
        void turnListCallBack(BaseResponse<List<FamilyMemberBean>> rsp);
        void getFmRuleEchoCallBack(FmRuleEchoBean rsp);
    }

    interface Presenter extends BaseContract.BasePresenter<IFamilyMeetingRuleContract.View> {
        void saveFamilyMeetingRule(@Body SaveRuleCommitBean params);
        /**
         * Unlike the other presenter methods, the picker getters return the built view to the
         * caller instead of reporting through a callback.
         */
        TimePickerView getTimerPickView();
        OptionsPickerView getFrequencyListWindow();
        OptionsPickerView getRoleGroupListPickView(int selectType);
        void accomplish(int step);
        void turnsList(int tenantId);
        void getFmRuleEcho();
    }
}
