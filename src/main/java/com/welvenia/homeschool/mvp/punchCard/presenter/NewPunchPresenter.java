/*
 * Loads and saves check-in templates and uploads a template's media and attached files. submitFile
 * and uploadFile each walk their list one item at a time. They handle the item at an index kept in
 * a field, append one Code to the caller's list, advance the index and call themselves again. For
 * items that are uploaded, that next call comes from the upload callback. Items whose path
 * contains "http" are not uploaded; they are matched against fileBeans to reuse the remote name.
 * When the index passes the end, it is reset to 0 and the filled list goes to the view. A failure
 * also resets the index and notifies the view, leaving any Codes already appended in the caller's
 * list. Because the indexes are fields, only one run of each method can be in progress at a time.
 */
package com.welvenia.homeschool.mvp.punchCard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.LargeFileUploadUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.punchCard.INewPunchContract;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockFileBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockTemplateBean;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 新建或者编辑打卡模版
 * */
public class NewPunchPresenter extends BasePresenter<INewPunchContract.View> implements INewPunchContract.Presenter {

    /**
     * Index of the next localMedia item in submitFile. It is reset to 0 on completion, on failure
     * and on an empty list, so each new run starts from the first item.
     */
    private int upDataDocPosition = 0;
    /**
     * Index of the next CallSelectData item in uploadFile, reset under the same rules as
     * upDataDocPosition.
     */
    private int uploadFilePosition = 0;


    /**
     * type and id are forwarded as given. On 200 the template goes to the view; otherwise the
     * message is shown as a toast.
     */
    @Override
    public void getClockTemplateInfo(int type, String id) {
        XRetrofit.create(MyApiService.class)
                .getClockTemplateInfo(type,id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ClockTemplateBean>>(){
                    @Override
                    protected void onResult(BaseResponse<ClockTemplateBean> data) {
                        if(data.status==200){
                            mView.getTemplateCallback(data.data);
                        }else {
                            MyApplication.getInstance().ShowToast(data.msg);
                        }
                    }
                });
    }

