/*
 * Loads the class and student list for one openId. It shows loading, sends getClassStudentList
 * through RxSchedulers and the view's bindToLife, and passes the whole response to the view.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.useCar.IClassStudentContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ClassBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class ClassStudentPresenter extends BasePresenter<IClassStudentContract.View> implements IClassStudentContract.Presenter {
    @Override
    public void getClassStudentList(String openId) {
        mView.showLoading("");
        XRetrofit.create(TeachApiService.class).getClassStudentList(openId)
                .compose(RxSchedulers.<BaseResponse<List<ClassBean>>>observable())
                .compose(mView.<BaseResponse<List<ClassBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ClassBean>> s) {
                        // The response is forwarded untouched, with no status check and no
                        // hideLoading here. Reading the status and clearing the indicator are left
                        // to studentCallback.
                        mView.studentCallback(s);
                    }
                });
    }
}
