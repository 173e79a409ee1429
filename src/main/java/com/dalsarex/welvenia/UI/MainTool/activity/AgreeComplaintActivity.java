/*
 * Shows a screen with a header title and status-bar padding, and routes taps on the back icon and
 * the submit button through a fast-double-click guard. queryData posts an aid parameter to the
 * server and parses the reply as attendance report data. If the reply's success flag is false, the
 * server's message is shown as a toast. If the request itself fails, a fixed connection-failure
 * toast is shown.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoMoldData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;

import java.util.HashMap;
import java.util.Map;

public class AgreeComplaintActivity extends BaseActivity {

    @BindView(R.id.complaint_review_info_user_img)
    TextView userImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_complaint);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        butterknife.ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.head_back_iv, R.id.notification_info_submit})
    public void onViewClicked(View view) {
        // Taps that PreventRepeatCilck reports as a fast double click are dropped before the id
        // switch.
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.head_back_iv:
                    break;
                case R.id.notification_info_submit:

                    break;

            }

        }
    }

    public void initView() {
        // Pads the layout with id class_find_layout by the status-bar height.
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        new HeadLayoutModelNew(this).setTitle("同意投诉");


    }

    private void queryData(String aid) {
        Map<String, Object> params = new HashMap<>();
        // The only request parameter; a null aid is still put into the map and posted as is.
        params.put("aid", aid);


        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://server.example:32070/wxw/my/attendanceresultdetails", params, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onSuccess(Object o) {
                // When the flag reports success, nothing further happens with the parsed data in
                // this callback.
                AttReportInfoMoldData reviewerListMoldData = gson.fromJson(o.toString(), AttReportInfoMoldData.class);
                if (!reviewerListMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(reviewerListMoldData.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                // The toast text is fixed and does not include the error string passed in.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostLoading(long total, long current, boolean isUpLoad) {

            }
        });
    }
}
