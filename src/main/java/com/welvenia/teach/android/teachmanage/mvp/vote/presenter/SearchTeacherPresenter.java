/*
 * Supplies the teacher search screen with its filter groups and search results. Unlike
 * SearchStudentPresenter, queryCombinData receives the grouped list ready-made from one request
 * and passes it to updateView unchanged. Neither request shows or hides a loading indicator, and a
 * non-200 status only shows the server message.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CombinData;
import com.welvenia.teach.android.teachmanage.mvp.vote.ISearchTeacherContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class SearchTeacherPresenter extends BasePresenter<ISearchTeacherContract.View> implements ISearchTeacherContract.Presenter {


    @Override
    public void queryCombinData() {

        // No loading is shown here, and a null data list on status 200 is passed to updateView as
        // it is.
        XRetrofit.create(TeachApiService.class).queryCombinData()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CombinData>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CombinData>> baseResponse) {

                        if (baseResponse.status == 200) {

                            List<CombinData> datas = baseResponse.data;
                            mView.updateView(datas);
                        } else {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }

                    }
                });

    }

    @Override
    public void queryVoteUser(String keyword, int pageNo, int pageSize, int orderBy, int asc, String beginT, String endT, String relationId, int searchScope, int serviceType) {

        // Forwards all ten arguments unchanged and hands the result to updateSearchView only on
        // status 200.
        XRetrofit.create(TeachApiService.class).queryVoteUser(keyword, pageNo, pageSize, orderBy, asc, beginT, endT, relationId, searchScope, serviceType)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitVoteUserBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SubmitVoteUserBean> baseResponse) {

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
        // Maps 0 through 4 to 101 through 105 in order, so 2 gives 103. Any other value, negative
        // ones included, returns 0.
        int code = 0;

        if (type == 0) {
            code = 101;
        } else if (type == 1) {
            code = 102;
        } else if (type == 2) {
            code = 103;

        } else if (type == 3) {
            code = 104;

        } else if (type == 4) {
            code = 105;
        }

        return code;
    }
}
