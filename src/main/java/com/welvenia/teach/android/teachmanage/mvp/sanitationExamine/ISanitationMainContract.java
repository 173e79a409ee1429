/*
 * Declares the View and Presenter pair for the sanitation main list. The Presenter loads the class
 * list, the user's class id and a duty list for a selected id, a position and a refresh flag, and
 * the View receives them plus an int visibility for a new button.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SanitationMainBean;

import java.util.List;

public interface ISanitationMainContract {
    interface View extends BaseContract.BaseView{
        void setDutyList(List<SanitationMainBean> mXList);
        void setClassId(String id);
        void setClassList(ListDataBean listDataBean);
        void setNewButtonVisibity(int visibility);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getClassList();
        void getUserClassId();
        /**
         * positionNum and refresh are both ints, so the caller picks the page or position and the
         * refresh mode by number.
         */
        void getDutyList(String selectId,int positionNum,int refresh);

    }
}
