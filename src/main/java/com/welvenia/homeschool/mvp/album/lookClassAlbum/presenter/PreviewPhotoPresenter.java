/*
 * Asks the server, from the photo preview screen, to make one file the cover of a class album. It
 * follows the same pattern as the album presenter: show loading, bind the call to the view's
 * lifecycle, and treat status 200 as success.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.ClassAlbumApiService;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.contract.PreviewPhotoContract;

public class PreviewPhotoPresenter
        extends BasePresenter<PreviewPhotoContract.View>
        implements PreviewPhotoContract.Presenter {


    @Override
    public void setClassAlbumCover(String albumId, String fileId) {
        mView.showLoading(null);
        XRetrofit.create(ClassAlbumApiService.class)
                .setClassAlbumCover(albumId,fileId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // No toast is shown here. A non-200 reply only hides loading, and the view
                        // hears nothing else.
                        if (response.status == 200){
                            mView.setClassAlbumCoverSuccess();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Loading is also cleared on failure, after the base observer has handled
                        // the error.
                        mView.hideLoading();
                    }
                });
    }
}
