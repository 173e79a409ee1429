/*
 * Drives an experience item's detail screen. It loads the detail, a page of comments and read
 * counts, and posts comments, likes and a saved record. Only familyEduExpDetail shows a loading
 * indicator. Failures are handled differently by each call: the detail and like calls show the
 * server's msg, while the comment list and comment submit leave the view as it is. Read counts are
 * passed on together with the type that was asked for, so one view can tell several counts apart.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.presenter;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.BasePresenter;
import com.dalsarex.welvenia.Utils.RxSchedulers;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.IEducationalExpDetailContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.CmItemBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.FamilyEduExpDetailBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ReadExpBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.SaveChargeBean;
import com.dalsarex.welvenia.net.BaseResponse;
import com.dalsarex.welvenia.net.ResultObserver;
import com.dalsarex.welvenia.net.XRetrofit;
import com.dalsarex.welvenia.net.service.ApiService;

import java.util.List;

public class EducationalExpDetailPresenter extends BasePresenter<IEducationalExpDetailContract.View>
        implements IEducationalExpDetailContract.Presenter {

    @Override
    public void familyEduExpDetail(String eid) {
        mView.showLoading("正在加载。。。");
        XRetrofit.create(ApiService.class).familyEduExpDetail(eid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FamilyEduExpDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FamilyEduExpDetailBean> response) {
                        mView.hideLoading();
                        // On status 200 the detail is passed to updateDetailView. Otherwise the
                        // server's msg is shown as a toast.
                        if (response.status == 200) {
                            mView.updateDetailView(response.data);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }

                    }
                });
    }


    @Override
    public void getExpCommentList(String eid, int page, int pagesize) {
        // eid, page and pagesize go to the endpoint unchanged. A response without status 200
        // leaves the comment list as it was.
        XRetrofit.create(ApiService.class).getExpCommentList(eid, page, pagesize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CmItemBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CmItemBean>> response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.updateCommentListView(response.data);
                        }
                    }
                });
    }

    @Override
    public void submitComment(String eid, String content) {
        // Only success reaches the view, through submitCommentSuccess. A failed status gives no
        // feedback.
        XRetrofit.create(ApiService.class).submitComment(eid, content)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        if (response.status == 200) {
                            mView.submitCommentSuccess();
                        }
                    }
                });
    }

    @Override
    public void submitLike(String eid) {
        XRetrofit.create(ApiService.class).submitLike(eid)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        // On failure the toast shows the server's msg.
                        if (response.status == 200) {
                            mView.submitLikesSuccess();
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void getEduExpReadList(String eid, int type) {
        XRetrofit.create(ApiService.class).getEduExpReadList(eid, type)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ReadExpBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ReadExpBean>> response) {
                        // The count comes from response.total and is read without checking status.
                        // type is passed back as given, so the view can tell which read list this
                        // count is for.
                        int total = response.total;
                        mView.updateReadCount(type, total);
                    }
                });
    }

    @Override
    public void saveChargeExp(SaveChargeBean saveChargeBean) {
        // Builds the body from saveChargeBean and posts it to the same saveChargeExp endpoint that
        // ChargingDetailPresenter uses. The view is not updated with the result.
        XRetrofit.create(ApiService.class).saveChargeExp(XRetrofit.getRequestBody(saveChargeBean))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {

                    }
                });
    }

}
