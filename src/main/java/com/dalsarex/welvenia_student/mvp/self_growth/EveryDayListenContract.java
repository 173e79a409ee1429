/*
 * Pairs a presenter that loads listening records one page at a time and deletes one by id with a
 * view that gets the loaded list, an error message, or the delete outcome.
 */
package com.dalsarex.welvenia_student.mvp.self_growth;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.EveryDayListen;

import java.util.List;

public interface EveryDayListenContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getGrowthListenRecord(int page,int pageSize);
        void deleteGrowthListenRecord(String id);
    }

    interface View extends BaseContract.BaseView {
        void getGrowthListenRecordSuccess(List<EveryDayListen> datas);
        void getGrowthListenRecordError(String errorMsg);
        void deleteGrowthListenRecordSuccess(boolean isSuccess,String this_id);
    }

}
