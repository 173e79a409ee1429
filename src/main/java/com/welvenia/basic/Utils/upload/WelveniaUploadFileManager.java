/*
 * Uploads a list of FileBean items one after another through chained asynchronous Retrofit calls,
 * each successful response re-entering startUploadFile until the index passes the end of the list.
 * Items whose filePath contains "http" are reported done without a request; otherwise a pending
 * thumbnail is sent first, then the file, either as one multipart request or, at or above
 * mMaxUploadSize, piece by piece after asking the server for piece metadata. Progress lives in the
 * Builder's fields and is shared by every callback, so the list and callback must be set before
 * start, and cancel takes effect only at the next step or response.
 */
package com.welvenia.basic.Utils.upload;

import android.text.TextUtils;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.upload.interfaces.WelveniaUploadFileCallBack;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class WelveniaUploadFileManager {

    /**
     * One instance is both the configuration and the running state; nothing resets the index,
     * piece position or metadata when new files are set, so a second run on the same instance
     * continues from the old values.
     */
    public static final class Builder {

        /**
         * Read by index and never copied; start reads index 0 directly, so an empty list throws
         * IndexOutOfBoundsException instead of completing.
         */
        List<FileBean> mUploadFiles;
        WelveniaUploadFileCallBack mCallBack;
        /**
         * Checked at the top of each step and in every response handler; a handler that sees it
         * just returns, so onCancel fires only when a step begins after cancel, such as cancel
         * before start.
         */
        boolean isCancel;
        /**
         * Index of the item being worked on; it advances only after a whole file (not its
         * thumbnail) finishes, and onUploadSucc receives the advanced value, e.g. first of three
         * files done gives (1, 3).
         */
        int mUploadFileIndex=0;
        /**
         * Zero-based number of the next piece to send; reset to 0 after a file's last piece.
         */
        int mPnPosition=0;//pn位置
        /**
         * A size equal to the limit already takes the piece path.
         */
        int mMaxUploadSize=20;;//上传资源文件最大限制大小
        boolean isNeedUploadThumbnail;//是否上传缩略图
        /**
         * Chosen anew on each step and read later in uploadFile's response to decide whether to
         * advance the index.
         */
        boolean isUploadThumbnail;
        /**
         * Null means no piece metadata yet for the current large file; once set it supplies fn,
         * ps, pn, h and furl to every piece request.
         */
        BaseResponse mBaseResponse;//接口返回数据：分片文件总片

        public Builder() {

        }

        public Builder setUploadFiles(List<FileBean> uploadFiles) {
            this.mUploadFiles = uploadFiles;
            return this;
        }

        public Builder setNeedUploadThumbnail(boolean needUploadThumbnail) {
            this.isNeedUploadThumbnail = needUploadThumbnail;
            return this;
        }

        /**
         * An WelveniaUploadException for a null list is only printed here, so the callback never
         * hears of it.
         */
        public Builder start() {
            try {
                startUploadFile();
            } catch (WelveniaUploadException e) {
                e.printStackTrace();
            }
            return this;
        }

        public Builder setCallBack(WelveniaUploadFileCallBack callBack) {
            this.mCallBack = callBack;
            return this;
        }

        public Builder setMaxUploadSize(int maxSize){
            this.mMaxUploadSize=maxSize;
            return this;
        }

        /**
         * 取消
         */
        public Builder cancel() {
            this.isCancel = true;
            return this;
        }

        private void startUploadFile() throws WelveniaUploadException {
            // Only null is rejected here; an empty list fails on the get below.
            if (mUploadFiles == null) {
                throw new WelveniaUploadException(WelveniaUploadException.EDUCIOTUPLOADEXCEPTION_NULL, "上传文件列表空");
            }
            if (isCancel) {
                mCallBack.onCancel();
                return;
            }
            FileBean bean = mUploadFiles.get(mUploadFileIndex);
            //资源为网络资源不需要上传，调用上传完成，上传下一个
            if (!TextUtils.isEmpty(bean.filePath) && bean.filePath.indexOf("http") !=-1) {
                // Incremented before the callback so it reports the count of items handled so far.
                mUploadFileIndex++;
                mCallBack.onUploadSucc(mUploadFileIndex, mUploadFiles.size(), false, bean);
                // This recursion is synchronous, so a run of remote items nests one call per item.
                if (mUploadFileIndex <= mUploadFiles.size() - 1) {
                    try {
                        startUploadFile();
                    } catch (WelveniaUploadException e) {
                        e.printStackTrace();
                    }
                } else {
                    uploadComplete();
                }
            } else {
                double fileOrFilesSize;
                //填写时优先上传缩略图，缩略图既填写时需要上传又没有上传成功；不要缩略图直接上传文件
                if (!bean.thumbnailUploadSucc && isNeedUploadThumbnail && !TextUtils.isEmpty(bean.thumbnailPath)){
                    fileOrFilesSize = FileUtil.getFileOrFilesSize(bean.thumbnailPath, 3);
                    isUploadThumbnail = true;
                } else {
                    fileOrFilesSize = FileUtil.getFileOrFilesSize(bean.filePath, 3);
                    isUploadThumbnail = false;
                }
                if (fileOrFilesSize >= mMaxUploadSize) {//超过限制时分片上传
                    // The first large-file step only fetches metadata; getPnByServer stores it and
                    // re-enters here, and every later piece response re-enters too, going straight
                    // to uploadLargeFile.
                    if (mBaseResponse==null){
                        getPnByServer(bean);
                    }else {
                        uploadLargeFile(bean);
                    }
                } else {
                    uploadFile(bean);
                }
            }
        }

        //上传文件
        private void uploadFile(final FileBean fileBean) {
            Map<String, Object> params = new HashMap<>();
            params.put("type", 2);
            final File file;
            if (isUploadThumbnail){//上传缩略图
                file = new File(fileBean.thumbnailPath);
                // The thumbnail is named from its local file name, the main file from oriname;
                // both pass through getFileName.
                params.put("fn", getFileName(file.getName()));
            }else {//上传文件
                params.put("fn", getFileName(fileBean.oriname));
                file = new File(fileBean.filePath);

            }
            YLWLog.d("HTTP", "uploadFile上传文件begin： >>> type = " + fileBean.type + " >>> filePath："+fileBean.filePath);
            XRetrofit.create(ApiService.class)
                    .uploadFile1(XRetrofit.getMultipartBody(file), params)
                    .compose(RxSchedulers.<BaseResponse>observable())
                    .subscribe(new ResultObserver<BaseResponse>() {
                        @Override
                        protected void onResult(BaseResponse response) {
                            if (isCancel) {//停止上传
                                return;
                            }
                            // Any other status stops the chain and reports an upload error.
                            if (response.status==200){
                                // A thumbnail success keeps the index so the same item runs again
                                // for its file.
                                mUploadFileIndex=isUploadThumbnail?mUploadFileIndex:mUploadFileIndex+1;
                                if (isUploadThumbnail){//上传缩略图
                                    // Deletion happens only for image items and only after the
                                    // thumbnail succeeded.
                                    if (fileBean.type == FileBean.FILE_IMAGE_TYPE) {//删除图片压缩生成的临时文件
                                        FileUtil.deleteFile(file.getName());
                                    }
                                    YLWLog.d("HTTP", "上传文件filePath："+fileBean.filePath+"缩略图上传成功");
                                    // A thumbnail success fires no onUploadSucc; only the file's
                                    // success does.
                                    fileBean.shortfn = response.fn;//赋值缩略图名称
                                    fileBean.thumbnailUploadSucc=true;
                                }else {
                                    fileBean.fname=response.fn;
                                    fileBean.url = response.url;
                                    mCallBack.onUploadSucc(mUploadFileIndex, mUploadFiles.size(), false, fileBean);
                                }
                                YLWLog.d("HTTP", "上传文件filePath："+fileBean.filePath+" >>> type = " +fileBean.type +" ==下一个文件位置uploadFileIndex："+mUploadFileIndex);
                                if (mUploadFileIndex <= mUploadFiles.size() - 1) {//列表文件还有没有上传完成
                                    try {
                                        startUploadFile();
                                    } catch (WelveniaUploadException e) {
                                        e.printStackTrace();
                                    }
                                } else {//列表文件上传完成
                                    uploadComplete();
                                }
                            } else {
                                // Any non-200 status stops the chain without retry, leaving the
                                // index where it was.
                                mCallBack.onUploadError(new WelveniaUploadException(WelveniaUploadException.EDUCIOTUPLOADEXCEPTION_UPLOADERROR, "上传失败：" + response.status));
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Nothing is reset on failure, so a later start resumes at the same
                            // item and piece.
                            mCallBack.onUploadError(new WelveniaUploadException(WelveniaUploadException.EDUCIOTUPLOADEXCEPTION_UPLOADERROR,e.getMessage()));
                        }
                    });
        }


        //列表文件上传完成
        private void uploadComplete() {
            YLWLog.d("HTTP", "当前上传文件全部上传完成>>>>>>>>>>>>>>>>>>>");
            // Reached once per run, from whichever path moves the index past the last item.
            mCallBack.onUploadComplete();
        }

        //大文件分片上传
        private void uploadLargeFile(final FileBean fileBean) {
            // Pieces always come from filePath; XRetrofit.getMultipartByStartToEnd cuts the part
            // for mPnPosition from the server's ps and pn, and the request goes to the base url h.
            File mFile = new File(fileBean.filePath);
            Map<String, Object> params = new HashMap<>();
            params.put("fileName",getFileName(mBaseResponse.fn));
            // The size sent is the server's ps, not the bean's fz.
            params.put("filesize",mBaseResponse.ps);
            XRetrofit.createBaseUrl(ApiService.class, mBaseResponse.h)
                    .uploadFile(XRetrofit.getMultipartByStartToEnd(mFile,mBaseResponse.ps,mBaseResponse.pn,mPnPosition,mBaseResponse.fn),
                            params).compose(RxSchedulers.<BaseResponse>observable())
                    .subscribe(new ResultObserver<BaseResponse>() {
                        @Override
                        protected void onResult(BaseResponse baseResponse) {
                            //停止上传
                            if (isCancel) {
                                return;
                            }
                            YLWLog.d("HTTP", "分片上传返回:"+ GsonUtil.getInstance().format(baseResponse));
                            // Unlike uploadFile, the response status is not examined; any response
                            // advances the position.
                            mPnPosition=mPnPosition+1;
                            YLWLog.d("HTTP", "onResult->pnPosition:"+mPnPosition+"==ps:"+baseResponse.ps+"==pn:"+mBaseResponse.pn);
                            // Name and url come from the stored metadata, so they are the same for
                            // every piece of a file.
                            fileBean.fname=mBaseResponse.fn;
                            fileBean.url = mBaseResponse.furl;
                            // With pn = 3, pieces 0, 1 and 2 are sent; after the third response
                            // the position is 3, equal to pn, so the file counts as done.
                            if (mPnPosition == mBaseResponse.pn) {
                                mUploadFileIndex = mUploadFileIndex+1;
                                mCallBack.onUploadSucc(mUploadFileIndex, mUploadFiles.size(), true, fileBean);
                                // Cleared so the next large file fetches fresh metadata and starts
                                // at piece 0.
                                mBaseResponse=null;
                                mPnPosition=0;
                                YLWLog.d("HTTP", "1个大文件分片上传完成："+fileBean.filePath);
                                //列表还有文件为上传
                                if (mUploadFileIndex <= mUploadFiles.size() - 1) {
                                    try {
                                        startUploadFile();
                                    } catch (WelveniaUploadException e) {
                                        e.printStackTrace();
                                    }
                                } else {//列表文件上传完成
                                    uploadComplete();
                                }
                            } else {
                                try {
                                    // Re-entering recomputes the size and, with metadata still
                                    // set, sends the next piece.
                                    startUploadFile();
                                } catch (WelveniaUploadException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mCallBack.onUploadError(new WelveniaUploadException(WelveniaUploadException.EDUCIOTUPLOADEXCEPTION_UPLOADERROR,e.getMessage()));
                        }
                    });
        }

        //从后台获取大文件分片总片数值
        private void getPnByServer(final FileBean fileBean) {
            XRetrofit.create(ApiService.class)
                    .uploadFilePn(getFileName(fileBean.oriname),String.valueOf(fileBean.fz))
                    .compose(RxSchedulers.<BaseResponse>observable())
                    .subscribe(new ResultObserver<BaseResponse>() {
                        @Override
                        protected void onResult(BaseResponse baseResponse) {
                            if (isCancel) {//停止上传
                                return;
                            }
                            // Stored before the callback, so onGetPnByServer runs before the first
                            // piece is sent.
                            mBaseResponse=baseResponse;
                            mCallBack.onGetPnByServer(baseResponse);
                            try {
                                startUploadFile();
                            } catch (WelveniaUploadException e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Reported with code -1 and the null-list message rather than the
                            // error's own message.
                            mCallBack.onUploadError(new WelveniaUploadException(WelveniaUploadException.EDUCIOTUPLOADEXCEPTION_NULL,"上传文件列表空"));
                        }
                    });
        }

        /**
         * Null or empty input gives ""; otherwise characters in the class are removed and the rest
         * trimmed, e.g. "报告（终稿）.pdf" becomes "报告终稿.pdf", and a name left empty, such as "@#!", is
         * replaced by the current time in milliseconds.
         */
        private String getFileName(String oriName) {
            if (!TextUtils.isEmpty(oriName)){
                YLWLog.d("文件包含特殊字符,文件："+oriName);
                String regEx = "[`~!@#$%^&*()=+|{}':;',\\\\[\\\\]<>/?~！@#%￥……&*（）——|{}【】‘；：”“’。，、？]";
                Pattern pattern = Pattern.compile(regEx);
                String fname = pattern.matcher(oriName).replaceAll("").trim();//可进行特殊替换放到第二个参数
                return TextUtils.isEmpty(fname)? String.valueOf(System.currentTimeMillis()) :fname;
            }else {
                return "";
            }
        }
    }
}
