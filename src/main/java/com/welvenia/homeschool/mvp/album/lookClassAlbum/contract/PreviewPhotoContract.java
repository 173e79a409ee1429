/*
 * The presenter sets an album cover from an album id and a file id; setClassAlbumCoverSuccess is
 * the view's only callback.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.contract;

import com.welvenia.basic.Base.BaseContract;

/**
 * 图片预览接口
 */
public interface PreviewPhotoContract {

    public interface View extends BaseContract.BaseView{
        void setClassAlbumCoverSuccess();
    }

    public interface Presenter extends BaseContract.BasePresenter<View>{
        void setClassAlbumCover(String aid, String fileId);
    }

}
