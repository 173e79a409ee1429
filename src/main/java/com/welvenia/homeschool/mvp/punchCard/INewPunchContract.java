/*
 * Contract for creating or editing a clock template: the presenter saves a template, loads one by
 * type and id, and uploads files; the view receives the loaded template, save success, and its own
 * success and failure callbacks for each upload path.
 */
package com.welvenia.homeschool.mvp.punchCard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.Code;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockFileBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockTemplateBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface INewPunchContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void saveClockTemplate(ClockTemplateBean bean);

        void getClockTemplateInfo(int type, String templateId);

        /**
         * uploadFile takes picker selections and submitFile takes LocalMedia items; both also take
         * file beans and a code list, and the success callbacks hand a code list back.
         */
        void uploadFile(List<CallSelectData> selectData, List<ClockFileBean> fileBeans, List<Code> codeList);

        void submitFile(List<LocalMedia> mediaList, List<ClockFileBean> fileBeans, List<Code> codeList);
    }

    interface View extends BaseContract.BaseView {

        void getTemplateCallback(ClockTemplateBean data);

        void saveTemplateSuccess();

        void uploadFileSuccCallback(List<Code> codeList);

        void uploadFileFail();

        void uploadFail();

        /*上传成功*/
        void uploadSuccCallback(List<Code> codeList);


    }


}
