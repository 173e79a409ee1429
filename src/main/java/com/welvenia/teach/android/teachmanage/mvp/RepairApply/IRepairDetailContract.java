/*
 * Declares the view and presenter roles for a single repair record keyed by a rid string. The
 * presenter loads its RepairDetail or sends an urge, and the view receives the detail or an urge
 * confirmation.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairDetail;

public interface IRepairDetailContract {
    interface View extends BaseContract.BaseView{
        void setRepairDetail(RepairDetail repairs);

        void urgeSuccess();
    }
    interface Presenter extends BaseContract.BasePresenter<IRepairDetailContract.View> {
        void getRepairDetail(String rid);

        void checkRepairUrge(String rid);
    }
}
