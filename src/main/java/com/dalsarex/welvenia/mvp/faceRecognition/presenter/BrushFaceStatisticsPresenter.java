/*
 * Loads face-scan statistics for the view by chaining network requests with RxJava. On a pull
 * refresh the load methods first fetch header data, storing a column summary in tableLisst and/or
 * a tab list in tabList, and only then request the page of rows. On other pages they request the
 * rows alone. The success handlers flatten tableLisst into one title-then-show string list for
 * setTable, then call setTab or setStudentTypeTab and finally the data setter. Both fields are
 * shared by all loaders, so a handler reads whatever the most recent refresh stored.
 * getFacerecServiceMask is a separate single request that returns the mask status.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.faceRecognition.IBrushFaceStatisticsContract;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionRecordTitleBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionUserBean;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 刷脸统计--逻辑实现
 */
public class BrushFaceStatisticsPresenter extends BasePresenter<IBrushFaceStatisticsContract.View> implements IBrushFaceStatisticsContract.Presenter {
    /**
     * Column summary from the most recent refresh that fetched it; every pull-refresh handler
     * reads it to build the table header. It is null if the server sent no data or no refresh has
     * fetched it yet.
     */
    List<FaceRecognitionRecordTitleBean> tableLisst;
    /**
     * Tab list from the most recent refresh that fetched it, passed to setTab; getDataByStudent
     * neither writes it nor reads it.
     */
    List<FaceRecognitionRecordTitleBean> tabList;

    /**
     * Loads the student statistics page. The params map carries paging, the date range, type and
     * order, and search is sent as an empty string. client and classid reach only the summary
     * request on refresh, not the row request.
     */
    @Override
    public void getDataByStudent(int client, int page, final int size, final String mStartTime, final String mEndTime, final int type, final int order, String search, final boolean isPullRefresh, final boolean isTabSwitch, String classid) {
        // classid is replaced by an empty string so that the summary request never receives null
        // for it.
        if(classid == null){
            classid = "";
        }
        final Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("start", mStartTime);
        params.put("end", mEndTime);
        params.put("type", type);
        params.put("order", order);
        params.put("search", "");

        // A pull refresh reloads the header as well, with the summary first and the rows second,
        // so tableLisst is set before onResult reads it. Otherwise only the rows are requested and
        // the header built earlier stays as it is.
        if (isPullRefresh) {
            final WelveniaApiService api = XRetrofit.create(WelveniaApiService.class);

            // The map stores the summary in the field and emits a placeholder string so that
            // flatMap starts the row request only after the summary has arrived. If the summary
            // request fails, the chain ends with an error and no rows are requested or shown.
            api.facerecDynamicTitleSummary(client,mStartTime,mEndTime,classid)
                    .map(new Function<BaseResponse<List<FaceRecognitionRecordTitleBean>>, String>() {
                        @Override
                        public String apply(BaseResponse<List<FaceRecognitionRecordTitleBean>> model) throws Exception {
                            tableLisst = model.data;
                            return "";
                        }
                    })
                    .flatMap(new Function<String, ObservableSource<BaseResponse<List<FaceRecognitionDetailBean>>>>() {
                        @Override
                        public ObservableSource<BaseResponse<List<FaceRecognitionDetailBean>>> apply(String s) throws Exception {
                            return api.facerecTaskStatisticsStudent(params);
                        }
                    })

                    .compose(RxSchedulers.<BaseResponse<List<FaceRecognitionDetailBean>>>observable())
                    .compose(mView.<BaseResponse<List<FaceRecognitionDetailBean>>>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<List<FaceRecognitionDetailBean>>>(true, true) {
                        @Override
                        protected void onResult(BaseResponse<List<FaceRecognitionDetailBean>> response) {
                            if (response.success()) {
                                List<String> data = new ArrayList<>();

                                // Titles come first and show texts second. For example, three
                                // entries with titles A, B, C and show values a, b, c give data
                                // [A, B, C, a, b, c] and a count of 3, so the view can split the
                                // list at the count.
                                if (tableLisst != null && !tableLisst.isEmpty()) {
                                    List<String> dataTitle = new ArrayList<>();
                                    List<String> dataShow = new ArrayList<>();

                                    for (FaceRecognitionRecordTitleBean item : tableLisst) {
                                        dataTitle.add(item.title);
                                        dataShow.add(item.show);

                                    }
                                    data.addAll(dataTitle);
                                    data.addAll(dataShow);
                                }
                                // Unlike the other loaders, the student refresh calls
                                // setStudentTypeTab instead of passing a server tab list to
                                // setTab.
                                mView.setStudentTypeTab();
                                // setTable always runs here, even with an empty list; the count is
                                // 0 when tableLisst is null, which keeps it in step with the empty
                                // data list.
                                mView.setTable(data, tableLisst == null ? 0 : tableLisst.size());
                                mView.setStudentData(response.data, isPullRefresh, isTabSwitch);
                            }
                        }
                    });
        } else {
            // Pages after a refresh skip the summary, so the table built by the last refresh stays
            // in place and only the rows are passed on.
            final WelveniaApiService api = XRetrofit.create(WelveniaApiService.class);
            api.facerecTaskStatisticsStudent(params)
                    .compose(RxSchedulers.<BaseResponse<List<FaceRecognitionDetailBean>>>observable())
                    .compose(mView.<BaseResponse<List<FaceRecognitionDetailBean>>>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<List<FaceRecognitionDetailBean>>>(true, true) {
                        @Override
                        protected void onResult(BaseResponse<List<FaceRecognitionDetailBean>> response) {
                            // A response that is not successful produces no setStudentData call,
                            // so the view receives nothing for this page.
                            if (response.success()) {
                                mView.setStudentData(response.data, isPullRefresh, isTabSwitch);
                            }
                        }
                    });
        }
    }

