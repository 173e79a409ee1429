/*
 * Contract for a history list used for several record kinds. The presenter fetches history by
 * title with paging, by a key type plus a parameter map, with a filter bean, or as dispatch
 * records. The view receives lists typed for car applications, regulations, parent meetings or
 * policies, filter state through either filterHistory overload, and onFailed on errors.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar;

import android.content.Context;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MettingHisChild;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.PolicyRecordHistory;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationHistory;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.SubmitTaskBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SubmitHisBean;

import java.util.List;
import java.util.Map;

public interface ICarApplyHistoryContract {
    interface Presenter extends BaseContract.BasePresenter<View>{
        /**
         * Paged form: page and pageNumber select the slice, and type selects the kind of record.
         * The overload below sends a caller-built parameter map under keyType instead.
         */
        void getHistoryList(String title, int page, int pageNumber, int type);
        void getHistoryList(String keyType,Map<String, Object> mapMet);
        void getHistoryWithFilter(String type,SubmitHisBean bean);
        /**
         * dealFilterData takes a SubmitTaskBean and a key name, while getHistoryWithFilter takes a
         * SubmitHisBean, so the two filter paths use different bean types.
         */
        void dealFilterData(SubmitTaskBean bean,String keyName);
        void jumpDetail(Context context, HistoryBean bean, String baseActivity, int cat);
        void getDispatchCarRecord(int dispatcher, int page, int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void setCarApplyHistory(List<HistoryBean> historyBean);
        void setRegulationHistory(RegulationHistory regulationHistory);
        void setParentMeetHistory(List<MettingHisChild> list);
        void setPolicyHistory(List<PolicyRecordHistory> list);
        /**
         * The two overloads carry filter state either as a plain map or as a SubmitHisBean,
         * matching the two query forms on the presenter.
         */
        void filterHistory(Map<String, Object> childrenMap);
        void filterHistory(SubmitHisBean bean);
        void onFailed();
    }
}
