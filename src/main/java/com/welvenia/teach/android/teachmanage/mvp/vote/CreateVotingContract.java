/*
 * Lists vote templates page by page and deletes them by paperId. The presenter's methods return
 * void, so results reach the bound View: the template list through getVoteTemplate, a failure
 * message through loadFail, and the deletion's raw BaseResponse through deleTemplate.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.NormalVoteBean;

import java.util.List;

public interface CreateVotingContract {
    interface View extends BaseContract.BaseView{

        void getVoteTemplate(List<NormalVoteBean> normalVoteBeans);

        void loadFail(String msg);

        void deleTemplate(BaseResponse baseResponse);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        //type=1全部、2 公共模板；3 部门新建的
        void getVoteTemplate(int pages,int rows,int type);

        //删除
        void deleTemplate(String paperId);

    }
}
