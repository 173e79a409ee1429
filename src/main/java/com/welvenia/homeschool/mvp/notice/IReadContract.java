/*
 * Pairs a View given a ReadUserBean list and a count with a Presenter queried by class ids,
 * change, num, ifrank and pages.
 */
package com.welvenia.homeschool.mvp.notice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.notice.bean.ReadUserBean;

import java.util.List;

public interface IReadContract {
    interface View extends BaseContract.BaseView {
        void updateReadView(List<ReadUserBean> datas, int num);
    }

    interface Presenter extends BaseContract.BasePresenter<IReadContract.View> {
        void noticeChoose(String classids, final int change, int num, int ifrank, int pages);
    }

}
