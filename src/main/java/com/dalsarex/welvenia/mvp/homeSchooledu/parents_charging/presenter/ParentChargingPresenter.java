/*
 * Connects the IParentCharging view contract to BasePresenter, which holds the attached view for
 * its subclasses.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.IParentCharging;

public class ParentChargingPresenter extends BasePresenter<IParentCharging.View> implements IParentCharging.Presenter {
    @Override
    public void commit() {

    }
}
