package com.welvenia.teach.android.teachmanage.mvp.history;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.history.bean.HistoryFilterBean;

import java.util.List;

/**
 * History list of the teaching side: duty (sanitation) arrangements and interview arrangements.
 */
public interface IGeneralHistoryContract {

    interface View extends BaseContract.BaseView {
        /**
         * list may be null; the screen shows a null list as an empty page.
         */
        void setHistoryData(List<HistoryBean> list);

        /** isTrue reports whether closing succeeded, message is the server's text. */
        void closeCallBack(boolean isTrue, String message);

        /**
         * Same null rule as setHistoryData.
         */
        void setFilterHistoryData(List<HistoryFilterBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /** "duty_history": the duty arrangements published, page by page. */
        void getHistoryData(String type, int page, int size);

        /** "interview_history": interview arrangements matching search, page by page. */
        void getFilterHistoryData(String type, String search, int page, int size);

        /**
         * The result comes back through closeCallBack.
         */
        void closeStaffDuty(String rid);
    }
}
