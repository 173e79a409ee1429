/*
 * Fetches the candidates for choosing letter recipients: teachers come back grouped as
 * SelectPeopleBean lists and parents as a flat PeopleBean list. The two queries are independent
 * and may run in either order, each feeding its own view setter through the same scheduler and
 * lifecycle chain.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.presenter;

import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.ISelectPeopleContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.PeopleBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.SelectPeopleBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

public class SelectPeoplePresenter extends BasePresenter<ISelectPeopleContract.View> implements ISelectPeopleContract.Presenter{

    @Override
    public void queryTeacherData() {
        XRetrofit.create(ApiService.class)
                .queryLetterChooseTeacher()
                .compose(RxSchedulers.<BaseResponse<List<SelectPeopleBean>>>observable())
                .compose(mView.<BaseResponse<List<SelectPeopleBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SelectPeopleBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SelectPeopleBean>> response) {
                        // A null payload is dropped without notifying the view, so nothing changes
                        // on screen; an empty list is still passed on.
                        if(response.data != null){
                            mView.setTeacherData(response.data);
                        }
                    }
                });
    }

    @Override
    public void queryParentData() {
        XRetrofit.create(ApiService.class)
                .queryLetterChooseParents()
                .compose(RxSchedulers.<BaseResponse<List<PeopleBean>>>observable())
                .compose(mView.<BaseResponse<List<PeopleBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PeopleBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PeopleBean>> response) {
                        // Same null rule as the teacher query: the view is only called when data
                        // is present.
                        if(response.data != null){
                            mView.setParentData(response.data);
                        }
                    }
                });
    }
}
