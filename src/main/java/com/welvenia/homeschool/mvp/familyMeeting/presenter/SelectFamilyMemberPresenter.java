/*
 * Loads the family member list for a given id and hands it to the view, showing a loading
 * indicator until the request finishes either way. The view receives the member list on a status
 * 200 response, and null on any other status or on error.
 */
package com.welvenia.homeschool.mvp.familyMeeting.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyMeeting.ISelectFamilyMemberContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;

import java.util.List;

public class SelectFamilyMemberPresenter extends BasePresenter<ISelectFamilyMemberContract.View>
        implements ISelectFamilyMemberContract.Presenter {


    @Override
    public void getFamilyMemberList(int id) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class).getFamilyMemberList(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FamilyMemberBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<FamilyMemberBean>> response) {
                        mView.hideLoading();
                        // A non-null response with status 200 passes its data; anything else
                        // passes null.
                        if (response != null && response.status == 200) {
                            mView.getFamilyMemberListCallBack(response.data);
                        } else {
                            mView.getFamilyMemberListCallBack(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps the base error handling, then loading is hidden and
                        // the view is told there is no list.
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFamilyMemberListCallBack(null);
                    }
                });

    }
}
