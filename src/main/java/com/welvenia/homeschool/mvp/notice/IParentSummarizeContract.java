/*
 * Pairs a summary View with a Presenter that fetches a summary by tchListId and submits a
 * CommitSummarizeBean with its FileBean attachment list.
 */
package com.welvenia.homeschool.mvp.notice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.homeschool.mvp.notice.bean.CommitSummarizeBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeDraftBean;

import java.util.List;

public interface IParentSummarizeContract {
    interface View extends BaseContract.BaseView {

        void onCallbackSummarize(ChargeDraftBean chargeDraftBean);//获取缓存

        /**
         * Reports upload progress as an index and a count; setUploadError and onCallbackFail are
         * the failure paths.
         */
        void onUploadSuccFile(int index, int num);

        void commitSucess(int markingId);

        void setUploadError();

        void onCallbackFail(String msg, int position);

    }

    interface Presenter extends BaseContract.BasePresenter<IParentSummarizeContract.View> {

        void getSummarize(int tchListId);

        /**
         * Both submit methods take the same attachments, bean and type.
         */
        void sumitUploadPhoto(List<FileBean> listAttachId, CommitSummarizeBean commitSummarizeBean, int type);

        void commitSummarize(List<FileBean> listAttachId, CommitSummarizeBean commitSummarizeBean, int type);
    }
}
