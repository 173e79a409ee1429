/*
 * Supplies the class list and the parent contacts of a class or student for a parent selection
 * list. Each request shows a loading indicator and hands the whole response to a view callback,
 * and the view checks the status itself.
 */
package com.welvenia.homeschool.mvp.onLineSequence.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyCommittee.bean.ListDataBean;
import com.welvenia.homeschool.mvp.old.bean.ParentContactData;
import com.welvenia.homeschool.mvp.onLineSequence.ICheckParentContract;

/**
 * 功能描述: 选择家长 列表
 **/
public class ParentsCheckPresenter extends BasePresenter<ICheckParentContract.View> implements ICheckParentContract.Presenter {

    @Override
    public void queryTeacherClass() {
        // The indicator is shown here, but no callback in this presenter hides it. The view's
        // classCallback and parentsCallback must handle that.
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .queryClassList()
                .compose(RxSchedulers.<BaseResponse<ListDataBean>>observable())
                .compose(mView.<BaseResponse<ListDataBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ListDataBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ListDataBean> netData) {
                        // The full response is forwarded so that classCallback can inspect its
                        // status and message.
                        mView.classCallback(netData);
                    }
                });
    }

    @Override
    public void queryParentContact(String classId, String studentId) {
        // Both classId and studentId are passed straight to the service, and any narrowing by them
        // happens on the server.
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .queryParentContact(classId, studentId)
                .compose(RxSchedulers.<BaseResponse<ParentContactData>>observable())
                .compose(mView.<BaseResponse<ParentContactData>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentContactData>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ParentContactData> netData) {
                        // As with classCallback, the view gets the unfiltered response, including
                        // failed ones.
                        mView.parentsCallback(netData);
                    }
                });
    }
}
