/*
 * Retrofit declaration of the class-album endpoints, each a POST returning an RxJava Observable of
 * the shared BaseResponse wrapper. Only the detail call has a typed payload, a ClassAlbumBean; the
 * other five return a raw BaseResponse. Album and file ids travel as query parameters, while
 * moving and removing photos send a DeletePhotos object as the request body.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum;

import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.ClassAlbumBean;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.DeletePhotos;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ClassAlbumApiService {

    @POST("educiotfamily/get/class/albnum/detail")
    Observable<BaseResponse<ClassAlbumBean>> getLookClassAlbum(@Query("aid") String albumId);

    @POST("educiotfamily/delete/class/albnum")
    Observable<BaseResponse> deleteClassAlbum(@Query("id") String albumId);

    /**
     * Moving and removing photos use the same DeletePhotos body type, so both requests have one
     * shape.
     */
    @POST("educiotfamily/move/class/albnum/files")
    Observable<BaseResponse> moveClassAlbumPhotos (@Body DeletePhotos bean);

    @POST("educiotfamily/remove/class/albnum/files")
    Observable<BaseResponse> deleteClassAlbumPhotos (@Body DeletePhotos bean);

    /**
     * Title, album id and description are all sent on every edit, so unchanged values must be
     * passed back as they are.
     */
    @POST("educiotfamily/edit/class/albnum")
    Observable<BaseResponse> updateClassAlbum (@Query("title") String title, @Query("aid") String albumId, @Query("descrip") String description);

    @POST("educiotfamily/update/albnum/covimg")
    Observable<BaseResponse> setClassAlbumCover (@Query("aid") String albumId, @Query("fid") String fileId);
}
