/*
 * Contract for a paged notice list: the presenter queries a page by number and size and clears a
 * red-dot marker by fm_id, and the view receives each result as a BaseResponse.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMNoticeBean;

import java.util.List;

public interface IFMNoticeListContract {
    interface View extends BaseContract.BaseView {
        void callback(BaseResponse<List<FMNoticeBean>> rsp);
        void fmCancelRedDotCallBack(BaseResponse rsp);
    }

    interface Presenter extends BaseContract.BasePresenter<IFMNoticeListContract.View> {
        void queryFmNotice(int pageNum, int pageSize);
        void fmCancelRedDot(String fm_id);
    }
}
