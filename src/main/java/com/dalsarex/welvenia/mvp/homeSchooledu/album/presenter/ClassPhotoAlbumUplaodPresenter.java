/*
 * Uploads a list of album files one by one and then saves them into an album. sumitUploadPhoto
 * re-enters itself from its own callbacks and reads its progress from the fields. The direct path
 * uploads a file's thumbnail first and the main file second, storing the returned server names on
 * the FileBean. Files whose measured size reaches 20 go through chunked upload instead: a plan
 * request fills serverResultBaseResponse, then parts are sent while pnPosition advances. Once
 * uploadFileIndex passes the last file, saveAlbumInfo sends the list. The presenter also opens
 * preview or player screens and fetches the album's remaining space.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.Widget.VideoPlayer.VideoPlayerActivity;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.IClassPhotoAlbumUplaodContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.AlbnumUploadFile;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.AlbumBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.ClassAlbumSpaceBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.bean.FileBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassPhotoAlbumUplaodPresenter extends BasePresenter<IClassPhotoAlbumUplaodContract.View> implements IClassPhotoAlbumUplaodContract.Presenter {
    /**
     * Index of the file currently being uploaded within the list given to sumitUploadPhoto; it
     * advances only when a file's main upload completes, not after its thumbnail.
     */
    int uploadFileIndex = 0;
    /**
     * Zero-based position of the next part of the current large file; it is reset to 0 once the
     * part count from the plan is reached.
     */
    int pnPosition = 0;
    /**
     * Chunk plan for the current large file: fn becomes the upload name, h the base URL and pn the
     * part count. Null means no plan has been fetched yet, and it is cleared after the last part
     * so the next large file requests its own.
     */
    BaseResponse serverResultBaseResponse;
    /**
     * True while the current step sends the thumbnail; the callback reads it again to decide
     * whether the index advances.
     */
    boolean isUploadThumbnail;

    @Override
    public void sumitUploadPhoto(List<FileBean> data, AlbumBean currentAlbumBean) {
        if (data != null) {
            // The lookup relies on the index being in range; the callbacks re-enter only while
            // uploadFileIndex is at most size - 1.
            FileBean fileBean = data.get(uploadFileIndex);
            double currentFileSize = 0; //文件上传的大小
            // Until the thumbnail has gone up, the thumbnail's size decides the path; after that,
            // the main file's size does.
            if (!fileBean.thumbnailUploadSucc) {
                currentFileSize = FileUtil.getFileOrFilesSize(fileBean.thumbnailPath, 3);
                isUploadThumbnail = true;
            } else {
                currentFileSize = FileUtil.getFileOrFilesSize(fileBean.filePath, 3);
                isUploadThumbnail = false;
            }

            // Example: a measured size of 25 takes the chunked path, while 19.5 takes the
            // single-request path.
            if (currentFileSize == 20 || currentFileSize > 20) { //文件大小达到20M 进行文件分片上传
                // The first visit for a large file only fetches the plan, stores it and re-enters,
                // and that second visit takes the branch that sends parts.
                if (serverResultBaseResponse == null) {
                    XRetrofit.create(ApiService.class).uploadFilePn(fileBean.oriname, String.valueOf(fileBean.fz))
                            .compose(RxSchedulers.observable())
                            .compose(mView.bindToLife())
                            .subscribe(new ResultObserver<BaseResponse>() {
                                @Override
                                protected void onResult(BaseResponse baseResponse) {
                                    serverResultBaseResponse = baseResponse;
                                    sumitUploadPhoto(data, currentAlbumBean);
                                }
                            });
                } else {
                    File file = new File(fileBean.filePath);
                    Map<String, Object> params = new HashMap<>();
                    params.put("fileName", serverResultBaseResponse.fn);
                    params.put("filesize", serverResultBaseResponse.ps);
                    // Part requests go to host h from the plan, and getMultipartByStartToEnd cuts
                    // the part at pnPosition out of the main file, with fileName and filesize
                    // taken from the plan.
                    XRetrofit.createBaseUrl(ApiService.class, serverResultBaseResponse.h)
                            .uploadFile(XRetrofit.getMultipartByStartToEnd(file, serverResultBaseResponse.ps, serverResultBaseResponse.pn, pnPosition, serverResultBaseResponse.fn), params)
                            .compose(RxSchedulers.observable())
                            .compose(mView.bindToLife())
                            .subscribe(new ResultObserver<BaseResponse>() {
                                @Override
                                protected void onResult(BaseResponse baseResponse) {
                                    YLWLog.d("ccy", "分片上传返回:" + GsonUtil.getInstance().format(baseResponse));
                                    ++pnPosition;
                                    YLWLog.d("ccy", "onResult->pnPosition:" + pnPosition + "==ps:" + baseResponse.ps + "==pn:" + serverResultBaseResponse.pn);
                                    // The planned server name is written to the bean on every part
                                    // result, so it is already set before the last part finishes.
                                    fileBean.fname = serverResultBaseResponse.fn;

                                    // Example with pn 3: results move pnPosition from 0 to 1 and
                                    // then to 2, each time re-entering to send the next part. At 3
                                    // the file is done: progress is reported, the plan and
                                    // position are reset, and the next file or the final save
                                    // follows.
                                    if (pnPosition == serverResultBaseResponse.pn) {
                                        ++uploadFileIndex; //上传下一个文件
                                        mView.onUploadSuccFile(uploadFileIndex, data.size());
                                        serverResultBaseResponse = null;
                                        pnPosition = 0;
                                        YLWLog.d("ccy", "1个大文件分片上传完成：" + fileBean.filePath);
                                        if (uploadFileIndex <= data.size() - 1) {
                                            sumitUploadPhoto(data, currentAlbumBean);
                                        } else {
                                            saveAlbumInfo(data, currentAlbumBean);
                                        }
                                    } else {
                                        sumitUploadPhoto(data, currentAlbumBean);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // After an error nothing re-enters, so the chain stops with
                                    // the indices where the failed step left them.
                                    super.onError(e);
                                }
                            });
                }
            } else { //小于20M的文件直接调用上传方法
                Map<String, Object> params = new HashMap<>();
                // Direct uploads send type 2 plus an fn name: the thumbnail's own file name, or
                // oriname for the main file.
                params.put("type", 2);
                File file;
                if (isUploadThumbnail) {
                    file = new File(fileBean.thumbnailPath);
                    params.put("fn", file.getName());
                } else {
                    params.put("fn", fileBean.oriname);
                    file = new File(fileBean.filePath);
                }
                XRetrofit.create(ApiService.class).uploadFile1(XRetrofit.getMultipartBody(file), params)
                        .compose(RxSchedulers.observable())
                        .compose(mView.bindToLife())
                        .subscribe(new ResultObserver<BaseResponse>() {
                            @Override
                            protected void onResult(BaseResponse baseResponse) {
                                // A non-200 result neither advances nor re-enters, so the chain
                                // stops just as it does on error.
                                if (baseResponse.status == 200) {
                                    // After a thumbnail, the same index is re-entered with
                                    // thumbnailUploadSucc now true, so the main file is measured
                                    // and sent next. Example with two files: thumbnail 0, file 0
                                    // (index 1), thumbnail 1, file 1 (index 2), then the save.
                                    uploadFileIndex = isUploadThumbnail ? uploadFileIndex : ++uploadFileIndex;
                                    if (isUploadThumbnail) {
                                        if (fileBean.type == 1) {
                                            // For type 1 files, the thumbnail's file name is
                                            // passed to FileUtil.deleteFile once it has been
                                            // uploaded.
                                            FileUtil.deleteFile(file.getName());
                                        }
                                        YLWLog.d("ccy", "上传文件filePath：" + fileBean.filePath + "缩略图上传成功");
                                        // shortfn and fname hold the server-side names returned
                                        // for the thumbnail and the main file; saveAlbumInfo later
                                        // sends these beans as they are.
                                        fileBean.shortfn = baseResponse.fn;
                                        fileBean.thumbnailUploadSucc = true;
                                    } else {
                                        // Progress reports the number of finished main files, for
                                        // example 1 of 2 after the first.
                                        mView.onUploadSuccFile(uploadFileIndex, data.size());
                                        fileBean.fname = baseResponse.fn;
                                    }
                                    YLWLog.d("ccy", "上传文件filePath：" + fileBean.filePath + "==下一个文件位置uploadFileIndex：" + uploadFileIndex);
                                    if (uploadFileIndex <= data.size() - 1) {
                                        sumitUploadPhoto(data, currentAlbumBean);
                                    } else {
                                        saveAlbumInfo(data, currentAlbumBean);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        }
    }

    /**
     * Wraps the album id and the whole FileBean list, including the names filled in during upload,
     * into the body built by XRetrofit.getRequestBody; the view hears of completion only on status
     * 200.
     */
    private void saveAlbumInfo(List<FileBean> fileList, AlbumBean currentAlbumBean) {
        AlbnumUploadFile bean = new AlbnumUploadFile();
        bean.id = currentAlbumBean.aid;
        bean.list = fileList;
        XRetrofit.create(ApiService.class).saveClassAlbumFiles(XRetrofit.getRequestBody(bean)).compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse>() {
            @Override
            protected void onResult(BaseResponse baseResponse) {
                if (baseResponse.status == 200) {
                    YLWLog.d("ccy", "保存相册请求已完成");
                    mView.uploadFileFinished();
                }
            }
        });
    }

    @Override
    public void playVideoOrPhoto(FileBean bean) {
        // Type 1 opens the image viewer with this single path at position 0, and type 3 starts
        // VideoPlayerActivity with the path as url. Other types, and type 1 with an empty path, do
        // nothing.
        int ftype = bean.type;
        if (ftype == 1) {
            if (!TextUtils.isEmpty(bean.filePath)) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", 0);
                bundle.putString("imgList", bean.filePath);
                NewIntentUtil.ParamtoNewActivity(mView.getActivity(), AlbmWatcherStrAty.class, bundle);
            }

        } else if (ftype == 3) {
            Intent intent = new Intent();
            intent.putExtra("url", bean.filePath);
            intent.setClass(mView.getActivity(), VideoPlayerActivity.class);
            mView.getActivity().startActivity(intent);
        }
    }

    @Override
    public void getClassAlbumSpace(String mClassId) {
        // Remaining space reaches the view only on status 200; responses with any other status are
        // dropped without a view call.
        XRetrofit.create(ApiService.class).getClassAlbumSpace(mClassId).compose(RxSchedulers.observable()).compose(mView.bindToLife()).subscribe(new ResultObserver<BaseResponse<ClassAlbumSpaceBean>>() {
            @Override
            protected void onResult(BaseResponse<ClassAlbumSpaceBean> baseResponse) {
                if (baseResponse.status == 200) {
                    mView.setAlbumResidueSpace(baseResponse.data);
                }
            }
        });
    }
}
