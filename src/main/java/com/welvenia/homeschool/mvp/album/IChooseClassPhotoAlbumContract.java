/*
 * Pairs a view and a presenter for choosing a target class album when moving photos: the presenter
 * lists a class's albums, creates an album and moves the photos described by a DeletePhotos value,
 * and the view receives the album list and the success notices.
 */
package com.welvenia.homeschool.mvp.album;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.album.bean.AlbumBean;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.DeletePhotos;

import java.util.List;

import retrofit2.http.Body;

/**
 * 班级相册文件转移选择相册
 */
public interface IChooseClassPhotoAlbumContract {


    interface View extends BaseContract.BaseView {

        void setClassAlbum(List<AlbumBean> list);

        void createClassPhotoAlbumSucc();

        void moveClassAlbumPhotosSuccess();

    }


    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 查询班级相册列表
         * @param classId
         */
        void getClassAlbumList(String classId);

        /**
         * 新建相册
         * @param albName
         * @param albcomm
         * @param classId
         */
        void createClassPhotoAlbum(String albName, String albcomm, String classId);

        void moveClassAlbumPhotos( @Body DeletePhotos deletePhotos);
    }

}
