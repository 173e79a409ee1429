/*
 * Declares the contract for the summary submission screen. The Presenter looks up the current
 * department and formats a date with a given pattern, and the View receives user identities and
 * the formatted time string.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.old.bean.PersonIdentity;

import java.util.List;

public interface ISubmitSummaryContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getCurrentDepart(); //获得当前到的机构Id

        void formatTime(String date,String format);
    }


    interface View extends BaseContract.BaseView{

        void setUserInfo(List<PersonIdentity> result);

        void setFormatTime(String time);

    }


}
