/*
 * Searches statistics users by keyword within a team and gives the result to the view. A success,
 * a failed status and a request error all end with setSearchUser followed by hideLoading. When the
 * search fails, the view receives a freshly built empty SearchUserData instead of no call at all.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ISearchMembersContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SearchUserData;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class SearchMembersPresenter extends BasePresenter<ISearchMembersContract.View>
        implements ISearchMembersContract.Presenter {

    @Override
    public void getSearchUser(String searchWord, String teamId) {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).searchShoolStatisticsUser(searchWord,teamId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SearchUserData>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<SearchUserData> result) {

                        // A non-success reply still calls setSearchUser with an empty object, so
                        // earlier results are replaced and not left on screen.
                        if (result.success()) {
                            mView.setSearchUser(result.data);
                        }else
                            mView.setSearchUser(new SearchUserData());

                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error path mirrors the failed-status path: the view gets an empty
                        // result and the indicator is cleared after the base observer handles the
                        // error.
                        mView.setSearchUser(new SearchUserData());
                        mView.hideLoading();
                    }
                });
    }
}
