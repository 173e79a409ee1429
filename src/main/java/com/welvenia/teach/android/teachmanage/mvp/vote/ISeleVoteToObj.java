/*
 * Fetches a LevelOne list for a given id. The View receives it still wrapped in its BaseResponse
 * rather than unwrapped.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelOne;

import java.util.List;

public interface ISeleVoteToObj {

    interface View extends BaseContract.BaseView{

        void callback(BaseResponse<List<LevelOne>> listBaseResponse);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void getSelectMeetingTeacher(String id);
    }
}
