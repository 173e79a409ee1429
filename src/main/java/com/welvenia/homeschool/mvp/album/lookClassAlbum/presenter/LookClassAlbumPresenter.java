/*
 * Drives the class-album screen's server calls: loading one album, editing its name and
 * description, deleting it, and deleting selected photos. Each of the four methods takes the same
 * path: it shows the view's loading state, builds the call from ClassAlbumApiService through
 * XRetrofit, passes it through the shared scheduler transformer and the view's lifecycle binding,
 * then handles the reply in a ResultObserver. A reply counts as success only when its status field
 * is 200. Loading is hidden in both the result and the error callbacks, so the indicator is
 * cleared whether the call returns or fails.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.ClassAlbumApiService;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.ClassAlbumBean;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.DeletePhotos;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.contract.LookClassAlbumContract;

public class LookClassAlbumPresenter
        extends BasePresenter<LookClassAlbumContract.View>
        implements LookClassAlbumContract.Presenter {


    @Override
    public void getLookClassAlbum(String albumId) {
        // The null argument passes no message text to the loading display; hideLoading in both
        // callbacks below balances this call.
        mView.showLoading(null);
        XRetrofit.create(ClassAlbumApiService.class)
                .getLookClassAlbum(albumId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ClassAlbumBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ClassAlbumBean> response) {
                        mView.hideLoading();
                        // Only status 200 hands the album data to the view. Any other status
                        // leaves the view's success path untouched and shows the server's msg
                        // instead, so getLookClassAlbumSuccess never receives data from a rejected
                        // reply.
                        if (response.status == 200){
                            mView.getLookClassAlbumSuccess(response.data);

                        }else {
                            // Unlike the three methods below, this one shows the server message
                            // only on failure.
                            ToastUtil.showLogToast(mView.getActivity(),response.msg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's own error handling runs first. Hiding loading
                        // afterwards keeps the screen from staying blocked when the request fails.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void updateClassAlbum(String albumId, String albumName, String albumDesc) {
        mView.showLoading(null);
        XRetrofit.create(ClassAlbumApiService.class)
                .updateClassAlbum(albumId,albumName,albumDesc)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // The server message is toasted before the status check, so the user sees
                        // it on both success and failure. Only status 200 goes on to notify the
                        // view.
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
    public void deleteClassAlbum(String albumId) {
        mView.showLoading(null);
        XRetrofit.create(ClassAlbumApiService.class)
                .deleteClassAlbum(albumId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // This follows the same order as updateClassAlbum: the message toast comes
                        // first, then the success callback, which runs only on status 200.
                        ToastUtil.showLogToast(mView.getActivity(), response.msg);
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
    public void deleteClassAlbumPhotos(DeletePhotos deletePhotos) {
        // The DeletePhotos object is handed to the service call unchanged.
        mView.showLoading(null);
        XRetrofit.create(ClassAlbumApiService.class)
                .deleteClassAlbumPhotos(deletePhotos)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        ToastUtil.showLogToast(mView.getActivity(), response.msg);
                        // A non-200 reply only hides loading and shows the message; the view is
                        // not told the photos were removed.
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
