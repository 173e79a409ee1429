/*
 * Lists check-in templates page by page and deletes a template by id, using the same XRetrofit,
 * RxSchedulers and bindToLife chain for both. The list call splits results into a success callback
 * and a failure callback that carries status and msg. The delete call passes msg and status to a
 * single callback whatever the outcome.
 */
package com.welvenia.homeschool.mvp.punchCard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.punchCard.ICreatePunchCardContract;
import com.welvenia.homeschool.mvp.punchCard.bean.CreateClockTemplateBean;

import java.util.List;

/**
 *
 * 創建打卡模板
 * */
public class CreatePunchCardPresenter extends BasePresenter<ICreatePunchCardContract.View> implements ICreatePunchCardContract.Presenter {




    /**
     * page and limit go to the API as given, with no range check here.
     */
    @Override
    public void getClockTemplateList(int page, int limit) {
        XRetrofit.create(MyApiService.class)
                .getClockTemplateList(page, limit)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CreateClockTemplateBean>>>(){
                    @Override
                    protected void onResult(BaseResponse<List<CreateClockTemplateBean>> data) {
                        // Status 200 delivers the template list; any other status reaches
                        // clockTemplateListFail with the status code and message, so the view can
                        // decide how to react.
                        if(data.status == 200){
                            mView.clockTemplateListCallBack(data.data);
                        }else {
                            mView.clockTemplateListFail(data.status,data.msg);
                        }
                    }
                });
    }

    @Override
    public void delClockTemplate(String id) {
        // The id goes to delClockTemplate unchanged.
        XRetrofit.create(MyApiService.class)
                .delClockTemplate(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(){
                    @Override
                    protected void onResult(BaseResponse data) {
                            // There is no status check here, so the view has to read status itself
                            // to tell success from failure.
                            mView.delClockTemplateSucess(data.msg,data.status);
                    }
                });
    }

}
