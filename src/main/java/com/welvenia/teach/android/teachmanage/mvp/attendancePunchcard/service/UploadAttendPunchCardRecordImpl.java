/*
 * Runs as a routed ARouter service that, when handed a Bundle, either uploads every cached
 * punch-card record to the server or removes expired ones from that cache. setData reads the
 * intoType and requst_code strings, builds a wait dialog on the current activity, then dispatches
 * to initService or to AttendancePunchCardCacheUtil.deleteExpiredData. initService loads the
 * cached list and, if it is non-empty, uploadPunchCardRecord sends it as one request. The dialog
 * is shown before sending and dismissed in both the result and error callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.service;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendancePunchCardRecord;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SubmitPunCardCacheRecord;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.AttendancePunchCardCacheUtil;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

@Route(path = "/teachManage/attendancePunchcard/service/UploadAttendPunchCardRecordImpl")
public class UploadAttendPunchCardRecordImpl implements IBasicArouterService {


    /**
     * 加载对话框处理
     */
    public WaitRequestDialog waitRequestDialog;

    @Override
    public void init(Context context) {

    }


    @Override
    public <T> void setData(T t) {
        YLWLog.d("考勤打卡-上传打卡数据服务...");
        // The caller must pass a Bundle; any other type fails this cast with a ClassCastException.
        Bundle bundle = (Bundle)t;   //intoType -FeedbackAty,requst_code--del,start
        String mIntoType = bundle.getString("intoType");

        String mRequstCode = bundle.getString("requst_code");
        // Only intoType "FeedBackAty" does anything; for other values the call does nothing and
        // the dialog stays unset.
        if(mIntoType.equals("FeedBackAty")){
            waitRequestDialog = new WaitRequestDialog(MyApp.getInstance().getCurrrentActivity(),
                    R.style.dialog, "正在上传日志...", R.layout.dialog_waitrequest);

            // "start" uploads the cache and "del" removes expired records; any other code only
            // builds the dialog.
            if(mRequstCode.equals("start")){
                initService();
            }else if(mRequstCode.equals("del")){
                AttendancePunchCardCacheUtil.deleteExpiredData();
            }
        }
    }


    /**
     * 开始服务
     */
    private void initService() {
        List<AttendancePunchCardRecord> attendList = AttendancePunchCardCacheUtil.getPunchCardCacheList();
        // An empty cache sends no request and never shows the dialog.
        if(!ToolsUtil.isListNull(attendList)){
            uploadPunchCardRecord(attendList);
        }
    }

    /**
     * 上传打卡记录
     * @param dataList
     */
    private void uploadPunchCardRecord(List<AttendancePunchCardRecord> dataList) {
        SubmitPunCardCacheRecord submitPunCardCacheRecord = new SubmitPunCardCacheRecord();
        submitPunCardCacheRecord.setList(dataList);

        showDialog();
        XRetrofit.create(TeachApiService.class)
                .attendPunchCardRecord(submitPunCardCacheRecord)
                .compose(RxSchedulers.<BaseResponse>observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // Dismissed before branching so the dialog closes on both success and a
                        // non-200 reply.
                        dissMissDialog();

                        if(baseResponse != null && baseResponse.status==200){
                            MyApp.getInstance().ShowToast("上传成功！");
                            Notify.getInstance().notify(21);
                        }else{
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                    }
                });

    }

    public void showDialog() {
        //请求提交中窗口
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()){
            // Non-cancelable, so the user cannot close it while the request runs; only the
            // callbacks close it.
            waitRequestDialog.setCancelable(false);
            waitRequestDialog.show();
        }
    }

    /**
     * 销毁对话框
     */
    public void dissMissDialog() {
        if (waitRequestDialog != null && waitRequestDialog.isShowing())
            waitRequestDialog.dismiss();
    }

}
