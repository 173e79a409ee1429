/*
 * Fetches a class list and the parent contacts for a class and student, handing each raw response
 * to the view without checking its status. Both calls show loading before the request and bind to
 * the view's lifecycle. They share no state, so they can run in any order.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.basic.mvp.common.bean.ParentContactData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.teachmanage.mvp.useCar.ICheckParentContract;

public class ParentsCheckPresenter extends BasePresenter<ICheckParentContract.View>  implements ICheckParentContract.Presenter{



    /**
     * Takes no arguments; the class list comes back in classCallback as a ListDataBean response,
     * whatever its status.
     */
    @Override
    public void queryTeacherClass() {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .queryClassList()
                .compose(RxSchedulers.<BaseResponse<ListDataBean>>observable())
                .compose(mView.<BaseResponse<ListDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ListDataBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<ListDataBean> response) {
                        mView.classCallback(response);
                    }
                });
    }

    /**
     * classId and studentId are forwarded to the service as given, with no validation here;
     * parentsCallback receives the ParentContactData response unchanged.
     */
    @Override
    public void queryParentContact(String classId, String studentId) {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .queryParentContact(classId, studentId)
                .compose(RxSchedulers.<BaseResponse<ParentContactData>>observable())
                .compose(mView.<BaseResponse<ParentContactData>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentContactData>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<ParentContactData> response) {
                        mView.parentsCallback(response);
                    }
                });
    }
}
