/*
 * Contract for the list of readers of an education item, shaped like IMoreMemberContract: a
 * request by id and type, and a View callback that takes a list and a count.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ReadExpBean;

import java.util.List;

public interface IReadEduExpContract {

    interface View extends BaseContract.BaseView {
        void updateReadView(List<ReadExpBean> list, int count);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getEduExpReadList(String id, int type);
    }
}
