/*
 * Defines the view and presenter roles for editing an accessory: the presenter uploads files and
 * submits the shared content, and the view gets callbacks for success, upload failure and how many
 * files in a batch were uploaded.
 */
package com.welvenia.homeschool.mvp.parents_notice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.bean.CtypeContentBean;

import java.util.List;

public interface AccessoryEditContract {

    interface View extends BaseContract.BaseView {

        //获取发布短文列表返回
        void setContentShareReturnSuccess(CtypeContentBean cbean);
        /**
         * Called when an upload fails; it carries no details.
         */
        void setUploadError();


        /**
         * 上传成功回调
         * @param fileCount
         * @param sucesscount       一次上传多个文件成功返回的个数
         */
        void onUploadSuccFile(int fileCount, int sucesscount);
    }

    /**
     * Receives both the file list and the content bean, so a submit can carry the uploaded files
     * together with the item being edited.
     */
    interface Presenter extends BaseContract.BasePresenter<AccessoryEditContract.View> {
        //获取发布短文列表返回
        void setContentShareReturn(List<FileBean> upLoadbeans, CtypeContentBean cbean);

        //上传图片
        void submitPic(List<FileBean> fileBeans, CtypeContentBean cbean);

    }

}
