/*
 * Fetches family-committee data for the appoint screen and sends appoint and cancel requests, each
 * through the same Rx chain. Each call creates the ApiService from XRetrofit, calls one endpoint,
 * applies the RxSchedulers transformer and then the view's bindToLife transformer, and subscribes
 * a ResultObserver. AppointCommitteeAty calls queryCommitteeLeft and one drop-down query when it
 * starts, and calls queryCommitteeRight when a left row or a drop-down entry is picked. Results go
 * back to the view only through its setters, and only when the status is 200 and the body is
 * non-null. No state of its own is kept; every result goes to the inherited mView.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.IAppointCommitteeContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean.CommitteeLeftBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean.CommitteeRightBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean.ListDataBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

/**
 * Implements the contract's Presenter, and mView from BasePresenter receives every result.
 */
public class AppointCommitteePresenter extends BasePresenter<IAppointCommitteeContract.View> implements IAppointCommitteeContract.Presenter
{
    @Override
    public void queryCommitteeLeft(int type)
    {
        XRetrofit.create(ApiService.class)
                .queryCommitteeLeftData(type)
                .compose(RxSchedulers.<BaseResponse<CommitteeLeftBean>>observable())
                .compose(mView.<BaseResponse<CommitteeLeftBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CommitteeLeftBean>>()
                {
                    @Override
                    protected void onResult(BaseResponse<CommitteeLeftBean> response)
                    {
                        // Any status other than 200 is dropped without a callback, so the view
                        // keeps the list it already showed.
                        if (response.status == 200)
                        {
                            CommitteeLeftBean data = response.data;

                            if (data != null)
                            {
                                // Hands data.data over as it is, and the view decides whether to
                                // accept an empty or null list.
                                mView.setLefeListData(data.data);
                            }
                        }
                    }
                });
    }

    @Override
    public void queryCommitteeRight(String did, int type, String relationid)
    {
        XRetrofit.create(ApiService.class)
                .queryCommitteeRightData(did, type, relationid)
                .compose(RxSchedulers.<BaseResponse<CommitteeRightBean>>observable())
                .compose(mView.<BaseResponse<CommitteeRightBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CommitteeRightBean>>()
                {
                    @Override
                    protected void onResult(BaseResponse<CommitteeRightBean> response)
                    {
                        if (response.status == 200)
                        {
                            CommitteeRightBean data = response.data;

                            if (data != null)
                            {
                                mView.setRightListData(data.data);
                            }
                        }
                    }
                });
    }

    @Override
    public void queryClassList()
    {
        XRetrofit.create(ApiService.class)
                .queryClassList()
                .compose(RxSchedulers.<BaseResponse<ListDataBean>>observable())
                .compose(mView.<BaseResponse<ListDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ListDataBean>>()
                {
                    @Override
                    protected void onResult(BaseResponse<ListDataBean> response)
                    {
                        if (response.status == 200)
                        {
                            ListDataBean data = response.data;

                            if (data != null)
                            {
                                List<GradeTarget> commitData = data.data;

                                // The tag string is the only value that tells the three drop-down
                                // results apart when they reach the view.
                                mView.setDropDownData(commitData, "class_committee");
                            }
                        }
                    }
                });
    }

    @Override
    public void queryDepartmentList()
    {
        XRetrofit.create(ApiService.class)
                .queryClassList()
                .compose(RxSchedulers.<BaseResponse<ListDataBean>>observable())
                .compose(mView.<BaseResponse<ListDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ListDataBean>>()
                {
                    @Override
                    protected void onResult(BaseResponse<ListDataBean> response)
                    {
                        if (response.status == 200)
                        {
                            ListDataBean data = response.data;

                            if (data != null)
                            {
                                List<GradeTarget> commitData = data.data;

                                mView.setDropDownData(commitData, "college_level_committee");
                            }
                        }
                    }
                });
    }

    @Override
    public void queryGradeList()
    {
        XRetrofit.create(ApiService.class)
                .queryClassList()
                .compose(RxSchedulers.<BaseResponse<ListDataBean>>observable())
                .compose(mView.<BaseResponse<ListDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ListDataBean>>()
                {
                    @Override
                    protected void onResult(BaseResponse<ListDataBean> response)
                    {
                        if (response.status == 200)
                        {
                            ListDataBean data = response.data;

                            if (data != null)
                            {
                                List<GradeTarget> commitData = data.data;

                                mView.setDropDownData(commitData, "grade_committee");
                            }
                        }
                    }
                });
    }

    @Override
    public void appointCommittee(String uid, String rid, String relationid, int type, String cuserid)
    {
        XRetrofit.create(ApiService.class)
                .appointCommittee(uid, rid, relationid, type, cuserid)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>()
                {
                    @Override
                    protected void onResult(BaseResponse response)
                    {

                    }
                });
    }

    @Override
    public void cancelCommittee(String gid)
    {
        XRetrofit.create(ApiService.class)
                .cancelCommittee(gid)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>()
                {
                    @Override
                    protected void onResult(BaseResponse response)
                    {

                    }
                });
    }
}
