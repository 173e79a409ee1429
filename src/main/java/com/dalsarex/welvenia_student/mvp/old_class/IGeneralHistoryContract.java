/*
 * MVP contract for a history list. For a department id, the presenter fetches pages or filtered
 * results and can close an entry by id; the view receives each list or a status flag with a
 * message.
 */
package com.dalsarex.welvenia_student.mvp.old_class;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.old_class.bean.FilterHistoryBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.HistoryBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.HistoryFilterBean;

import java.util.List;

public interface IGeneralHistoryContract {

    interface View extends BaseContract.BaseView {

        void setHistoryData(List<HistoryBean> listDuty);

        /**
         * Filtered results arrive as HistoryFilterBean items, not as the HistoryBean items of the
         * paged list.
         */
        void setFilterHistoryData(List<HistoryFilterBean> listDuty);

        void closeCallBack(boolean status, String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * current and pageSize carry the paging; the implementing presenter decides what classType
         * means.
         */
        void getHistoryData(String deptId, int current, int pageSize, int classType);

        void closeClassDuty(String id);

        void getFilterHistoryData(String deptId, FilterHistoryBean bean);
    }
}
