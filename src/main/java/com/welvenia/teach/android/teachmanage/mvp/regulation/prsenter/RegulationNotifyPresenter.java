/*
 * Serves the notification screens: it loads regulation or policy notification lists and works out
 * whether the current user is a manager. queryNotifyList routes on a string key to one of two list
 * loaders, which share the same observer logic and the same view callback. getUserLevel parses a
 * raw response body and compares the user's level with 3. Each request shows loading, and each
 * onResult hides it before looking at the result.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationNotifyContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  政策法规通知
 */
public class RegulationNotifyPresenter extends BasePresenter<IRegulationNotifyContract.View>
                                        implements IRegulationNotifyContract.Presenter {


    @Override
    public void queryNotifyList(String notifyType, int page, int size, String level) {
        // Only these two exact keys are handled. Any other notifyType, including null, starts no
        // request and leaves loading untouched.
        if("regulation_notify_list".equals(notifyType)){
            getRegulationNotifys(page, size, level);
        }else if("policy_notify_list".equals(notifyType)){
            getPolicyNotifys(page, size, level);
        }
    }

    /**
     * 获取用户是否是管理员，等级不大于3即为管理员
     */
    @Override
    public void getUserLevel(String userId) {

        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getUserLevel(userId)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .compose(mView.<ResponseBody>bindToLife())
                .subscribe(new ResultObserver<ResponseBody>(true, true) {

                    @Override
                    protected void onResult(ResponseBody result) {
                        // Loading is hidden before parsing, so it clears even when the JSON turns
                        // out to be malformed.
                        mView.hideLoading();
                        // The ResponseBody is turned into a string and parsed by hand with
                        // org.json instead of going through BaseResponse.
                        String body = XRetrofit.getResponseBodyString(result);
                        int userLevel = 3;
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // getJSONObject throws if data is missing or not an object; the catch
                            // then reports the user as not a manager.
                            JSONObject data = jsonObject.getJSONObject("data");
                            // optInt returns 0 when level is absent or not numeric, and 0 passes
                            // the check below.
                            userLevel = data.optInt("level");


                            // For example, level 2 reports true and level 4 reports false.
                            mView.userIsManager(userLevel <= 3);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Any parse failure falls back to not a manager.
                            mView.userIsManager(false);
                        }

                    }
                });
    }

    /**
     * 获取政策法规通知列表
     */
    public void getRegulationNotifys(int page, int size, String level){
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .queryRegulationNotifys(page, size, level)
                .compose(RxSchedulers.<BaseResponse<List<TeachCheckResult>>>observable())
                .compose(mView.<BaseResponse<List<TeachCheckResult>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TeachCheckResult>>>(true, true){

                    @Override
                    protected void onResult(BaseResponse<List<TeachCheckResult>> result) {
                        // Loading is cleared before the check, so it also clears on a null or
                        // non-200 result, which then delivers nothing.
                        mView.hideLoading();
                        if(result != null && result.status == 200){
                            // result.data is passed on as received, with no null replacement.
                            mView.setNotifyList(result.data);
                        }
                    }

                });
    }


    /**
     * 获取政策通知列表
     */
    public void getPolicyNotifys(int page, int size, String level){
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .queryPolicyNotifys(page, size, level)
                .compose(RxSchedulers.<BaseResponse<List<TeachCheckResult>>>observable())
                .compose(mView.<BaseResponse<List<TeachCheckResult>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<TeachCheckResult>>>(true, true){

                    @Override
                    protected void onResult(BaseResponse<List<TeachCheckResult>> result) {
                        // Handles the result the same way as the regulation list. Both loaders
                        // feed setNotifyList, so this call gives the view no sign of which source
                        // filled it.
                        mView.hideLoading();
                        if(result != null && result.status == 200){
                            mView.setNotifyList(result.data);
                        }
                    }

                });

    }
}
