/*
 * Loads the data for the committee screen: the left list of entries that can be appointed, the
 * right list of positions with their appointed users, and three drop-down lists of classes, grades
 * and school departments. Every method follows one pattern: build a request from MyApiService,
 * apply RxSchedulers.observable() and the view's bindToLife, then unwrap BaseResponse and its
 * inner bean and pass the inner list to the view. A result is forwarded only when status is 200
 * and the outer data is non-null. Otherwise nothing reaches the view, which keeps what it last
 * showed. The three drop-down queries share setDropDownData and differ only in the tag string.
 */
package com.welvenia.homeschool.mvp.familyCommittee.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyCommittee.ICommitteeContract;
import com.welvenia.homeschool.mvp.familyCommittee.bean.CommitteeLeftBean;
import com.welvenia.homeschool.mvp.familyCommittee.bean.CommitteeRightBean;
import com.welvenia.homeschool.mvp.familyCommittee.bean.ListDataBean;

import java.util.List;

public class CommitteePresenter extends BasePresenter<ICommitteeContract.View> implements ICommitteeContract.Presenter {

    /**
     * <p>描述：查询可以任命的左侧列表</p>
     */
    @Override
    public void queryCommitteeLeft(int type) {
        // type is forwarded unchanged to queryCommitteeLeftData.
        XRetrofit.create(MyApiService.class).queryCommitteeLeftData(type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CommitteeLeftBean>>() {
                    @Override
                    protected void onResult(BaseResponse<CommitteeLeftBean> result) {
                        if (result.status == 200) {
                            if (result.data != null) {
                                // Only the outer bean is null-checked, so the list handed to the
                                // view can itself be null if the response omitted it.
                                mView.setLefeListData(result.data.data);
                            }
                        }
                    }
                });
    }

    /**
     * <p>描述：查询已任命的用户列表</p>
     */
    @Override
    public void queryCommitteeRight(String current, int type, String relationId) {
        // current, type and relationId are forwarded unchanged to queryCommitteeRightData.
        XRetrofit.create(MyApiService.class).queryCommitteeRightData(current, type, relationId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CommitteeRightBean>>() {
                    @Override
                    protected void onResult(BaseResponse<CommitteeRightBean> result) {
                        if (result.status == 200) {
                            if (result.data != null) {
                                // As with the left list, the inner list may be null here; the view
                                // must accept that.
                                mView.setRightListData(result.data.data);
                            }
                        }
                    }
                });
    }


    /**
     * <p>描述：获取班级列表</p>
     */
    @Override
    public void queryClassList() {
        // Calls queryClassList2 on the service, which returns the same ListDataBean shape as the
        // grade and department queries.
        XRetrofit.create(MyApiService.class).queryClassList2()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ListDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ListDataBean> result) {
                        if (result.status == 200) {
                            if (result.data != null) {
                                List<GradeTarget> data = result.data.data;
                                // The tag "class_committee" lets the shared setDropDownData tell
                                // this list apart from the grade and department lists.
                                mView.setDropDownData(data, "class_committee");
                            }
                        }
                    }
                });
    }

    /**
     * <p>描述：获取年级列表</p>
     */
    @Override
    public void queryGradeList() {
        XRetrofit.create(MyApiService.class).queryGradeList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ListDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ListDataBean> result) {
                        if (result.status == 200) {
                            if (result.data != null) {
                                List<GradeTarget> data = result.data.data;
                                // Tagged "grade_committee" so the view routes this list to the
                                // grade drop-down.
                                mView.setDropDownData(data, "grade_committee");
                            }
                        }
                    }
                });
    }


    /**
     * <p>描述：获取校级部门</p>
     */
    @Override
    public void queryDepartmentList() {
        XRetrofit.create(MyApiService.class).queryDepartmentList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ListDataBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ListDataBean> result) {
                        if (result.status == 200) {
                            if (result.data != null) {
                                List<GradeTarget> data = result.data.data;
                                // Tagged "college_level_committee" so the view routes this list to
                                // the department drop-down.
                                mView.setDropDownData(data, "college_level_committee");
                            }
                        }
                    }
                });
    }


}
