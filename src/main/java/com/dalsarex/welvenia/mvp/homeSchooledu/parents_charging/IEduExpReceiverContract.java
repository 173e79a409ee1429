/*
 * Contract for loading a list of receivers, which the file's comment calls children. The View's
 * only callback, updateView, receives the whole list at once.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ExpReceiverBean;

import java.util.List;

/**
 *
 * 小孩列表
 */
public interface IEduExpReceiverContract {


    interface View extends BaseContract.BaseView {
        void updateView(List<ExpReceiverBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        /**
         * Both requests take the same three parameters: an item id, a type and a pid.
         */
        void getChargeReciveList(String id, int type, int pid);

        void eduExpReciveList(String id, int type, int pid);
    }
}
