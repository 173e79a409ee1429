/*
 * A presenter with one parameterless request and a view receiving a MultiItemEntity list, so one
 * adapter can render several row types.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;

import java.util.List;

public interface IRegulationSearchUserContract {
   interface View extends BaseContract.BaseView{
        void setSysCombinData(List<MultiItemEntity>  list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getSysCombinData();
    }
}
