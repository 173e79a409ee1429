/*
 * Sets a photo as an album's cover. setClassAlbumCover shows loading and sends album id aid and
 * file id fid through ClassAlbumApiService. On a result it hides loading, toasts the server
 * message and calls setClassAlbumCoverSuccess only when the status is 200. On error,
 * ResultObserver's own handling runs first and loading is then hidden, so the view gets no success
 * callback.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.ClassAlbumApiService;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.contract.PreviewPhotoContract;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;

public class PreviewPhotoPresenter extends BasePresenter<PreviewPhotoContract.View> implements PreviewPhotoContract.Presenter {

    @Override
    public void setClassAlbumCover(String aid, String fid) {
        mView.showLoading(null);
        XRetrofit.create(ClassAlbumApiService.class).setClassAlbumCover(aid,fid)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        ToastUtil.showLogToast(mView.getActivity(),response.msg);
                        // The toast appears for any status, so a rejected cover change reaches the
                        // user only through the server's message.
                        if (response.status == 200){
                            mView.setClassAlbumCoverSuccess();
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
