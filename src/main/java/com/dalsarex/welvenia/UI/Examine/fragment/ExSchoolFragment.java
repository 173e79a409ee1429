/*
 * Fragment that lists the second-level entries of one MisTakeLevelOne in a vertical RecyclerView
 * through ExDetailAdapter. createFragment is the entry point: it sets the object on the field and
 * also stores it in the arguments. initData relies on initView having created the adapter first,
 * and it fills the shared mList that the adapter displays.
 */
package com.dalsarex.welvenia.UI.Examine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.ExamDetailAty;
import com.dalsarex.welvenia.UI.Examine.adapter.ExDetailAdapter;
import com.dalsarex.welvenia.UI.Examine.beam.MisTakeLevelOne;
import com.dalsarex.welvenia.UI.Examine.beam.MisTakeLevelTwo;

import java.util.ArrayList;
import java.util.List;

public class ExSchoolFragment extends BaseLazyFragment<ExamDetailAty> {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    MisTakeLevelOne mMisTake;
    List<MultiItemEntity> mList = new ArrayList<>();
    private ExDetailAdapter mExDetailAdapter;

    public void setMisTake(MisTakeLevelOne misTake) {
        mMisTake = misTake;
    }

    /**
     * The value is kept both in the field and in the Bundle, because a fragment that the system
     * recreates gets its arguments back but not its fields.
     */
    public static ExSchoolFragment createFragment(MisTakeLevelOne data){
        ExSchoolFragment schoolFragment = new ExSchoolFragment();
        schoolFragment.setMisTake(data);
        Bundle args = new Bundle();
        args.putSerializable("misTake", data);
        schoolFragment.setArguments(args);
        return schoolFragment;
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
        // Falls back to the argument copy when the field is empty, as after recreation. mList is
        // cleared before adding, so repeated calls replace the entries rather than duplicate them.
        if (mMisTake == null && getArguments() != null) {
            mMisTake = (MisTakeLevelOne) getArguments().getSerializable("misTake");
        }
        List<MisTakeLevelTwo> mMistakeList = mMisTake.getData();
        mList.clear();
        mList.addAll(mMistakeList);
        mExDetailAdapter.setNewData(mList);

    }

    private void initAdapter() {
        mExDetailAdapter = new ExDetailAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mExDetailAdapter);
    }

}
