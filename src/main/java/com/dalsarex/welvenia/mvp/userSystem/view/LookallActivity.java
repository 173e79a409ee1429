/*
 * Shows a list handed in by whoever opens this screen. initView sets up the header with a back
 * action that closes the screen. It then reads the list from the launch intent and, if it has
 * items, hands it to a LookallAdapter shown in a RecyclerView. getData is empty, so no request is
 * made here.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.LookAll;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.adapter.LookallAdapter;

import java.util.ArrayList;
import java.util.List;

public class LookallActivity extends BaseRequActivity {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    HeadLayoutModel headLayoutModel;

    List<LookAll> lookAlls = new ArrayList<>();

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
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        // The launching intent must carry a Bundle extra named "bundle". The list inside it is
        // read with an unchecked cast to a raw List under the key "AttReportInfolist".
        List AttReportInfolist = (List) getIntent()
                .getBundleExtra("bundle").getSerializable("AttReportInfolist");

        // A missing or empty list returns before any layout manager or adapter is set, so the
        // RecyclerView stays blank.
        if (AttReportInfolist==null||AttReportInfolist.size()==0){
            return;
        }

        LookallAdapter lookallAdapter = new LookallAdapter(this);
        lookallAdapter.setData(AttReportInfolist);

        // LinearLayoutManager lays the rows out vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(lookallAdapter);
    }

    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.activity_lookall;
    }
}
