/*
 * Contract for publishing a parent-notice summary: the presenter uploads pictures and files,
 * commits a CommitSummarizeBean and fetches a summary by its int rid. Results come back through
 * the View's upload callbacks, which carry the server Code, a failure callback with message and
 * status, a commit callback and a summary callback.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.mvp.homeSchooledu.notice.bean.CommitSummarizeBean;

import java.io.File;

/**
 * Describe:发布家长通知总结
 */
public interface IParentSummarizeContract {
    interface View extends BaseContract.BaseView {
        void onCallbackFile(Code code);

        void onCallbackPic(Code code);

        void onCallbackFail(String msg, int status);

        void commitSucess();

        void onCallbackSummarize();
    }

    interface Presenter extends BaseContract.BasePresenter<IParentSummarizeContract.View> {

        void uploadPic(String photoPath);

        void uploadFile(String fileName, File file);

        void commitSummarize(CommitSummarizeBean bean);

        void getSummarize(int rid);
    }
}
