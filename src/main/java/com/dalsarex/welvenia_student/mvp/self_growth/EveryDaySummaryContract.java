/*
 * Pairs a presenter that loads and deletes daily summary items using request parameter maps with a
 * view that gets the list, an error message, or a delete result with the item's id.
 */
package com.dalsarex.welvenia_student.mvp.self_growth;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.EveryDaySummary;

import java.util.List;
import java.util.Map;

public interface EveryDaySummaryContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getListInfos(Map<String, Object> map);
        void deleteItem(Map<String, Object> map);

    }

    interface View extends BaseContract.BaseView {
        void getListInfosSuccess(List<EveryDaySummary> dailySummary);
        void getListInfosError(String errorMsg);
        void deleteItemSuccess(boolean isSuccess, String id);

    }

}
