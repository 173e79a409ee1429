package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum;

import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.ClassAlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.DeletePhotos;
import com.dalsarex.welvenia.net.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Describe:班级相册接口
 */
public interface ClassAlbumApiService {

    /**
     * 1）获取相册照片   educiotfamily/get/class/albnum/detail
     * 参数：
     * "aid": “关联文件的id”,
     *
     * */
    @POST("educiotfamily/get/class/albnum/detail")
    Observable<BaseResponse<ClassAlbumBean>> getLookClassAlbum(@Query("aid") String aid);

    /**
     * 3）更新相册信息	educiotfamily/edit/class/albnum
     * 参数：
     "title" string 相册标题 （可选）
     "descrip" string 相册简介 （可选）
     "aid" string 相册的id（必传）
     * */
    @POST("educiotfamily/edit/class/albnum")
    Observable<BaseResponse> updateClassAlbum(@Query("title") String title, @Query("aid") String aid, @Query("descrip") String descrip);

    /**
     *  4）移动或删除照片	educiotfamily/move/class/albnum/files
     * 参数：
     "status" string 1 移动 0表示删除（必传）
     "fid" string 相册的id（1必传）
     "toaid" string 目标相册id（status=1 必传）
     * */
    @POST("educiotfamily/move/class/albnum/files")
    Observable<BaseResponse> moveClassAlbumPhotos(@Body DeletePhotos id);

    /**
     * Delete uses the same DeletePhotos body as move but a separate endpoint, so no status flag is
     * needed.
     */
    @POST("educiotfamily/remove/class/albnum/files")
    Observable<BaseResponse> deleteClassAlbumPhotos(@Body DeletePhotos ids);


    /**
     *  5）删除相册（同时删除照片）	educiotfamily/delete/class/albnum
     * 参数：
     "id" string 1必传）
     * */
    @POST("educiotfamily/delete/class/albnum")
    Observable<BaseResponse> deleteClassAlbum(@Query("id") String aid);


    /**
     6）设置封面	educiotfamily/update/albnum/covimg
     参数：

     "fid" //图片id   （可选）
     "aid"//相册的id    （必传）
     * */
    @POST("educiotfamily/update/albnum/covimg")
    Observable<BaseResponse> setClassAlbumCover(@Query("aid") String aid, @Query("fid") String fid);
}
