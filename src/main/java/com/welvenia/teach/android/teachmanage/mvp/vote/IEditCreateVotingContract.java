/*
 * Supports editing a vote template: uploading a picture, loading an existing template for editing,
 * and saving it. Each presenter method returns void, so results come back through the View's three
 * callbacks, carrying the upload's Code, the rebuilt item list or a success flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.CommitTemplateBean;

import java.util.List;

public interface IEditCreateVotingContract {
    interface View extends BaseContract.BaseView{

        void uploadPicSucess(Code code);

        /**
         * 更新新建模板的回显数据
         * @param dataList
         * @param voteId
         */
        void getEditInfoSucess(List<MultiItemEntity> dataList, int voteId);

        void saveTemplateOk(boolean isOk);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void uploadPic(String imagePath);

        /**
         * 更新新建模板的回显数据
         * @param templateId
         */
        void getEditTemplate(String templateId);

        void saveTemplate(CommitTemplateBean commitTemplateBean);
    }
}
