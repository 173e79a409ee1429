/*
 * Lists complaint-handling feedback notifications and opens a row's detail screen. onCreate binds
 * the views and calls initView, which sets the header title, may hide the bottom button and starts
 * queryData. queryData posts with no parameters, parses the reply with gson, and on success hands
 * the rows to an adapter that reports item clicks back to this activity. onItemClick then uses the
 * stored data list to launch ComplaintReviewInfoActivity with the row's cid.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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
import com.dalsarex.welvenia.Interface.OnItemViewClickListener;
import com.dalsarex.welvenia.Model.MainTask.ComplaintProcessResultMold;
import com.dalsarex.welvenia.Model.MainTask.ComplaintProcessResultMoldData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ComplaintProcessResultAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.HeaderListView;

import java.util.List;

public class ComplaintProcessResultActivity extends BaseActivity implements OnItemViewClickListener {

    @BindView(R.id.btnAllList)
    Button btnAllList;
    @BindView(R.id.att_report_result_hv)
    HeaderListView recyclerView;

    /**
     * Assigned only on a successful response and read by onItemClick to map a click position to a
     * row.
     */
    private List<ComplaintProcessResultMold> data;
    private ComplaintProcessResultAdapter complaintProcessResultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_process_result);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.btnAllList})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps; the switch has no cases, so a tap that gets through has no
        // further effect.
        if (PreventRepeatCilck.isFastDoubleClick()) return;
        switch (view.getId()) {

        }
    }

    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModelNew headModelNew = new HeadLayoutModelNew(this);
        headModelNew.setTitle("投诉处理反馈通知");

        // The all-list button is hidden whenever the application reports that the bottom button
        // should not be shown.
        if (!MyApp.getInstance().isShowBottomBtn())   btnAllList.setVisibility(View.GONE);

        queryData();
    }

    private void queryData() {
        // Sends the request without a parameter map and without headers.
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://school-server.example:32070/wxw/my/complaintresultmessage", null, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }

            @Override
            public void onSuccess(Object obj) {
                ComplaintProcessResultMoldData moldData = gson.fromJson(obj.toString(), ComplaintProcessResultMoldData.class);
                // An invalid token starts the login screen, but execution continues, so the
                // failure branch below can still show the server message.
                if (moldData.isTokenInvalidate()) {
                    ToolsUtil.jumpLoginAty(ComplaintProcessResultActivity.this);
                }
                if (!moldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(moldData.getMsg());
                } else {
                    data = moldData.getData();
                    complaintProcessResultAdapter = new ComplaintProcessResultAdapter(ComplaintProcessResultActivity.this, data);
                    complaintProcessResultAdapter.setOnChilItemClickListener(ComplaintProcessResultActivity.this);
                    recyclerView.setAdapter(complaintProcessResultAdapter);
                }
            }

            @Override
            public void onFailure(String error) {
                // Any transport failure shows the same generic connection-failed toast, and the
                // list stays empty.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

    @Override
    public void onItemClick(View v, int pos, int type) {
        Bundle bundle = new Bundle();
        // pos indexes the data list supplied to the adapter, and the row's cid is sent under the
        // key "id".
        bundle.putSerializable("id", data.get(pos).getCid());
        NewIntentUtil.ParamtoNewActivity(this, ComplaintReviewInfoActivity.class, bundle);
    }
}
