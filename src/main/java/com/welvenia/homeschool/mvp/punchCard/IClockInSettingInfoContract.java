/*
 * Pairs a presenter that saves a clock-in setting or fetches one by a string key with a view that
 * is told of a successful save or handed the fetched setting info.
 */
package com.welvenia.homeschool.mvp.punchCard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockSettingBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockSettingInfoBean;

public interface IClockInSettingInfoContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
       void clockSetting(ClockSettingBean clockSettingBean);

        void getClockSetting(String stoinfo);

    }

    interface View extends BaseContract.BaseView {

        void publishSuccess();

        void infoCallback(ClockSettingInfoBean clockSettingInfoBean);

    }



}
