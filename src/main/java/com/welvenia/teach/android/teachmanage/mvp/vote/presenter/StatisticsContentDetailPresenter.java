/*
 * Fetches the statistics detail of one vote, in a plain and a parent variant, and maps question
 * type codes to display labels. Both queries wrap the given id in a VoteQueryBean, serialize it
 * with XRetrofit.getRequestBody and post it through TeachApiService. They share the view and the
 * result handling and differ only in the endpoint and in which query fields they set.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.vote.IStatisticsContentDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteGenaralSituationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteQueryBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

public class StatisticsContentDetailPresenter extends BasePresenter<IStatisticsContentDetailContract.View> implements IStatisticsContentDetailContract.Presenter {

    @Override
    public void queryStatisticsDetail(String tempStr) {
        // The plain query sets every field it sends: an empty date string, range 1 and special 0,
        // alongside the id.
        VoteQueryBean voteQueryBean = new VoteQueryBean();
        voteQueryBean.setDatestr("");
        voteQueryBean.setId(tempStr);
        voteQueryBean.setRange(1);
        voteQueryBean.setSpecial(0);

        XRetrofit.create(TeachApiService.class).queryStatisticsDetail(XRetrofit.getRequestBody(voteQueryBean))
                .compose(RxSchedulers.<BaseResponse<VoteGenaralSituationBean>>observable())
                .compose(mView.<BaseResponse<VoteGenaralSituationBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> baseResponse) {
                        // Each reply ends in exactly one view call: status 200 passes the data,
                        // even when null, to updateViewDetail, and any other status passes msg to
                        // showError.
                        if(baseResponse.status == 200){
                            VoteGenaralSituationBean genaralSituationBean = baseResponse.data;
                            mView.updateViewDetail(genaralSituationBean);
                        }else{
                            mView.showError(baseResponse.msg);
                        }
                    }
                });
    }

    @Override
    public void queryParentStatisticsDetail(String tempStr) {
        // Only id and special are set here, so the date and range go out with whatever values a
        // new VoteQueryBean holds.
        VoteQueryBean voteQueryBean = new VoteQueryBean();
        voteQueryBean.setId(tempStr);
        voteQueryBean.setSpecial(0);

        XRetrofit.create(TeachApiService.class).queryParentStatisticsDetail(XRetrofit.getRequestBody(voteQueryBean))
                .compose(RxSchedulers.<BaseResponse<VoteGenaralSituationBean>>observable())
                .compose(mView.<BaseResponse<VoteGenaralSituationBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<VoteGenaralSituationBean>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<VoteGenaralSituationBean> baseResponse) {
                        if(baseResponse.status == 200){
                            VoteGenaralSituationBean genaralSituationBean = baseResponse.data;
                            mView.updateViewDetail(genaralSituationBean);
                        }else{
                            mView.showError(baseResponse.msg);
                        }
                    }
                });
    }

    @Override
    public String getTypeText(int type) {
        String typeText = "";
        switch (type){
            case 0:
                typeText = "单选";
                break;
            case 1:
                typeText= "多选";
                break;
            case 2:
                typeText = "问答";
                break;
            case 3:
                typeText = "填空";
                break;
            case 4:
                typeText = "判断";
                break;
            case 5:
                typeText = "操作";
                break;
            default:
                break;
        }
        return typeText;
    }
}
