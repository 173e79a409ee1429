/*
 * Lists, adds and deletes track records, each through TeachApiService with RxSchedulers threading
 * and the view's bindToLife(). Every reply is reduced to one view callback: status 200 passes the
 * list or a fixed success message, while a null reply or any other status passes null. No method
 * here calls showLoading or hideLoading. Every observer is created with the arguments true and
 * false.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.ITrackRecordContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitAddTrackRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TrackRecordsBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackRecordPresenter extends BasePresenter<ITrackRecordContract.View> implements ITrackRecordContract.Presenter {
    /**
     * Requests one page of tracks filtered only by sid, without the termid and ptype that the
     * backup presenter also sends. For example, sid "s1", pagenum 1 and pagesize 20 give a map
     * holding just those three keys.
     */
    @Override
    public void getTracks(String sid,int pagenum, int pagesize) {
        Map<String,Object> param = new HashMap<>();
        param.put("sid",sid);
        param.put("pagenum",pagenum);
        param.put("pagesize",pagesize);
        XRetrofit.create(TeachApiService.class)
                .getTrackRecords(XRetrofit.getRequestBody(param))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TrackRecordsBean>>>(true,false) {

                    @Override
                    protected void onResult(BaseResponse<List<TrackRecordsBean>> t) {
                        if (t != null){
                            if (t.status == 200){
                                List<TrackRecordsBean> recordsBean = t.data;
                                mView.getTracksCallBack(recordsBean);
                            }else mView.getTracksCallBack(null);
                        }else {
                            mView.getTracksCallBack(null);
                        }
                    }

                });

    }

    /**
     * Passes trackId directly to the service rather than wrapping it in a request body. The view
     * distinguishes success from failure only by whether the message is null.
     */
    @Override
    public void deleteTrack(String trackId) {
        XRetrofit.create(TeachApiService.class)
                .deleteTrackRecord(trackId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,false) {

                    @Override
                    protected void onResult(BaseResponse t) {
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
     * Submits the bean as a request body. Unlike the backup presenter, a failed add reaches the
     * view as a null message rather than a toast.
     */
    @Override
    public void addTrack(SubmitAddTrackRecordsBean bean) {
        XRetrofit.create(TeachApiService.class)
                .addTrackRecord(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,false) {

                    @Override
                    protected void onResult(BaseResponse t) {
                        if (t != null){
                            if (t.status == 200){
                                mView.addTrackCallBack("添加成功");
                            }else mView.addTrackCallBack(null);
                        }else {
                            mView.addTrackCallBack(null);
                        }
                    }
                });
    }
}
