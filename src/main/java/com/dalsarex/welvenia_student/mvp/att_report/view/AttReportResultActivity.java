/*
 * Shows the list of attendance report review results, fetched from the server when the screen
 * opens. onCreate sets the layout and binds views with ButterKnife. initView then sets the header,
 * hides the bottom button when the app setting says so, and calls queryData. queryData posts to
 * the list endpoint and, on success, puts the parsed list into a new adapter on the
 * HeaderListView, with this activity as its item listener. A tap on a row therefore reaches
 * onItemViewClick, which routes to the detail screen with that row's id.
 */
package com.dalsarex.welvenia_student.mvp.att_report.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportResultMold;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportResultMoldData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.AttReportResultAdapter;

/**
 * 考勤申结果
 */
public class AttReportResultActivity extends BaseActivity implements AttReportResultAdapter.OnAttReportResultItemClickListener {

    @BindView(R.id.att_report_result_hv)
    HeaderListView recyclerView;
    @BindView(R.id.btnAllList)
    Button btnAllList;

    private AttReportResultAdapter attReportResultAdapter;

    @Override
    protected void onCreate(Bundle arg0)
    {
        super.onCreate(arg0);
        setContentView(R.layout.activity_att_report_result);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set. initView reads btnAllList, so it must run after binding or the field is still null.
        ButterKnife.bind(this);
        initView();
    }



    @OnClick({R.id.btnAllList})
    public void onViewClicked(View view) {
        // Repeated taps inside the helper's time window are dropped before any handling.
        if (PreventRepeatCilck.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.btnAllList:
                break;
        }
    }

    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // 设置头部信息
        HeadLayoutModel mHeadModel = new HeadLayoutModel(this);
        // The title is fixed text set directly on the header model.
        mHeadModel.setTitle("考勤申报审核结果通知");

        // The button stays visible unless the app-wide flag turns it off.
        if (!MyApp.getInstance().isShowBottomBtn()) {
            btnAllList.setVisibility(View.GONE);
        }
        queryData();
    }

    private void queryData()
    {
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.ATT_REPORT_LIST, null, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onSuccess(Object result) {
                // The response text is parsed into the wrapper type. A false success flag shows
                // the server's message and leaves the list without an adapter.
                AttReportResultMoldData attReportResultMoldData = gson.fromJson(result.toString(),AttReportResultMoldData.class);
                if (!attReportResultMoldData.isSuccess())
                {
                    MyApp.getInstance().ShowToast(attReportResultMoldData.getMsg());
                    return;
                }

                // Each successful load builds a fresh adapter and replaces whatever the list
                // showed before.
                attReportResultAdapter = new AttReportResultAdapter(AttReportResultActivity.this,attReportResultMoldData.getData());
                attReportResultAdapter.setOnChilItemClickListener(AttReportResultActivity.this);
                recyclerView.setAdapter(attReportResultAdapter);
            }

            @Override
            public void onFailure(String error) {
                // A network failure only shows a toast. Nothing retries, and the list keeps its
                // earlier state.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }
        });
    }
    @Override
    public void onItemViewClick(View view, int pos, AttReportResultMold attReportResultMoldData) {
        Bundle b = new Bundle();
        // Only the item's aid is passed, under the key "id", so the detail route must read that
        // key.
        b.putSerializable("id",attReportResultMoldData.getAid());
        ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportInfoActivity",b);
    }
}
