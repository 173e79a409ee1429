/*
 * Covers sending a regulation. The presenter loads departments and modes, uploads pictures and
 * files, and submits the regulation info. The view gets target lists, separate failures for
 * picture upload, file upload and submission, and the uploaded FileFns lists back.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.FileFns;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SubRegulation;

import java.util.List;

public interface ISendRegulationContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDepart();
        /**
         * PDFs travel through both upload calls and come back in the view's submitPic and
         * submitFile, so a caller can chain the picture upload into the file upload.
         */
        void submitFile(List<FileFns> files, List<CallSelectData> datas, List<FileFns> pdfs);
        void submitPic(List<String> pics,List<FileFns> pdfs);
        void submitInfo(SubRegulation submitRegulation);
        void getReguMode(String typeId);
    }
    interface  View extends BaseContract.BaseView{
        void submitError(String msg);
        void getDepart(List<GradeTarget> list);
        void getReguMode(List<GradeTarget> list);
        void uploadPicFail();
        void uploadFileFail();
        void submitPic(List<FileFns> pdfs);
        void submitFile(List<FileFns> pdfs, List<FileFns> fileFns);
        /**
         * The raw BaseResponse is passed through, so the view itself reads the server's result.
         */
        void submitInfoSuccess(BaseResponse baseResponse);
    }
}
