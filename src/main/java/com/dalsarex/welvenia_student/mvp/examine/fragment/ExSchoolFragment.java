/*
 * Shows the second-level entries of one MisTakeLevelOne in a vertical list inside a lazily loaded
 * fragment. initView builds the adapter on the shared mList. initData later fills that list from
 * the field or, if the field is empty, from the arguments. initData relies on initView having run
 * first, because it calls the adapter.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamDetailAty;
import com.dalsarex.welvenia_student.mvp.examine.adapter.ExDetailAdapter;
import com.dalsarex.welvenia_student.mvp.examine.bean.MisTakeLevelOne;
import com.dalsarex.welvenia_student.mvp.examine.bean.MisTakeLevelTwo;

import java.util.ArrayList;
import java.util.List;

/**
 * Descaription:校规
 */
public class ExSchoolFragment extends BaseLazyFragment<ExamDetailAty> {

    MisTakeLevelOne mMisTake;
    /**
     * The same list object is handed to the adapter and refilled in place by initData.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private ExDetailAdapter mExDetailAdapter;
    /**
     * Must be called before initData runs, otherwise initData shows no entries.
     */
    public void setMisTake(MisTakeLevelOne 测评lList) {
        this.mMisTake =测评lList;
    }

    /**
     * Use this factory; the data is also kept in the arguments, so a fragment the system recreates
     * reads it back in initData.
     */
    public static ExSchoolFragment createFragment(MisTakeLevelOne 测评lList) {
        ExSchoolFragment mExSchoolFragment = new ExSchoolFragment();
        mExSchoolFragment.setMisTake(测评lList);
        Bundle args = new Bundle();
        args.putSerializable("misTake", 测评lList);
        mExSchoolFragment.setArguments(args);
        return mExSchoolFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_review;
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    @Override
    protected void initData() {
        if (mMisTake == null && getArguments() != null) {
            mMisTake = (MisTakeLevelOne) getArguments().getSerializable("misTake");
        }
        if (mMisTake == null) {
            return;
        }
        List<MisTakeLevelTwo> data = mMisTake.getData();
        // Cleared before adding, so repeated initData calls replace the entries instead of
        // appending to them.
        mList.clear();
        mList.addAll(data);
        mExDetailAdapter.setNewData(mList);
    }

    /**
     * Set by ExSchoolFragment_ViewBinding from R.id.recyclerview; it is package-private so the
     * binding class can assign it.
     */
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Needs mRecyclerview to be bound already; the list stays empty until initData fills it.
     */
    private void initAdapter(){
        mExDetailAdapter = new ExDetailAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mExDetailAdapter);
    }

}
