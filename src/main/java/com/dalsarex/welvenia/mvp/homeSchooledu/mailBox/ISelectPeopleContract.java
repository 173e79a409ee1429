/*
 * Declares the MVP pair for picking recipients: the presenter runs separate teacher and parent
 * queries, and the view receives teachers as grouped select beans and parents as a flat people
 * list.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.PeopleBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.SelectPeopleBean;

import java.util.List;

public interface ISelectPeopleContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryTeacherData();

        void queryParentData();
    }

    interface View extends BaseContract.BaseView {
        void setTeacherData(List<SelectPeopleBean> selectPeopleBeanList);

        void setParentData(List<PeopleBean> peopleBeanList);
    }

}
