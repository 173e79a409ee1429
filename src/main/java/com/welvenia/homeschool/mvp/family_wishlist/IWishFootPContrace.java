/*
 * Declares an MVP contract for one wish, addressed by id. It has three presenter calls with
 * matching view callbacks. setwishdetails leads to showdetails with a WishdetailsBaseBean.
 * addupdatefootlet sends an AddUpdateFootlet and leads to addupdatesuccess with a BaseResponse.
 * updatestatewish leads to uodatesttus with a Footwishstatus.
 */
package com.welvenia.homeschool.mvp.family_wishlist;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.family_wishlist.bean.AddUpdateFootlet;
import com.welvenia.homeschool.mvp.family_wishlist.bean.Footwishstatus;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishdetailsBaseBean;

public interface IWishFootPContrace{

    interface Persenter extends BaseContract.BasePresenter<IWishFootPContrace.View>{
        void  setwishdetails(String wishId);
        void addupdatefootlet(AddUpdateFootlet addUpdateFootlet);
        void  updatestatewish(String wishId);
    }
    interface View extends BaseContract.BaseView{
        void showdetails(WishdetailsBaseBean wishdetailsBaseBean);
        void addupdatesuccess(BaseResponse baseResponse);
        void uodatesttus(Footwishstatus data);
    }
}
