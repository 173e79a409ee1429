/*
 * Presenter for the ISubmitChargingDetailContract view; getChargeCommitDetail takes an item's aid,
 * and the attached view comes from BasePresenter.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.ISubmitChargingDetailContract;

/**
 * 说明：提交缴费详情数据流
 */

public class SubmitChargingDetailPresenter extends BasePresenter<ISubmitChargingDetailContract.View> implements ISubmitChargingDetailContract.Presenter {


    @Override
    public void getChargeCommitDetail(String aid) {
    }
}
