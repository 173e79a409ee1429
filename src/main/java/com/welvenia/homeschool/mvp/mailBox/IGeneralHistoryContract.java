/*
 * Contract for a history list. The presenter fetches paged history by keyword and type, fetches
 * history filtered by an entity id and a FilterHistoryBean, and closes an entry by id. It reports
 * results through the view's setters and closeCallBack.
 */
package com.welvenia.homeschool.mvp.mailBox;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.mailBox.bean.FilterHistoryBean;
import com.welvenia.homeschool.mvp.mailBox.bean.HistoryBean;
import com.welvenia.homeschool.mvp.mailBox.bean.HistoryFilterBean;

import java.util.List;

public interface IGeneralHistoryContract {

    interface View extends BaseContract.BaseView{
        void setHistoryData(List<HistoryBean> list);
        void closeCallBack(boolean isTrue,String message);

        void setFilterHistoryData(List<HistoryFilterBean> list);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getHistoryData(String keyWord,int startNum,int pageSize,int type);
        void closeClassDuty(String id);
        void getFilterHistoryData(String entityID,FilterHistoryBean ftBean);

    }
}
