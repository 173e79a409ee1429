/*
 * Splits submitting a charging entry into an upload step and a commit step. uploadFile takes the
 * FileBean list with the ChargingBean, and the view hears progress as current of total or an
 * upload error. commit sends the uploaded files with the ChargingBean, and commitSuccess reports a
 * flag and a path.
 */
package com.welvenia.homeschool.mvp.parents_charging;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargingBean;

import java.util.List;

public interface IParentChargingContract {

    interface View extends BaseContract.BaseView {
        void commitSuccess(boolean b, String path);

        void onUploadSuccFile(int current, int total);

        void setUploadError();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 上传图片
         */
        void uploadFile(List<FileBean> fileBeans, ChargingBean addShareBean);
        /**
         * 提交分享
         */
        void commit(List<FileBean> uploadFiles, ChargingBean addShareBean);
    }
}
