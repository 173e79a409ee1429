/*
 * Uploads files picked for a class album and then records them on the server.
 * WelveniaUploadFileManager uploads the files with thumbnails and reports per-file progress to the
 * view. When it finishes, saveAlbumInfo posts the album id together with the file list. It also
 * opens a picked file for preview, an image viewer for type 1 or a video player for type 3, and
 * fetches the class's remaining album space.
 */
package com.welvenia.homeschool.mvp.album.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.WelveniaUploadException;
import com.welvenia.basic.Utils.upload.WelveniaUploadFileManager;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Utils.upload.interfaces.WelveniaUploadFileCallBack;
import com.welvenia.basic.Widget.VideoPlayer.VideoPlayerActivity;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherStrAty;
import com.welvenia.homeschool.mvp.album.IClassPhotoAlbumUplaodContract;
import com.welvenia.homeschool.mvp.album.bean.AlbnumUploadFile;
import com.welvenia.homeschool.mvp.album.bean.AlbumBean;
import com.welvenia.homeschool.mvp.album.bean.ClassAlbumSpaceBean;

import java.util.List;

public class ClassPhotoAlbumUplaodPresenter extends BasePresenter<IClassPhotoAlbumUplaodContract.View> implements IClassPhotoAlbumUplaodContract.Presenter {
    @Override
    public void sumitUploadPhoto(final List<FileBean> fileBeans, final AlbumBean albumBean) {
        // When ToolsUtil.isListNull reports no files, the upload is skipped and the save request
        // is still sent, with a null file list.
        if (!ToolsUtil.isListNull(fileBeans)) {
            new WelveniaUploadFileManager.Builder().setMaxUploadSize(20).setUploadFiles(fileBeans).setNeedUploadThumbnail(true).setCallBack(new WelveniaUploadFileCallBack() {
                @Override
                public void onUploadSucc(int curIndex, int total, boolean needSave, FileBean fileBean) {
                    // curIndex and total are passed to the view unchanged, for progress display.
                    mView.onUploadSuccFile(curIndex,total);
                }

                @Override
                public void onGetPnByServer(BaseResponse baseResponse) {

                }

                @Override
                public void onUploadError(WelveniaUploadException e) {
                    // This only reports the error to the view; it does not call saveAlbumInfo.
                    mView.setUploadError();
                }

                @Override
                public void onUploadComplete() {
                    // The save uses the same fileBeans list that was handed to the upload manager.
                    saveAlbumInfo(fileBeans,albumBean);
                }

                @Override
                public void onCancel() {

                }
            }).start();
        }else {
            saveAlbumInfo(null,albumBean);
        }
    }

    private void saveAlbumInfo(List<FileBean> files ,AlbumBean albumBean) {
        // With a null album nothing is sent, and the view gets neither a finished nor an error
        // callback.
        if(albumBean==null) return;
        AlbnumUploadFile albnumUploadFile = new AlbnumUploadFile();
        // The request body pairs the album's aid with the file list and is serialized by
        // XRetrofit.getRequestBody.
        albnumUploadFile.id = albumBean.aid;
        albnumUploadFile.list = files;
        XRetrofit.create(MyApiService.class)
                .saveClassAlbumFiles(XRetrofit.getRequestBody(albnumUploadFile))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // The view is told it finished on status 200; other statuses report an error.
                        if(baseResponse.status==200){
                            YLWLog.d("HTTP","保存相册请求已完成");
                            mView.uploadFileFinished();
                        }else {
                            mView.setUploadError();
                        }
                    }
                });
    }
    @Override
    public void playVideoOrPhoto(FileBean fileBean) {
        // Types other than 1 and 3 match no case and do nothing.
        switch (fileBean.type){
            case 1://图片
                // An image with an empty path opens nothing, whereas a video is launched even with
                // an empty path.
                if(!TextUtils.isEmpty(fileBean.filePath)){
                    Bundle bundle = new Bundle();
                    // The viewer opens at position 0, with imgList holding a single path string
                    // rather than a list.
                    bundle.putInt("imgposition", 0);
                    bundle.putString("imgList",fileBean.filePath);
                    NewIntentUtil.ParamtoNewActivity(mView.getActivity(), AlbmWatcherStrAty.class,bundle);
                }
                break;
            case 3://小视频
                Intent mIntent = new Intent();
                mIntent.putExtra("url",fileBean.filePath);
                mIntent.setClass(mView.getActivity(),VideoPlayerActivity.class);
                mView.getActivity().startActivity(mIntent);
                break;
        }
    }

    @Override
    public void getClassAlbumSpace(String cid) {
        XRetrofit.create(MyApiService.class)
                .getClassAlbumSpace(cid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ClassAlbumSpaceBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ClassAlbumSpaceBean> response) {
                        // Only status 200 updates the remaining space; other statuses are ignored
                        // without any view call.
                        if(response.status==200)
                        mView.setAlbumResidueSpace(response.data);
                    }
                });
    }
}
