/*
 * Contract for publishing a parent notice, implemented by PublicParentNoticePresenter: pictures
 * and files are uploaded first and return a Code, then commitNotice sends the CommitNoticeBean.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.CommitNoticeBean;

import java.io.File;

/**
 * Describe:发布家长通知,上传文件 图片
 */
public interface IPubblicParentNoticeContract {
    interface View extends BaseContract.BaseView {

        void onCallbackFile(Code code);
        void onCallbackPic(Code code);
        /**
         * PublicParentNoticePresenter passes the server msg and status on a non-200 reply, or a
         * fixed message with status -1 when an upload request errors.
         */
        void onCallbackFail(String msg,int status);
        void commitSucess();

    }

    interface Presenter extends BaseContract.BasePresenter<IPubblicParentNoticeContract.View> {

        void uploadPic(String photoPath);
        void uploadFile(String fileName,File file);
        void commitNotice(CommitNoticeBean noticeBean);
    }

}
