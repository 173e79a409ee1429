/*
 * Contract for uploading into a class album. The presenter submits a list of files to a chosen
 * album, fetches the space left for a class and opens a file for playback or viewing. The view is
 * told when uploading finishes and receives the remaining space. It also gets a per-success
 * callback with a total and a type.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.AlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.ClassAlbumSpaceBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.FileBean;

import java.util.List;

public interface IClassPhotoAlbumUplaodContract {
    interface View extends BaseContract.BaseView {

       void uploadFileFinished();

       void setAlbumResidueSpace(ClassAlbumSpaceBean spaceBean);

       void onUploadSuccFile(int total,int type);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
       void sumitUploadPhoto(List<FileBean> images, AlbumBean albumBean);
       void getClassAlbumSpace(String claid);

       void playVideoOrPhoto(FileBean fileBean);

    }
}
