/*
 * Contract for recommended issues: the presenter loads topic types, loads topics from a parameter
 * map, adds an issue, sends an operation code with a topic id and sends a reading by id. Topic
 * lists reach the view unwrapped, while the other three results arrive as untyped BaseResponse.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMTopicBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMTopicTypeBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmIssuesBean;

import java.util.List;
import java.util.Map;

public interface IFmRecommendIssuesContract {
    interface View extends BaseContract.BaseView {
        void getFMTopicTypeListCallBack(List<FMTopicTypeBean> beans);
        void getFMTopicListCallBack(List<FMTopicBean> beans);
        void getFMAddIssuesResultCallBack(BaseResponse rsp);
        void getFMNumOfTimesCallBack(BaseResponse rsp);
        void getFMReadingResult(BaseResponse rsp);
    }

    interface Presenter extends BaseContract.BasePresenter<IFmRecommendIssuesContract.View> {
        void getFMTopicTypeList();
        /**
         * The map's keys are not fixed by this interface, so callers and the implementation must
         * agree on them.
         */
        void getFMTopicList(Map<String,Object> params);
        void getFMAddIssuesResult(FmIssuesBean params);
        void getFMNumOfTimes(int operation,String topicId);
        void getFMReadingResult(String id);
    }
}
