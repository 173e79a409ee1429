/*
 * Contract for the screen listing more class members in parent charging. The presenter takes an id
 * and a type, and the View receives a list together with a count.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ReadExpBean;

import java.util.List;

/**
 * Describe: 家长 收费 更多班级成员
 */
public interface IMoreMemberContract {

    interface View extends BaseContract.BaseView {
        /**
         * The count is passed alongside the list, so it need not equal the list's size.
         */
        void updateReadView(List<ReadExpBean> list, int count);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getEduExpReadList(String id, int type);
    }
}