    @Override
    public void saveClockTemplate(ClockTemplateBean clockTemplateBean) {
        // The whole template bean is serialized as the request body.
        XRetrofit.create(MyApiService.class)
                .saveClockTemplate(XRetrofit.getRequestBody(clockTemplateBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(){
                    @Override
                    protected void onResult(BaseResponse data) {
                        if(data.status==200){
                            mView.saveTemplateSuccess();
                        }else {
                            MyApplication.getInstance().ShowToast(data.msg);
                        }
                    }
                });
    }


    /**
     * 上傳媒體文件
     *
     * @param localMedia
     */
    @Override
    public void submitFile(List<LocalMedia> localMedia, List<ClockFileBean> fileBeans, List<Code> mCodeList) {
        // A null or empty media list finishes at once and delivers mCodeList unchanged.
        if (!ToolsUtil.isListNull(localMedia)) {
            // An index up to size-1 means an item is left. With 3 items, indexes 0, 1 and 2 are
            // handled, and at 3 the run completes.
            if (upDataDocPosition <= (localMedia.size() - 1)) {
                LocalMedia media = localMedia.get(upDataDocPosition);
                String path = "";
                // Picks the file to use. Media that is only cut uses the cut path; any compressed
                // media, cut or not, uses the compressed path; everything else uses the original
                // path.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪過
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 壓縮過,或者裁剪同时壓縮過,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }


                //直接跳過，不需要上傳
                if (path.contains("http")) {
                    // A path containing "http" is already remote, so a Code is built without
                    // uploading.
                    Code code = new Code();
                    String status = "";
                    // status is chosen by the same rule as path, so it holds the same value.
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪過
                        status = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 壓縮過,或者裁剪同时壓縮過,以最终压缩过图片为准
                        status = media.getCompressPath();
                    } else {
                        status = media.getPath();
                    }
                    code.setUrl(status);
                    // Type codes: image is 1 with msg "0", video is 2 and audio is 3, each with
                    // the duration as msg. Any other mime type leaves type and msg unset.
                    if (media.getMimeType() == PictureMimeType.ofImage()) {
                        code.setType(1);
                        code.setMsg("0");
                    } else if (media.getMimeType() == PictureMimeType.ofAudio()) {
                        code.setType(3);
                        code.setMsg(media.getDuration() + "");
                    } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                        code.setType(2);
                        code.setMsg(media.getDuration() + "");
                    }

                        if (fileBeans != null && fileBeans.size() > 0) {
                            for (ClockFileBean clockFileBean : fileBeans) {
                                // A bean whose fn equals the remote path supplies the Code's fn
                                // (from its url) and source (from its fn). If several beans match,
                                // the last one wins.
                                if (clockFileBean.getFn().equals(status)) {
                                    code.setFn(clockFileBean.getUrl());
                                    code.setSource(clockFileBean.getFn());
                                }
                            }
                        }
                        // Remote items recurse straight away on the current stack, not from a
                        // callback. For example, three remote items in a row nest three calls
                        // deep.
                        mCodeList.add(code);
                        upDataDocPosition++;
                        submitFile(localMedia, fileBeans, mCodeList);

                } else {

                    // The name is taken from the local path and used as the upload's file name or
                    // as the Code's source.
                    String photoName = ToolsUtil.getPhotoName(path);

                    // The size is read with FileUtil's unit selector 3 and compared against 20
                    // below. At 20 or more, the large-file uploader is used; anything smaller goes
                    // through upLoadFileForBack.
                    double length = FileUtil.getFileOrFilesSize(path, 3);

                    YLWLog.d("" + length);

                    // 文件大小達到20時改用大文件上傳
                    if(length==20 || length >20) {
                        // A new LargeFileUploadUtil is made for each large file and sends to
                        // HttpUrlUtil.UP_LOAD_FILE_2.
                        LargeFileUploadUtil util = new LargeFileUploadUtil();
                        util.uploadFilePn(HttpUrlUtil.UP_LOAD_FILE_2, path);
                        util.setOnUploadFinishCallback(new LargeFileUploadUtil.OnUploadFinishCallback() {
                            @Override
                            public void onSuccess(String pn) {
                                // The returned pn becomes the Code's fn. The url stays the local
                                // path and source is the photo name, because no other server data
                                // comes back.
                                Code data = new Code();
                                data.setFn(pn);
                                String status = "";
                                if (media.isCut() && !media.isCompressed()) {
                                    // 裁剪過
                                    status = media.getCutPath();
                                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                    // 壓縮過,或者裁剪同时壓縮過,以最终压缩过图片为准
                                    status = media.getCompressPath();
                                } else {
                                    status = media.getPath();
                                }

                                data.setUrl(status);
                                data.setSource(photoName);
                                if (media.getMimeType() == PictureMimeType.ofImage()) {
                                    data.setType(1);
                                    data.setMsg("0");
                                } else if (media.getMimeType() == PictureMimeType.ofAudio()) {
                                    data.setType(3);
                                    data.setMsg(media.getDuration() + "");
                                } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                                    data.setType(2);
                                    data.setMsg(media.getDuration() + "");
                                }

                                // The Code is appended before the index moves on, so mCodeList
                                // keeps input order.
                                mCodeList.add(data);
                                upDataDocPosition++;
                                submitFile(localMedia, fileBeans, mCodeList);
                            }

                            @Override
                            public void onFail(Exception e) {
                                // Resetting the index makes the next call start again from the
                                // first item. The caller's list still holds the Codes added so
                                // far.
                                upDataDocPosition = 0;
                                mView.uploadFail();
                            }
                        });

                    }else{
                        // Images pass 400 as upLoadFileForBack's numeric argument; other media
                        // pass 0.
                        int num =0;
                        if(media.getMimeType() == PictureMimeType.ofImage()){
                            num=400;
                        }
                        ToolsUtil.upLoadFileForBack(MyApplication.getInstance().getContext(), photoName, path, num, new UpLoadPicCallback() {
                            @Override
                            public void onSuccess(String content) {
                                YLWLog.e(content);
                                // The server reply is parsed into a Code, then its url, type and
                                // msg are overwritten from the local media.
                                Code data = GsonUtil.getInstance().getRequestEntity(content, Code.class);
                                String status = "";
                                if (media.isCut() && !media.isCompressed()) {
                                    // 裁剪過
                                    status = media.getCutPath();
                                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                    // 壓縮過,或者裁剪同时壓縮過,以最终压缩过图片为准
                                    status = media.getCompressPath();
                                } else {
                                    status = media.getPath();
                                }

                                data.setUrl(status);
                                if (media.getMimeType() == PictureMimeType.ofImage()) {
                                    data.setType(1);
                                    data.setMsg("0");
                                } else if (media.getMimeType() == PictureMimeType.ofAudio()) {
                                    data.setType(3);
                                    data.setMsg(media.getDuration() + "");
                                } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                                    data.setType(2);
                                    data.setMsg(media.getDuration() + "");
                                }

                                mCodeList.add(data);
                                upDataDocPosition++;
                                // This next step runs inside the upload callback, so items go
                                // strictly one after another.
                                submitFile(localMedia, fileBeans, mCodeList);
                            }

                            @Override
                            public void onFailure(String content) {
                                YLWLog.e(content);
                                // The error text is logged, the index is reset and the view is
                                // told the upload failed.
                                upDataDocPosition = 0;
                                mView.uploadFail();
                            }
                        });
                    }


                }
            } else {
                // All items are done: the index is reset for the next run and the view gets one
                // Code per item, in input order.
                upDataDocPosition = 0;
                mView.uploadSuccCallback(mCodeList);
            }
        } else {
            // Empty input is also reported as success, with the list unchanged.
            upDataDocPosition = 0;
            mView.uploadSuccCallback(mCodeList);
        }

    }


    /**
     * 上傳文件
     *
     * @param filelist
     */
    @Override
    public void uploadFile(List<CallSelectData> filelist, List<ClockFileBean> fileBeans, List<Code> mFileCodeList) {

        // Same one-at-a-time walk as submitFile, over selected files and using uploadFilePosition.
        if (!ToolsUtil.isListNull(filelist)) {
            if (uploadFilePosition <= (filelist.size() - 1)) {
                CallSelectData file = filelist.get(uploadFilePosition);

                // The name is computed before the remote check, but only the upload branch uses
                // it.
                String photoName = ToolsUtil.getPhotoName(file.getFilepath());

                String shotUrl = file.getFilepath();

                //直接跳過，不需要上傳
                if (shotUrl.contains("http")) {
                    // A remote file keeps its path as the url. A matching bean supplies fn from
                    // its url and source from its sname, not its fn as in submitFile.
                    Code code = new Code();
                    code.setUrl(shotUrl);
                    if (fileBeans != null && fileBeans.size() > 0) {
                        for (ClockFileBean clockFileBean : fileBeans) {
                            if (clockFileBean.getFn().equals(shotUrl)) {
                                code.setFn(clockFileBean.getUrl());
                                code.setSource(clockFileBean.getSname());
                            }
                        }
                    }

                    mFileCodeList.add(code);
                    uploadFilePosition++;
                    uploadFile(filelist, fileBeans, mFileCodeList);
                } else {
                    // Every local file is sent with 400 as the numeric argument, whatever its
                    // type.
                    ToolsUtil.upLoadFileForBack(MyApplication.getInstance().getContext(), photoName, shotUrl,400, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String content) {
                            YLWLog.e(content);
                            // The parsed Code is appended as the server returned it; unlike
                            // submitFile, no url, type or msg is set here.
                            Code data = GsonUtil.getInstance().getRequestEntity(content, Code.class);
                            mFileCodeList.add(data);
                            uploadFilePosition++;
                            uploadFile(filelist, fileBeans, mFileCodeList);
                        }

                        @Override
                        public void onFailure(String content) {
                            // The index is reset before the failure is reported, so a retry starts
                            // from the first file.
                            uploadFilePosition = 0;
                            YLWLog.e(content);
                            mView.uploadFileFail();
                        }
                    });
                }
            } else {
                // Past the last file, the index is reset and the collected Codes go to the view.
                uploadFilePosition = 0;
                mView.uploadFileSuccCallback(mFileCodeList);
            }
        } else {
            // A null or empty list completes at once with mFileCodeList unchanged.
            uploadFilePosition = 0;
            mView.uploadFileSuccCallback(mFileCodeList);
        }

    }

}
