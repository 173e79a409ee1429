/*
 * Contract between the family-atmosphere picture screen and its presenter. The presenter loads a
 * picture list by type, submits a FamilyAtmoRequest, and uploads locally selected media together
 * with already uploaded image entries. The view receives each result through its matching
 * callback.
 */
package com.welvenia.homeschool.mvp.family_atmosphere;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.family_atmosphere.bean.FamAmtoPictureList;
import com.welvenia.homeschool.mvp.family_atmosphere.bean.FamilyAtmoRequest;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface IPictureListContrace {

    interface Presenter extends BaseContract.BasePresenter<IPictureListContrace.View> {
        void picturelist(String type);
        void submitAmto(FamilyAtmoRequest req);
        void submitPic(List<LocalMedia> selectList, List<FamilySketchWriteBean.Imgs> imgs);

    }

    interface View extends BaseContract.BaseView {
        void showPicturelist(List<FamAmtoPictureList> data);
        void submitAmtoBoolean(String msg);
        /**
         * Called on upload success with the image entries, which are of the same type the
         * presenter received as imgs.
         */
        void uploadPicSuccessCallback(List<FamilySketchWriteBean.Imgs> bean);

        void uploadPicFail();

    }
}
