/*
 * Drives the overtime extension screen. workOvertimeDetail loads the existing record, submitPic
 * uploads the chosen pictures one after another and returns their server file names, and
 * submitInfo sends the record id, remark and extra hours. Each request shows the view's loading
 * indicator and ends in a View callback or a toast. Picture progress is kept in upPicPosition
 * between the recursive upload calls.
 */
package com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.presenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.WorkOvertimeDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.ISendOverTimeDelayApplyContract;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.bean.SubOverTimeDelayApply;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendOverTimeDelayApplyPresenter extends BasePresenter<ISendOverTimeDelayApplyContract.View> implements ISendOverTimeDelayApplyContract.Presenter {
    /**
     * Position in picList of the next picture to upload; it is reset to 0 at the end of every
     * sequence, whether it succeeds or fails, so each new call starts from the first picture.
     */
    private int upPicPosition = 0;

    @Override
    public void workOvertimeDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("aid", id);
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).workOvertimeDetail(params)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<WorkOvertimeDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<WorkOvertimeDetailBean> bean) {
                        // The record id was sent under the key aid; only a 200 response updates
                        // the view, but loading is hidden either way.
                        if (bean != null && bean.status == 200) {
                            WorkOvertimeDetailBean data = bean.data;
                            mView.updateView(data);
                        }
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 提交图片
     */
    @Override
    public void submitPic(List<String> picList, List<String> fileNameList) {
        if (!ToolsUtil.isListNull(picList)) {
            // Loading is shown directly on each recursive step, without posting to a UI thread.
            mView.showLoading(null);
            int end = picList.size() - 1;
            if (upPicPosition <= end) {
                String upLoadPicPath = picList.get(upPicPosition);
                String upLoadPicName = ToolsUtil.getPhotoName(upLoadPicPath);
                ToolsUtil.upLoadFileForBack(MyApp.getInstance().getCurrrentActivity(), upLoadPicName, upLoadPicPath, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String response) {
                        YLWLog.d(response);
                        Code bean = GsonUtil.getInstance().getRequestEntity(response, Code.class);
                        // Each successful upload appends one server file name and recurses to the
                        // next index. For example, two pictures are uploaded at positions 0 and 1,
                        // then a third call with index 2, beyond end 1, delivers both names.
                        fileNameList.add(bean.getFn());
                        upPicPosition++;
                        submitPic(picList, fileNameList);
                    }

                    @Override
                    public void onFailure(String tipInfo) {
                        YLWLog.d(tipInfo);
                        mView.hideLoading();
                        // A failure stops the chain; names already appended stay in the caller's
                        // list, and the index reset makes a retry re-upload from the first
                        // picture.
                        upPicPosition = 0;
                        mView.uploadPicFail();
                    }
                });
            } else {
                mView.hideLoading();
                upPicPosition = 0;
                mView.submitPic(fileNameList);
            }
        } else {
            // With no pictures, the caller's list goes straight to the view, without a loading
            // indicator.
            upPicPosition = 0;
            mView.submitPic(fileNameList);
        }
    }

    @Override
    public void submitInfo(SubOverTimeDelayApply info) {
        mView.showLoading( "");
        // Only rid, remark and hour are sent, read through the bean's getters.
        Map<String,Object> map=new HashMap<>();
        map.put("rid",info.getRid());
        map.put("remark",info.getRemark());
        map.put("hour",info.getHour());

        XRetrofit.create(TeachApiService.class).submitOverTimeDelay(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse bean) {
                        mView.hideLoading();
                        // A non-200 status shows the server message, or the generic network-error
                        // text when it is empty; the view gets no failure callback.
                        if(bean.status==200){
                            mView.submitInfoSuccess(bean);
                        }else {
                            if(TextUtils.isEmpty(bean.msg))
                                MyApp.getInstance().ShowToast(MyApp.getInstance().getCurrrentActivity().getString(R.string.str_net_error));
                            else
                                MyApp.getInstance().ShowToast(bean.msg);
                        }
                    }
                });
    }
}
