/*
 * MVP contract for setting an album cover from the preview screen, with a single success callback.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.contract;

import com.dalsarex.welvenia.Base.BaseContract;

public interface PreviewPhotoContract {

    interface View extends BaseContract.BaseView {
        void setClassAlbumCoverSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<PreviewPhotoContract.View> {
        void setClassAlbumCover(String id, String path);
    }

}