    /**
     * PC刷脸统计
     * @param page      第几页
     * @param size      条数
     * @param mStartTime    开始日期
     * @param mEndTime      结束日期
     * @param type      身份   0-1 教职工 0-2 学生
     * */
    @Override
    public void getData(int page, int size, final String mStartTime, final String mEndTime, final int type,
                        int client, final boolean isPullRefresh, String classid, final boolean isTabSwitch) {
        // Unlike getDataByStudent, these params include client and classid. A refresh runs three
        // requests in a fixed order: the column summary, then the tab list, then the user rows.
        if(classid == null){
            classid = "";
        }
        final Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("start", mStartTime);
        params.put("end", mEndTime);
        params.put("type", type);
        params.put("client", client);
        params.put("search", "");
        params.put("classid",classid);
        // The three calls are chained so that tableLisst and tabList are both filled before
        // onResult runs. A failure at any step ends the chain, and the later requests are not
        // made.
        if (isPullRefresh) {
            final WelveniaApiService api = XRetrofit.create(WelveniaApiService.class);

            api.facerecDynamicTitleSummary(client,mStartTime,mEndTime,classid)
                    .map(new Function<BaseResponse<List<FaceRecognitionRecordTitleBean>>, String>() {
                        @Override
                        public String apply(BaseResponse<List<FaceRecognitionRecordTitleBean>> model) throws Exception {
                            tableLisst = model.data;
                            return "";
                        }
                    })
                    .flatMap(new Function<String, ObservableSource<BaseResponse<List<FaceRecognitionRecordTitleBean>>>>() {

                        @Override
                        public ObservableSource<BaseResponse<List<FaceRecognitionRecordTitleBean>>> apply(String s) throws Exception {
                            // The tab list is requested for the date range only; client and
                            // classid are not passed to it.
                            return api.facerecDynamicTitleList(mStartTime, mEndTime);
                        }
                    })
                    .map(new Function<BaseResponse<List<FaceRecognitionRecordTitleBean>>, String>() {
                        @Override
                        public String apply(BaseResponse<List<FaceRecognitionRecordTitleBean>> model) throws Exception {

                            // tabList can become null here if the response has no data; the null
                            // value is handed to setTab as it is.
                            tabList = model.data;
                            return "";
                        }
                    })
                    .flatMap(new Function<String, ObservableSource<BaseResponse<List<FaceRecognitionUserBean>>>>() {
                        @Override
                        public ObservableSource<BaseResponse<List<FaceRecognitionUserBean>>> apply(String s) throws Exception {
                            // The row request runs last and uses the params map built at the top
                            // of the method.
                            return api.facerecTaskStatisticsDetail(params);
                        }
                    })

                    .compose(RxSchedulers.<BaseResponse<List<FaceRecognitionUserBean>>>observable())
                    .compose(mView.<BaseResponse<List<FaceRecognitionUserBean>>>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<List<FaceRecognitionUserBean>>>(true, true) {
                        @Override
                        protected void onResult(BaseResponse<List<FaceRecognitionUserBean>> response) {
                            // Success here means a non-null response with status 200, while the
                            // student loader and facerecTaskRecords check response.success()
                            // instead.
                            if (response != null && response.status == 200) {

                                List<String> data = new ArrayList<>();

                                if (tableLisst != null && !tableLisst.isEmpty()) {
                                    List<String> dataTitle = new ArrayList<>();
                                    List<String> dataShow = new ArrayList<>();

                                    for (FaceRecognitionRecordTitleBean item : tableLisst) {
                                        dataTitle.add(item.title);
                                        dataShow.add(item.show);

                                    }
                                    data.addAll(dataTitle);
                                    data.addAll(dataShow);
                                }
                                // As in the student loader, setTable always runs, with an empty
                                // list and a count of 0 when no summary came back. After that,
                                // tabList goes to setTab and the rows go to setData.
                                mView.setTable(data, tableLisst == null ? 0 : tableLisst.size());
                                mView.setTab(tabList);
                                mView.setData(response.data, isPullRefresh, isTabSwitch);
                            }
                        }
                    });
        } else {
            // Later pages request only the rows; the table and the tabs keep the values from the
            // last refresh.
            XRetrofit.create(WelveniaApiService.class).facerecTaskStatisticsDetail(params)
                    .compose(RxSchedulers.<BaseResponse<List<FaceRecognitionUserBean>>>observable())
                    .compose(mView.<BaseResponse<List<FaceRecognitionUserBean>>>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<List<FaceRecognitionUserBean>>>(true, true) {
                        @Override
                        protected void onResult(BaseResponse<List<FaceRecognitionUserBean>> response) {

                            // A response that is null or has any status other than 200 is dropped
                            // without a setData call.
                            if (response != null && response.status == 200) {
                                mView.setData(response.data, isPullRefresh, isTabSwitch);
                            }
                        }
                    });
        }
    }


