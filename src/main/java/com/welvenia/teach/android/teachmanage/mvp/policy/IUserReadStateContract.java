/*
 * Pairs one paged request, keyed by experience id with type, nums, page and isRead ints, with a
 * single View callback taking BulletinReadData.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;

public interface IUserReadStateContract {

    interface View extends BaseContract.BaseView{

        //经验信息已阅未阅列表及概况
        void setPolicyExperienceReadList(BulletinReadData data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        //经验信息已阅未阅列表及概况
        void getPolicyExperienceReadList(String experienceId,int type,int nums,int page,int isRead);
    }
}
