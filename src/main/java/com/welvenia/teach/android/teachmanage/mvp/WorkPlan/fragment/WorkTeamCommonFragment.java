/*
 * Shows one page of team work-plan rows in a RecyclerView, built from the arguments packed by
 * newFragment. newFragment stores the row list, the start and end strings, and a target position
 * in a Bundle. initView creates the adapter and the linear layout manager. onViewCreated reads the
 * Bundle back into the adapter and, unless the position is -1, scrolls that row to the top. reset
 * empties both the fragment's own list and the adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkTeamNewDataInnerBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.PlanTeamNewAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.PlanTeamNewRcAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkTeamCommonFragment extends BasicFragment {

    @BindView(R.id.lv)
    RecyclerView lv;
    private PlanTeamNewAdapter mPlanTeamNewAdapter;
    private PlanTeamNewRcAdapter mPlanTeamNewRcAdapter;
    /**
     * Local list filled by setData and cleared by reset; the adapter is given a new list built
     * from it, not this list itself.
     */
    private List<WorkTeamNewDataInnerBean> mDataInnerBeans = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * The list is stored with putSerializable, so the caller's List implementation must be
     * Serializable or the cast throws; passing -1 as outerPosition skips the scroll in
     * onViewCreated.
     */
    public static WorkTeamCommonFragment newFragment(List<WorkTeamNewDataInnerBean> list, String start, String end, int outerPosition) {
        WorkTeamCommonFragment fragment = new WorkTeamCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) list);
        bundle.putString("start", start);
        bundle.putString("end", end);
        bundle.putInt("outerPosition", outerPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the contents in place and keeps the same list object; the adapter is not updated
     * here.
     */
    public void setData(List<WorkTeamNewDataInnerBean> list) {
        if (mDataInnerBeans.size() != 0) {
            mDataInnerBeans.clear();
        }
        mDataInnerBeans.addAll(list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_work_team_common;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        mPlanTeamNewRcAdapter = new PlanTeamNewRcAdapter(R.layout.teach_item_plan_team_new_list);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        lv.setLayoutManager(mLinearLayoutManager);
        lv.setAdapter(mPlanTeamNewRcAdapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on initView having already created mPlanTeamNewRcAdapter, and the keys must match
        // those written in newFragment; a missing outerPosition reads as 0 and scrolls to the
        // first row.
        List data = (List) getArguments().getSerializable("data");

        String start = getArguments().getString("start");
        String end = getArguments().getString("end");
        int position = getArguments().getInt("outerPosition");
        mPlanTeamNewRcAdapter.setEnd(end);
        mPlanTeamNewRcAdapter.setStart(start);
        mPlanTeamNewRcAdapter.setNewData(data);
        if (position != -1) {
            // scroll once the list has been laid out
            lv.post(new Runnable() {
                @Override
                public void run() {
                    mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            });
        }
    }


    public void reset() {
        if (mDataInnerBeans.size() != 0) {
            mDataInnerBeans.clear();
        }
        // Passing a fresh empty ArrayList keeps the adapter from sharing mDataInnerBeans, so later
        // setData calls don't change what the adapter holds.
        mPlanTeamNewRcAdapter.setNewData(new ArrayList<>(mDataInnerBeans));
    }

    /**
     * Aligns the target item's start edge with the list's start on both axes, rather than
     * scrolling only far enough to bring the item into view.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }
    }
}
