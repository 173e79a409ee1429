/*
 * Pairs a View given ClassReadGroupBean groups and, through a separate callback, three counts with
 * a Presenter queried by notice id, a flag and p.
 */
package com.welvenia.homeschool.mvp.notice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.notice.bean.ClassReadGroupBean;

import java.util.List;

public interface IReadMoreContract {
    interface View extends BaseContract.BaseView {
        void updateReadGroupView(List<ClassReadGroupBean> group);

        void updateReadCount(int Yigeshu, int Yidu, int Weidu);
    }

    interface Presenter extends BaseContract.BasePresenter<IReadMoreContract.View> {
        void noticeViewMore(String notice_id, int flag, int p);
    }

}
