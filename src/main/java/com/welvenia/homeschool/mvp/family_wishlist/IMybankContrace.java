/*
 * Declares an MVP contract: the presenter's banklist request takes no argument, and the view is
 * handed the resulting list of BankListResponseBean.
 */
package com.welvenia.homeschool.mvp.family_wishlist;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.family_wishlist.bean.BankListResponseBean;

import java.util.List;

public interface IMybankContrace{
    interface Persenter extends BaseContract.BasePresenter<IMybankContrace.View>{
          void banklist();
    }
    interface View extends BaseContract.BaseView{
          void  showbanklist(List<BankListResponseBean> list);
    }
}
