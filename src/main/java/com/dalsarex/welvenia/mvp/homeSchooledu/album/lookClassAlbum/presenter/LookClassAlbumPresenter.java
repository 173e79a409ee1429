/*
 * Presenter for viewing and editing one class album. Each method shows the view's loading state,
 * calls the matching ClassAlbumApiService endpoint through XRetrofit and reports back to the view.
 * Every request is passed through the RxSchedulers transformer and the view's bindToLife
 * transformer before a ResultObserver subscribes to it. mView must be non-null when any method is
 * called, because each one starts with mView.showLoading. A response counts as success only when
 * its status is 200, and loading is hidden on both the result path and the error path.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.ClassAlbumApiService;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.ClassAlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.bean.DeletePhotos;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.contract.LookClassAlbumContract;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;

import retrofit2.http.Body;

public class LookClassAlbumPresenter extends BasePresenter<LookClassAlbumContract.View> implements LookClassAlbumContract.Presenter {

    @Override
    public void getLookClassAlbum(String aid) {
        mView.showLoading(null);
        XRetrofit.create(ClassAlbumApiService.class).getLookClassAlbum(aid)
                .compose(RxSchedulers.<BaseResponse<ClassAlbumBean>>observable())
                .compose(mView.<BaseResponse<ClassAlbumBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ClassAlbumBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ClassAlbumBean> response) {
                        // Loading is hidden before the status check, so the indicator closes
                        // whether or not the server accepted the request.
                        mView.hideLoading();
                        if (response.status == 200){
                            mView.getLookClassAlbumSuccess(response.data);
                        }else{
                            ToastUtil.showLogToast(mView.getActivity(),response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so ResultObserver's own error handling still
                        // happens. hideLoading then closes the indicator, which onResult would
                        // have closed on the normal path.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void updateClassAlbum(String title, String aid, String descrip) {
        mView.showLoading(null);
        XRetrofit.create(ClassAlbumApiService.class).updateClassAlbum(title,aid,descrip)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        ToastUtil.showLogToast(mView.getActivity(),response.msg);
                        if (response.status == 200){
                            mView.updateClassAlbumSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void deleteClassAlbum(String id) {
        mView.showLoading(null);
        XRetrofit.create(ClassAlbumApiService.class).deleteClassAlbum(id)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        ToastUtil.showLogToast(mView.getActivity(),response.msg);
                        if (response.status == 200){
                            mView.deleteClassAlbumSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void deleteClassAlbumPhotos(@Body DeletePhotos deletePhotos) {
        mView.showLoading(null);
        XRetrofit.create(ClassAlbumApiService.class).deleteClassAlbumPhotos(deletePhotos)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        ToastUtil.showLogToast(mView.getActivity(),response.msg);
                        if (response.status == 200){
                            mView.deleteClassAlbumPhotosSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
