/*
 * Contract for returning a car. The presenter uploads selected local media, submits a
 * ReturnCarBean and loads existing return info by dispatcher. The view learns of upload success
 * with the resulting codes, upload failure, submit success, and loaded info through updateView.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ReturnCarBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ReturnCarDetailBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface IReturnCarContract {
    interface View extends BaseContract.BaseView {
        void uploadSuccCallback(List<Code> codeList);
        void uploadFail();
        void submitSuccess();
        /*归车信息*/
        void updateView(ReturnCarDetailBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void submitReturnCar(ReturnCarBean dataBean);
        /**
         * Takes the local media to upload together with a list of codes, and upload results come
         * back to the view as a List<Code> in uploadSuccCallback.
         */
        void submitPic(List<LocalMedia> list, List<Code> codeList);
        /**
         * Takes any Map keyed by Integer and returns it as a HashMap of the same key and value
         * types.
         */
        HashMap<Integer, PictureSelectorView> sortHashMap(Map<Integer, PictureSelectorView> map);
        void getReturnCarInfo(String dispatcher);
    }
}
