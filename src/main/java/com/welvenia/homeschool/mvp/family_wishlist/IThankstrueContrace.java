/*
 * Declares an MVP contract. The presenter and the view both name their method submithanks: the
 * presenter's takes a ThanksReqBean, and the view's receives the BaseResponse.
 */
package com.welvenia.homeschool.mvp.family_wishlist;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.family_wishlist.bean.ThanksReqBean;

public interface IThankstrueContrace{

    interface Persenter extends BaseContract.BasePresenter<IThankstrueContrace.View>{
        void  submithanks(ThanksReqBean thanksReqBean);
    }
    interface View extends BaseContract.BaseView{
        void  submithanks(BaseResponse baseResponse);
    }
}
