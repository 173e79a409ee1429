/*
 * Contract for publishing a clock-in: both presenter methods take the same selected files, publish
 * bean and clock file list, and the view is told of success or an upload error, or of an uploaded
 * file by its index and the allsize value.
 */
package com.welvenia.homeschool.mvp.punchCard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockFileBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockPublishBean;

import java.util.List;

public interface IClockInSettingsContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void clockinPublish(List<FileBean> selectList, ClockPublishBean clockinTemplateBean, List<ClockFileBean> clockfileList);


        void sumitUploadPhoto(List<FileBean> selectList, ClockPublishBean clockinTemplateBean, List<ClockFileBean> clockfileList);
    }

    interface View extends BaseContract.BaseView {

        void publishSuccess();


        void setUploadError();

        void onUploadSuccFile(int index, int allsize);
    }


}
