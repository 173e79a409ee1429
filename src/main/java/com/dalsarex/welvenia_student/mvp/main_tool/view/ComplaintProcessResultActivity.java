/*
 * Lists complaint-processing result notices. onCreate sets the layout, binds the views and calls
 * initView, which sets the header title, may hide the bottom button, and posts to the result list
 * endpoint with no parameters. gson parses a successful reply into the list held in data, which is
 * wrapped in an adapter and shown; the activity is the adapter's item listener. A tapped item
 * opens the review info page, passing that item's cid as "id". A failed request or a non-success
 * reply shows a toast.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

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
import com.welvenia.basic.Interface.OnItemViewClickListener;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.Model.MainTask.ComplaintProcessResultMold;
import com.dalsarex.welvenia_student.Model.MainTask.ComplaintProcessResultMoldData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.ComplaintProcessResultAdapter;

import java.util.List;

public class ComplaintProcessResultActivity extends BaseActivity implements OnItemViewClickListener {
    @BindView(R.id.att_report_result_hv)
    HeaderListView recyclerView;
    /**
     * Filled only by a successful response; item clicks index into it, so it must be the list the
     * current adapter was built from.
     */
    private List<ComplaintProcessResultMold> data;


    private ComplaintProcessResultAdapter complaintProcessResultAdapter;

    @BindView(R.id.btnAllList)
    Button btnAllList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_process_result);
        // Binding must come before initView, which reads btnAllList.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.btnAllList})
    public void onViewClicked(View view) {
        // Returns early when PreventRepeatCilck reports a rapid repeat click.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnAllList:
                break;
        }
    }

    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("投诉处理反馈通知");
        // The button is hidden whenever the app-wide flag says bottom buttons are off; otherwise
        // it keeps its visibility from the layout.
        if(!MyApp.getInstance().isShowBottomBtn()){
            btnAllList.setVisibility(View.GONE);
        }

        queryData();
    }

    private void queryData() {
        // The parameter map is null, so the request carries no fields of its own.
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.COM_PRO_RES_LIST, null, new NetworkPostCallBack() {
            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onPostStart() {
            }

            @Override
            public void onSuccess(Object jsonStr) {
                ComplaintProcessResultMoldData complaintProcessResultMoldData = gson.fromJson(jsonStr.toString(), ComplaintProcessResultMoldData.class);
                // An invalid token sends the user to the login screen, but execution still goes on
                // to the success check below.
                if (complaintProcessResultMoldData.isTokenInvalidate()) {
                    ToolsUtil.jumpLoginAty(ComplaintProcessResultActivity.this);
                }
                if (complaintProcessResultMoldData.isSuccess()) {
                    data = complaintProcessResultMoldData.getData();
                    complaintProcessResultAdapter = new ComplaintProcessResultAdapter(ComplaintProcessResultActivity.this, data);
                    complaintProcessResultAdapter.setOnChilItemClickListener(ComplaintProcessResultActivity.this);
                    recyclerView.setAdapter(complaintProcessResultAdapter);
                } else {
                    // On a non-success reply the server's message is shown and any list already on
                    // screen stays.
                    MyApp.getInstance().ShowToast(complaintProcessResultMoldData.getMsg());
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int postion, int f_Postion) {
        Bundle bundle = new Bundle();
        // The row position indexes data directly, which matches the adapter's rows because both
        // come from the same list.
        bundle.putSerializable("id", data.get(postion).getCid());
        ARouterHelper.getInstance().build("/studentModule/main_tool/ComplaintReviewInfoActivity", bundle);
    }
}
