/*
 * Pairs a view and a presenter for uploading files into a class album: the presenter opens a file
 * for viewing, submits a list of files to a chosen album and queries the class album's remaining
 * space.
 */
package com.welvenia.homeschool.mvp.album;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.homeschool.mvp.album.bean.AlbumBean;
import com.welvenia.homeschool.mvp.album.bean.ClassAlbumSpaceBean;

import java.util.List;

/**
 * 班级相册点击上传方
 */
public interface IClassPhotoAlbumUplaodContract {


    interface View extends BaseContract.BaseView {

        /**
         * Receives upload progress as two counts, named file and total.
         */
        void onUploadSuccFile(int file, int total);

        void setUploadError();

        void uploadFileFinished();

        void setAlbumResidueSpace(ClassAlbumSpaceBean bean);

    }


    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 跳转照片视频
         *
         * @param file
         */
        void playVideoOrPhoto(FileBean file);

        /**
         * 上传文件
         * @param fileBeans
         * @param albumBean
         */
        void sumitUploadPhoto(List<FileBean> fileBeans, AlbumBean albumBean);

        void getClassAlbumSpace(String sid);
    }

}
