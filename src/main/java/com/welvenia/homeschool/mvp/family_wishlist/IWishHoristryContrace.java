/*
 * Declares an MVP contract with three presenter requests. yearlist takes no argument and is
 * answered by the view method of the same name with a list of WishYearListBean. wishcollect takes
 * an int year and is answered by a list of HorWishCollectBean. submithanks sends a ThanksReqBean
 * and is answered by a BaseResponse.
 */
package com.welvenia.homeschool.mvp.family_wishlist;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.family_wishlist.bean.HorWishCollectBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.ThanksReqBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishYearListBean;

import java.util.List;

public interface IWishHoristryContrace{

    interface Persenter extends BaseContract.BasePresenter<IWishHoristryContrace.View>{
           void yearlist();
           void wishcollect(int year);
           void submithanks(ThanksReqBean thanksReqBean);
    }
    interface View extends BaseContract.BaseView{
          void yearlist(List<WishYearListBean> list);
          void woshCollectlist(List<HorWishCollectBean> horWishCollectBeans);
          void submithanks(BaseResponse baseResponse);
    }
}
