/*
 * Fetches the exam list for a search term, and the exam status for a type and time range. Each
 * request shows loading first and hides it in onResult. Both treat status 200 as success and
 * otherwise toast the server message.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationExamListContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.MyExamResBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  政策考试 考试列表 数据统计
 */
public class RegulationExamListPresenter extends BasePresenter<IRegulationExamListContract.View>
                                        implements IRegulationExamListContract.Presenter{

    /**
     * 获取考试列表数据
     * @param search  搜索标识
     */
    @Override
    public void getExamListData(String search) {

        // search is the only key and is put even when null or empty; no paging keys are sent.
        Map<String, Object> params = new HashMap<>();
        params.put("search", search);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getExamListData(params)
                .compose(RxSchedulers.<BaseResponse<List<MyExamResBean>>>observable())
                .compose(mView.<BaseResponse<List<MyExamResBean>>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<MyExamResBean>>>() {

                    @Override
                    protected void onResult(BaseResponse<List<MyExamResBean>> result) {
                        // Non-200 responses toast result.msg instead of calling dataCallback.
                        if(result.status == 200){
                            List<MyExamResBean> data = result.data;
                            // A null list becomes empty, so dataCallback never receives null.
                            if(data == null){
                                data = new ArrayList<>();
                            }

                            mView.dataCallback(data);
                        }else
                        {
                            MyApp.getInstance().ShowToast(result.msg);
                        }

                        // Reached on both branches, after the callback or the toast.
                        mView.hideLoading();
                    }
                });
    }



    /**
     * 获取考试状态
     * @param type  1业务  2事务  3留痕
     * @param startStamp 创建开始Stamp  毫秒值
     * @param endStamp   创建结束时间   毫秒值
     */
    @Override
    public void getExamStatus(int type, long startStamp, long endStamp) {

        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The start and end stamps go in as long millisecond values under camel-case keys.
        params.put("startStamp", startStamp);
        params.put("endStamp", endStamp);
        mView.showLoading(null);
        XRetrofit.create(TeachApiService.class)
                .getExamStatus(params)
                .compose(RxSchedulers.<BaseResponse<Integer>>observable())
                .compose(mView.<BaseResponse<Integer>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<Integer>>() {

                    @Override
                    protected void onResult(BaseResponse<Integer> result) {
                        if(result.status == 200){
                            // Unlike the list calls, the Integer is handed on with no null
                            // replacement, so examStatusCallback receives null whenever data is
                            // absent.
                            Integer data = result.data;

                            mView.examStatusCallback(data);
                        }else
                        {
                            MyApp.getInstance().ShowToast(result.msg);
                        }

                        // Hides loading whether the status callback or the toast ran.
                        mView.hideLoading();
                    }
                });
    }

}
