/*
 * Drives a charge item's detail screen. It loads the detail and paged comments, posts comments and
 * likes, saves and fetches drafts, and puts cached text, pictures and attachments back into the
 * view. Each request goes through RxSchedulers.observable(), and most also go through the view's
 * bindToLife(). Results with status 200 go to the matching view callback. Pictures and attachments
 * upload one at a time: an index field points at the next item, and each success adds the server's
 * Code to a list the caller passes in, then calls the method again. The index goes back to 0 when
 * the batch finishes or fails, so the next batch starts at the first item. submitShare turns
 * uploaded codes and cached entries into FileTypeBean records.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.WorkCharging.bean.FileTypeBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ImgCacheBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.RecordCacheBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.SubmitShareBean;
import com.dalsarex.welvenia.Utils.PictureUtil;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.IChargingDetailContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ChargeCommentBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ChargeDraftBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ParentChargeDetailBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.SaveChargeBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChargingDetailPresenter extends BasePresenter<IChargingDetailContract.View>
        implements IChargingDetailContract.Presenter {
    /**
     * Position of the next picture for uploadPic1. It lives on the presenter, not in a call,
     * because each upload's callback calls uploadPic1 again to move on. Every path that ends a
     * batch sets it back to 0. Two batches running at once would share it.
     */
    private int uploadPicIndex = 0;
    /**
     * Position of the next attachment for uploadFile. It works like uploadPicIndex: it is kept
     * between recursive calls and reset to 0 when a batch ends or fails.
     */
    private int upFileIndex = 0;

    @Override
    public void familyChargeDetail(String aid) {
        mView.showLoading("正在加载。。。");
        XRetrofit.create(ApiService.class).familyChargeDetail(aid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentChargeDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentChargeDetailBean> response) {
                        mView.hideLoading();
                        // A response without status 200 only hides the loader and calls no view
                        // method.
                        if (response.status == 200) {
                            ParentChargeDetailBean detailBean = response.data;
                            mView.showDetailView(detailBean);
                        }
                    }
                });
    }

    @Override
    public void chargeCommentList(String aid, int page, int size) {
        mView.showLoading("正在加载。。。");
        XRetrofit.create(ApiService.class).chargeCommentList(aid, page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ChargeCommentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ChargeCommentBean>> response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            List<ChargeCommentBean> commentList = response.data;
                            mView.showCommentView(commentList);
                        }
                    }
                });
    }

    @Override
    public void chargeAddComment(String aid, String content) {
        XRetrofit.create(ApiService.class).chargeAddComment(aid, content)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        // On failure this shows a fixed toast, not the server's msg as
                        // saveChargeExp and getChargeDraft do.
                        if (response.status == 200) {
                            mView.addCommentSuccess();
                        } else {
                            MyApp.getInstance().ShowToast("评论失败");
                        }
                    }
                });
    }

    @Override
    public void chargeLike(String aid) {
        XRetrofit.create(ApiService.class).chargeLike(aid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.chargeLikedSuccess();
                        }
                    }
                });
    }

    @Override
    public void saveChargeExp(SaveChargeBean saveChargeBean) {
        mView.showLoading("正在提交");
        // The request body is built from the whole saveChargeBean. On failure the toast shows the
        // server's msg text.
        XRetrofit.create(ApiService.class).saveChargeExp(XRetrofit.getRequestBody(saveChargeBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.saveChargeSuccess();
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void getChargeDraft(String aid, int type) {
        mView.showLoading("");
        // aid and type go to the endpoint as they are. On status 200 the draft in response.data is
        // passed straight to chargeDraftSuccess.
        XRetrofit.create(ApiService.class).getChargeDraft(aid, type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ChargeDraftBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ChargeDraftBean> response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.chargeDraftSuccess(response.data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void checkCacheData(RecordCacheBean recordCacheBean, List<CallSelectData> callSelectDatas, List<ImgCacheBean> imgCacheList, List<ImgCacheBean> fileCacheList) {
        if (recordCacheBean != null) {
            String cacheContent = recordCacheBean.getRecordName();
            if (!TextUtils.isEmpty(cacheContent)) {
                mView.setCacheContent(cacheContent);
            }
            List<ImgCacheBean> imgCache = recordCacheBean.getImgCache();
            if (imgCache != null && imgCache.size() > 0) {
                ArrayList<String> cachePhotoList = new ArrayList<>();
                for (ImgCacheBean imgCacheBean : imgCache) {
                    // The cached cfn value is used as the picture path for the view.
                    cachePhotoList.add(imgCacheBean.getCfn());
                }
                mView.setCachePic(cachePhotoList);
            }
            List<ImgCacheBean> fileCache = recordCacheBean.getFileCache();
            if (fileCache != null && fileCache.size() > 0) {
                for (ImgCacheBean fileCacheBean : fileCache) {
                    // Each cached attachment becomes a CallSelectData. Its title is csource, its
                    // content is a fixed label, its filepath is cfn and its image is empty, so
                    // uploadFile can later read the file from filepath.
                    CallSelectData callSelectData = new CallSelectData();
                    callSelectData.setTitle(fileCacheBean.getCsource());
                    callSelectData.setContent("附件");
                    callSelectData.setFilepath(fileCacheBean.getCfn());
                    callSelectData.setImg("");
                    callSelectDatas.add(callSelectData);
                }
                mView.setCacheFile(callSelectDatas);
            }
        }
    }

    @Override
    public void uploadPic1(List<String> picList, List<Code> mCodeList) {
        // A null or empty list reports success at once, without showing a loader or touching the
        // index.
        if (picList == null || picList.size() == 0) {
            mView.uploadPicSuccess();
            return;
        }
        mView.showLoading("正在上传");
        if (uploadPicIndex < picList.size()) {
            String photoPath = picList.get(uploadPicIndex);
            String photoName = ToolsUtil.returnPhotoName(photoPath);
            // The compressed copy is written to the app's temp folder. Its name starts with the
            // current time in milliseconds, so two pictures with the same name don't overwrite
            // each other.
            String targetPath = MyApp.getApp().getTempFile().getPath() + "/" + System.currentTimeMillis() + "_" + photoName;
            // The compressed file is what gets uploaded, not the original, and its name is sent as
            // fn.
            File file = new File(PictureUtil.compressImage(photoPath, targetPath, 100, 400));
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", 3);
            params.put("fn", file.getName());
            XRetrofit.create(ApiService.class).uploadPic(XRetrofit.getMultipartBody("file", file), params)
                    .compose(RxSchedulers.observable())
                    .subscribe(new ResultObserver<Code>() {
                        @Override
                        protected void onResult(Code response) {
                            YLWLog.i("uploadPic_success:" + new Gson().toJson(response));
                            // The loader is hidden after each picture. The recursive call shows it
                            // again for the next one.
                            mView.hideLoading();
                            if (response.getStatus() == 200) {
                                uploadPicIndex++;
                                mCodeList.add(response);
                                uploadPic1(picList, mCodeList);
                            } else {
                                // A failure sends the index back to the first picture. Codes
                                // already added to mCodeList stay there, so the caller should
                                // clear the list before trying again.
                                uploadPicIndex = 0;
                                mView.uploadPicFail("上传图片失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A network error ends the batch the same way a non-200 status does:
                            // the index is reset and the view gets the failure message.
                            uploadPicIndex = 0;
                            mView.hideLoading();
                            mView.uploadPicFail("上传图片失败");
                        }
                    });
        } else {
            // Reached once every picture has uploaded. The index is reset so the next batch starts
            // at the first picture.
            uploadPicIndex = 0;
            mView.hideLoading();
            mView.uploadPicSuccess();
        }
    }

    @Override
    public void uploadFile(List<CallSelectData> callSelectDatas, List<Code> mCodeList) {
        if (callSelectDatas == null || callSelectDatas.size() == 0) {
            mView.uploadFileSuccess();
            return;
        }
        mView.showLoading("正在上传");
        // When this check fails, every attachment has uploaded and the else branch reports
        // success.
        if (upFileIndex < callSelectDatas.size()) {
            CallSelectData moItem = callSelectDatas.get(upFileIndex);
            String filepath = moItem.getFilepath();
            File file = new File(filepath);
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", 3);
            params.put("fn", file.getName());
            XRetrofit.create(ApiService.class).uploadPic(XRetrofit.getMultipartBody("file", file), params)
                    .compose(RxSchedulers.observable())
                    .subscribe(new ResultObserver<Code>() {
                        @Override
                        protected void onResult(Code response) {
                            YLWLog.i("上传文件：" + new Gson().toJson(response));
                            mView.hideLoading();
                            if (response.getStatus() == 200) {
                                upFileIndex++;
                                mCodeList.add(response);
                                uploadFile(callSelectDatas, mCodeList);
                            } else {
                                // Codes already added to mCodeList before the failure stay in the
                                // list.
                                upFileIndex = 0;
                                mView.uploadFileFail("上传文件失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            upFileIndex = 0;
                            mView.hideLoading();
                            mView.uploadFileFail("上传文件失败");
                        }
                    });
        } else {
            upFileIndex = 0;
            mView.hideLoading();
            mView.uploadFileSuccess();
        }
    }

    /**
     * Builds a SubmitShareBean with rid, status and content, and a FileTypeBean list. The list
     * first holds one entry per picture in pics, then cached pictures, then cached attachments.
     */
    public void submitShare(String mid, String content, int submitFlag, List<ImgCacheBean> fileCacheList, List<ImgCacheBean> imgCacheList, List<String> pics, List<Code> mCodeList) {
        SubmitShareBean submitShareBean = new SubmitShareBean();
        submitShareBean.setRid(mid);
        submitShareBean.setStatus(submitFlag);
        submitShareBean.setContent(content);
        List<FileTypeBean> ewkexpFiles = new ArrayList<>();
        //图片
        for (int i = 0; i < pics.size(); i++) {
            // Pairs the i-th picture with the i-th Code. mCodeList must hold at least pics.size()
            // codes in picture order, or this throws IndexOutOfBoundsException.
            Code code = mCodeList.get(i);
            FileTypeBean fileTypeBean = new FileTypeBean();
            fileTypeBean.setFn(code.fn);
            fileTypeBean.setSource(code.source);
            // fn, source and type are copied from the Code the upload server returned.
            fileTypeBean.setType(code.type);
            ewkexpFiles.add(fileTypeBean);
        }
        //缓存-图片
        if (imgCacheList != null && imgCacheList.size() > 0) {
            for (ImgCacheBean imgCacheBean : imgCacheList) {
                FileTypeBean fileTypeBean = new FileTypeBean();
                // fn stays empty when the cached cfn is empty. Otherwise it is set from the cached
                // fn.
                String cacheFn = "";
                if (!TextUtils.isEmpty(imgCacheBean.getCfn())) {
                    cacheFn = imgCacheBean.getFn();
                }
                fileTypeBean.setFn(cacheFn);
                fileTypeBean.setSource(imgCacheBean.getCsource());
                // Cached pictures are tagged type 0.
                fileTypeBean.setType(0);
                ewkexpFiles.add(fileTypeBean);
            }
        }
        //缓存-附件
        if (fileCacheList != null && fileCacheList.size() > 0) {
            for (ImgCacheBean fileCacheBean : fileCacheList) {
                FileTypeBean fileTypeBean = new FileTypeBean();
                String cacheFn = "";
                if (!TextUtils.isEmpty(fileCacheBean.getCfn())) {
                    cacheFn = fileCacheBean.getFn();
                }
                fileTypeBean.setFn(cacheFn);
                fileTypeBean.setSource(fileCacheBean.getCsource());
                // Cached attachments are tagged type 1, so they can be told apart from the type 0
                // pictures above.
                fileTypeBean.setType(1);
                ewkexpFiles.add(fileTypeBean);
            }
        }

    }

    /**
     * 内容分类type转换
     */
    @Override
    public String getContentTypeText(int type) {
        // Only codes 1, 2, 5, 6 and 7 have a label. Any other value, such as 3, 4 or 0, falls
        // through the switch and returns the empty string. For example, 6 returns the notice
        // label.
        String result = "";
        switch (type) {
            case 1:
                result = "公众号文章";
                break;
            case 2:
                result = "外部链接";
                break;
            case 5:
                result = "规则制度";
                break;
            case 6:
                result = "通知公告";
                break;
            case 7:
                result = "校园自媒体";
                break;
        }
        return result;
    }

}
