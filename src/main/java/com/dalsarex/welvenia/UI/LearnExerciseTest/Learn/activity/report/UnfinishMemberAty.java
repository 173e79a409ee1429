/*
 * Shows report entries passed in by the caller in a vertical RecyclerView. It uses the same layout
 * and title text as UnSubmitMemberAty, but with ReportLevelBean items and an UnfinishAdapter.
 * initView unpacks the list, builds the title bar and attaches the adapter, while getData does
 * nothing.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.UnfinishAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ReportLevelBean;

import java.util.ArrayList;
import java.util.List;

public class UnfinishMemberAty extends BaseRequActivity {

    private HeadLayoutModel mHeadLayoutModel;
    private UnfinishAdapter unfinishAdapter;
    private List<ReportLevelBean> unfinishLists = new ArrayList<>();
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    @Override
    public int setContentView() {
        // This is the same layout file UnSubmitMemberAty uses, so both screens depend on the same
        // reclerview id.
        return R.layout.activity_unfinish_member;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The intent needs a bundle extra named "bundle" or this line throws; if "unfinish_list"
        // is absent, the adapter receives null.
        unfinishLists = (List<ReportLevelBean>) bundle.getSerializable("unfinish_list");

        initTitleBar();
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        unfinishAdapter = new UnfinishAdapter(this,unfinishLists);
        reclerview.setAdapter(unfinishAdapter);
    }

    @Override
    public void getData() {

    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("未完成人员");
    }

}
