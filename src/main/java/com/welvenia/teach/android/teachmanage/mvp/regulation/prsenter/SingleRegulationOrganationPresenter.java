/*
 * Fetches per-regulation statistics for one system id, split by department, level, post and
 * teacher, and passes each list to its own view callback. Each method puts systemid and etype,
 * taken from the type argument, into a map, adds a department, level or post id where the method
 * takes one, shows loading, then sends the request bound to the view's lifecycle. On status 200 a
 * null data list is replaced by an empty one. Any other status shows the server message as a
 * toast, and loading is hidden either way.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISingleRegulationOrganationContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationTeacherBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields; all output goes to mView, which it inherits.
 */
public class SingleRegulationOrganationPresenter extends BasePresenter<ISingleRegulationOrganationContract.View> implements ISingleRegulationOrganationContract.Presenter {



    /**
     * Department breakdown of one regulation system; the result goes to departsCallback.
     */
    @Override
    public void getSinglePolicyDepart(String systemid, String keyword, int type, String depart_id) {


        Map<String,Object> map = new HashMap<>();
        map.put("systemid",systemid);

        if(TextUtils.isEmpty(keyword))
            keyword = "";
        // The server key is etype, while the value comes from the parameter named type.
        map.put("etype",type);
        // depart_id is stored as given; no "-1" default is substituted here, so a null id is sent
        // as null.
        map.put("departid",depart_id);
        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .getSingleRegulationDepart(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RegStModuleBean>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<RegStModuleBean>> response) {
                        // Only status 200 reaches the view callback; other statuses only toast
                        // response.msg.
                        if (response.status==200){
                            List<RegStModuleBean> data = response.data;
                            // The view never receives a null list from this path.
                            if(data == null)
                                data =  new ArrayList<>();
                            mView.departsCallback(data);
                        }else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        // Hidden after both branches, once the response has been handled.
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Level breakdown; the levelid value is passed through unchanged and the result goes to
     * levelsCallback.
     */
    @Override
    public void getSinglePolicyLevels(String systemid, String keyword, int type, String levels_id) {

        Map<String,Object> map = new HashMap<>();
        map.put("systemid",systemid);

        if(TextUtils.isEmpty(keyword))
            keyword = "";
        map.put("etype",type);
        map.put("levelid",levels_id);
        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .getSingleRegulationLevels(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RegStModuleBean>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<RegStModuleBean>> response) {
                        if (response.status==200){
                            List<RegStModuleBean> data = response.data;
                            if(data == null)
                                data =  new ArrayList<>();
                            mView.levelsCallback(data);
                        }else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Post breakdown keyed by postid, reported through postsCallback.
     */
    @Override
    public void getSinglePolicyPostoffice(String systemid, String keyword, int type, String postid) {

        Map<String,Object> map = new HashMap<>();
        map.put("systemid",systemid);

        if(TextUtils.isEmpty(keyword))
            keyword = "";
        map.put("etype",type);
        map.put("postid",postid);
        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .getSingleRegulationPostoffice(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RegStModuleBean>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<RegStModuleBean>> response) {
                        if (response.status==200){
                            List<RegStModuleBean> data = response.data;
                            if(data == null)
                                data =  new ArrayList<>();
                            mView.postsCallback(data);
                        }else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Teacher breakdown: it sends only systemid and etype, and it returns
     * SingleRegulationTeacherBean items, not RegStModuleBean.
     */
    @Override
    public void getSinglePolicyTeacher(String systemid, String keyword, int type) {

        Map<String,Object> map = new HashMap<>();
        map.put("systemid",systemid);

        if(TextUtils.isEmpty(keyword))
            keyword = "";
        map.put("etype",type);
        mView.showLoading(null);

        XRetrofit.create(TeachApiService.class)
                .getSingleRegulationTeacher(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SingleRegulationTeacherBean>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<SingleRegulationTeacherBean>> response) {
                        if (response.status==200){
                            List<SingleRegulationTeacherBean> data = response.data;
                            if(data == null)
                                data =  new ArrayList<>();
                            // data is non-null here because of the substitution above.
                            mView.analysisTeacherCallback(data);
                        }else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                        mView.hideLoading();
                    }
                });
    }
}