    /**
     * PC 刷脸统计 教职工
     * @param page      第几页
     * @param size      条数
     * @param mStartTime    开始日期
     * @param mEndTime      结束日期
     * @param type      身份   0-1 教职工 0-2 学生
     * */
    @Override
    public void getDataByStudentItem(int page, final int size, final String mStartTime, final String mEndTime, final int type,
                                     final int client,final boolean isPullRefresh, String classid, final boolean isTabSwitch) {
        // Uses the same parameters and the same three-step refresh as getData; the two differ only
        // in how the result is applied to the view.
        if(classid == null){
            classid = "";
        }

        final Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("start", mStartTime);
        params.put("end", mEndTime);
        params.put("type", type);
        params.put("client", client);
        params.put("classid",classid);
        params.put("search", "");
        // A single service instance is created here and shared by both branches and by the flatMap
        // functions that call it.
        final WelveniaApiService api = XRetrofit.create(WelveniaApiService.class);
        if (isPullRefresh) {
            api.facerecDynamicTitleSummary(client,mStartTime,mEndTime,classid)
                    .map(new Function<BaseResponse<List<FaceRecognitionRecordTitleBean>>, String>() {
                        @Override
                        public String apply(BaseResponse<List<FaceRecognitionRecordTitleBean>> model) throws Exception {
                            tableLisst = model.data;
                            return "";
                        }
                    })
                    .flatMap(new Function<String, ObservableSource<BaseResponse<List<FaceRecognitionRecordTitleBean>>>>() {

                        @Override
                        public ObservableSource<BaseResponse<List<FaceRecognitionRecordTitleBean>>> apply(String s) throws Exception {
                            return api.facerecDynamicTitleList(mStartTime, mEndTime);
                        }
                    })
                    .map(new Function<BaseResponse<List<FaceRecognitionRecordTitleBean>>, String>() {
                        @Override
                        public String apply(BaseResponse<List<FaceRecognitionRecordTitleBean>> model) throws Exception {
                            tabList = model.data;
                            return "";
                        }
                    })
                    .flatMap(new Function<String, ObservableSource<BaseResponse<List<FaceRecognitionUserBean>>>>() {
                        @Override
                        public ObservableSource<BaseResponse<List<FaceRecognitionUserBean>>> apply(String s) throws Exception {
                            return api.facerecTaskStatisticsDetail(params);
                        }
                    })

                    .compose(RxSchedulers.<BaseResponse<List<FaceRecognitionUserBean>>>observable())
                    .compose(mView.<BaseResponse<List<FaceRecognitionUserBean>>>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<List<FaceRecognitionUserBean>>>(true, true) {
                        @Override
                        protected void onResult(BaseResponse<List<FaceRecognitionUserBean>> response) {
                            // A null response or any status other than 200 produces no view update
                            // at all, not even for the header.
                            if (response != null && response.status == 200) {
                                List<String> data = new ArrayList<>();
                                if (tableLisst != null && !tableLisst.isEmpty()) {
                                    List<String> dataTitle = new ArrayList<>();
                                    List<String> dataShow = new ArrayList<>();

                                    for (FaceRecognitionRecordTitleBean item : tableLisst) {
                                        dataTitle.add(item.title);
                                        dataShow.add(item.show);

                                    }
                                    data.addAll(dataTitle);
                                    data.addAll(dataShow);

                                    // setTable is called only when the summary is not empty, so a
                                    // missing or empty summary leaves the view's table as it was.
                                    // getData, by contrast, sends an empty list with a count of 0.
                                    mView.setTable(data, tableLisst.size());
                                }

                                // setTab and setData run whether or not a summary was present.
                                mView.setTab(tabList);
                                mView.setData(response.data, isPullRefresh, isTabSwitch);
                            }
                        }
                    });
        } else {
            // Pages after a refresh request only the rows, reusing the shared service instance.
            api.facerecTaskStatisticsDetail(params)
                    .compose(RxSchedulers.<BaseResponse<List<FaceRecognitionUserBean>>>observable())
                    .compose(mView.<BaseResponse<List<FaceRecognitionUserBean>>>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<List<FaceRecognitionUserBean>>>(true, true) {
                        @Override
                        protected void onResult(BaseResponse<List<FaceRecognitionUserBean>> response) {
                            if (response != null && response.status == 200) {
                                mView.setData(response.data, isPullRefresh, isTabSwitch);
                            }
                        }
                    });
        }
    }

