/*
 * Declares an MVP contract with two presenter requests and their view callbacks. familywishlist
 * takes a draft string and is answered with a list of WishFamilyListBasebean. newWish sends a
 * NewWishRequestBean and is answered with a raw BaseResponse.
 */
package com.welvenia.homeschool.mvp.family_wishlist;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.family_wishlist.bean.NewWishRequestBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishFamilyListBasebean;

import java.util.List;

public interface IMakeWishContrace{

    interface Persenter extends BaseContract.BasePresenter<IMakeWishContrace.View>{
        //家庭成员列表
        void  familywishlist(String wishdraft);
        //发布新愿望
        void  newWish(NewWishRequestBean newWishRequestBean);
    }
    interface View extends BaseContract.BaseView{
        //成功家庭成员列表
        void showfamilylist(List<WishFamilyListBasebean> list);
        /**
         * Receives the plain BaseResponse for a newWish request rather than a typed bean, so the
         * view has to inspect the response itself.
         */
        void  subtmitWishsuornothing(BaseResponse baseResponse);
    }
}
