/*
 * The presenter requests history between start and end strings, with a keyword, an int sort
 * choice, a page and a page size. The view receives a single HistoryCheckData object rather than a
 * list.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.HistoryCheckData;

/**
 * 党政和部门办公绩效管理--历史巡查
 */
public interface ISuperviseHostoryContract {
    interface Presenter extends BaseContract.BasePresenter<View> {

        void getCheckHistory(String start, String end,String keyword,int sort, int page,int pageSize);

    }

    interface View extends BaseContract.BaseView {

        void updateView(HistoryCheckData data);
    }
}
