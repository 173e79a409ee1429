/*
 * Personal statistics for the policy module: each method turns the caller's period and filter
 * arguments into a parameter map, calls one TeachApiService endpoint through XRetrofit, and hands
 * the decoded result to the view. Every statistics method builds the same base map of role, type,
 * start and end, adds ids only when they are non-empty, and then adds period keys chosen by type.
 * Its observer forwards data on status 200 and otherwise shows the server message, then calls
 * reqcallback on every outcome. Null response data becomes an empty list or bean, so the view
 * never gets null on success. Statistics subscriptions are collected in one CompositeDisposable
 * that cancelAll clears; getTeamDepartList is not added to it.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyPersonalStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.TeamDepartBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.GeneralStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ReaderStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestRankStBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//制度 个人统计
public class PolicyPersonalStatisticsPresenter extends BasePresenter<IPolicyPersonalStatisticsContract.View>
        implements IPolicyPersonalStatisticsContract.Presenter {
    /**
     * Holds the subscriptions of the six statistics requests. CompositeDisposable.clear disposes
     * what it holds but leaves the container usable, so requests made after cancelAll are still
     * tracked.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Sends only tuserid. On status 200 the view gets the list, or an empty list when data is
     * null. On any other status only a toast appears and the view callback is skipped. On error
     * the view gets an empty list. This request is never added to mCompositeDisposable, so
     * cancelAll does not stop it; only bindToLife ends it.
     */
    @Override
    public void getTeamDepartList(String tuserId) {
        Map<String,Object> map = new HashMap();
        map.put("tuserid",tuserId);
        XRetrofit.create(TeachApiService.class).getTeamDepartList(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TeamDepartBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<TeamDepartBean>> response) {
                        // 200 is the only status treated as success; any other code shows
                        // response.msg instead.
                        if(response.status==200){
                            List<TeamDepartBean> list = response.data==null?new ArrayList<>():response.data;
                            mView.teamDepartListCallback(list);
                        }else{
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first; the empty list then lets
                        // the view clear its team list rather than keep stale entries.
                        super.onError(e);
                        mView.teamDepartListCallback(new ArrayList<>());
                    }
                });
    }

    /**
     * Builds the shared map and posts it to the general statistics endpoint; a successful bean, or
     * a new empty GeneralStBean when data is null, goes to generalDataCallback.
     */
    @Override
    public void getGeneralStatisticsData(int role, String userId, int type, String start, String end,
                                         String year, String termId, String month, String week,String tuserId,String departId,String modelId) {
        Map<String,Object> map = new HashMap();
        // role and type go in as boxed Integers here, whereas getReaderStatisticsData converts
        // them to strings first.
        map.put("role",role);
        map.put("type",type);
        map.put("start",start);
        map.put("end",end);
        // TextUtils.isEmpty is true for both null and "", so in either case the key is left out of
        // the map rather than sent empty.
        if(!TextUtils.isEmpty(tuserId)){
            map.put("tuserid",tuserId);
        }
        if(!TextUtils.isEmpty(userId)){
            map.put("userid",userId);
        }
        if(!TextUtils.isEmpty(departId)){
            map.put("departid",departId);
        }
        if(!TextUtils.isEmpty(modelId)){
            map.put("modelid",modelId);
        }
        // Period keys depend on type: 1 adds year, 2 adds termid, 3 adds year and month, 4 adds
        // year and week. Any other type value sends only start and end. For example, type 4 yields
        // role, type, start, end, year and week plus any non-empty ids.
        if(type==1){
            map.put("year",year);
        }else if(type==2){
            map.put("termid",termId);
        }else if(type==3){
            map.put("year",year);
            map.put("month",month);
        }else if(type==4){
            map.put("year",year);
            map.put("week",week);
        }
        // The observer is held in a local variable, not passed inline, so its disposable can be
        // fetched after subscribe and tracked for cancelAll.
        ResultObserver<BaseResponse<GeneralStBean>> observer = new ResultObserver<BaseResponse<GeneralStBean>>() {
            @Override
            protected void onResult(BaseResponse<GeneralStBean> response) {
                if (response.status == 200) {
                    GeneralStBean bean = response.data==null?new GeneralStBean():response.data;
                    mView.generalDataCallback(bean);
                } else {
                    MyApp.getInstance().ShowToast(response.msg);
                }
                // Runs after both the success and the non-200 branch, and onError calls it too, so
                // the view hears once that the request ended whatever the outcome.
                mView.reqcallback();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.reqcallback();
            }
        };

        XRetrofit.create(TeachApiService.class).getPolicyGeneralStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(observer);
        // Read after subscribe has returned, and added to the shared container so that cancelAll
        // can dispose this request before it completes.
        Disposable disposable = observer.getDisposable();
        mCompositeDisposable.add(disposable);

    }

    /**
     * Same map, null handling and callbacks as getGeneralStatisticsData; only the endpoint
     * differs. Both deliver to generalDataCallback, so the view cannot tell from the callback
     * which of the two requests produced the bean.
     */
    @Override
    public void getTeamGeneralStatisticsData(int role, String userId, int type, String start, String end, String year,
                                             String termId, String month, String week,String tuserId,String departId,String modelId) {
        Map<String,Object> map = new HashMap();
        map.put("role",role);
        map.put("type",type);
        map.put("start",start);
        map.put("end",end);
        if(!TextUtils.isEmpty(tuserId)){
            map.put("tuserid",tuserId);
        }
        if(!TextUtils.isEmpty(userId)){
            map.put("userid",userId);
        }
        if(!TextUtils.isEmpty(departId)){
            map.put("departid",departId);
        }
        if(!TextUtils.isEmpty(modelId)){
            map.put("modelid",modelId);
        }
        if(type==1){
            map.put("year",year);
        }else if(type==2){
            map.put("termid",termId);
        }else if(type==3){
            map.put("year",year);
            map.put("month",month);
        }else if(type==4){
            map.put("year",year);
            map.put("week",week);
        }
        ResultObserver<BaseResponse<GeneralStBean>> observer = new ResultObserver<BaseResponse<GeneralStBean>>() {
            @Override
            protected void onResult(BaseResponse<GeneralStBean> response) {
                if (response.status == 200) {
                    GeneralStBean bean = response.data==null?new GeneralStBean():response.data;
                    mView.generalDataCallback(bean);
                } else {
                    MyApp.getInstance().ShowToast(response.msg);
                }
                mView.reqcallback();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.reqcallback();
            }
        };

        XRetrofit.create(TeachApiService.class).getPolicyTeamGeneralStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(observer);
        Disposable disposable = observer.getDisposable();
        mCompositeDisposable.add(disposable);

    }

    /**
     * Differs from the other statistics methods in two ways: role and type are sent as strings,
     * and systemid is always present. The result, or a new ReaderStBean when data is null, goes to
     * readerDataCallback.
     */
    @Override
    public void getReaderStatisticsData(int role, String userId, int type, String start, String end,
                                        String year, String termId, String month, String week,String tuserId,String departId,String modelId,String systemId) {
        Map<String,Object> map = new HashMap();
        // Appending "" turns the ints into Strings, so for example role 2 is sent as "2" rather
        // than as an Integer.
        map.put("role",role+"");
        map.put("type",type+"");
        map.put("start",start);
        map.put("end",end);
        if(!TextUtils.isEmpty(tuserId)){
            map.put("tuserid",tuserId);
        }
        if(!TextUtils.isEmpty(userId)){
            map.put("userid",userId);
        }
        if(!TextUtils.isEmpty(departId)){
            map.put("departid",departId);
        }
        if(!TextUtils.isEmpty(modelId)){
            map.put("modelid",modelId);
        }
        // An empty or null systemId still sends the key, with "-1", so the server always receives
        // a systemid value.
        if(!TextUtils.isEmpty(systemId)){
            map.put("systemid",systemId);
        }else{
            map.put("systemid","-1");
        }
        if(type==1){
            map.put("year",year);
        }else if(type==2){
            map.put("termid",termId);
        }else if(type==3){
            map.put("year",year);
            map.put("month",month);
        }else if(type==4){
            map.put("year",year);
            map.put("week",week);
        }
        ResultObserver<BaseResponse<ReaderStBean>> observer = new ResultObserver<BaseResponse<ReaderStBean>>() {
            @Override
            protected void onResult(BaseResponse<ReaderStBean> response) {
                if (response.status == 200) {
                    ReaderStBean bean = response.data==null?new ReaderStBean():response.data;
                    mView.readerDataCallback(bean);
                } else {
                    MyApp.getInstance().ShowToast(response.msg);
                }
                mView.reqcallback();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.reqcallback();
            }
        };

        XRetrofit.create(TeachApiService.class).getPolicyReaderStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(observer);
        Disposable disposable = observer.getDisposable();
        mCompositeDisposable.add(disposable);
    }

    /**
     * modelid is always sent here, falling back to "-1", whereas the general, team, test-rank and
     * teachers requests omit it when empty. The module list goes to modularDataCallback.
     */
    @Override
    public void getModularStatisticsData(int role, String userId, int type, String start, String end,
                                         String year, String termId, String month, String week,String tuserId,String departId,String modelId) {
        Map<String,Object> map = new HashMap();
        map.put("role",role);
        map.put("type",type);
        map.put("start",start);
        map.put("end",end);
        if(!TextUtils.isEmpty(tuserId)){
            map.put("tuserid",tuserId);
        }
        if(!TextUtils.isEmpty(userId)){
            map.put("userid",userId);
        }
        if(!TextUtils.isEmpty(departId)){
            map.put("departid",departId);
        }
        if(!TextUtils.isEmpty(modelId)){
            map.put("modelid",modelId);
        }else{
            map.put("modelid","-1");
        }
        if(type==1){
            map.put("year",year);
        }else if(type==2){
            map.put("termid",termId);
        }else if(type==3){
            map.put("year",year);
            map.put("month",month);
        }else if(type==4){
            map.put("year",year);
            map.put("week",week);
        }
        ResultObserver<BaseResponse<List<RegStModuleBean>>> observer = new ResultObserver<BaseResponse<List<RegStModuleBean>>>() {
            @Override
            protected void onResult(BaseResponse<List<RegStModuleBean>> response) {
                if (response.status == 200) {
                    List<RegStModuleBean> list =response.data==null?new ArrayList<>():response.data;
                    mView.modularDataCallback(list);
                } else {
                    MyApp.getInstance().ShowToast(response.msg);
                }
                mView.reqcallback();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.reqcallback();
            }
        };

        XRetrofit.create(TeachApiService.class).getPolicyModularStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(observer);
        Disposable disposable = observer.getDisposable();
        mCompositeDisposable.add(disposable);
    }

    /**
     * modelid is omitted when empty, unlike getModularStatisticsData. The ranking list, or an
     * empty list for null data, goes to testRankDataCallback.
     */
    @Override
    public void getTestRankStatisticsData(int role, String userId, int type, String start, String end,
                                          String year, String termId, String month, String week,String tuserId,String departId,String modelId) {
        Map<String,Object> map = new HashMap();
        map.put("role",role);
        map.put("type",type);
        map.put("start",start);
        map.put("end",end);
        if(!TextUtils.isEmpty(tuserId)){
            map.put("tuserid",tuserId);
        }
        if(!TextUtils.isEmpty(userId)){
            map.put("userid",userId);
        }
        if(!TextUtils.isEmpty(departId)){
            map.put("departid",departId);
        }
        if(!TextUtils.isEmpty(modelId)){
            map.put("modelid",modelId);
        }

        if(type==1){
            map.put("year",year);
        }else if(type==2){
            map.put("termid",termId);
        }else if(type==3){
            map.put("year",year);
            map.put("month",month);
        }else if(type==4){
            map.put("year",year);
            map.put("week",week);
        }
        ResultObserver<BaseResponse<List<TestRankStBean>>> observer = new ResultObserver<BaseResponse<List<TestRankStBean>>>() {
            @Override
            protected void onResult(BaseResponse<List<TestRankStBean>> response) {
                if (response.status == 200) {
                    List<TestRankStBean> list =response.data==null?new ArrayList<>():response.data;
                    mView.testRankDataCallback(list);
                } else {
                    MyApp.getInstance().ShowToast(response.msg);
                }
                mView.reqcallback();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.reqcallback();
            }
        };

        XRetrofit.create(TeachApiService.class).getPolicyTestRankStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(observer);
        Disposable disposable = observer.getDisposable();
        mCompositeDisposable.add(disposable);
    }

    /**
     * Same map rules as getGeneralStatisticsData. Results come back as DepartLevelBean entries and
     * go to teachersDataCallback, with null data turned into an empty list.
     */
    @Override
    public void getTeachersStatisticsData(int role, String userId, int type, String start, String end,
                                          String year, String termId, String month, String week,String tuserId,String departId,String modelId) {
        Map<String,Object> map = new HashMap();
        map.put("role",role);
        map.put("type",type);
        map.put("start",start);
        map.put("end",end);
        if(!TextUtils.isEmpty(tuserId)){
            map.put("tuserid",tuserId);
        }
        if(!TextUtils.isEmpty(userId)){
            map.put("userid",userId);
        }
        if(!TextUtils.isEmpty(departId)){
            map.put("departid",departId);
        }
        if(!TextUtils.isEmpty(modelId)){
            map.put("modelid",modelId);
        }
        if(type==1){
            map.put("year",year);
        }else if(type==2){
            map.put("termid",termId);
        }else if(type==3){
            map.put("year",year);
            map.put("month",month);
        }else if(type==4){
            map.put("year",year);
            map.put("week",week);
        }
        ResultObserver<BaseResponse<List<DepartLevelBean>>> observer = new ResultObserver<BaseResponse<List<DepartLevelBean>>>() {
            @Override
            protected void onResult(BaseResponse<List<DepartLevelBean>> response) {
                if (response.status == 200) {
                    List<DepartLevelBean> list =response.data==null?new ArrayList<>():response.data;
                    mView.teachersDataCallback(list);
                } else {
                    MyApp.getInstance().ShowToast(response.msg);
                }
                mView.reqcallback();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.reqcallback();
            }
        };

        XRetrofit.create(TeachApiService.class).getPolicyTeachersStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(observer);
        Disposable disposable = observer.getDisposable();
        mCompositeDisposable.add(disposable);
    }


    //解决非预期请求回调操作了已销毁的View
    @Override
    public void cancelAll() {
        if(mCompositeDisposable!=null){
            // Disposes every statistics subscription added so far, so no pending callback reaches
            // the view afterwards. The team-depart request is not in this container and is
            // unaffected.
            mCompositeDisposable.clear();
        }
    }
}
