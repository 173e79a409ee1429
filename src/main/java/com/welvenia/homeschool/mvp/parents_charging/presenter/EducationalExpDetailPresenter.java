/*
 * Backs the educational experience detail screen: it loads the detail, a comment page and read
 * lists, and submits comments, likes and saved entries. Every method creates a MyApiService call,
 * composes the RxSchedulers and bindToLife transformers, and subscribes a ResultObserver. Success
 * callbacks fire only on status 200, except the read-list call, which reports a count for whatever
 * list arrives.
 */
package com.welvenia.homeschool.mvp.parents_charging.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.parents_charging.IEducationalExpDetailContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.CmItemBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.FamilyEduExpDetailBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ReadExpBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.SaveChargeBean;

import java.util.List;

public class EducationalExpDetailPresenter extends BasePresenter<IEducationalExpDetailContract.View> implements IEducationalExpDetailContract.Presenter
{
    @Override
    public void familyEduExpDetail(String expId)
    {
        // Only the detail load shows loading; its onResult hides it for every status.
        mView.showLoading("正在加载。。。");
        XRetrofit.create(MyApiService.class).familyEduExpDetail(expId)
                .compose(RxSchedulers.<BaseResponse<FamilyEduExpDetailBean>>observable())
                .compose(mView.<BaseResponse<FamilyEduExpDetailBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FamilyEduExpDetailBean>>()
                {
                    @Override
                    protected void onResult(BaseResponse<FamilyEduExpDetailBean> response)
                    {
                        mView.hideLoading();
                        // On failure the server's msg is shown as a toast and updateDetailView is
                        // not called.
                        if(response.status == 200)
                        {
                            mView.updateDetailView(response.data);
                        }
                        else
                        {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    @Override
    public void getExpCommentList(String expId, int page, int pageSize)
    {
        XRetrofit.create(MyApiService.class).getExpCommentList(expId, page, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<CmItemBean>>>observable())
                .compose(mView.<BaseResponse<List<CmItemBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<CmItemBean>>>()
                {
                    @Override
                    protected void onResult(BaseResponse<List<CmItemBean>> response)
                    {
                        // The comment page succeeds only on status 200; other statuses leave the
                        // comment list view untouched.
                        mView.hideLoading();
                        if(response.status == 200)
                        {
                            mView.updateCommentListView(response.data);
                        }
                    }
                });
    }

    @Override
    public void submitComment(String expId, String content)
    {
        XRetrofit.create(MyApiService.class).submitComment(expId, content)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>()
                {
                    @Override
                    protected void onResult(BaseResponse response)
                    {
                        // Success calls submitCommentSuccess with no data. A non-200 status gives
                        // no toast and no view call.
                        if(response.status == 200)
                        {
                            mView.submitCommentSuccess();
                        }
                    }
                });
    }

    @Override
    public void submitLike(String expId)
    {
        // The second argument is always the constant 1001 here; only expId varies between calls.
        XRetrofit.create(MyApiService.class).submitLike(expId, 1001)
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>()
                {
                    @Override
                    protected void onResult(BaseResponse response)
                    {
                        if(response.status == 200)
                        {
                            mView.submitLikesSuccess();
                        }
                        else
                        {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    /**
     * type is final so the observer can pass it back with the count, letting the view tell apart
     * results from concurrent calls made with different types.
     */
    @Override
    public void getEduExpReadList(String expId, final int type)
    {
        XRetrofit.create(MyApiService.class).getEduExpReadList(expId, type)
                .compose(RxSchedulers.<BaseResponse<List<ReadExpBean>>>observable())
                .compose(mView.<BaseResponse<List<ReadExpBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<ReadExpBean>>>()
                {
                    @Override
                    protected void onResult(BaseResponse<List<ReadExpBean>> response)
                    {
                        // The status is not checked: the count comes from the data alone. A null
                        // or empty list gives 0, and a list of 3 readers gives
                        // updateReadCount(type, 3).
                        List<ReadExpBean> data = response.data;
                        int size = 0;
                        if(data != null && data.size() != 0)
                        {
                            size = data.size();
                        }
                        mView.updateReadCount(type, size);
                    }
                });
    }

    @Override
    public void saveChargeExp(SaveChargeBean bean)
    {
        XRetrofit.create(MyApiService.class).saveChargeExp(XRetrofit.getRequestBody(bean))
                .compose(RxSchedulers.<BaseResponse>observable())
                .compose(mView.<BaseResponse>bindToLife())
                .subscribe(new ResultObserver<BaseResponse>()
                {
                    @Override
                    protected void onResult(BaseResponse response)
                    {

                    }
                });
    }
}
