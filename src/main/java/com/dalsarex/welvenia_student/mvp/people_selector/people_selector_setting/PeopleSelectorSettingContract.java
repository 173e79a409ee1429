package com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.bean.PeopleSelectorSettingBean;

import java.util.List;

/**
 * 选人器设置 Contract契约: the presenter loads the settings list, the view builds the screen from it.
 */
public interface PeopleSelectorSettingContract {

    /**
     * Implemented by the settings screen; the result of the presenter's load arrives through
     * peopleSelectoSetting.
     */
    interface View extends BaseContract.BaseView {

        /**
         * The settings list: tag true with the list on success, false with the message and null.
         */
        void peopleSelectoSetting(boolean tag, String msg, List<PeopleSelectorSettingBean> strings);
    }

    /**
     * Bound to the View through BasePresenter; the load returns nothing, and the list comes back
     * through View.peopleSelectoSetting.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Loads the settings list.
         */
        void peopleSelectoSetting();
    }
}
