/*
 * Drives a punch-card's activity feed: it loads pages of entries, likes and deletes entries, and
 * adds and deletes comments. Each method sends one request and turns the reply into a view call
 * and a toast. The toast text comes from string resources or the server's msg. Most actions then
 * reload the current page, but deleting an entry removes it by position, so the list updates
 * without a reload.
 */
package com.welvenia.homeschool.mvp.punchCard.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.punchCard.IPunchCardDynamic;
import com.welvenia.homeschool.mvp.punchCard.bean.PuncardDetailsDynamicBean;

public class PunchCardDynamicPresenter extends BasePresenter<IPunchCardDynamic.View> implements IPunchCardDynamic.Presenter {


    /**
     * Loads page pageNum of entries of the given type with a fixed page size of 10. A non-200
     * reply passes the server's msg to setDynamicDataFail.
     */
    @Override
    public void clockContent(String id, int type, int pageNum) {

        mView.showLoading(null);

        XRetrofit.create(MyApiService.class)
                .clockContent(id, type, pageNum, 10)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<PuncardDetailsDynamicBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<PuncardDetailsDynamicBean> baseResponse) {
                        if(baseResponse.status == 200){
                            mView.setData(baseResponse.data);
                        }else{
                            mView.setDynamicDataFail(baseResponse.msg);
                        }
                    }
                });

    }

    /**
     * The request carries only id. giveLike only picks the toast text: 1 gives the like message,
     * and any other value gives the cancel message. A non-200 reply hides loading and shows no
     * message.
     */
    @Override
    public void clockCommentLikeClick(String id, int giveLike) {

        XRetrofit.create(MyApiService.class)
                .clockCommentLikeClick(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        // Loading is hidden on every reply, whatever its status.
                        mView.hideLoading();
                        if(baseResponse.status == 200){
                            String str = "";
                            if(giveLike == 1){
                                str = mView.getActivity().getString(R.string.str_give_like_succ);
                            }else{
                                str = mView.getActivity().getString(R.string.str_cancel_give_like);
                            }
                            ToastUtil.showLogToast(mView.getActivity(), str);
                            mView.refreshCurrentPage();
                        }
                    }
                });
    }

    /**
     * position is the item's index in the view's list. On success it is passed back unchanged so
     * the view can drop that row; a non-200 reply shows nothing.
     */
    @Override
    public void clockContentDelete(String id, int position) {

        XRetrofit.create(MyApiService.class)
                .clockContentDelete(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        mView.hideLoading();
                        if(baseResponse.status == 200){
                            String str = mView.getActivity().getString(R.string.str_delete_dynamic_succ);
                            ToastUtil.showLogToast(mView.getActivity(), str);
                            mView.deleteClockContent(position);
                        }
                    }
                });
    }

    /**
     * Shows loading while posting. Success shows a toast and reloads the page; failure shows the
     * server's msg.
     */
    @Override
    public void clockCommentSubmit(String id, String content) {

        mView.showLoading(null);

        XRetrofit.create(MyApiService.class)
                .clockCommentSubmit(id, content)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        if(baseResponse.status == 200){
                            String str = mView.getActivity().getString(R.string.str_comment_succ);
                            ToastUtil.showLogToast(mView.getActivity(), str);
                            mView.refreshCurrentPage();
                        }else{
                            ToastUtil.showLogToast(mView.getActivity(), baseResponse.msg);
                        }
                    }
                });
    }

    /**
     * On success the page is reloaded so the removed comment disappears; otherwise the server's
     * msg is shown.
     */
    @Override
    public void clockCommentDelete(String id) {

        XRetrofit.create(MyApiService.class)
                .clockCommentDelete(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true,true) {
                    @Override
                    protected void onResult(BaseResponse baseResponse) {
                        mView.hideLoading();
                        if(baseResponse.status == 200){
                            String str = mView.getActivity().getString(R.string.str_delete_comment_succ);
                            ToastUtil.showLogToast(mView.getActivity(), str);
                            mView.refreshCurrentPage();
                        }else{
                            ToastUtil.showLogToast(mView.getActivity(), baseResponse.msg);
                        }
                    }
                });
    }
}
