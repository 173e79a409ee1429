/*
 * Shows a read-only vertical list of complaint targets passed in through the launching intent. The
 * screen has a header titled with a back action that closes it.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMolddatas;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.Linterface.LookAll;
import com.dalsarex.welvenia.UI.MainTool.adapter.LookallAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

public class LookallActivity extends BaseRequActivity {


    HeadLayoutModel headLayoutModel ;


    @BindView(R.id.recycler)
    RecyclerView recyclerView ;


    List<LookAll> lookAlls=new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.activity_lookall;
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                LookallActivity.this.finish();
            }
        });


        headLayoutModel.setTitle("投诉对象");

        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        // The launching intent must carry a Bundle extra named "bundle"; the list inside it may be
        // absent.
        List<AttReportInfoReviewerMolddatas> AttReportInfolist= (List<AttReportInfoReviewerMolddatas>) getIntent().getBundleExtra("bundle").getSerializable("AttReportInfolist");


        // A null or empty list leaves the recycler without a layout manager or adapter, so nothing
        // is shown.
        if(AttReportInfolist!=null&&AttReportInfolist.size()!=0){
            LookallAdapter lookallAdapter=new LookallAdapter(this);

            lookallAdapter.setData(AttReportInfolist);
            recyclerView.setLayoutManager(new LinearLayoutManager(this)) ;
            recyclerView.setAdapter(lookallAdapter);
        }
    }

    @Override
    public void getData() {

    }
}