    /**
     * Loads task records, sending version as v together with paging, the dates and client; there
     * is no classid or search entry. A refresh fetches only a tab list, from
     * facerecTaskRecordsDynamicTitle with start, end and client, before the rows, and no column
     * summary is requested.
     */
    @Override
    public void facerecTaskRecords(int page,int size, String start, final String end,int version, final boolean isPullRefresh, int client, final boolean isTabSwitch) {
        final WelveniaApiService api = XRetrofit.create(WelveniaApiService.class);
        final Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",size);
        params.put("start",start);
        params.put("end",end);
        params.put("v",version);
        params.put("client", client);

        if (isPullRefresh) {
            // The tab list is stored first, and a placeholder chains the record request after it.
            // If the tab request fails, the records are not requested.
            api.facerecTaskRecordsDynamicTitle(start, end, client)
                    .map(new Function<BaseResponse<List<FaceRecognitionRecordTitleBean>>, String>() {
                        @Override
                        public String apply(BaseResponse<List<FaceRecognitionRecordTitleBean>> model) throws Exception {
                            tabList = model.data;
                            return "";
                        }
                    })
                    .flatMap(new Function<String, ObservableSource<BaseResponse<List<FaceRecognitionUserBean>>>>() {
                        @Override
                        public ObservableSource<BaseResponse<List<FaceRecognitionUserBean>>> apply(String s) throws Exception {
                            return api.facerecTaskRecords(params);
                        }
                    })

                    .compose(RxSchedulers.<BaseResponse<List<FaceRecognitionUserBean>>>observable())
                    .compose(mView.<BaseResponse<List<FaceRecognitionUserBean>>>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<List<FaceRecognitionUserBean>>>(true, true) {
                        @Override
                        protected void onResult(BaseResponse<List<FaceRecognitionUserBean>> response) {
                            if (response.success()) {
                                List<String> data = new ArrayList<>();
                                // This method does not fetch tableLisst, so the table is built
                                // from whatever summary an earlier loader in this presenter
                                // stored; if none stored one, setTable is skipped.
                                if (tableLisst != null && !tableLisst.isEmpty()) {
                                    List<String> dataTitle = new ArrayList<>();
                                    List<String> dataShow = new ArrayList<>();

                                    for (FaceRecognitionRecordTitleBean item : tableLisst) {
                                        dataTitle.add(item.title);
                                        dataShow.add(item.show);

                                    }
                                    data.addAll(dataTitle);
                                    data.addAll(dataShow);
                                    mView.setTable(data, tableLisst.size());
                                }

                                // setTab receives the tab list fetched by this refresh, which
                                // replaces any list stored by the other loaders.
                                mView.setTab(tabList);
                                mView.setData(response.data, isPullRefresh, isTabSwitch);
                            }
                        }
                    });
        } else {
            // Later pages request only the records, with the same params, and apply nothing beyond
            // setData.
            api.facerecTaskRecords(params)
                    .compose(RxSchedulers.<BaseResponse<List<FaceRecognitionUserBean>>>observable())
                    .compose(mView.<BaseResponse<List<FaceRecognitionUserBean>>>bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<List<FaceRecognitionUserBean>>>(true, true) {
                        @Override
                        protected void onResult(BaseResponse<List<FaceRecognitionUserBean>> response) {
                            if (response.success()) {
                                mView.setData(response.data, isPullRefresh, isTabSwitch);
                            }
                        }
                    });
        }
    }

    /**
     * Requests the mask status for the date range and passes the response's total to
     * setFaceMaskStatus. This is the same total that FaceRecognitionDetailPresenter copies into
     * FaceRecognitionDetailBean.hasFaceMaskStatus.
     */
    @Override
    public void getFacerecServiceMask(String mStartTime,String mEndTime) {
        XRetrofit.create(WelveniaApiService.class).facerecServiceMask(mStartTime,mEndTime)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, true) {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // When success() is false, setFaceMaskStatus is not called at all.
                        if (response.success()) {
                            mView.setFaceMaskStatus(response.total);
                        }
                    }
                });
    }
}
