/*
 * Loads the class list for a department id and, only when the response status is 200, passes the
 * bare data list to the view's classCallBack. The call chain matches the other selector
 * presenters: CourseApiService request, RxSchedulers transformer, the view's bindToLife, then a
 * ResultObserver. The loading state is shown before the request and hidden in onResult.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.course.mvp.selectorchannel.ISelectorParentSearchContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.ClassListBean;
import com.welvenia.teach.android.course.net.service.CourseApiService;

import java.util.List;

public class SearchParentPresenter extends BasePresenter<ISelectorParentSearchContract.View> implements ISelectorParentSearchContract.Presenter {
    @Override
    public void requestClassList(String departmentid) {

        mView.showLoading("");

        XRetrofit.create(CourseApiService.class).requestClassList(departmentid)
                .compose(RxSchedulers.<BaseResponse<List<ClassListBean>>>observable())
                .compose(mView.<BaseResponse<List<ClassListBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ClassListBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<ClassListBean>> response) {
                        // Any status other than 200 sends nothing to classCallBack, so the view
                        // keeps whatever list it showed before.
                        if (response.status == 200) {
                            List<ClassListBean> data = response.data;
                            mView.classCallBack(data);
                        }

                        // Placed outside the status check, so the loader is hidden whichever
                        // status arrives.
                        mView.hideLoading();
                    }
                });
    }
}
