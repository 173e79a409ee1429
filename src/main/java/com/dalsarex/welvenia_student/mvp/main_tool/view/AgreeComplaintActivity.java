/*
 * Screen with a titled header and two complaint buttons. onCreate sets the layout, binds the
 * views, and sets the status bar spacing and the title "同意投诉". queryData posts an "aid" to
 * HttpUrlUtil.ATT_REPORT_INGO and shows the server's message when the parsed response reports
 * failure. Button taps pass a repeat-click guard before they are told apart by view id.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.dalsarex.welvenia_student.Model.AttReport.AttReportInfoMoldData;
import com.dalsarex.welvenia_student.R;

import java.util.HashMap;
import java.util.Map;

public class AgreeComplaintActivity extends BaseActivity {
    @BindView(R.id.complaint_review_info_user_img)
    TextView userImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_complaint);
        // Binding has to come after setContentView, because the bound views are looked up in the
        // layout just set.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("同意投诉");
    }

    /**
     * Sends aid with doPostNotHeadRequest and parses result.toString() as AttReportInfoMoldData. A
     * connection failure shows a fixed retry toast, an unsuccessful response shows its own msg,
     * and a successful one ends with no further action.
     */
    private void queryData(String aid) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("aid",aid);
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.ATT_REPORT_INGO, mapParams, new NetworkPostCallBack<Object>() {
            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(Object result) {
                AttReportInfoMoldData attReportInfoMold = gson.fromJson(result.toString(), AttReportInfoMoldData.class);
                if (!attReportInfoMold.isSuccess()) {
                    MyApp.getInstance().ShowToast(attReportInfoMold.getMsg());
                    return;
                }
            }
        });
    }

    @OnClick({R.id.complaint_review_info_ok_btn, R.id.complaint_review_info_not_btn})
    public void onViewClicked(View view) {
        // Returns early when PreventRepeatCilck reports a tap too soon after the previous one.
        // This check is in addition to the debouncing applied in the binding class.
        if (PreventRepeatCilck.isFastDoubleClick()) // 防止重复点击
            return;
        int id = view.getId();
        if (id == R.id.complaint_review_info_ok_btn) {

        } else if (id == R.id.complaint_review_info_not_btn) {

        }
    }
}
