/*
 * Loads the two recipient lists for the people picker. Teachers come grouped under
 * SelectPeopleBean headers, and parents come as a flat list of PeopleBean rows. Each query creates
 * the service through XRetrofit, applies the shared schedulers and the view-lifecycle binding,
 * then hands the data to the view.
 */
package com.welvenia.homeschool.mvp.mailBox.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.mailBox.ISelectPeopleContract;
import com.welvenia.homeschool.mvp.mailBox.bean.PeopleBean;
import com.welvenia.homeschool.mvp.mailBox.bean.SelectPeopleBean;

import java.util.List;

public class SelectPeoplePresenter extends BasePresenter<ISelectPeopleContract.View> implements ISelectPeopleContract.Presenter {


    @Override
    public void queryTeacherData() {
        XRetrofit.create(MyApiService.class).queryLetterChooseTeacher()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SelectPeopleBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<SelectPeopleBean>> result) {
                        // A response without data triggers no callback, so setTeacherData is only
                        // ever given a non-null list. The status field is not consulted.
                        if(result.data != null){
                            mView.setTeacherData(result.data);
                        }

                    }
                });
    }

    @Override
    public void queryParentData() {
        XRetrofit.create(MyApiService.class).queryLetterChooseParents()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PeopleBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PeopleBean>> result) {
                        // Same null guard as the teacher query: any response carrying data is
                        // shown, whatever its status.
                        if(result.data != null){
                            mView.setParentData(result.data);
                        }

                    }
                });
    }
}
