/*
 * Contract for chain details: the presenter loads a chain by id and sends button actions with a
 * type code and a remark. The view gets the detail bean, or a no-argument success call.
 */
package com.welvenia.homeschool.mvp.onLineSequence;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.onLineSequence.bean.OnLineSequenceDetailDataBean;

public interface IOnLineSequenceDetails {
    interface View extends BaseContract.BaseView {
        void setData(OnLineSequenceDetailDataBean bean);//设置数据
        void sumitParticipationpSucc();//参加
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void continuousDetail(String jlid);//接龙详情
        void continuousButtonClick(String id, int btnType, String remark);//接龙按钮点击
    }
}
