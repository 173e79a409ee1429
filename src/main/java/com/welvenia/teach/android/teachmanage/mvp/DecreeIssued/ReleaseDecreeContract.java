/*
 * Pairs a view and presenter for releasing a new item. The presenter loads a list of Person tags,
 * submits a SubmitDecree and uploads files. Uploads report through onUploadSuccFile with success
 * and error counts, setUploadSuccess with the FileBean list, or setUploadError.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubmitDecree;

import java.util.List;

/**
 * 描述:  政令-发布政令
 */
public interface ReleaseDecreeContract {

    interface View extends BaseContract.BaseView {

        void onUploadSuccFile(int sucNum, int errorNum);

        void setUploadError();

        void setUploadSuccess(List<FileBean> fileBeans);

        void decressReleaseSubmitSuccess(boolean isFresh,String msg);

        void decressUserIdentitySuccess(boolean isFresh,String msg,List<Person> teacherTags);
    }

    interface Presenter extends BaseContract.BasePresenter<ReleaseDecreeContract.View> {

        void decressUserIdentity();

        void decressReleaseSubmit(SubmitDecree submitDecree);


        /**
         * Unlike the details contract, this upload takes no type string, and its success callback
         * gets only the file list.
         */
        void submitPic(List<String> fileList);//提交文件
    }

}
