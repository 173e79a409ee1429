/*
 * Contract for a reader list of one notice: the presenter asks for users by rid, receipt, flag,
 * page and a refresh value, and the View receives the ReadUserBean list plus an int.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.ReadUserBean;

import java.util.List;

public interface IReadContract {
    interface View extends BaseContract.BaseView{

        void updateReadView(List<ReadUserBean> beanls, int fransferData);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void noticeChoose(String rid, int receipt, int flag, int page, int refresh);

    }
}
