package com.dalsarex.welvenia_student.mvp.self_growth.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.upload.WelveniaUploadException;
import com.welvenia.basic.Utils.upload.WelveniaUploadFileManager;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.basic.Utils.upload.interfaces.WelveniaUploadFileCallBack;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.mvp.self_growth.DailySummaryContract;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Uploads a list of files, then saves a record whose parameters are combined with the uploaded
 * files' short names. The upload manager is built with a size cap of 20 and thumbnail upload
 * turned on. Its callbacks drive the view: each finished file reports progress as a count and
 * index, and an upload error tells the view to show that failure. When the manager reports
 * completion, control passes to sumitData with the same file list and map. sumitData can also be
 * called on its own when there is nothing to upload.
 */
public class DailySummaryPresenter extends BasePresenter<DailySummaryContract.View> implements DailySummaryContract.Presenter {

    @Override
    public void sumitUploadPhoto(final List<FileBean> data, final Map<String, Object> params) {
        // The builder is configured and started in one chain. Every result comes back later
        // through the callback below, not as a return value.
        new WelveniaUploadFileManager.Builder()
                .setMaxUploadSize(20)
                .setUploadFiles(data)
                .setNeedUploadThumbnail(true)
                .setCallBack(new WelveniaUploadFileCallBack() {

                    @Override
                    public void onGetPnByServer(BaseResponse data) {

                    }

                    @Override
                    public void onUploadSucc(int allCount, int index, boolean isCompressFile, FileBean uploadFile) {
                        // Passes the total file count and this file's index so the view can show
                        // progress. The compressed flag and the file bean are ignored here.
                        mView.onUploadSuccFile(allCount, index);
                    }

                    @Override
                    public void onUploadError(WelveniaUploadException e) {
                        mView.setUploadError();
                    }

                    @Override
                    public void onUploadComplete() {
                        // Reuses the original FileBean list. sumitData reads each bean's shortfn,
                        // so a file whose shortfn is empty is left out of the request.
                        sumitData(data,params);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).start();
    }

    @Override
    public void sumitData(List<FileBean> data, Map<String, Object> params) {
        // The extra "pictures" key is added to m, the map returned by deepCopyMap, rather than
        // being put into params directly.
        Map<String, Object> m = CloneObjectUtil.deepCopyMap(params);

        // A null or empty file list skips the picture step, and the request is sent with only the
        // copied parameters.
        if(!ToolsUtil.isListNull(data)) {
            List<String> l = new ArrayList<>();
            for(FileBean bean : data) {
                // Null beans and beans with an empty shortfn are skipped. For example, the list
                // [null, bean with "", bean with "a.jpg"] gives a list of one element, "a.jpg".
                if(bean != null && !TextUtils.isEmpty(bean.shortfn)) {
                    l.add(bean.shortfn);
                }
            }
            // If every bean was skipped, no "pictures" key is added, instead of sending an empty
            // array.
            if(!ToolsUtil.isListNull(l)) {
                m.put("pictures", ToolsUtil.list2JsonArray(l));
            }
        }

        XRetrofit.create(StuApiService.class)
                .saveMeGrowthEveryInfo(m)
                .compose(RxSchedulers.<BaseResponse>observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse result) {
                        // Only status 200 counts as saved. A null response or any other status
                        // reports false.
                        if (result != null && result.status == 200) {
                            mView.subitDataSuccess(true);
                        } else {
                            mView.subitDataSuccess(false);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                            // A transport or parsing failure also reports false, after the base
                            // observer has handled the error.
                            mView.subitDataSuccess(false);

                    }
                });
    }
}
