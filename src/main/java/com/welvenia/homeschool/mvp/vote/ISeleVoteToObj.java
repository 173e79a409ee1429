/*
 * The presenter queries by a single id and hands the view a BaseResponse that wraps a list of
 * LevelOne entries, passed unchanged through callback.
 */
package com.welvenia.homeschool.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.old.bean.LevelOne;

import java.util.List;

public interface ISeleVoteToObj {

    interface View extends BaseContract.BaseView {

        void callback(BaseResponse<List<LevelOne>> data);
    }

    interface Presenter extends BaseContract.BasePresenter<com.welvenia.homeschool.mvp.vote.ISeleVoteToObj.View> {
        /**
         * 创建投票，发布范围查询
         */
        void getSelectMeetingTeacher(String id);
    }
}
