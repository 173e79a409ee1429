/*
 * Declares the view callbacks and presenter requests for a screen of users and read records.
 * Results reach the view as a user list, a tab-title bean, an ExperienceBean page or
 * BulletinReadData, and failures arrive through onError. The presenter is tied to this View type
 * through BaseContract.BasePresenter.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.ExperienceBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserDataBean;

import java.util.List;

public interface IRegulationDetailsExamineUserContract {
    interface View extends BaseContract.BaseView {
        void setRegulationUser(List<RegulationUserBean> userList);

        void setTabTitle(RegulationUserDataBean item);

        void setPolicyExperienceList(ExperienceBean experienceBean);

        void setPolicyExperienceReadList(BulletinReadData readData);

        void onError(Throwable e);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Every call passes paging, four organisation filter ids, a search key, a bulletin id and
         * three flags, so callers must supply all filters even when only the page changes.
         */
        void getUserList(int type, String experienceId, int page, int pageType,
                                int depID, int postID, int gradeID, int subjectID,
                         String key, boolean isListData, String bulletinId, boolean isReadUser, boolean isUnRead);

        void getPolicyExperienceList(String experienceId, int page, int pageKey, int isSearch,
                                     int state, boolean isRefresh, int callback);

        void getPolicyExperienceReadList(String bulletinId, int pageNum, int isRead, int isSearch,
                                         int pageSize, String classID);
    }
}
