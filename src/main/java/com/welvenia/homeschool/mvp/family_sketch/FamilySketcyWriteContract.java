/*
 * Defines the presenter and view roles for writing a family sketch. The presenter takes either
 * picked media or a list of file entries, together with the sketch form bean. The view receives
 * upload progress as current and total counts, an upload failure signal, and a submit success
 * callback.
 */
package com.welvenia.homeschool.mvp.family_sketch;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface FamilySketcyWriteContract {

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void submitFamilySketchWrite(List<FileBean> list, FamilySketchWriteBean familySketchWriteBean);

        void submitPic(List<LocalMedia> list, FamilySketchWriteBean familySketchWriteBean);
    }

    public interface View extends BaseContract.BaseView {
        void onUploadSuccFile(int current, int total);

        void setUploadError();

        void submitFamilySketchWriteSuccess();
    }
}
