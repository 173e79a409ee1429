/*
 * Pairs a Presenter that submits a SuggestBean and uploads files with a View told of each result.
 * submitInfoSuccess receives the raw BaseResponse. submitFileSucc receives a list of Code, the
 * same type the upload takes as otherFiles.
 */
package com.dalsarex.welvenia.mvp.userSystem;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia.mvp.userSystem.bean.SuggestBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.UploadFileBean;

import java.util.List;

/**
 * Description 反馈
 *
 */
public interface IFeedBackContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void submitFeedBack(SuggestBean suggestBean);
        void submitFile(List<UploadFileBean> fileList, List<Code> otherFiles);
    }

    interface View extends BaseContract.BaseView {

        void submitInfoSuccess(BaseResponse baseResponse);
        void submitFileSucc(List<Code> otherFile);
    }
}
