/*
 * Presenter for a screen that picks a class photo album. It loads a class's album list, creates a
 * new album and moves photos into an album. Each method builds a Retrofit request, applies the
 * RxSchedulers.observable() transformer, binds the request to the view with bindToLife, and lets
 * an anonymous ResultObserver turn the BaseResponse into view calls.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.IChooseClassPhotoAlbumContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.ClassPhotoAlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.ClassAlbumApiService;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.DeletePhotos;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import retrofit2.http.Body;

public class ChooseClassPhotoAlbumPresenter extends BasePresenter<IChooseClassPhotoAlbumContract.View> implements IChooseClassPhotoAlbumContract.Presenter {
    @Override
    public void getClassAlbumList(String mClassId) {
        // Only the plist of the response data reaches the view; the rest of ClassPhotoAlbumBean is
        // not used here.
        XRetrofit.create(ApiService.class).getClassAlbnumList(mClassId).compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<ClassPhotoAlbumBean>>(true, true) {
            @Override
            protected void onResult(BaseResponse<ClassPhotoAlbumBean> baseResponse) {
                // When data is absent, setClassAlbum is not called, so the view keeps whatever
                // list it already shows.
                if (baseResponse.data != null) {
                    mView.setClassAlbum(baseResponse.data.plist);
                } else if (baseResponse.status == 10005) {

                }
            }
        });
    }

    @Override
    public void createClassPhotoAlbum(String title, String classid, String desc) {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class).createClassAlbnum(title, classid, desc).compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse>(true, true) {
            @Override
            protected void onResult(BaseResponse baseResponse) {
                // Success is judged by status 200 alone, not by data; any other status shows the
                // album-creation failure string from resources as a toast.
                if (baseResponse.status == 200) {
                    mView.createClassPhotoAlbumSucc();
                } else {
                    ToastUtil.showLogToast(mView.getActivity(), mView.getActivity().getString(R.string.str_create_class_album_fail));
                }
            }
        });
    }

    @Override
    public void moveClassAlbumPhotos(@Body DeletePhotos deletePhotos) {
        mView.showLoading(null);
        // The DeletePhotos body goes unchanged to ClassAlbumApiService.moveClassAlbumPhotos.
        XRetrofit.create(ClassAlbumApiService.class).moveClassAlbumPhotos(deletePhotos).compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse>(true, true) {
            @Override
            protected void onResult(BaseResponse baseResponse) {
                // On every result, success or not, the loading is hidden and the server's msg is
                // toasted; only status 200 also tells the view that the move succeeded.
                mView.hideLoading();
                ToastUtil.showLogToast(mView.getActivity(), baseResponse.msg);
                if (baseResponse.status == 200) {
                    mView.moveClassAlbumPhotosSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs first, then the loading shown at the
                // start is hidden so it does not stay on screen.
                super.onError(e);
                mView.hideLoading();
            }
        });
    }
}
