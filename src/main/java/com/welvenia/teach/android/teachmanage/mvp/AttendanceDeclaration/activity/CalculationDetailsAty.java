/*
 * Shows how the server counts time over a period. startAty puts the post id, the start and end
 * strings and the unit into the Intent; initView sets up the list, reads those extras back and
 * calls load once. load asks attendanceTimeDetail, then fills a total line and the day list
 * through CalculationDetailAdp. When the status is not 200 or data is missing, load shows a toast
 * and leaves the screen empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter.CalculationDetailAdp;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.CalculationDetailBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

/**
 * How the leave report's duration was worked out: the total (days or hours) and each day of the
 * period with the time counted on it, as the server computes them for the post and period.
 */
public class CalculationDetailsAty extends BaseActivity {
    /**
     * Created empty in initView; load later fills it through setNewData.
     */
    private CalculationDetailAdp adapter;
    /**
     * Holds the one-line total that onResult writes.
     */
    private TextView tvTotal;

    /**
     * @param type the duration unit chosen on the report (0 by the time, 1 by half days, 2 by
     *             days), sent on to the server.
     */
    public static void startAty(Activity activity, String postid, String startTime, String endTime, int type) {
        // The extras are read back in initView under the same four keys, so the keys must match on
        // both sides.
        Intent intent = new Intent(activity, CalculationDetailsAty.class);
        intent.putExtra("postid", postid);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_calculation_details;
    }

    @Override
    protected void initView() {
        super.initView();
        new HeadLayoutModel(this).setTitle("计算明细");
        tvTotal = findViewById(R.id.tv_total);
        RecyclerView rvDetail = findViewById(R.id.rv_detail);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        // Starts with a null list, which the adapter treats as empty, so nothing shows until the
        // reply arrives.
        adapter = new CalculationDetailAdp(null);
        rvDetail.setAdapter(adapter);
        Intent intent = getIntent();
        // A missing type extra reads as 0, the by-time unit.
        load(intent.getStringExtra("postid"), intent.getStringExtra("startTime"),
                intent.getStringExtra("endTime"), intent.getIntExtra("type", 0));
    }

    private void load(String postid, String startTime, String endTime, int type) {
        // Hidden again at the top of onResult, before the status check, so it closes for both a
        // good reply and a server error.
        showLoading(null);
        // The request runs on the schedulers from RxSchedulers and is tied to this activity
        // through bindToLife.
        XRetrofit.create(TeachApiService.class)
                .attendanceTimeDetail(postid, startTime, endTime, type)
                .compose(RxSchedulers.<BaseResponse<CalculationDetailBean>>observable())
                .compose(this.<BaseResponse<CalculationDetailBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<CalculationDetailBean>>() {
                    @Override
                    protected void onResult(BaseResponse<CalculationDetailBean> response) {
                        hideLoading();
                        // Both checks are needed, because a 200 reply with null data would throw
                        // on data.type below. A blank msg is replaced by a fixed network-error
                        // text.
                        if (response.status != 200 || response.data == null) {
                            MyApp.getInstance().ShowToast(TextUtils.isEmpty(response.msg) ? "网络异常" : response.msg);
                            return;
                        }
                        // For example, type 2 with day 3 gives a total of 3 days, while type 0 or
                        // 1 with hours 6 gives 6 hours.
                        CalculationDetailBean data = response.data;
                        // Whole-day leave is totalled in days, the rest in hours.
                        tvTotal.setText(data.type == 2 ? "共" + data.day + "天" : "共" + data.hours + "小时");
                        // Replaces the whole list. With BaseQuickAdapter a null dateList leaves
                        // the list empty.
                        adapter.setNewData(data.dateList);
                    }
                });
    }
}
