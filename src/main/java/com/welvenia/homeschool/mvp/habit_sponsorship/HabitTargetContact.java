/*
 * Declares an MVP pair for habit target sharing: targetshare takes a max id and an int type and
 * answers with a HargetBaseBean, while sharerecord takes a habit id and answers with a raw
 * BaseResponse.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HargetBaseBean;

public interface HabitTargetContact {

    interface View extends BaseContract.BaseView {
        void showshareview(HargetBaseBean bean);
        void sharerecord(BaseResponse response);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void targetshare(String maxId, int type);
        void sharerecord(String habitid);
    }

}
