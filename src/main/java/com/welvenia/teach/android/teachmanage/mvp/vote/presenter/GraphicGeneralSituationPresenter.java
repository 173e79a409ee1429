/*
 * Requests the overall vote situation for the graphic view, in a staff form and a parent form, and
 * labels question types. Both queries send a VoteQueryBean as the request body and, on status 200,
 * pass res.data to updateViewDetail. Other statuses show res.msg through showError.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.IGraphicGeneralSituationContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteQueryBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class GraphicGeneralSituationPresenter extends BasePresenter<IGraphicGeneralSituationContract.View> implements IGraphicGeneralSituationContract.Presenter {

    @Override
    public void queryGeneralSituation(String id) {
        // The staff query sends an empty date string, range 1 and special 0 alongside the id.
        VoteQueryBean queryBean = new VoteQueryBean();
        queryBean.setDatestr("");
        queryBean.setId(id);
        queryBean.setRange(1);
        queryBean.setSpecial(0);
        XRetrofit.create(TeachApiService.class)
                .queryGeneralSituation(XRetrofit.getRequestBody(queryBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> res) {
                        // Status 200 is the only success case, and res.data goes to the view
                        // unchecked, null included.
                        if (res.status == 200) {
                            mView.updateViewDetail(res.data);
                        } else {
                            mView.showError(res.msg);
                        }
                    }
                });
    }

    @Override
    public void queryParentGeneralSituation(String id) {
        // The parent query sets only id and special 0 and goes to queryParentGeneralSituation; the
        // date string and range are left unset.
        VoteQueryBean queryBean = new VoteQueryBean();
        queryBean.setId(id);
        queryBean.setSpecial(0);
        XRetrofit.create(TeachApiService.class)
                .queryParentGeneralSituation(XRetrofit.getRequestBody(queryBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> res) {
                        if (res.status == 200) {
                            mView.updateViewDetail(res.data);
                        } else {
                            mView.showError(res.msg);
                        }
                    }
                });
    }

    /**
     * Same table as GeneralSituationContentPresenter.getTypeText: codes 0 to 5 map to six labels,
     * for example 2 gives "问答" and 4 gives "判断", and any other code gives an empty string.
     */
    @Override
    public String getTypeText(int type) {
        // Unknown codes return this empty default, since the default branch changes nothing.
        String question = "";
        switch (type) {
            case 0:
                question = "单选";
                break;
            case 1:
                question = "多选";
                break;
            case 2:
                question = "问答";
                break;
            case 3:
                question = "填空";
                break;
            case 4:
                question = "判断";
                break;
            case 5:
                question = "操作";
                break;
            default:
                break;
        }
        return question;
    }
}
