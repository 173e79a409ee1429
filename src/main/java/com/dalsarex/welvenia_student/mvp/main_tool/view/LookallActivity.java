/*
 * Shows, read-only, the complaint targets passed in through the intent bundle "bundle" under
 * "AttReportInfolist", in a vertical RecyclerView under a header titled 投诉对象 with a back button
 * that finishes the screen.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.Linterface.LookAll;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.LookallAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Descrip:查看所有投诉对象Activity
 */


public class LookallActivity extends BaseRequActivity {
    HeadLayoutModel headLayoutModel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    List<LookAll>lookAlls=new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_lookall;
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        headLayoutModel.setTitle("投诉对象");
        // Sizes the header area to fit under the status bar.
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        Bundle bundle=getIntent().getBundleExtra("bundle");
        // The list is read as a raw List and given to the adapter without any check of its element
        // type.
        List attReportInfolist= (List) bundle.getSerializable("AttReportInfolist");
        // A missing or empty list returns before the layout manager and adapter are set, so the
        // screen shows only its header.
        if (attReportInfolist==null||attReportInfolist.size()==0)
            return;
        LookallAdapter lookallAdapter=new LookallAdapter(this);
        lookallAdapter.setData(attReportInfolist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(lookallAdapter);
    }

    @Override
    public void getData() {

    }


}
