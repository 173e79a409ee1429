/*
 * Contract for the template list: the presenter pages templates by vote type and deletes one by
 * id. The view gets the page list, the raw delete response, or a failure message.
 */
package com.welvenia.homeschool.mvp.onLineSequence;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.onLineSequence.bean.NormalVoteBean;

import java.util.List;

public interface IClassSequenceContract {
    interface View extends BaseContract.BaseView {
        void loadFail(String msg);
        void deleTemplate(BaseResponse response);
        void getVoteTemplate(List<NormalVoteBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getVoteTemplate(int voteType,int pageNo,int pageSize);
        void deleTemplate(String templId);
    }
}
