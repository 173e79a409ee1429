/*
 * Declares an MVP contract for the main wish screen. familywishlist, mewishlist and wishinvitation
 * are asynchronous requests, answered through showfamilylist, wishlist and setwishinvitation.
 * familyRelationtype is the only method that returns its result directly, mapping an int relation
 * type to a string.
 */
package com.welvenia.homeschool.mvp.family_wishlist;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishFamilyListBasebean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishListBean;

import java.util.List;

public interface IWishListMainContrace{

    interface Persenter extends BaseContract.BasePresenter<View>{
        void  familywishlist(String wishdraft);
        /**
         * Returns its answer synchronously, so callers can use it while binding views without
         * waiting for a view callback.
         */
        String  familyRelationtype(int RelationType);
        void mewishlist(int states,int wishType,String wishId);
        //获取邀请码
        void wishinvitation(String familyid);
    }
    interface View extends BaseContract.BaseView{
        void  showfamilylist(List<WishFamilyListBasebean> list);
        void  wishlist(List<WishListBean> list);
        //获取邀请码
        void  setwishinvitation(String wishinvitation);
    }
}
