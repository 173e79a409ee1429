/*
 * Shows a list of UnSubmitBean entries that the starting screen passes in, under a fixed title
 * bar. initView reads the list from the intent, sets the title, and hands the list to an
 * UnSubmitAdapter in a vertical RecyclerView. getData is empty, so this screen makes no request of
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
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.UnSubmitAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.UnSubmitBean;

import java.util.ArrayList;
import java.util.List;

public class UnSubmitMemberAty extends BaseRequActivity {
    private HeadLayoutModel mHeadLayoutModel;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private List<UnSubmitBean> unSubmitLists = new ArrayList<>();
    private UnSubmitAdapter unfinishAdapter;

    @Override
    public int setContentView() {
        return R.layout.activity_unfinish_member;
    }

    @Override
    public void initView() {

        // Expects the intent to carry a Bundle under the key "bundle", holding a serializable list
        // under "unsubmit_list". That list replaces the empty ArrayList the field starts with.
        Bundle b = getIntent().getBundleExtra("bundle");
        unSubmitLists = (List<UnSubmitBean>) b.getSerializable("unsubmit_list");

        initTitleBar();
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        unfinishAdapter = new UnSubmitAdapter( this, unSubmitLists);
        reclerview.setAdapter(unfinishAdapter);
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        // Uses the same title string as UnfinishMemberAty.
        mHeadLayoutModel.setTitle("未完成人员");
    }

    @Override
    public void getData() {

    }
}
