/*
 * Declares a view and presenter pair: the presenter offers formatTime, taking a timestamp string
 * and a format pattern, and getCurrentDepart, which takes nothing; the view receives a formatted
 * time string through setFormatTime and a PersonIdentity list through setUserInfo.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;

import java.util.List;

public interface ISubmitSummaryContract {

    interface View extends BaseContract.BaseView{

        void setFormatTime(String formatTime);

        void setUserInfo(List<PersonIdentity> lstUsers);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void formatTime(String timeStamp, String format);
        void getCurrentDepart();

    }

}
