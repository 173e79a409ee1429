package com.welvenia.teach.android.teachmanage.mvp.jobInterview;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.LevelOneBean;
import java.util.List;


/**
 * Contract of the post (role) search: the role tree of a department, narrowed by a keyword.
 */
public interface ChooseRoleContract {

    interface View extends BaseContract.BaseView {
        /**
         * Receives the department rows; each LevelOneBean carries its posts as sub-items.
         */
        void roleCallBack(List<LevelOneBean> resultBeans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * keyword narrows the posts found under departId.
         */
        void getRoleList(String departId,String keyword);
    }
}
