/*
 * Shows a list of ReportLevelBean entries that the starting screen passes in, under a fixed title
 * bar. initView reads the list from the intent, sets the title, and hands the list to an
 * UnfinishAdapter in a vertical RecyclerView. getData is empty, so this screen makes no request of
 * its own.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.UnfinishAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ReportLevelBean;

import java.util.ArrayList;
import java.util.List;

public class UnfinishMemberAty extends BaseRequActivity {
    private HeadLayoutModel mHeadLayoutModel;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private List<ReportLevelBean> unfinishLists = new ArrayList<>();
    private UnfinishAdapter unfinishAdapter;

    @Override
    public int setContentView() {
        // Shares its layout with UnSubmitMemberAty, so both bind the same reclerview id.
        return R.layout.activity_unfinish_member;
    }

    @Override
    public void initView() {

        // Expects the intent to carry a Bundle under the key "bundle", holding a serializable list
        // under "unfinish_list". That list replaces the empty ArrayList the field starts with.
        Bundle b = getIntent().getBundleExtra("bundle");
        unfinishLists = (List<ReportLevelBean>) b.getSerializable("unfinish_list");

        initTitleBar();
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        unfinishAdapter = new UnfinishAdapter( this, unfinishLists);
        reclerview.setAdapter(unfinishAdapter);
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("未完成人员");
    }

    @Override
    public void getData() {

    }
}
