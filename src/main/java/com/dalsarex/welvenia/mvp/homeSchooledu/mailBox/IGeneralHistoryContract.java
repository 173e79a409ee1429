/*
 * Declares the MVP pair for a paged history list: the presenter fetches one page by type, mode,
 * page number and size, and the view receives the list.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.HistoryBean;

import java.util.List;

public interface IGeneralHistoryContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getHistoryData(String type, int mode, int pageNo, int pageSize);
    }

    interface View extends BaseContract.BaseView {


        void setHistoryData(List<HistoryBean> historyDataList);

    }

}
