/*
 * Loads a page of repair rules and deletes a rule by id, reporting both results to the view. The
 * list call passes the page number and page size straight to the server and forwards the data only
 * on status 200. The delete call always reports back to the view, with a success flag and the
 * server's message.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ICardReplaceRulesListContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.RuleListBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

public class CardReplaceRulesListPresenter extends BasePresenter<ICardReplaceRulesListContract.View> implements ICardReplaceRulesListContract.Presenter {
    @Override
    public void getCardReplaceRulesList(int page,int pageSize) {
        // The page and pageSize values are not checked here, so the caller chooses where paging
        // starts and how large each page is.
        XRetrofit.create(TeachApiService.class).getAttendanceRepairruleList(page,pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<RuleListBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<RuleListBean>> baseResult) {
                        // On a non-200 status nothing is passed on, so the view keeps its current
                        // page and gets no failure callback. A 200 response with null data is
                        // passed on as null.
                        if (baseResult != null && baseResult.status == 200) {
                            List<RuleListBean> result = baseResult.data;
                            mView.setCardReplaceRulesList(result);
                        }
                    }
                });
    }

    @Override
    public void deleteReplaceRules(String id) {
        XRetrofit.create(TeachApiService.class).deleteAttendanceRepairrule(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse baseResult) {
                        // Both branches pass the server message, so the view can show it for
                        // success and failure alike.
                        if (baseResult != null && baseResult.status == 200) {
                            mView.setDeleteResult(true,baseResult.msg);
                        }else {
                            mView.setDeleteResult(false,baseResult.msg);
                        }
                    }
                });
    }
}
