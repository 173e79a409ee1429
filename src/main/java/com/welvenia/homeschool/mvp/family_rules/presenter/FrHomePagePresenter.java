/*
 * Presenter for the family-rules home page that makes six separate requests and reports each
 * result back to the view. Five of them share one chain through XRetrofit and MyApiService: show
 * loading, apply RxSchedulers.observable() and the view's bindToLife(), subscribe with a
 * ResultObserver, then hide loading and call one matching view callback. The sign picture upload
 * goes through ToolsUtil.upLoadFileForBack instead and hands back the server file name. The class
 * declares no fields, so every method works only from its parameters and mView.
 */
package com.welvenia.homeschool.mvp.family_rules.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_rules.IFrHomePageContract;
import com.welvenia.homeschool.mvp.family_rules.bean.FrAuthorityBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrRuleListBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrSignBean;
import com.welvenia.homeschool.mvp.family_rules.bean.GuideStateBean;

/**
 *    功能描述：家庭规则
*/
public class FrHomePagePresenter extends BasePresenter<IFrHomePageContract.View> implements IFrHomePageContract.Presenter {
    /**
     * Loads one page of rules, starting at startIndex and holding pageSize entries. isShowLoad
     * only decides whether the spinner appears, so a silent load (false) still calls hideLoading
     * at the end.
     */
    @Override
    public void getFrRulesList(boolean isShowLoad,int startIndex, int pageSize) {
        if (isShowLoad){
            mView.showLoading(null);
        }

        XRetrofit.create(MyApiService.class)
                .getFrRulesList(startIndex,pageSize)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FrRuleListBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FrRuleListBean> data) {
                        mView.hideLoading();

                        // A null response produces no callback at all. A non-null one passes its
                        // data field through even when that field is null.
                        if (data != null)
                            mView.getFrRulesListCallBack(data.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        // Failure is reported as a null payload, so the view still gets one
                        // callback for this request.
                        mView.getFrRulesListCallBack(null);
                    }
                });
    }


    /**
     * isFirst plays no part in the request. It is only carried into getFrSignListCallBack, on
     * success and on error alike, so the view can tell which kind of load it asked for.
     */
    @Override
    public void getFrSignList(boolean isFirst) {
        mView.showLoading(null);

        XRetrofit.create(MyApiService.class)
                .getFrSignList()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<FrSignBean>>() {
                    @Override
                    protected void onResult(BaseResponse<FrSignBean> data) {
                        mView.hideLoading();

                        if (data != null)
                            mView.getFrSignListCallBack(isFirst,data.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getFrSignListCallBack(isFirst,null);
                    }
                });
        
    }



    /**
     * Uploads the local image at headPath. The response string is parsed with GsonUtil into Code,
     * and its fn value goes to uploadPicSucc. On failure the error is only logged and loading
     * hidden, and the view receives no failure callback.
     */
    @Override
    public void uploadSignPic(String headPath) {
        mView.showLoading("正在提交。。。");
        String photoName = ToolsUtil.returnPhotoName(headPath);
        // The name comes from ToolsUtil.returnPhotoName(headPath) and is passed to the helper with
        // the application context and the number 400.
        ToolsUtil.upLoadFileForBack(MyApplication.getInstance().getContext(),photoName, headPath, 400, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                YLWLog.e(data);
                Code code = GsonUtil.getInstance().getRequestEntity(data, Code.class);
                String fn = code.getFn();
                mView.hideLoading();
                mView.uploadPicSucc(fn);
            }

            @Override
            public void onFailure(String err) {
                mView.hideLoading();
                YLWLog.e(err);
            }
        });
    }


    /**
     * Hands the whole BaseResponse to the view, so saveFrSignCallBack must check the status
     * itself. A null response gives no callback, and a failure gives null.
     */
    @Override
    public void saveFrSign(String content) {
        mView.showLoading(null);

        XRetrofit.create(MyApiService.class)
                .saveFrSign(content)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        mView.hideLoading();

                        if (data != null)
                            mView.saveFrSignCallBack(data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.saveFrSignCallBack(null);
                    }
                });

    }



    /**
     * Follows the rule list's handling: the payload on success, nothing for a null response, null
     * on failure.
     */
    @Override
    public void getGuideState() {
        mView.showLoading(null);

        XRetrofit.create(MyApiService.class)
                .getGuideState()
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<GuideStateBean>>() {
                    @Override
                    protected void onResult(BaseResponse<GuideStateBean> data) {
                        mView.hideLoading();

                        if (data != null)
                            mView.getGuideStateCallBack(data.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                        mView.getGuideStateCallBack(null);
                    }
                });
        
    }

    /**
     * Unlike the methods above, this passes the raw response on without a null check. The callback
     * therefore gets null both for a failure and for a null response.
     */
    @Override
    public void getAddAuthority() {
            mView.showLoading(null);
            XRetrofit.create(MyApiService.class).getAddAuthority()
                    .compose(RxSchedulers.observable())
                    .compose(mView.bindToLife())
                    .subscribe(new ResultObserver<BaseResponse<FrAuthorityBean>>() {
                        @Override
                        protected void onResult(BaseResponse<FrAuthorityBean> data) {
                            mView.hideLoading();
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
