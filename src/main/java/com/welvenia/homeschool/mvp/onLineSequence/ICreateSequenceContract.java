/*
 * Contract for creating a chain: the presenter loads selectable classes, loads a SubmitSequence by
 * template id, and submits a filled SubmitSequence. Each request has a matching view callback, and
 * the submit result arrives as a raw BaseResponse.
 */
package com.welvenia.homeschool.mvp.onLineSequence;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.onLineSequence.bean.ClassSeqInfo;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SubmitSequence;

import java.util.List;

public interface ICreateSequenceContract {
    interface View extends BaseContract.BaseView {
       void  getClassList(List<ClassSeqInfo> list);
       void  upLoadDataSucc(BaseResponse baseResponse);

        void getSequenceDetail(SubmitSequence submitSequence);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
       void  getClassList();
       void  submitInfo(SubmitSequence baseData);

        void getSequenceDetail(String tmplid);
    }
}
