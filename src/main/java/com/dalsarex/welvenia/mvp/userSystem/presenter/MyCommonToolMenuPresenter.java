/*
 * Drives a teacher's tool menu. It loads the class list, restores the class the current user last
 * picked from local storage, logs the user out while refreshing version and guest credentials, and
 * queries the download user. Network calls go through XRetrofit or WelveniaXRetrofit with
 * RxSchedulers and the view's bindToLife. Each result is pushed back to
 * IMyCommonToolMenuContract.View. getCheckedClass is the only synchronous method; it reads the
 * "select_class" preferences file, which this class never writes.
 */
package com.dalsarex.welvenia.mvp.userSystem.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.DeviceCodeUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.HostClassBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.IMyCommonToolMenuContract;
import com.dalsarex.welvenia.net.WelveniaXRetrofit;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class MyCommonToolMenuPresenter extends BasePresenter<IMyCommonToolMenuContract.View> implements IMyCommonToolMenuContract.Presenter {

    /**
     * Both class-list methods call the same getClassList endpoint. They differ only in whether
     * showLoading runs first and which view method receives the data.
     */
    @Override
    public void getTeacherClass() {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .getClassList()
                .compose(RxSchedulers.<BaseResponse<HostClassBean>>observable())
                .compose(mView.<BaseResponse<HostClassBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<HostClassBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<HostClassBean> httpResult) {
                        mView.hideLoading();
                        mView.setTeacherClass(httpResult.data);
                    }
                });
    }


    @Override
    public void getTeacherClassInfo() {
        XRetrofit.create(ApiService.class)
                .getClassList()
                .compose(RxSchedulers.<BaseResponse<HostClassBean>>observable())
                .compose(mView.<BaseResponse<HostClassBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<HostClassBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<HostClassBean> httpResult) {
                        mView.hideLoading();
                        mView.setTeacherClassInfo(httpResult.data);
                    }
                });
    }

    /**
     * Returns the stored class only when four things hold: the saved user_id matches MyApp's
     * getUserId_2(), the saved name and id are both non-empty, both differ from gradeTargetRole's,
     * and an entry in selectGradeTargets matches both name and id. The first such match is also
     * sent to the view with its index. Every other case returns null without touching the view.
     */
    @Override
    public GradeTarget getCheckedClass(List<GradeTarget> selectGradeTargets, GradeTarget gradeTargetRole) {
        SharedPreferences sp = getContext().getSharedPreferences("select_class", Context.MODE_PRIVATE);
        String user_id = sp.getString("user_id", "");
        String class_name = sp.getString("class_name", "");
        String class_id = sp.getString("class_id", "");
        // A file with no user_id yields "", so null is returned unless that equals the current id.
        if (!user_id.equals(MyApp.getInstance().getUserId_2())) {
            return null;
        }
        // gradeTargetRole is dereferenced here, so it must be non-null once the user check passes.
        // A saved class whose name or id equals the role's is not restored.
        if (!TextUtils.isEmpty(class_name) &&
                !class_name.equals(gradeTargetRole.getSname()) &&
                !TextUtils.isEmpty(class_id) &&
                !class_id.equals(gradeTargetRole.getSid())) {
            if (selectGradeTargets != null) {
                for (int i = 0; i < selectGradeTargets.size(); i++) {
                    GradeTarget gradeTarget = selectGradeTargets.get(i);
                    if (class_name.equals(gradeTarget.getSname()) &&
                            class_id.equals(gradeTarget.getSid())) {
                        mView.setCheckedClass(gradeTarget, i);
                        return gradeTarget;
                    }
                }
            }
        }
        return null;
    }



    /**
     * Logs out, ignores that response, then calls findNewVersion with client and device details.
     * The view's toLogin runs after the version check returns a non-update result, or after an
     * error in either request.
     */
    @Override
    public void userLogout(boolean toWeiChat, String sid, String pw) {
        mView.showLoading(null);
        ApiService service = XRetrofit.create(ApiService.class);
        service.userLogout()
                .map(new Function<BaseResponse, String>() {
                    @Override
                    public String apply(BaseResponse httpResult) throws Exception {
                        // The logout body is dropped; the empty string only triggers the next
                        // request. A logout error therefore skips findNewVersion and goes straight
                        // to onError.
                        return "";
                    }
                })
                .flatMap(new Function<String, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(String s) throws Exception {
                        // These fields describe the installed app and device: the APK hash from
                        // MyApp and identifiers from DeviceCodeUtil.
                        Map<String, Object> map = new HashMap<>();
                        map.put("version", "3.4.8");
                        map.put("client", "1");
                        map.put("sign", MyApp.getInstance().getApkMd5());
                        map.put("no", DeviceCodeUtil.getDeviceUUID(getContext()));
                        map.put("clientname", DeviceCodeUtil.getDeviceName());
                        map.put("systemno", DeviceCodeUtil.getDeviceVersion());
                        return service.findNewVersion(map);
                    }
                })
                .compose(RxSchedulers.<ResponseBody>observable2())
                .compose(mView.<ResponseBody>bindToLife())
                .subscribe(new ResultObserver<ResponseBody>(true, true) {
                    @Override
                    protected void onResult(ResponseBody httpResult) {
                        String data = XRetrofit.getResponseBodyString(httpResult);
                        Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                        // A null Code ends the flow silently, with neither toLogin nor exit
                        // called.
                        if (code != null) {
                            // Type 1 shows the update message and closes the app after a 6000 ms
                            // delay; toLogin is not called.
                            if (code.getType() == 1) {
                                MyApp.getInstance().ShowToast(getContext().getString(R.string.user_app_modify_tips));
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        MyApp.getInstance().exit();
                                    }
                                }, 6000);
                            } else {
                                // Otherwise the new guest token and sign key are stored before
                                // toLogin, so both are set when the login flow starts.
                                MyApp.getInstance().setGuestToken(code.token);
                                MyApp.getInstance().setSignKey(code.signKey);
                                mView.toLogin(toWeiChat, sid, pw);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.toLogin(toWeiChat, sid, pw);
                    }
                });


    }

    @Override
    public void getDownloadUser() {
        // Uses WelveniaXRetrofit rather than XRetrofit and passes the whole response to the view,
        // leaving any status check to it.
        WelveniaXRetrofit.create(ApiService.class)
                .setDownloadUser()
                .compose(mView.<BaseResponse<GradeTarget>>bindToLife())
                .compose(RxSchedulers.<BaseResponse<GradeTarget>>observable())
                .subscribe(new ResultObserver<BaseResponse<GradeTarget>>() {
                    @Override
                    protected void onResult(BaseResponse<GradeTarget> httpResult) {
                        mView.setDownloadUser(httpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.setOnLineState(true); //获取失败则认为网络断开
                    }
                });
    }
}
