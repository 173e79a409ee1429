/*
 * Pairs a Presenter for the user menu, covering logout, class information and a download user,
 * with a View that receives each result.
 */
package com.dalsarex.welvenia.mvp.userSystem;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.HostClassBean;
import com.welvenia.basic.net.BaseResponse;

import java.util.List;

public interface IMyCommonToolMenuContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void userLogout(boolean allClear, String username, String pd);

        void getTeacherClassInfo();

        /**
         * Unlike the other Presenter methods, this one returns its answer directly: a GradeTarget
         * chosen from the given list, with tempGt as a second input.
         */
        GradeTarget getCheckedClass(List<GradeTarget> gradeTargets1, GradeTarget tempGt);

        /**
         * 获取班主任的带班信息
         */
        void getTeacherClass();

        void getDownloadUser();
    }

    interface View extends BaseContract.BaseView {
        void toLogin(boolean allClear, String username, String pd);
        void setTeacherClassInfo(HostClassBean hostClassBean);
        /**
         * Receives both the chosen GradeTarget and its index in the list, so the View can mark the
         * selected entry.
         */
        void setCheckedClass(GradeTarget gtCurrentUser, int currentSelectIndex);

        void setTeacherClass(HostClassBean teacherClass);

        void setOnLineState(boolean showContainer);

        void setDownloadUser(BaseResponse<GradeTarget> baseResponse);
    }
}
