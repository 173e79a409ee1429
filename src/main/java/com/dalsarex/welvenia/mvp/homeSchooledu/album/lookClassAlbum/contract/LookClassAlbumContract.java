/*
 * MVP contract for the album detail screen. The Presenter fetches, edits and deletes an album or
 * selected photos, and the View receives one callback per successful operation, with the loaded
 * album passed to getLookClassAlbumSuccess.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.contract;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.ClassAlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.DeletePhotos;

import retrofit2.http.Body;

public interface LookClassAlbumContract {

    interface View extends BaseContract.BaseView {
        void getLookClassAlbumSuccess(ClassAlbumBean classAlbumBeans);
        void updateClassAlbumSuccess();
        void deleteClassAlbumSuccess();
        void deleteClassAlbumPhotosSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<LookClassAlbumContract.View> {
        void getLookClassAlbum(String id);
        void updateClassAlbum(String id, String title, String des);
        void deleteClassAlbum(String id);
        /**
         * Takes the photos to delete as one DeletePhotos object, which is annotated as a Retrofit
         * request body.
         */
        void deleteClassAlbumPhotos(@Body DeletePhotos body);
    }

}
