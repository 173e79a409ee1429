/*
 * One Presenter call takes a title, an experience id, image paths and selected files to upload and
 * submit; the only View callback signals success and carries no data.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.CallSelectData;

import java.util.List;

public interface IPolicyExperienceSubmitContract {

    interface View extends BaseContract.BaseView{

        void submitExperienceSucc();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void uploadFileAndSubmitExperience(String title, String experienceId, List<String> imgFiles, List<CallSelectData> sendFiles);
    }
}
