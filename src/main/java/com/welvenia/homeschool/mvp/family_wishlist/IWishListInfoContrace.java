/*
 * Declares an MVP contract for one wish. wishimplementor takes a string id and is answered with a
 * WishimplementorBasebean. wishinfo takes an int id plus a state and is answered with
 * FamilyInfoBean items from the family_sketch package. wishinread takes a read id and is answered
 * with a BaseResponse.
 */
package com.welvenia.homeschool.mvp.family_wishlist;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyInfoBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishimplementorBasebean;

import java.util.List;

public interface IWishListInfoContrace{

    interface Persenter extends BaseContract.BasePresenter<IWishListInfoContrace.View>{
        void wishimplementor(String wishId);
        /**
         * Takes the wish id as an int, while wishimplementor takes it as a String, so callers must
         * convert between the two.
         */
        void  wishinfo(int wishId,int state);
        void wishinread(String readId);
    }
    interface View extends BaseContract.BaseView{

        void showwishimplementor(WishimplementorBasebean wishimplementorBasebean);
        void wishinfo(List<FamilyInfoBean> list);
        void  wishread(BaseResponse baseResponse);
    }
}
