/*
 * Shows one group of team work-plan items in a vertical RecyclerView and can jump straight to a
 * given row. newFragment puts the list, the start and end strings and a row index into the
 * arguments. initView creates the adapter and layout manager. onViewCreated then reads the
 * arguments back, passes start, end and the list to the adapter, and, if the index is not -1,
 * scrolls to that row once layout has run.
 */
package com.dalsarex.welvenia.UI.WorkPlan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkTeamNewDataInnerBean;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.PlanTeamNewAdapter;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.PlanTeamNewRcAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkTeamCommonFragment extends BasicFragment {
    /**
     * Only the third branch of smoothMoveToPosition writes these two fields. They record the row
     * to land on when the target lies below the last visible row.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    private PlanTeamNewRcAdapter mPlanTeamNewRcAdapter;
    private List<WorkTeamNewDataInnerBean> mDataInnerBeans = new ArrayList<>();
    @BindView(R.id.lv)
    RecyclerView lv;

    private PlanTeamNewAdapter mPlanTeamNewAdapter;
    private LinearLayoutManager mLinearLayoutManager;


    /**
     * The list is stored as a Serializable, so the caller must pass a list type that implements
     * it, such as ArrayList; any other type fails the cast here. An outerPosition of -1 means no
     * initial scroll.
     */
    public static WorkTeamCommonFragment newFragment(List<WorkTeamNewDataInnerBean> dataInnerBeans, String start,String end,int outerPosition) {
        WorkTeamCommonFragment mineFragment = new WorkTeamCommonFragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("data", (Serializable) dataInnerBeans);
        mBundle.putString("start",start);
        mBundle.putString("end",end);
        mBundle.putInt("outerPosition",outerPosition);
        mineFragment.setArguments(mBundle);
        return mineFragment;
    }

    /**
     * Replaces the contents of mDataInnerBeans but does not notify the adapter, so the screen does
     * not change.
     */
    public void setData(List<WorkTeamNewDataInnerBean> dataInnerBeans) {
        if (mDataInnerBeans.size() != 0) {
            mDataInnerBeans.clear();
        }
        mDataInnerBeans.addAll(dataInnerBeans);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_work_team_common;
    }


    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // The adapter is created before onViewCreated runs, because onViewCreated calls its
        // setters straight away.
        mPlanTeamNewRcAdapter = new PlanTeamNewRcAdapter(R.layout.item_plan_team_new_list);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        lv.setLayoutManager(mLinearLayoutManager);
        lv.setAdapter(mPlanTeamNewRcAdapter);

    }

    /**
     * Snaps the target item to the start edge rather than to the nearest edge, so a smooth scroll
     * ends with that item at the top of the list.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The rows shown come from the arguments, not from the mDataInnerBeans field filled by
        // setData, because this local variable hides that field.
        List<WorkTeamNewDataInnerBean> mDataInnerBeans = (List<WorkTeamNewDataInnerBean>) getArguments().getSerializable("data");
        String start = getArguments().getString("start");
        String end = getArguments().getString("end");
        int position =  getArguments().getInt("outerPosition");

        mPlanTeamNewRcAdapter.setEnd(end);
        mPlanTeamNewRcAdapter.setStart(start);
        mPlanTeamNewRcAdapter.setNewData(mDataInnerBeans);
        if (position != -1) {
            // Posting delays the scroll until the RecyclerView has laid out the data just given to
            // the adapter. An offset of 0 puts the row at the top; for example, a position of 4
            // leaves row 4 as the first visible row.
            lv.post(new Runnable() {
                @Override
                public void run() {
                    mLinearLayoutManager.scrollToPositionWithOffset(position,0);
                }
            });
        }
    }

    /**
     * Empties the shared list and passes it to mPlanTeamNewAdapter, which is a separate adapter
     * from the one the RecyclerView displays.
     */
    public void reset() {
        if (mDataInnerBeans.size() != 0) {
            mDataInnerBeans.clear();
        }
        mPlanTeamNewAdapter.setData(mDataInnerBeans);
    }

    //滑动
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Example with rows 3 to 8 visible: a target of 1 uses smoothScrollToPosition. A target of
        // 5 gives movePosition 2, and the list scrolls by that child's top so that row 5 reaches
        // the top. A target of 12 scrolls and records 12 for later.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后//最后一个可见位置之前
            int movePosition = position - firstItem;
            // Checks that the computed child index points at a child that is actually attached
            // before reading its top.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();//子项距屏幕顶部的距离
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

}
