/*
 * Pairs a notice-detail screen with its presenter: the presenter loads a notice by rid, posts the
 * reader's reply, fetches a reader count and uploads a signature image. Each request reports back
 * through the matching View callback, as ParentNoticePresenter does.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.NoticeDetailBean;

/**
 * 家长通知的详情页
 */
public interface IParentNoticeContract {
    interface View extends BaseContract.BaseView{
        void updateDetailView(NoticeDetailBean detail);
        void updateInfoSucc();
        void updateReadCount(int receipt,int flag,int total);//为了设置查看更多的数据
        void uploadPicSucc(String url);//上传签字图片成功
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void parentNoticeDetais(String rid);
        void parentNoticeUpdateInfo(String rid, String receipt ,int type);
        void noticeChoose(String rid, int receipt, int flag, int page, int pagesize);//为了设置查看更多的数据;用到rid,receipt ,flag检查是总数就行；
        void uploadSignPic(String path);//上传签字图片
    }
}
