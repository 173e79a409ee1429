/*
 * Contract for choosing a class album. The presenter loads the album list for a school id, moves
 * photos and creates an album from a title, permission value and cover image. The view receives
 * the album list, plus a callback when photos are moved and one when an album is created.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.AlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.DeletePhotos;

import java.util.List;

import retrofit2.http.Body;

public interface IChooseClassPhotoAlbumContract {
    interface View extends BaseContract.BaseView {
       void setClassAlbum(List<AlbumBean> list);

       void moveClassAlbumPhotosSuccess();

       void createClassPhotoAlbumSucc();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

       void getClassAlbumList(String schid);

       void moveClassAlbumPhotos(@Body DeletePhotos photos);

       void createClassPhotoAlbum(String tit, String jurs, String covimg);

    }
}
