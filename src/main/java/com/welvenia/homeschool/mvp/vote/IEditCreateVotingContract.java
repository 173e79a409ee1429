/*
 * Connects a vote template editing screen to its presenter. The presenter uploads a picture from a
 * file path, loads a template by id and saves a CommitTemplateBean. The view receives the upload
 * Code, the template as multi-type list items with a play status, and a boolean save result.
 */
package com.welvenia.homeschool.mvp.vote;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.Code;
import com.welvenia.homeschool.mvp.vote.bean.CommitTemplateBean;

import java.util.List;

public interface IEditCreateVotingContract {

    interface View extends BaseContract.BaseView {

        void uploadPicSucess(Code data);

        void getEditInfoSucess(List<MultiItemEntity> data, int playStatus);

        void saveTemplateOk(boolean b);
    }

    interface Presenter extends BaseContract.BasePresenter<IEditCreateVotingContract.View> {

        void uploadPic(String filePath);

        void getEditTemplate(String templateId);

        void saveTemplate(CommitTemplateBean bean);
    }
}
