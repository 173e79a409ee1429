/*
 * Sends attendance-group edits and reads group and semester data, handing results back to the
 * view. checkgroupCommit, checkGroupInfo and changeAttendanceGroupState pass the whole
 * BaseResponse to the view without checking success, so the view interprets the status, and none
 * of them shows loading. getSemesterTime shows loading and reduces its outcome to a
 * SemesterTimeBean or null. No state is kept beyond the inherited mView.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import android.util.Log;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.INewAttendanceSectionContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckgroupCommit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.GroupInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SemesterTimeBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.Map;

public class NewAttendanceSectionPresenter extends BasePresenter<INewAttendanceSectionContract.View> implements INewAttendanceSectionContract.Presenter {

    @Override
    public void checkgroupCommit(CheckgroupCommit commit) {
        // Built with ResultObserver(false, false), unlike the (true, true) used by checkGroupInfo.
        XRetrofit.create(TeachApiService.class)
                .checkgroupCommit(commit)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(false,false) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {

                        // Every response, successful or not, goes to callback; only a thrown error
                        // goes to errorCallback.
                        mView.callback(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Throwable.getMessage() may return null, so errorCallback can receive
                        // null.
                        mView.errorCallback(e.getMessage());
                    }
                });

    }

    @Override
    public void checkGroupInfo(String gid) {

        XRetrofit.create(TeachApiService.class)
                .checkGroupInfo(gid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<GroupInfoBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<GroupInfoBean> baseResponse) {

                        mView.groupCallback(baseResponse);
                    }

                    @Override
                    public void onError( Throwable e) {
                        super.onError(e);

                        mView.errorCallback(e.getMessage());
                    }
                });
    }

    @Override
    public void changeAttendanceGroupState(String gid, int status, int state) {

        // The body always carries gid and status; state is added only when status is 1. For
        // example, status 1 with state 0 sends gid, status 1 and state 0, while status 2 sends
        // only gid and status, whatever state holds.
        Map<String,Object>map = new HashMap<>();
        map.put("gid",gid);
        map.put("status",status);
        if (status == 1){
            map.put("state",state);
        }

        // This request has no bindToLife and no onError override, and the result goes to
        // deleGroupCallback whatever its status.
        XRetrofit.create(TeachApiService.class)
                .changeAttendanceGroupState(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {

                        mView.deleGroupCallback(baseResponse);
                    }
                });


    }

    /**
     * 获取学期时间
     * @param termId
     */
    @Override
    public void getSemesterTime(String termId) {


        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getSemesterTime(termId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SemesterTimeBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SemesterTimeBean> baseResponse) {

                        // Loading is cleared first, before either callback runs.
                        mView.hideLoading();

                        // A 200 status forwards data, which may itself be null; a null response or
                        // any other status passes null.
                        if (baseResponse != null && baseResponse.status == 200){
                            SemesterTimeBean bean = baseResponse.data;
                            mView.getSemesterTimeCallback(bean);
                        }else {
                            mView.getSemesterTimeCallback(null);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // Writes a fixed debug log line; the error itself is not logged.
                        Log.d("xxxffff", "onError: ");
                        // Errors also pass null, so getSemesterTimeCallback must handle null on
                        // every failure path.
                        mView.getSemesterTimeCallback(null);

                    }
                });

    }

}
