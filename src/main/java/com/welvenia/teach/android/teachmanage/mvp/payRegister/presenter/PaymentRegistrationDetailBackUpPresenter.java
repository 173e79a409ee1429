/*
 * Loads payment detail, payment records and track records for one screen, and deletes or adds
 * entries. Each method sends a request through XRetrofit to TeachApiService, applies
 * RxSchedulers.observable() and the view's bindToLife(), then reports through a matching view
 * callback. Status 200 passes the payload or a fixed success message on. For most calls, a null
 * reply or any other status passes null, so the view must read null as failure; addTrack instead
 * shows the server's msg as a toast. Every method except paymentDetail calls showLoading first and
 * hideLoading in its result handler, and only the two list queries also hide it in onError.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter;

import android.util.Log;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPaymentRegistrationDetailBackUpContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitAddTrackRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TrackRecordsBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentRegistrationDetailBackUpPresenter extends BasePresenter<IPaymentRegistrationDetailBackUpContract.View> implements IPaymentRegistrationDetailBackUpContract.Presenter {
    /**
     * Sends a request body built from mdata and shows no loading indicator. The view gets the
     * PaymentDetailBean on status 200, and null for a null reply or any other status.
     */
    @Override
    public void paymentDetail(RequestPaymentDetailBean mdata) {
        XRetrofit.create(TeachApiService.class)
                .getPaymentDetail(XRetrofit.getRequestBody(mdata))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PaymentDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PaymentDetailBean> t) {
                        if (t != null) {
                            if (t.status == 200) {
                                PaymentDetailBean rsp = t.data;
                                mView.paymentDetailCallback(rsp);
                            }
                            else mView.paymentDetailCallback(null);
                        }else {
                            mView.paymentDetailCallback(null);
                        }

                    }
                });
    }

    /**
     * Queries one page of payment records filtered by sid, termid and ptype. pagenum and pagesize
     * go into the map unchanged, so paging is chosen entirely by the caller; for example pagenum 2
     * with pagesize 10 is sent as exactly those two values.
     */
    @Override
    public void getRecords(String sid, String ptype, String termid, int pagenum, int pagesize) {
        mView.showLoading(null);
        // These keys must match the field names the server reads from the body built by
        // getRequestBody.
        Map<String,Object> param = new HashMap<>();
        param.put("sid",sid);
        param.put("termid",termid);
        param.put("ptype",ptype);
        param.put("pagenum",pagenum);
        param.put("pagesize",pagesize);
        XRetrofit.create(TeachApiService.class)
                .getPaymentRecords(XRetrofit.getRequestBody(param))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PaymentRecordsBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<PaymentRecordsBean>> t) {
                        // Loading is hidden before branching, so every result path clears it
                        // whether or not the status is 200.
                        mView.hideLoading();
                        if (t != null){
                            if (t.status == 200){
                                List<PaymentRecordsBean> recordsBean = t.data;
                                mView.getRecordsCallBack(recordsBean);
                            }else mView.getRecordsCallBack(null);
                        }else {
                            mView.getRecordsCallBack(null);
                        }
                    }

                    // The base handler runs first; then the indicator is cleared and the view gets
                    // null, so a transport error reaches the view the same way as a non-200 reply.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        Log.d("xxxffff","onError: ");
                        mView.getRecordsCallBack(null);
                    }
                });
    }

    /**
     * Deletes one payment record by passing recordId straight to the service rather than in a
     * request body. The view tells success from failure only by whether the message string is
     * null.
     */
    @Override
    public void deleteRecords(String recordId) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .deletePaymentRecord(recordId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {

                    @Override
                    protected void onResult(BaseResponse t) {
                        mView.hideLoading();
                        if (t != null){
                            if (t.status == 200){
                                mView.deleteRecordsCallBack("删除成功");
                            }else mView.deleteRecordsCallBack(null);
                        }else {
                            mView.deleteRecordsCallBack(null);
                        }
                    }

                });
    }

    /**
     * Uses the same parameters, paging and error handling as getRecords, but calls the track
     * records endpoint and delivers TrackRecordsBean items.
     */
    @Override
    public void getTracks(String sid, String ptype, String termid, int pagenum, int pagesize) {
        mView.showLoading(null);
        Map<String,Object> param = new HashMap<>();
        param.put("sid",sid);
        param.put("termid",termid);
        param.put("ptype",ptype);
        param.put("pagenum",pagenum);
        param.put("pagesize",pagesize);
        XRetrofit.create(TeachApiService.class)
                .getTrackRecords(XRetrofit.getRequestBody(param))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TrackRecordsBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<TrackRecordsBean>> t) {
                        mView.hideLoading();
                        if (t != null){
                            if (t.status == 200){
                                List<TrackRecordsBean> recordsBean = t.data;
                                mView.getTracksCallBack(recordsBean);
                            }else mView.getTracksCallBack(null);
                        }else {
                            mView.getTracksCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        Log.d("xxxffff","onError: ");
                        mView.getTracksCallBack(null);
                    }
                });

    }

    /**
     * Mirrors deleteRecords for a track id, with success shown by a non-null message and failure
     * by null.
     */
    @Override
    public void deleteTrack(String trackId) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .deleteTrackRecord(trackId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {

                    @Override
                    protected void onResult(BaseResponse t) {
                        mView.hideLoading();
                        if (t != null){
                            if (t.status == 200){
                                mView.deleteTrackCallBack("删除成功");
                            }else mView.deleteTrackCallBack(null);
                        }else {
                            mView.deleteTrackCallBack(null);
                        }
                    }

                });
    }

    /**
     * Unlike the other calls, a failed add never reaches a view callback; a non-200 reply shows
     * the server's msg as a toast through MyApp. As a result, addTrackCallBack fires only on
     * success.
     */
    @Override
    public void addTrack(SubmitAddTrackRecordsBean bean) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .addTrackRecord(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {

                    @Override
                    protected void onResult(BaseResponse t) {
                        mView.hideLoading();
                        if (t != null){
                            if (t.status == 200){
                                mView.addTrackCallBack("添加成功");
                            }else MyApp.getInstance().ShowToast(t.msg);
                        }else {
                            MyApp.getInstance().ShowToast(t.msg);
                        }
                    }
                });
    }

}
