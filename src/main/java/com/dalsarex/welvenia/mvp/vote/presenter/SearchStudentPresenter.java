/*
 * Presenter for picking and searching vote users. It loads majors, grades and classes as filter
 * groups and runs a paged user search. queryMajorData starts a chain in which each successful step
 * appends a CombinData group to the datas field and then requests the next one: majors, then
 * grades, then classes. Only after the class step are the groups sent to updateDataGroupView. A
 * failed step shows the server message as a toast and ends the chain, so the view gets no groups;
 * queryVoteUser works on its own and passes the result straight to the view.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.ClassBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.GradeBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.MajorBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinChildBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinData;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.ISearchStudentContract;
import com.dalsarex.welvenia.mvp.vote.bean.SubmitVoteUserBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.ArrayList;
import java.util.List;

public class SearchStudentPresenter extends BasePresenter<ISearchStudentContract.View> implements ISearchStudentContract.Presenter {

    /**
     * Shared by the three query steps and only ever appended to, never cleared. Calling
     * queryMajorData again therefore adds another major, grade and class group after the earlier
     * ones.
     */
    private List<CombinData> datas = new ArrayList<>();

    @Override
    public void queryMajorData() {

        // The indicator opened here spans the major request. It is closed in queryGradeData, or in
        // this method's failure branch.
        mView.showLoading("");
        XRetrofit.create(ApiService.class).queryMajorData()
                .compose(RxSchedulers.<BaseResponse<List<MajorBean>>>observable())
                .compose(mView.<BaseResponse<List<MajorBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<MajorBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<MajorBean>> response) {
                        // On a non-200 status the chain stops, the loading indicator is hidden
                        // and a toast is shown.
                        if (response.status == 200) {
                            List<MajorBean> dataList = response.data;
                            List<CombinChildBean> combinChilds = new ArrayList<>();
                            CombinData combinData = new CombinData();
                            combinData.setName("按专业");
                            // A null or empty list still produces a group, just with no children.
                            // Each child starts unchecked, with its relationid taken from the
                            // item's id.
                            if (dataList != null && dataList.size() > 0) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    MajorBean bean = dataList.get(i);
                                    CombinChildBean combinChildBean = new CombinChildBean();
                                    combinChildBean.setName(bean.getMn());
                                    combinChildBean.setRelationid(bean.getMid());
                                    combinChildBean.setCheck(false);
                                    combinChilds.add(combinChildBean);
                                }
                            }
                            combinData.setChild(combinChilds);
                            datas.add(combinData);
                            // Grades are requested only after the major group is added, which
                            // keeps the groups in major, grade, class order.
                            queryGradeData();
                        } else {
                            mView.hideLoading();
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });

    }

    @Override
    public void queryGradeData() {

        // Opens no indicator of its own; it relies on the one opened in queryMajorData.
        XRetrofit.create(ApiService.class).queryGradeData()
                .compose(RxSchedulers.<BaseResponse<List<GradeBean>>>observable())
                .compose(mView.<BaseResponse<List<GradeBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<GradeBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<GradeBean>> response) {
                        // Hides the indicator before the status check and before the class request
                        // starts, so the class step runs with it already hidden.
                        mView.hideLoading();
                        if (response.status == 200) {
                            List<GradeBean> dataList = response.data;
                            List<CombinChildBean> combinChilds = new ArrayList<>();
                            CombinData combinData = new CombinData();
                            combinData.setName("按年级");
                            if (dataList != null && dataList.size() > 0) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    GradeBean bean = dataList.get(i);
                                    CombinChildBean combinChildBean = new CombinChildBean();
                                    combinChildBean.setName(bean.getGn());
                                    combinChildBean.setRelationid(bean.getGid());
                                    combinChildBean.setCheck(false);
                                    combinChilds.add(combinChildBean);
                                }
                            }
                            combinData.setChild(combinChilds);
                            datas.add(combinData);
                            queryClassData();
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void queryClassData() {

        // When called on its own, it hands the view whatever datas already holds plus the class
        // group.
        XRetrofit.create(ApiService.class).queryClassData()
                .compose(RxSchedulers.<BaseResponse<List<ClassBean>>>observable())
                .compose(mView.<BaseResponse<List<ClassBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<ClassBean>> response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            List<ClassBean> dataList = response.data;
                            List<CombinChildBean> combinChilds = new ArrayList<>();
                            CombinData combinData = new CombinData();
                            combinData.setName("按班级");
                            if (dataList != null && dataList.size() > 0) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    ClassBean bean = dataList.get(i);
                                    CombinChildBean combinChildBean = new CombinChildBean();
                                    combinChildBean.setName(bean.getCn());
                                    combinChildBean.setRelationid(bean.getCid());
                                    combinChildBean.setCheck(false);
                                    combinChilds.add(combinChildBean);
                                }
                            }
                            combinData.setChild(combinChilds);
                            datas.add(combinData);
                            // The view receives the accumulated list, which after one full chain
                            // holds three groups in major, grade, class order.
                            mView.updateDataGroupView(datas);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });

    }

    /**
     * All ten arguments go to the API as given, without checks. The indicator is hidden on any
     * result before the status is checked, and a non-200 status shows the server message as a
     * toast.
     */
    @Override
    public void queryVoteUser(String id, int range, int utype, int ctype, int type, String rid, String search, String date,
                              int page, int size) {
        mView.showLoading("");
        XRetrofit.create(ApiService.class).queryVoteUser(id, range, utype, ctype, type, rid, search, date, page, size)
                .compose(RxSchedulers.<BaseResponse<SubmitVoteUserBean>>observable())
                .compose(mView.<BaseResponse<SubmitVoteUserBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitVoteUserBean>>() {

                    @Override
                    protected void onResult(BaseResponse<SubmitVoteUserBean> response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            SubmitVoteUserBean data = response.data;
                            mView.updateSearchView(data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    /**
     * Maps 0 to 302, 1 to 303 and 2 to 304. Any other code, such as 3 or -1, returns 0.
     */
    @Override
    public int getTypeCode(int code)
    {
        int typeCode = 0;
        if (code == 0)  { typeCode = 302; }
        else if (code == 1) { typeCode = 303; }
        else if (code == 2) { typeCode = 304; }

        return  typeCode;
    }
}
