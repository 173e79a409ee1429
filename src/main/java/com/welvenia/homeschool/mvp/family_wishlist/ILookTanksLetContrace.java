/*
 * Declares an MVP contract for a wish: the presenter takes a wish id string, and the view receives
 * the resulting Lookthanksletbean to display.
 */
package com.welvenia.homeschool.mvp.family_wishlist;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.family_wishlist.bean.Lookthanksletbean;

public interface ILookTanksLetContrace{

    interface Persenter extends BaseContract.BasePresenter<ILookTanksLetContrace.View>{
        void  thankslook(String wishId);
    }
    interface View extends BaseContract.BaseView{
        void showthanks(Lookthanksletbean responseBean);
    }
}
