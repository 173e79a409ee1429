/*
 * Fetches the teacher's class list and a student's parent contacts. Each call shows the view's
 * loading state and runs through RxSchedulers and bindToLife. The whole BaseResponse goes to the
 * view without a success check, so classCallback and parentsCallback receive failed responses too
 * and must handle them.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.basic.mvp.common.bean.ParentContactData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.dalsarex.welvenia_student.mvp.selector_channel.ICheckParentContract;

public class ParentsCheckPresenter
        extends BasePresenter<ICheckParentContract.View>
        implements ICheckParentContract.Presenter
{

    @Override
    public void queryTeacherClass() {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .queryClassList()
                .compose(RxSchedulers.<BaseResponse<ListDataBean>>observable())        //线程处理
                .compose(mView.<BaseResponse<ListDataBean>>bindToLife())    //生命周期管理
                .subscribe(new ResultObserver<BaseResponse<ListDataBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ListDataBean> response) {
                        mView.classCallback(response);
                    }
                });
    }

    /**
     * classId and studentId go to the API unchanged; nothing here checks them for null or empty
     * values.
     */
    @Override
    public void queryParentContact(String classId, String studentId) {
        mView.showLoading(null);
        XRetrofit.create(ApiService.class)
                .queryParentContact(classId, studentId)
                .compose(RxSchedulers.<BaseResponse<ParentContactData>>observable())        //线程处理
                .compose(mView.<BaseResponse<ParentContactData>>bindToLife())    //生命周期管理
                .subscribe(new ResultObserver<BaseResponse<ParentContactData>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<ParentContactData> response) {
                        mView.parentsCallback(response);
                    }
                });
    }
}
