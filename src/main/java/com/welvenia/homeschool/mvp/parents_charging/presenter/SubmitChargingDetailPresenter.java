/*
 * Drives the charge detail screen. It loads the detail, saves a star rating and a like, and lists,
 * adds and deletes comments, all through MyApiService. Each method runs its request through
 * RxSchedulers and the view's bindToLife transformer. On status 200 it calls the matching view
 * callback. Otherwise it shows a toast with either the server message or a fixed failure text.
 * Some methods show a loading indicator before the request, and the result handlers call
 * hideLoading.
 */
package com.welvenia.homeschool.mvp.parents_charging.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.parents_charging.ISubmitChargingDetailContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeCommentBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeCommitDetailBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.CmItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state of its own. Every callback goes through mView supplied by BasePresenter.
 */
public class SubmitChargingDetailPresenter extends BasePresenter<ISubmitChargingDetailContract.View> implements ISubmitChargingDetailContract.Presenter {

    /**
     * Shows a loading indicator with empty text. On status 200 the detail data goes to
     * updateDetailView.
     */
    @Override
    public void getChargeCommitDetail(String id) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .getChargeCommitDetail(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ChargeCommitDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ChargeCommitDetailBean> response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.updateDetailView(response.data);
                        } else {
                            // The toast text is the msg returned by the server, not a fixed
                            // string.
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // On a request error the indicator is hidden and only the base observer's
                        // handling runs, so no extra toast is shown here.
                        mView.hideLoading();
                    }
                });

    }

    /**
     * Sends the rating value unchanged for the given id. The response body is not read beyond its
     * status, and success triggers starSuccess.
     */
    @Override
    public void chargeSaveStar(String id, int star) {
        XRetrofit.create(MyApiService.class)
                .chargeSaveStar(id, star)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ChargeCommitDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ChargeCommitDetailBean> response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.starSuccess();
                        } else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * islike is passed to submitLike as given. On a failed status a fixed like-failure toast is
     * shown instead of the server message.
     */
    @Override
    public void chargeLike(String id, int islike) {
        XRetrofit.create(MyApiService.class)
                .submitLike(id, islike)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.chargeLikedSuccess();
                        } else {
                            MyApplication.getInstance().ShowToast("点赞失败");
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Requests one page of comments using pageNum and pageSize and shows a loading message first.
     * The result and error handlers hide it.
     */
    public void chargeCommentList(String id, int pageNum, int pageSize) {
        mView.showLoading("正在加载。。。");
        XRetrofit.create(MyApiService.class)
                .chargeCommentList(id, pageNum, pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ChargeCommentBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ChargeCommentBean>> response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            List<ChargeCommentBean> data = response.data;
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Loads a page of comments and passes them to updateCommentListView. On a status other than
     * 200 the only effect is hideLoading.
     */
    @Override
    public void getExpCommentList(String id, int pageIndex, int pageNum) {
        XRetrofit.create(MyApiService.class)
                .getExpCommentList(id, pageIndex, pageNum)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CmItemBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<CmItemBean>> response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            List<CmItemBean> list = response.data;
                            // A null data field becomes an empty list, so on success the view
                            // always receives a list.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            mView.updateCommentListView(list);
                        }
                    }
                });
    }

    /**
     * Shows a loading indicator, then posts the comment text for the given id. A failed status and
     * a request error both end with the same fixed comment-failure toast.
     */
    @Override
    public void chargeAddComment(String id, String content) {
        mView.showLoading("");
        XRetrofit.create(MyApiService.class)
                .chargeAddComment(id, content)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.addCommentSuccess();
                        } else {
                            MyApplication.getInstance().ShowToast("评论失败");
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        mView.hideLoading();
                        MyApplication.getInstance().ShowToast("评论失败");
                    }
                });
    }

    /**
     * Only the comment id is sent. position is captured by the observer and handed back to
     * deleteCommentSuccess, so the view knows which entry the deletion referred to.
     */
    @Override
    public void deleteComment(String id, int position) {
        XRetrofit.create(MyApiService.class)
                .deleteChargeComment(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                        mView.hideLoading();
                        if (response.status == 200) {
                            mView.deleteCommentSuccess(position);
                        } else {
                            MyApplication.getInstance().ShowToast("删除评论失败");
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        mView.hideLoading();
                        // A request error shows the same delete-failure toast as a failed status,
                        // after the base observer's own handling.
                        MyApplication.getInstance().ShowToast("删除评论失败");
                    }
                });
    }
}
