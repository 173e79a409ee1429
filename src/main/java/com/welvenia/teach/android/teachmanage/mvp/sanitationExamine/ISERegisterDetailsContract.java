/*
 * Declares the View and Presenter pair that fetches register details for an id and a time string,
 * delivered as an SERegisterDetailsBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SERegisterDetailsBean;

public interface ISERegisterDetailsContract {
    interface View extends BaseContract.BaseView{
        void getSanitationExamineRegisterDetailsSuccess(SERegisterDetailsBean detailsBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        /**
         * Both arguments are plain strings, so any time format must already match what the
         * implementation expects.
         */
        void getSanitationExamineRegisterDetails(String id,String time);
    }
}
