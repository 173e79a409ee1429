/*
 * Uploads a list of feedback attachments one at a time and then submits the feedback form.
 * submitFile re-enters itself from each upload's success callback, using the upDataDocPosition
 * field as the index of the next file. Each uploaded file adds a Code to the caller's codeList,
 * and the finished list goes to submitFileSucc. submitFeedBack separately posts a SuggestBean and
 * reports the server's answer.
 */
package com.dalsarex.welvenia.mvp.userSystem.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.LargeFileUploadUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.userSystem.IFeedBackContract;
import com.dalsarex.welvenia.mvp.userSystem.bean.SuggestBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.UploadFileBean;

import java.util.List;

public class FeedBackPresenter extends BasePresenter<IFeedBackContract.View> implements IFeedBackContract.Presenter{

    /***
     * 上传文件
     */
    private int upDataDocPosition = 0;
    /**
     * Walks fileList by recursion: each call uploads the file at upDataDocPosition, and each
     * success increments the index and calls submitFile again, which also calls showLoading again.
     * With two files the index goes 0, 1, 2; at 2 it passes size - 1 = 1, so codeList is
     * delivered. The index lives in a field and is reset to 0 only on completion or failure, so a
     * second run started before the first ends would continue from the first run's position.
     */
    @Override
    public void submitFile(List<UploadFileBean> fileList, List<Code> codeList) {
        mView.showLoading(null);
        // When ToolsUtil.isListNull reports the list as absent, nothing is uploaded and codeList
        // is reported back as it was given.
        if (!ToolsUtil.isListNull(fileList)) {
            if (upDataDocPosition <= fileList.size() - 1) {
                UploadFileBean apdBean = fileList.get(upDataDocPosition);
                String docTitle = apdBean.getTitle();
                String path = apdBean.getFilepath();
                double mFileSize = FileUtil.getFileOrFilesSize(path, 3);
                YLWLog.d("" + mFileSize);
                // The value from getFileOrFilesSize in mode 3 is compared with 20; equal or larger
                // takes the large-file path and returns at once, since completion is signalled
                // only by its callbacks.
                if (mFileSize == 20 || mFileSize > 20) {
                    //大文件上传
                    LargeFileUploadUtil isLarge_attr = new LargeFileUploadUtil();
                    isLarge_attr.uploadFilePn(HttpUrlUtil.UP_LOAD_FILE_2, path);
                    isLarge_attr.setOnUploadFinishCallback(new LargeFileUploadUtil.OnUploadFinishCallback() {
                        @Override
                        public void onFail(Exception e) {
                            mView.hideLoading();
                            upDataDocPosition = 0;
                            MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_upload_files_fail));
                        }

                        @Override
                        public void onSuccess(String string) {
                            // The returned string becomes the Code's fn, while url, type and msg
                            // come from the local file's path, ftype and flen, with the length
                            // stored as text.
                            Code bean = new Code();
                            bean.setFn(string);
                            bean.setUrl(apdBean.getFilepath());
                            bean.setType(apdBean.getFtype());
                            bean.setMsg(apdBean.getFlen()+"");
                            codeList.add(bean);
                            upDataDocPosition += 1;
                            submitFile(fileList,codeList);
                        }

                    });
                    return;
                }
                //小文件上传
                int filetype = 0;
                // A file type of 0 is sent as upload type 400; every other file type is sent as 0.
                if (apdBean.getFtype() == 0)
                    filetype = 400;
                else
                    filetype = 0;
                ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), docTitle, path, filetype, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // The upload result is parsed from JSON into a Code, then its type and url
                        // are overwritten with the local file's ftype and path.
                        Code bean = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        bean.setType(apdBean.getFtype());
                        bean.setUrl(apdBean.getFilepath());
                        codeList.add(bean);
                        upDataDocPosition += 1;
                        submitFile(fileList,codeList);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.hideLoading();
                        // A failed upload abandons the rest of the list: the index is reset and
                        // only a toast is shown, with no call to submitFileSucc, so codes already
                        // added stay in codeList.
                        upDataDocPosition = 0;
                        MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_upload_files_fail));
                        YLWLog.d("submitFile==" + msg);
                    }
                });
            } else {
                mView.hideLoading();
                upDataDocPosition = 0;
                mView.submitFileSucc(codeList);
            }
        }else{
            mView.hideLoading();
            upDataDocPosition = 0;
            mView.submitFileSucc(codeList);
        }
    }

    @Override
    public void submitFeedBack(SuggestBean bean) {
        mView.showLoading("");
        XRetrofit.create(WelveniaApiService.class).submitSuggest(bean)
        .compose(RxSchedulers.observable())
        .compose(mView.bindToLife())
        .subscribe(new ResultObserver<BaseResponse>(true, true) {
            @Override
            protected void onResult(BaseResponse response) {
                mView.hideLoading();
                if(response.status==200){
                    mView.submitInfoSuccess(response);
                }else{
                    // A rejected submission toasts the server message, or the generic
                    // network-error string when that message is empty.
                    if(TextUtils.isEmpty(response.msg)){
                        MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                    }else{
                        MyApp.getInstance().ShowToast(response.msg);
                    }

                }
            }

        });
    }
}
