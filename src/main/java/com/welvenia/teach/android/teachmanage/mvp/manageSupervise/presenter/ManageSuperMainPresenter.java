/*
 * Fetches the current user's level as a raw response body, parses it with org.json, and reports
 * the integer to the view through getCurrectUserLevel.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IManageSuperMainContract;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageSuperMainPresenter extends BasePresenter<IManageSuperMainContract.View> implements IManageSuperMainContract.Presenter {
    @Override
    public void getCurrectUserLevel() {
        mView.showLoading(null);
        // The response is composed with observable2 and observed as a raw ResponseBody, so no
        // status field is checked and any body that parses is accepted.
        XRetrofit.create(TeachApiService.class).getCurrectUserLevel()
                .compose(RxSchedulers.observable2())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<ResponseBody>(true,true) {
                    @Override
                    protected void onResult(ResponseBody responseBody) {
                        mView.hideLoading();
                        String str = XRetrofit.getResponseBodyString(responseBody);
                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            JSONObject genter = jsonObject.getJSONObject("data");
                            // optInt yields 0 when data has no level or the level is not numeric.
                            // For example, {"data":{}} reaches the view as level 0.
                            int level = genter.optInt("level");
                            mView.getCurrectUserLevel(level);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Invalid JSON, or a data field that is missing or is not an object,
                            // falls back to level 3 instead, so the view still receives a level.
                            mView.getCurrectUserLevel(3);
                        }
                    }
                });
    }
}
