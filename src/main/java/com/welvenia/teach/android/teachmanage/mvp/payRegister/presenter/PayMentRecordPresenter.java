/*
 * Loads the payment records for an sid page by page and deletes single records by id. getRecords
 * puts sid, pagenum and pagesize into a map that XRetrofit.getRequestBody turns into the request
 * body. deleteRecords passes the record id directly. Results reach the view through its callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPayMentRecordContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentRecordsBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayMentRecordPresenter extends BasePresenter<IPayMentRecordContract.View> implements IPayMentRecordContract.Presenter {
    @Override
    public void getRecords(String sid, int pagenum, int pagesize) {
        // The key strings are the request's parameter names and are passed as given to
        // XRetrofit.getRequestBody; pagenum and pagesize are boxed to Integer beside the String
        // sid.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        map.put("pagenum", pagenum);
        map.put("pagesize", pagesize);
        XRetrofit.create(TeachApiService.class)
                .getPaymentRecords(XRetrofit.getRequestBody(map))
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<PaymentRecordsBean>>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<List<PaymentRecordsBean>> t) {
                        // A null response or any status other than 200 reaches the view as null. A
                        // 200 with null data also arrives as null, so the view must treat null as
                        // a failed or empty page.
                        if (t != null && t.status == 200) {
                            List<PaymentRecordsBean> mRecordsBean = t.data;
                            mView.getRecordsCallBack(mRecordsBean);
                        } else {
                            mView.getRecordsCallBack(null);
                        }
                    }
                });
    }

    @Override
    public void deleteRecords(String mRecordId) {
        XRetrofit.create(TeachApiService.class)
                .deletePaymentRecord(mRecordId)
                .compose(RxSchedulers.observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse>(true, false) {
                    @Override
                    protected void onResult(BaseResponse t) {
                        if (t != null && t.status == 200) {
                            // On success the view receives a fixed message instead of server data;
                            // 删除成功 means deleted successfully.
                            mView.deleteRecordsCallBack("删除成功");
                        } else {
                            mView.getRecordsCallBack(null);
                        }
                    }
                });
    }
}
