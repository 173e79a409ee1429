/*
 * Pairs a view and a presenter for the class album screen. The presenter fetches, renames or
 * deletes an album by id, or deletes the photos described by a DeletePhotos object, and each
 * request has a like-named success callback on the view; the fetch callback carries a
 * ClassAlbumBean.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.contract;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.ClassAlbumBean;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.DeletePhotos;

/**
 * 班级相册查看接口
 */
public interface LookClassAlbumContract {

    public interface View extends BaseContract.BaseView{
        void getLookClassAlbumSuccess(ClassAlbumBean classAlbumBean);
        void updateClassAlbumSuccess();
        void deleteClassAlbumPhotosSuccess();
        void deleteClassAlbumSuccess();
    }

    public interface Presenter extends BaseContract.BasePresenter<View>{
        void getLookClassAlbum(String aid);
        void updateClassAlbum(String aid, String albumName, String desc);
        void deleteClassAlbumPhotos(DeletePhotos deletePhotos);
        void deleteClassAlbum(String aid);
    }

}
