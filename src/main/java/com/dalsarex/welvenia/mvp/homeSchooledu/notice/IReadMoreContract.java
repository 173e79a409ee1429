/*
 * Contract for the view-more screen: the presenter requests a notice's readers by rid, type and
 * choose, and the View gets them grouped per class as ClassReadGroupBean plus a count update keyed
 * by type and choose.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.ClassReadGroupBean;

import java.util.List;

public interface IReadMoreContract {
    interface View extends BaseContract.BaseView{
        void updateReadGroupView(List<ClassReadGroupBean> classReadGroupBean);
        void updateReadCount(int type, int choose,int total);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void noticeViewMore(String rid, int type, int choose);//查看更多请求结果
    }
}
