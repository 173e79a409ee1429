/*
 * Loads the filter groups and runs the user search for a student-picking screen. queryMajorData,
 * queryGradeData and queryClassData form a chain. On status 200, each turns its list into one
 * named CombinData group of unchecked children, appends it to the shared datas list and starts the
 * next call; the last hands all groups to updateDataGroupView. A non-200 status at any step shows
 * the server message and stops the chain. queryVoteUser runs a paged search on its own, and
 * getTypeCode maps a small index to a code.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.GradeBean;
import com.welvenia.basic.mvp.common.bean.MajorBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.ClassBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CombinChildBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CombinData;
import com.welvenia.teach.android.teachmanage.mvp.vote.ISearchStudentContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class SearchStudentPresenter extends BasePresenter<ISearchStudentContract.View> implements ISearchStudentContract.Presenter {


    /**
     * Shared by the three group queries and never cleared in this class. Running the chain again
     * appends another three groups after the earlier ones.
     */
    private List<CombinData> datas = new ArrayList<>();

    @Override
    public void queryMajorData() {

        // Loading is shown once here and covers the whole chain.
        mView.showLoading("");
        XRetrofit.create(ApiService.class).queryMajorData()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<MajorBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<MajorBean>> baseResponse) {

                        if (baseResponse.status == 200) {

                            List<MajorBean> listData = baseResponse.data;
                            List<CombinChildBean> childBeans = new ArrayList<>();
                            CombinData combinData = new CombinData();
                            combinData.setName("按专业");
                            // A null or empty list still yields a group, just with no children.
                            if (listData != null && listData.size() > 0) {
                                int size = listData.size();
                                for (int i = 0; i < size; i++) {
                                    MajorBean majorBean = listData.get(i);
                                    CombinChildBean childBean = new CombinChildBean();
                                    childBean.setName(majorBean.getMn());
                                    // Each child keeps the server id as relationid beside its
                                    // display name, and every child starts unchecked.
                                    childBean.setRelationid(majorBean.getMid());
                                    childBean.setCheck(false);
                                    childBeans.add(childBean);
                                }
                            }

                            combinData.setChild(childBeans);
                            datas.add(combinData);
                            // The loading indicator shown above is hidden by queryGradeData, not
                            // here; on a non-200 status here it is hidden in the else branch.
                            queryGradeData();

                        } else {
                            mView.hideLoading();
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });


    }

    @Override
    public void queryGradeData() {

        // Called from queryMajorData after the major group is added. Called alone, it makes the
        // grade group the first entry in datas.
        XRetrofit.create(ApiService.class).queryGradeData()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<GradeBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<GradeBean>> baseResponse) {
                        // Hides the loading shown by queryMajorData before the status check, so
                        // the indicator is gone whether or not the chain continues.
                        mView.hideLoading();
                        if (baseResponse.status == 200) {

                            List<GradeBean> listData = baseResponse.data;
                            List<CombinChildBean> childBeans = new ArrayList<>();
                            CombinData combinData = new CombinData();
                            combinData.setName("按年级");
                            if (listData != null && listData.size() > 0) {
                                int size = listData.size();
                                for (int i = 0; i < size; i++) {
                                    GradeBean gradeBean = listData.get(i);
                                    CombinChildBean childBean = new CombinChildBean();
                                    childBean.setName(gradeBean.getGn());
                                    childBean.setRelationid(gradeBean.getGid());
                                    childBean.setCheck(false);
                                    childBeans.add(childBean);
                                }
                            }
                            combinData.setChild(childBeans);
                            datas.add(combinData);
                            // Continues the chain only on status 200; the class group is never
                            // requested after a failed grade query.
                            queryClassData();

                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }

                    }
                });

    }

    @Override
    public void queryClassData() {

        XRetrofit.create(TeachApiService.class).queryClassData()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ClassBean>> baseResponse) {

                        // hideLoading runs again here, after queryGradeData has already called it.
                        mView.hideLoading();
                        if (baseResponse.status == 200) {

                            List<ClassBean> listData = baseResponse.data;
                            List<CombinChildBean> childBeans = new ArrayList<>();
                            CombinData combinData = new CombinData();
                            combinData.setName("按班级");
                            if (listData != null && listData.size() > 0) {

                                int size = listData.size();
                                for (int i = 0; i < size; i++) {
                                    ClassBean classBean = listData.get(i);
                                    CombinChildBean childBean = new CombinChildBean();
                                    childBean.setName(classBean.getCn());
                                    childBean.setRelationid(classBean.getCid());
                                    childBean.setCheck(false);
                                    childBeans.add(childBean);
                                }
                            }
                            combinData.setChild(childBeans);
                            datas.add(combinData);
                            // When the chain started from queryMajorData, the groups arrive in the
                            // order major, grade, class.
                            mView.updateDataGroupView(datas);

                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });


    }

    /**
     * All ten arguments are forwarded unchanged. On status 200 the result goes to
     * updateSearchView; otherwise the server message is shown.
     */
    @Override
    public void queryVoteUser(String keyword, int pageNo, int pageSize, int orderBy, int asc, String beginT, String endT, String relationId, int searchScope, int serviceType) {

        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).queryVoteUser(keyword, pageNo, pageSize, orderBy, asc, beginT, endT, relationId, searchScope, serviceType)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitVoteUserBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SubmitVoteUserBean> baseResponse) {
                        mView.hideLoading();
                        if (baseResponse.status == 200) {
                            SubmitVoteUserBean submitVoteUser = baseResponse.data;
                            mView.updateSearchView(submitVoteUser);
                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                    }
                });

    }

    @Override
    public int getTypeCode(int type) {
        // Maps 0, 1 and 2 to 302, 303 and 304 in that order. Any other type, negative ones
        // included, returns 0.
        int code = 0;
        if (type == 0) {
            code = 302;
        } else if (type == 1) {
            code = 303;
        } else if (type == 2) {
            code = 304;

        }
        return code;
    }
}
