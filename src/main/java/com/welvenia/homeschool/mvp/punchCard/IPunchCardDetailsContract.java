/*
 * Contract for a clock-in detail page: the presenter loads details by clock id and submits content
 * with an image, comment text and file list; the view gets the details, an upload error, each
 * uploaded file's index and allsize, or completion.
 */
package com.welvenia.homeschool.mvp.punchCard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.punchCard.bean.PunchCardDetailsBean;
import com.welvenia.homeschool.mvp.punchCard.bean.PunchCardFileBean;

import java.util.List;

public interface IPunchCardDetailsContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void clockDetail(String clockId);

        void clockContentSubmit(String id, String contentImg, String commentBefore, List<PunchCardFileBean> fileList);

    }

    interface View extends BaseContract.BaseView {

        void setData(PunchCardDetailsBean data);

        void setUploadError();

        void onUploadSuccFile(int index, int allsize);

        void uploadFileFinished();



    }


}
