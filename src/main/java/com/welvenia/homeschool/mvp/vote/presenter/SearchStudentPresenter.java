/*
 * Builds the student filter groups and runs student searches for the vote-user screen.
 * queryMajorData starts a chain: on success it appends a major group to datas and calls
 * queryGradeData, which appends a grade group and calls queryClassData, which appends a class
 * group and hands the whole list to updateDataGroupView. Groups thus land in datas in the order
 * major, grade, class, and a non-200 reply at any step shows the server message and stops the
 * chain before the view gets the groups. The loading message opened in queryMajorData is closed by
 * the grade or class reply, or by a failed major reply.
 */
package com.welvenia.homeschool.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CombinChildBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CombinData;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.vote.ISearchStudentContract;
import com.welvenia.homeschool.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.homeschool.mvp.vote.bean.searchstudent.ClassBean;
import com.welvenia.homeschool.mvp.vote.bean.searchstudent.GradeBean;
import com.welvenia.homeschool.mvp.vote.bean.searchstudent.MajorBean;

import java.util.ArrayList;
import java.util.List;

public class SearchStudentPresenter extends BasePresenter<ISearchStudentContract.View> implements ISearchStudentContract.Presenter {

    /**
     * Shared by all three query steps and kept for the presenter's life; nothing in this class
     * clears it, so each group is appended after whatever is already there.
     */
    private List<CombinData> datas = new ArrayList<>();

    @Override
    public void queryMajorData() {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .queryMajorData()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<MajorBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<MajorBean>> o) {
                        if (o.status == 200) {
                            List<MajorBean> list = o.data;
                            List<CombinChildBean> combinChildBeans = new ArrayList<>();
                            CombinData combinData = new CombinData();
                            combinData.setName("按专业");
                            // A null or empty list still produces a group, just one with no
                            // children.
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    MajorBean major = list.get(i);
                                    // Each major becomes a child named by mn with mid as its
                                    // relation id, starting unchecked.
                                    CombinChildBean child = new CombinChildBean();
                                    child.setName(major.getMn());
                                    child.setRelationid(major.getMid());
                                    child.setCheck(false);
                                    combinChildBeans.add(child);
                                }
                            }
                            combinData.setChild(combinChildBeans);
                            datas.add(combinData);
                            // Grades are fetched only after majors succeed, which fixes the group
                            // order in datas.
                            queryGradeData();
                        }else{
                            // Loading is hidden here because the chain stops and no later step
                            // will run to hide it.
                            mView.hideLoading();
                            MyApplication.getInstance().ShowToast(o.msg);
                        }
                    }
                });
    }

    @Override
    public void queryGradeData() {
        XRetrofit.create(MyApiService.class)
                .queryGradeData()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<GradeBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<GradeBean>> o) {
                        // Hidden before the status check, so the loading message closes on success
                        // and on failure alike.
                        mView.hideLoading();
                        if (o.status == 200) {
                            List<GradeBean> list = o.data;
                            List<CombinChildBean> combinChildBeans = new ArrayList<>();
                            CombinData combinData = new CombinData();
                            combinData.setName("按年级");
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    GradeBean grade = list.get(i);
                                    CombinChildBean child = new CombinChildBean();
                                    child.setName(grade.getGn());
                                    child.setRelationid(grade.getGid());
                                    child.setCheck(false);
                                    combinChildBeans.add(child);
                                }
                            }
                            combinData.setChild(combinChildBeans);
                            datas.add(combinData);
                            // Classes are fetched only after grades succeed, so a failed grade
                            // reply means the view never gets any groups.
                            queryClassData();
                        }else{
                            MyApplication.getInstance().ShowToast(o.msg);
                        }
                    }
                });
    }

    @Override
    public void queryClassData() {
        XRetrofit.create(MyApiService.class)
                .queryClassData()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ClassBean>> o) {
                        mView.hideLoading();
                        if (o.status == 200) {
                            List<ClassBean> list = o.data;
                            List<CombinChildBean> combinChildBeans = new ArrayList<>();
                            CombinData combinData = new CombinData();
                            combinData.setName("按班级");
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    ClassBean clz = list.get(i);
                                    CombinChildBean child = new CombinChildBean();
                                    child.setName(clz.getCn());
                                    child.setRelationid(clz.getCid());
                                    child.setCheck(false);
                                    combinChildBeans.add(child);
                                }
                            }
                            combinData.setChild(combinChildBeans);
                            datas.add(combinData);
                            // After one full chain the list holds three groups, major, grade and
                            // class, in that order.
                            mView.updateDataGroupView(datas);
                        }else{
                            MyApplication.getInstance().ShowToast(o.msg);
                        }
                    }
                });
    }

    @Override
    public void queryVoteUser(String keyWords, int type, int pid, int cate, int rid, String index, String isalone, String check_stuid, int p, int per_page) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .queryVoteUser(keyWords, type, pid, cate,rid,index,isalone,check_stuid,p,per_page)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitVoteUserBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SubmitVoteUserBean> o) {
                        mView.hideLoading();
                        if (o.status == 200) {
                            SubmitVoteUserBean submitVoteUserBean = o.data;
                            // The reply's data is passed on as is, without a null check.
                            mView.updateSearchView(submitVoteUserBean);
                        }else{
                            MyApplication.getInstance().ShowToast(o.msg);
                        }
                    }
                });
    }

    @Override
    public int getTypeCode(int position) {
        int typeCode = 0;
        if (position == 0) {
            typeCode = 302;
        } else if (position == 1) {
            typeCode = 303;
        } else if (position == 2) {
            typeCode = 304;
        }
        return typeCode;
    }
}
