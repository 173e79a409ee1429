/*
 * Drives the office punch-in page. The presenter loads the check-in home page and the local time,
 * and sends a punch made of a parameter map and local file paths. The view gets home data, a
 * no-data state, punch success or failure, and the time as a string.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PunchResultBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkCheckinBean;

import java.util.List;
import java.util.Map;

public interface IWorkClockPunchCardContract {

    interface View extends BaseContract.BaseView {
        void setNoData();
        void setCheckinHomePage(WorkCheckinBean dataBean);
        void setPushCardFail();
        void pushCardSucc(PunchResultBean dataBean);
        /**
         * Reports a punch outcome as a flag plus error text, alongside the separate pushCardSucc
         * and setPushCardFail callbacks.
         */
        void punchResult(boolean isSuccess, String errStr);

        void setLocalTime(String dataBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Passes the page's visibility to the presenter; no other presenter here takes such a
         * flag.
         */
        void setUserVisibleHint(boolean isVisibleHint);
        void getCheckinHomePage();
        void getLocalTime();
        /**
         * @param filesPath 本地文件路径
         */
        void punchWorkCheckin(Map<String, Object> paramsMap, List<String> filesPath);
    }
}
