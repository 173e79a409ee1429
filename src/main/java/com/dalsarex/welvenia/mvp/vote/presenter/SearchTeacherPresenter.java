/*
 * Loads the data behind a teacher search screen: one request fetches a list of CombinData, and
 * another fetches a page of vote users filtered by id, range, type codes, search text and date.
 * Both requests are built from XRetrofit's ApiService and composed with the shared RxSchedulers
 * transformer and the view's bindToLife transformer. Each ResultObserver hands data to the view
 * only on status 200, and shows response.msg as a toast otherwise. getTypeCode is a pure lookup
 * that does not depend on either request.
 */
package com.dalsarex.welvenia.mvp.vote.presenter;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinData;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.vote.ISearchTeacherContract;
import com.dalsarex.welvenia.mvp.vote.bean.SubmitVoteUserBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

/**
 * @Description: 搜索
 *
 */

public class SearchTeacherPresenter extends BasePresenter<ISearchTeacherContract.View> implements ISearchTeacherContract.Presenter {

    @Override
    public void queryCombinData() {
        XRetrofit.create(ApiService.class)
                .queryCombinData()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CombinData>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<CombinData>> response) {
                        if (response.status == 200) {
                            List<CombinData> datas = response.data;
                            // On status 200, response.data goes to updateView unchanged, with no
                            // null or empty check here.
                            mView.updateView(datas);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void queryVoteUser(String id, int range, int utype, int ctype, int type, String rid, String search, String date, int page, int size) {
        XRetrofit.create(ApiService.class)
                .queryVoteUser(id, range, utype, ctype, type, rid, search, date, page, size)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SubmitVoteUserBean>>() {

                    @Override
                    protected void onResult(BaseResponse<SubmitVoteUserBean> response) {
                        if (response.status == 200) {
                            SubmitVoteUserBean data = response.data;
                            mView.updateSearchView(data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public int getTypeCode(int code) {
        // Maps positions 0 through 4 onto 101 through 105; for example, code 2 gives 103. Any
        // other code, negative ones included, keeps the default 0.
        int typeCode = 0;
        if (code == 0) {
            typeCode = 101;
        } else if (code == 1) {
            typeCode = 102;
        } else if (code == 2) {
            typeCode = 103;
        } else if (code == 3) {
            typeCode = 104;
        } else if (code == 4) {
            typeCode = 105;
        }
        return typeCode;
    }
}
