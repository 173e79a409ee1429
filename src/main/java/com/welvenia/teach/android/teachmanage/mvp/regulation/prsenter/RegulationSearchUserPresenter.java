/*
 * Loads the ArchitectureLevelBean records from the getSysCombinData endpoint and hands them to the
 * view as MultiItemEntity items. The presenter shows the loading indicator, then composes the
 * request with RxSchedulers.observable() and the view's bindToLife transformer. On a successful
 * response it passes the copied list to setSysCombinData.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationSearchUserContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ArchitectureLevelBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class RegulationSearchUserPresenter extends BasePresenter<IRegulationSearchUserContract.View> implements IRegulationSearchUserContract.Presenter {
    @Override
    public void getSysCombinData() {
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class).getSysCombinData()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ArchitectureLevelBean>>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<List<ArchitectureLevelBean>> baseResponse) {
                        // When success() is false the view receives nothing, so setSysCombinData
                        // is called only for a successful response. Errors are handled by
                        // ResultObserver alone, because onError is not overridden here.
                        if(baseResponse.success()){
                            List<MultiItemEntity> list = new ArrayList<>();
                            // The beans are copied into a new List<MultiItemEntity> because the
                            // view takes that wider element type; a null data field leaves the
                            // list empty.
                            if(baseResponse.data != null){
                                list.addAll(baseResponse.data);
                            }
                            mView.setSysCombinData(list);
                        }
                    }
                });
    }
}
