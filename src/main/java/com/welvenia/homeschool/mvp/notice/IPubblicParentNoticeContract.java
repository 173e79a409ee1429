/*
 * Pairs a notice-publishing View with a Presenter that loads current department identities and
 * commits a CommitNoticeBean with its attachments, either directly or through sumitUploadPhoto.
 */
package com.welvenia.homeschool.mvp.notice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.homeschool.mvp.notice.bean.CommitNoticeBean;
import com.welvenia.homeschool.mvp.old.bean.PersonIdentity;

import java.util.List;

public interface IPubblicParentNoticeContract {
    interface View extends BaseContract.BaseView {
        void getCurrentDepartSuccess(List<PersonIdentity> identity);
        /**
         * Reports the outcome as a flag plus message, so failures arrive here as well.
         */
        void commitSuccess(boolean success, String message);

        void onUploadSuccFile(int attSize, int succNum);

        void setUploadError();
    }

    interface Presenter extends BaseContract.BasePresenter<IPubblicParentNoticeContract.View> {
        void getCurrentDepart();
        void commitNotice(List<FileBean> listAttachId, CommitNoticeBean commitNoticeBean);

        void sumitUploadPhoto(List<FileBean> listAttachId, CommitNoticeBean commitNoticeBean);
    }

}
