/*
 * Declares an MVP contract whose presenter builds a list of support-library Fragments for a given
 * size. It also requests bindingMember, which the view receives as a BindingBeseBean.
 */
package com.welvenia.homeschool.mvp.family_wishlist;

import android.support.v4.app.Fragment;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.family_wishlist.bean.BindingBeseBean;

import java.util.List;

public interface IWishListWeContrace {

    interface presenter extends BaseContract.BasePresenter<View> {
        List<Fragment> getFragmentList(int size);
        void bindingMember();

    }
    interface View extends BaseContract.BaseView{
        void bindingMember(BindingBeseBean bindingBeseBean);
    }

}
