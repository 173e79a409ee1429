package com.welvenia.teach.android.course.mvp.selectorchannel.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.basic.mvp.common.bean.ParentContactData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.teach.android.course.mvp.selectorchannel.ICheckParentContract;

/**
 * Loads the class list and the parent contacts of one grade and class, passing each whole response
 * to the view. Both methods show loading with a null message, use the shared ApiService with
 * RxSchedulers.observable and the view's bindToLife, and subscribe a ResultObserver built with
 * (true, true).
 */
public class ParentsCheckPresenter extends BasePresenter<ICheckParentContract.View>
       implements ICheckParentContract.Presenter{

    @Override
    public void queryTeacherClass() {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .queryClassList()
                .compose(RxSchedulers.<BaseResponse<ListDataBean>>observable())
                .compose(mView.<BaseResponse<ListDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ListDataBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<ListDataBean> result) {
                        // No status check is made here: classCallback receives the raw
                        // BaseResponse, so the view must handle failure and null data itself.
                        mView.classCallback(result);
                    }
                });
    }

    @Override
    public void queryParentContact(String gradeId, String classId) {
        mView.showLoading(null);
        // gradeId and classId are sent as given, with no null or empty checks.
        XRetrofit.create(ApiService.class)
                .queryParentContact(gradeId,classId)
                .compose(RxSchedulers.<BaseResponse<ParentContactData>>observable())
                .compose(mView.<BaseResponse<ParentContactData>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentContactData>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<ParentContactData> result) {
                        // As with the class list, the unfiltered response goes straight to the
                        // view.
                        mView.parentsCallback(result);
                    }
                });
    }
}
