/*
 * Shows the results of attendance report reviews in a header list and opens the detail screen for
 * a tapped row. onCreate binds the views and then calls initView, which sets the status bar height
 * and the title, hides the bottom button depending on an app flag, and starts queryData. queryData
 * posts to the server and parses the JSON reply into AttReportResultMoldData. On success it builds
 * an AttReportResultAdapter with this activity as its item listener, and onItemViewClick passes
 * the tapped record's aid to AttendanceReportInfoActivity.
 */
package com.dalsarex.welvenia.UI.AttReport.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Model.AttReport.AttReportResultMold;
import com.dalsarex.welvenia.Model.AttReport.AttReportResultMoldData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.AttReportResultAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.HeaderListView;

/**
 * 考勤申报结果列表
 */
public class AttReportResultActivity extends BaseActivity implements AttReportResultAdapter.OnAttReportResultItemClickListener {

    @BindView(R.id.att_report_result_hv)
    HeaderListView recyclerView;
    private AttReportResultAdapter attReportResultAdapter;
    @BindView(R.id.btnAllList)
    Button btnAllList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_att_report_result);
        // Binding must run before initView, which reads btnAllList.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.btnAllList})
    public void onViewClicked(View view) {
        // Clicks within the fast-double-click window are dropped before the switch.
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            switch (view.getId()) {
                default:
                    break;
            }
        }
    }

    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        new HeadLayoutModelNew(this).setTitle("考勤申报审核结果通知");
        // The bottom button is hidden unless the application says it should be shown.
        if (!MyApp.getInstance().isShowBottomBtn()) {
            btnAllList.setVisibility(View.GONE);
        }
        queryData();
    }

    private void queryData() {
        // No parameters are sent; the reply arrives in onSuccess as an object whose toString is
        // the JSON body.
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://school-app.example:32070/wxw/my/attendanceresultlist", null, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }

            @Override
            public void onSuccess(Object result) {
                AttReportResultMoldData attReportResultMoldData = gson.fromJson(result.toString(), AttReportResultMoldData.class);
                // A reply marked unsuccessful shows the server's message and leaves the list as it
                // was.
                if (!attReportResultMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(attReportResultMoldData.getMsg());
                    return;
                }
                // A new adapter is built for each successful reply, and this activity is
                // registered to receive row taps.
                attReportResultAdapter = new AttReportResultAdapter(AttReportResultActivity.this, attReportResultMoldData.getData());
                attReportResultAdapter.setOnChilItemClickListener(AttReportResultActivity.this);
                recyclerView.setAdapter(attReportResultAdapter);
            }

            @Override
            public void onFailure(String error) {
                // Connection failures show a generic retry message and do not change the list.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {
            }
        });
    }

    @Override
    public void onItemViewClick(View view, int position, AttReportResultMold bean) {
        Bundle bundle = new Bundle();
        // The record's aid goes under the key "id" for the detail activity to read.
        bundle.putSerializable("id", bean.getAid());
        NewIntentUtil.ParamtoNewActivity(this, AttendanceReportInfoActivity.class, bundle);
    }
}
