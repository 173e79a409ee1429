/*
 * Feeds the teacher search screen. queryCombinData loads a CombinData list for the view, and
 * schoolEventSearchTeacher runs a paged teacher search for one event. Both go through XRetrofit
 * with the RxSchedulers and bindToLife transformers, show no loading indicator, and keep no state
 * in the presenter.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CombinData;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.ISearchTeacherFilterContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SearchTeacherBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class SearchTeacherFilterPresenter extends BasePresenter<ISearchTeacherFilterContract.View>
        implements ISearchTeacherFilterContract.Presenter {

    @Override
    public void queryCombinData() {
        XRetrofit.create(TeachApiService.class)
                .queryCombinData()
                .compose(RxSchedulers.<BaseResponse<List<CombinData>>>observable())
                .compose(mView.<BaseResponse<List<CombinData>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CombinData>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CombinData>> info) {
                        if (info.status != 200) {
                            MyApp.getInstance().ShowToast(info.msg);
                            return;
                        }
                        List<CombinData> data = info.data;
                        mView.updateView(data);
                    }
                });
    }

    @Override
    public void schoolEventSearchTeacher(String eventId, int flag,String name,String orgid,  int pageNum, int pageSize) {
        XRetrofit.create(TeachApiService.class)
                .schoolEventSearchTeacher(eventId,flag, name,orgid, pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<SearchTeacherBean>>observable())
                .compose(mView.<BaseResponse<SearchTeacherBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<SearchTeacherBean>>() {
                    @Override
                    protected void onResult(BaseResponse<SearchTeacherBean> info) {
                        if (info.status != 200) {
                            MyApp.getInstance().ShowToast(info.msg);
                            return;
                        }
                        SearchTeacherBean bean = info.data;
                        mView.updateSearchView(bean);
                    }
                });
    }
}
