/*
 * Pairs the presenter and view for class-leader self-evaluation. The presenter issues the detail
 * query and the submission, and each answer comes back through the matching view callback wrapped
 * in a BaseResponse.
 */
package com.dalsarex.welvenia_student.mvp.main_user;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.main_user.bean.StuEvaCommitBean;
import com.dalsarex.welvenia_student.mvp.main_user.bean.StuLeaderEvaBean;

import java.util.List;

import retrofit2.http.Body;

/**
 * 学生自评班干部
 */
public interface IStuLeaderEvaContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 学生自评班干部情况
         */
        void getStuLeaderDetail(String isExit, String termIdBean);

        /**
         * 自评提交
         */
        void commitEva(@Body StuEvaCommitBean stuEvaCommitBean);
    }


    /**
     * Callbacks the presenter invokes with server results. The list callback carries typed beans,
     * and the commit callback gets an untyped response.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 学生自评班干部情况
         */
        void detailListReponse(BaseResponse<List<StuLeaderEvaBean>> response);

        /**
         * 自评提交情况
         */
        void commitResponse(BaseResponse response);
    }


}
