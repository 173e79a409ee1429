/*
 * The Presenter takes a notice id and type for details, an image URL and status for updates, and a
 * file path for sign-picture uploads; the View receives the detail bean, success signals and the
 * uploaded picture's path.
 */
package com.welvenia.homeschool.mvp.notice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.notice.bean.NoticeDetailBean;

public interface IParentNoticeContract {
    interface View extends BaseContract.BaseView {
        void updateDetailView(NoticeDetailBean noticeDetailBean);

        void setDetailReadSucc();

        void updateInfoSucc();

        void uploadPicSucc(String picPath);
    }

    interface Presenter extends BaseContract.BasePresenter<IParentNoticeContract.View> {
        String getContentTypeText(int types);

        void parentNoticeDetais(String noticeid, int types);

        void parentNoticeUpdateInfo(String noticeid, String linkImageUrl, int status);

        void uploadSignPic(String filePath);
    }

}
