/*
 * Presenter for three requests of a discussion view: the insight list for an id, an update to one
 * item's content, and the user's add authority. Each shows loading, builds the MyApiService call
 * through XRetrofit, applies the RxSchedulers and bindToLife transformers, and hides loading
 * before calling back. The list call passes on only the response data, and the authority call
 * passes the whole response. The update call also returns the dialog and content it was given, so
 * the view gets them back together with the outcome.
 */
package com.welvenia.homeschool.mvp.family_rules.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_rules.IFmRuleDiscussContract;
import com.welvenia.homeschool.mvp.family_rules.bean.FrAuthorityBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrDiscussBean;

import java.util.List;

public class FmRuleDiscussPresenter extends BasePresenter<IFmRuleDiscussContract.View>
        implements IFmRuleDiscussContract.Presenter {

    /**
     * 获取洞见列表
     */
    @Override
    public void getGnosisList(String id) {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getGnosisList(id)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<FrDiscussBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<FrDiscussBean>> data) {
                        mView.hideLoading();
                        // Only the list is forwarded, not the wrapper; on error the same callback
                        // receives null.
                        mView.getGnosisListCallBack(data.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getGnosisListCallBack(null);
                    }
                });
    }

    /*
     *@describe  修改洞见
     */
    @Override
    public void getMottoUpdateResult(BaseDialog dialog,String kinId, int gnosisId, String content) {
        // dialog is not sent with the request; it and content are carried through to the callback
        // unchanged.
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getMottoUpdateResult(kinId, gnosisId, content)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();
                        // A null response hides loading but skips the callback entirely, so the
                        // view hears nothing. Only the error path calls back with a null response.
                        if (data!=null){
                            mView.getMottoUpdateResultCallBack(dialog,content,data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // On failure the view still gets the original dialog and content, with
                        // null for the response.
                        mView.getMottoUpdateResultCallBack(dialog,content,null);
                    }
                });
    }

    /**
     * 获取添加权限身份
     */
    @Override
    public void getAddAuthority() {
        mView.showLoading(null);
        XRetrofit.create(MyApiService.class)
                .getAddAuthority()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FrAuthorityBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FrAuthorityBean> data) {
                        mView.hideLoading();
                        // Unlike getGnosisList, the whole BaseResponse is passed on here, not just
                        // its data.
                        mView.getAddAuthorityCallBack(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getAddAuthorityCallBack(null);
                    }
                });
    }
}
