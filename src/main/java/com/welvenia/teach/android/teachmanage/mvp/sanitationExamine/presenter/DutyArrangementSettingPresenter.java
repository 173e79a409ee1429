/*
 * Backs the duty arrangement settings screen. getData loads the settings for an id into setData,
 * and showSubmitdata posts a PassivityBeanRspBean and passes the returned PassivityShowBean to
 * sumitshowdata. uploadPic compresses and uploads a photo, then reports the result through either
 * a success or a failure callback. initCycleType builds three fixed lists of rotation intervals in
 * memory without any request. Only getData shows a loading indicator.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.PictureUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.DutyArrangementSettingContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyArrangementSettingBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityBeanRspBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityShowBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class DutyArrangementSettingPresenter extends BasePresenter<DutyArrangementSettingContract.View>
        implements DutyArrangementSettingContract.Presenter {

    @Override
    public void getData(String id){
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getDutyArrangementSetting(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<DutyArrangementSettingBean>>() {
                    @Override
                    protected void onResult(BaseResponse<DutyArrangementSettingBean> response) {
                        mView.hideLoading();
                        // A status other than 200 or a null body leaves the view without setData.
                        // The indicator is still hidden above.
                        if (response!=null && response.status==200) {
                            DutyArrangementSettingBean data=response.data;
                            if (data!=null) {
                                mView.setData(data);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void showSubmitdata(PassivityBeanRspBean dataBean){
        XRetrofit.create(TeachApiService.class)
                .passiivtyshowsubmit(dataBean)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PassivityShowBean>>() {
                    @Override
                    protected void onResult(BaseResponse<PassivityShowBean> response) {
                        // The two ifs are nested without braces, so sumitshowdata runs only when
                        // the status is 200 and the body is also non-null.
                        if (response.status==200)
                            if (response.data!=null){
                                PassivityShowBean data =response.data;
                                mView.sumitshowdata(data);
                            }
                    }
                    // A failure here only runs the base handling, and the view gets no callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void uploadPic(String imagePath) {
        String name= ToolsUtil.returnPhotoName(imagePath);
        // The temp path is the temp folder plus "/<millis>_<photo name>". The millisecond prefix
        // keeps repeated uploads of one photo from sharing a compressed file.
        String newName= MyApp.getApp().getTempFile().getPath()+"/"+System.currentTimeMillis()+"_"+name;
        String FullPathName=PictureUtil.compressImage(imagePath, newName, 100,400);
        File file = new File(FullPathName);
        HashMap<String, Object> params = new HashMap<>();
        // The upload sends two form fields: type is 2, and fn is the name of the compressed file,
        // which already carries the time prefix.
        params.put("type", 2);
        params.put("fn", file.getName());
        XRetrofit.create(TeachApiService.class)
                .uploadPic(XRetrofit.getMultipartBody("file", file), params)
                .compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody body) {

                        String result= XRetrofit.getResponseBodyString(body);
                        YLWLog.i("上传图片返回:::::::::::result："+result);
                        // The raw reply is read as a string and parsed with Gson into a Code,
                        // because observable2 delivers an untyped ResponseBody.
                        Code mCode=new Gson().fromJson(result,Code.class);
                        if (mCode.getStatus() == 200) {
                            mView.onCallbackPic(mCode);
                        }else{
                            mView.onCallbackFail(mCode.getMsg(),mCode.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport failures always report -1 as the status, together with a fixed
                        // message.
                        mView.onCallbackFail("上传图片失败::::::::",-1);
                    }
                });
    }

    /**
     * Builds three lists, each with sids "1" to "4" in ascending order. In each list the sid
     * matches the number in the label. list1 counts rotations in months, list2 in weeks and list3
     * in days, so sid "3" in list2 is labelled as a rotation once every three weeks. They go to
     * cycleListCallback in the order month, week, day, and the view tells them apart only by
     * position.
     */
    @Override
    public void initCycleType() {
        List<GradeTarget> list1 = new ArrayList<>();
        GradeTarget t11 = new GradeTarget();
        t11.setSid("1");
        t11.setSname("一月轮一次");
        list1.add(t11);
        GradeTarget t12 = new GradeTarget();
        t12.setSid("2");
        t12.setSname("两月轮一次");
        list1.add(t12);
        GradeTarget t13 = new GradeTarget();
        t13.setSid("3");
        t13.setSname("三月轮一次");
        list1.add(t13);
        GradeTarget t14 = new GradeTarget();
        t14.setSid("4");
        t14.setSname("四月轮一次");
        list1.add(t14);

        List<GradeTarget> list2 = new ArrayList<>();
        GradeTarget t21 = new GradeTarget();
        t21.setSid("1");
        t21.setSname("一周轮一次");
        list2.add(t21);
        GradeTarget t22 = new GradeTarget();
        t22.setSid("2");
        t22.setSname("两周轮一次");
        list2.add(t22);
        GradeTarget t23 = new GradeTarget();
        t23.setSid("3");
        t23.setSname("三周轮一次");
        list2.add(t23);
        GradeTarget t24 = new GradeTarget();
        t24.setSid("4");
        t24.setSname("四周轮一次");
        list2.add(t24);

        List<GradeTarget> list3 = new ArrayList<>();
        GradeTarget t31 = new GradeTarget();
        t31.setSid("1");
        t31.setSname("一天轮一次");
        list3.add(t31);
        GradeTarget t32 = new GradeTarget();
        t32.setSid("2");
        t32.setSname("两天轮一次");
        list3.add(t32);
        GradeTarget t33 = new GradeTarget();
        t33.setSid("3");
        t33.setSname("三天轮一次");
        list3.add(t33);
        GradeTarget t34 = new GradeTarget();
        t34.setSid("4");
        t34.setSname("四天轮一次");
        list3.add(t34);

        mView.cycleListCallback(list1,list2,list3);

    }
}
