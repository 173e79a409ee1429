/*
 * Fetches the school-wide policy statistics summary for a chosen period and delivers it to the
 * view as a RegPersonAndTeamBean. The one method builds the request map, shows loading and
 * subscribes with an observer. That observer passes data only on status 200 and toasts the server
 * message otherwise.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicySchoolContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegPersonAndTeamBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.Map;

public class PolicySchoolPresenter extends BasePresenter<IPolicySchoolContract.View> implements IPolicySchoolContract.Presenter
{

    /**
     * The request carries type, etype, start and end plus period fields chosen by type. Unlike the
     * departmental presenter, it sends no role, department, level, post, model or teacher filters.
     */
    @Override
    public void getSchoolGeneralStatisticsData(int type, int etype, String start, String end, String year, String termid, String month, String week){
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("etype", etype);
        map.put("start", start);
        map.put("end", end);

        // type 1 sends year, 2 termid, 3 year and month, 4 year and week; other types send only
        // the common keys.
        if (type == 1) {
            map.put("year", year);
        } else if (type == 2) {
            map.put("termid", termid);
        } else if (type == 3) {
            map.put("year", year);
            map.put("month", month);
        }else if (type == 4) {
            map.put("year", year);
            map.put("week", week);
        }
        // The loading indicator is cleared in onResult for every status, and in onError.
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getPolicySchoolGeneralStatisticsData(map)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<RegPersonAndTeamBean>>() {
                    @Override
                    protected void onResult(BaseResponse<RegPersonAndTeamBean> result) {
                        if (result.status == 200) {
                            RegPersonAndTeamBean finish = result.data;
                            // Null data is replaced by an empty RegPersonAndTeamBean so
                            // analysisDataCallback receives an object.
                            if (finish == null){
                                finish = new RegPersonAndTeamBean();
                            }
                            mView.analysisDataCallback(finish);
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the base observer's own error handling
                        // happens before loading is hidden.
                        super.onError(e);
                        mView.hideLoading();
                    }
                });
    }



}
