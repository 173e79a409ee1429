/*
 * Shows a list of members, passed in by the launching intent, in a vertical RecyclerView. initView
 * reads the list from a nested bundle, sets the title bar and attaches an UnSubmitAdapter. getData
 * loads nothing, so the screen shows only what the caller supplied.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.UnSubmitAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.UnSubmitBean;

import java.util.ArrayList;
import java.util.List;

public class UnSubmitMemberAty extends BaseRequActivity {

    private HeadLayoutModel mHeadLayoutModel;
    private UnSubmitAdapter unfinishAdapter;
    private List<UnSubmitBean> unSubmitLists = new ArrayList<>();
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    @Override
    public int setContentView() {
        return R.layout.activity_unfinish_member;
    }

    @Override
    public void initView() {
        // The intent must carry a bundle extra named "bundle", or the next line throws; if the
        // "unsubmit_list" key is missing, the adapter receives a null list.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        unSubmitLists = (List<UnSubmitBean>) bundle.getSerializable("unsubmit_list");

        initTitleBar();
        // reclerview must already be bound when initView runs, because its layout manager and
        // adapter are set here.
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        unfinishAdapter = new UnSubmitAdapter(this,unSubmitLists);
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
