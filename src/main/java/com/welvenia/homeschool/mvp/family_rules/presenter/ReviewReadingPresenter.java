/*
 * Presenter for reviewing and commenting on family rules: it loads the rule list and the review
 * details, saves or deletes a review, and uploads attached media. submitFile walks the media list
 * one item at a time, keeping its place in the upDataDocPosition field. It moves to the next item
 * only from the previous upload's success callback, so uploads run strictly in sequence. When the
 * list is done, the collected items go to uploadSuccessCallback with outType. The other methods
 * are single requests that hide loading and call one matching view callback.
 */
package com.welvenia.homeschool.mvp.family_rules.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.LargeFileUploadUtil;
import com.welvenia.basic.Utils.MathUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmAudioVideoBean;
import com.welvenia.homeschool.mvp.family_rules.IReviewReadingContract;
import com.welvenia.homeschool.mvp.family_rules.bean.FrReadingDetailsBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrRuleListBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 *    功能描述：回顾点评
*/
public class ReviewReadingPresenter extends BasePresenter<IReviewReadingContract.View> implements IReviewReadingContract.Presenter {

    /**
     * Index of the next listData item that submitFile will handle. It lives on the presenter
     * rather than in the call, so one submission must finish or fail before another starts.
     * Finishing, an empty list and any upload failure all reset it to 0.
     */
    private int upDataDocPosition = 0;
    /**
     * Formats sizes with exactly two decimals, so 1048576 becomes "1048576.00".
     */
    private DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Same page request as on the home page: a null response gives no callback, and a failure
     * gives null.
     */
    @Override
    public void getFrRulesList(boolean isShowLoad, int startIndex, int pageSize) {
        if (isShowLoad){
            mView.showLoading(null);
        }

        XRetrofit.create(MyApiService.class)
                .getFrRulesList(startIndex,pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FrRuleListBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FrRuleListBean> data) {
                        mView.hideLoading();

                        if (null != data) {
                            mView.getFrRulesListCallBack(data.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFrRulesListCallBack(null);
                    }
                });
        
    }


