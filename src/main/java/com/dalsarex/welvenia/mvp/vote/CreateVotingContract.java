/*
 * Declares the view and presenter roles for creating a vote from templates. The presenter is typed
 * to this View and takes a paged template request and a delete request. The View exposes callbacks
 * that take a list of NormalVoteBean and a BaseResponse.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.NormalVoteBean;
import com.dalsarex.welvenia.net.BaseResponse;

import java.util.List;

/**
 * Description:<创建表决-契约接口><br>
 */
public interface CreateVotingContract {

    interface View extends BaseContract.BaseView {
        /**
         * 获取创建表决所需表单
         */
        void getVoteTemplate(List<NormalVoteBean> beans);

        /**
         * 删除表单返回
         */
        void deleTemplate(BaseResponse response);

    }


    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 获取创建表决所需表单
         */
        void getVoteTemplate(int type, int pageIndex, int pageSize);

        /**
         * 删除表单
         * @param bean
         */
        void deleTemplate(String bean);

    }
}
