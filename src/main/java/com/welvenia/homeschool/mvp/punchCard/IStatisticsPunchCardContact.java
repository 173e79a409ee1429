/*
 * Contract for a paged statistics list: the presenter asks for a page by index, size and type, and
 * the view receives it as a BaseResponse of StaticPunchCardObjDataBean.
 */
package com.welvenia.homeschool.mvp.punchCard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.punchCard.bean.StaticPunchCardObjDataBean;

public interface IStatisticsPunchCardContact {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getStatisticsList(int pageIndex, int pageSize, int type);
    }

    interface View extends BaseContract.BaseView {

        void callbackStatisticsList(BaseResponse<StaticPunchCardObjDataBean> data);
    }



}