    /**
     * Recursive step of the sequential upload; each call handles listData at upDataDocPosition. A
     * remote item is kept as is. A local one is uploaded and then updated in place, and since it
     * is the same object held in listData, the caller's list also ends up with the server names.
     * uploadData is the caller's list and is never cleared here.
     */
    @Override
    public void submitFile(List<FmAudioVideoBean> listData, List<FmAudioVideoBean> uploadData, int outType) {
        if (!ToolsUtil.isListNull(listData)) {
            // An index past the end means every item has been handled. With 3 items, indexes 0 to
            // 2 are processed and index 3 reaches the save branch.
            if (upDataDocPosition <= listData.size() - 1) {
                FmAudioVideoBean data = listData.get(upDataDocPosition);
                String url = data.getUrl();
                // A URL containing "http" is taken as already uploaded. It is collected without an
                // upload, and the next item is handled at once by recursion.
                if (!TextUtils.isEmpty(url) && url.contains("http")) {  //网络路径
                    uploadData.add(data);
                    upDataDocPosition++;
                    submitFile(listData, uploadData, outType);
                } else {  //本地路径,需要上传
                    String photName = ToolsUtil.getPhotoName(url);
                    // Size is read by FileUtil.getFileOrFilesSize with the argument 3. A result of
                    // 20 or more, exactly 20 included, goes to the chunked uploader; anything
                    // smaller goes to the plain one.
                    final double fileSize = FileUtil.getFileOrFilesSize(url, 3);
                    YLWLog.d(""+fileSize);
                    if (fileSize == 20 || fileSize>20){ //较大的文件分片上传
                        // The chunked upload targets HttpUrlUtil.UP_LOAD_FILE_2, and its finish
                        // callback is what advances the sequence.
                        LargeFileUploadUtil florUploadUtils = new LargeFileUploadUtil();
                        florUploadUtils.uploadFilePn(HttpUrlUtil.UP_LOAD_FILE_2,url);
                        florUploadUtils.setOnUploadFinishCallback(new LargeFileUploadUtil.OnUploadFinishCallback() {
                            @Override
                            public void onFail(Exception e) {
                                upDataDocPosition= 0;
                                mView.uploadFail();

                            }
                            @Override
                            public void onSuccess(String fn) {
                                // The stored size is the reading times 1024 × 1024, with two
                                // decimals. A reading of 25 becomes "26214400.00".
                                Double aDouble = MathUtil.mul(1024, 1024);
                                double size = MathUtil.mul(fileSize, aDouble);
                                data.setSize(df.format(size));
                                // Both furl and url take the returned file name before the item is
                                // collected and the index advanced.
                                data.setFurl(fn);
                                data.setUrl(fn);
                                uploadData.add(data);
                                upDataDocPosition++;
                                YLWLog.i("上传大视频："+upDataDocPosition);
                                submitFile(listData, uploadData, outType);
                            }
                        });
                    }else {
                        // Items of type 2 pass 400 to the upload helper; all others pass 0.
                        int width = data.getType() == 2 ? 400 : 0;
                        ToolsUtil.upLoadFileForBack(MyApplication.getInstance().getContext(), photName, url,width, new UpLoadPicCallback() {
                            @Override
                            public void onSuccess(String s) {
                                YLWLog.e(s);
                                // The plain uploader returns a JSON string, which is parsed into
                                // Code; its fn becomes the stored name. Size is computed as in the
                                // chunked branch, so a reading of 1.5 gives "1572864.00".
                                Code code = GsonUtil.getInstance().getRequestEntity(s, Code.class);
                                data.setFurl(code.getFn());
                                data.setUrl(code.getFn());
                                Double aDouble = MathUtil.mul(1024, 1024);
                                double size = MathUtil.mul(fileSize, aDouble);
                                data.setSize(df.format(size));
                                uploadData.add(data);
                                upDataDocPosition++;
                                YLWLog.i("上传小视频："+upDataDocPosition);
                                submitFile(listData, uploadData, outType);
                            }

                            @Override
                            public void onFailure(String errmsg) {
                                YLWLog.e(errmsg);
                                // Resetting the index makes the next submission start at the first
                                // item. Items already collected stay in uploadData.
                                upDataDocPosition= 0;
                                mView.uploadFail();
                            }
                        });
                    }
                }
            } else {
                // All items are handled: reset the index, then hand the collected list and outType
                // to the view.
                upDataDocPosition = 0;
                //保存操作
                mView.uploadSuccessCallback(uploadData, outType);
            }
        }else{
            // When ToolsUtil.isListNull(listData) is true, nothing is uploaded and uploadData is
            // reported unchanged.
            upDataDocPosition = 0;
            //保存操作
            mView.uploadSuccessCallback(uploadData, outType);
        }
    }


    /**
     * Saves a review for ruleId with its title and result text. The raw response is passed on, and
     * a failure passes null.
     */
    @Override
    public void saveFrReading(String ruleId, String title, String result) {
        mView.showLoading(null);

        XRetrofit.create(MyApiService.class)
                .saveFrReading(ruleId,title,result)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        mView.saveFrReadingCallBack(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.saveFrReadingCallBack(null);
                    }
                });
        
    }

    /**
     * Passes the list inside the response straight to the view; a failure passes null instead.
     */
    @Override
    public void getFrReadingDetails() {
        mView.showLoading(null);

        XRetrofit.create(MyApiService.class)
                .getFrReadingDetails()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FrReadingDetailsBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FrReadingDetailsBean>> data) {
                        mView.hideLoading();
                        mView.getFrReadingDetailsCallBack(data.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFrReadingDetailsCallBack(null);
                    }
                });
        
    }



    /**
     * Deletes the review with the given id. loadDialog is not used here and is only carried into
     * the callback, on success and on failure, so the view gets back the same dialog it passed in.
     * The presenter's own spinner is shown and hidden separately.
     */
    @Override
    public void getFrReviewDeleteResult(BaseDialog loadDialog, String id) {
        mView.showLoading(null);

        XRetrofit.create(MyApiService.class)
                .getFrReviewDeleteResult(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        mView.getFrReviewDeleteResultCallBack(loadDialog, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFrReviewDeleteResultCallBack(loadDialog,null);
                    }
                });
        
    }

}
