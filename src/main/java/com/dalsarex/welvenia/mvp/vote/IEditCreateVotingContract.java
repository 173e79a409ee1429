/*
 * Declares the roles for editing a vote template. The presenter loads a template by id, saves a
 * CommitTemplateBean and uploads a file from a path. The View receives the rows with an int type,
 * a boolean save status and a Code.
 */
package com.dalsarex.welvenia.mvp.vote;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.mvp.vote.bean.CommitTemplateBean;

import java.util.List;

/**
 * 编辑创建表决契约
 */
public interface IEditCreateVotingContract {

    interface Presenter extends BaseContract.BasePresenter<IEditCreateVotingContract.View> {
        /**
         * 获取编辑的模版详情
         */
        void getEditTemplate(String id);

        /**
         * 保存
         */
        void saveTemplate(CommitTemplateBean obj);

        /**
         * 上传展示文件图片
         * @param path
         */
        void uploadPic(String path);
    }

    interface View extends BaseContract.BaseView {

        /**
         * 获取编辑的模版详情
         */
        void getEditInfoSucess(List<MultiItemEntity> data,int type);

        /**
         * 获取编辑的模版保存状态
         */
        void saveTemplateOk(boolean isOk);

        /**
         * 文件上传返回
         * @param code
         */
        void uploadPicSucess(Code code);
    }
}
