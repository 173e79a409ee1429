/*
 * Builds the "my team" reporting page as one RecyclerView driven by the multi-type TeamPerformAdp.
 * The adapter is created without data, attached, and then given 18 items through setNewData. In
 * order, these are five header beans (time or term, team level, search, classify and an overall
 * title), six UserPerformBean rows, a level class bean, a level class type bean and five level
 * class child rows.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.PerformanceManage.ITeamPerformance;
import com.dalsarex.welvenia.mvp.PerformanceManage.adapter.TeamPerformAdp;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.ClassifyBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerFormLevelClassChildBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerformLevelClassBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerformanceAllTitleBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerformanceLevelClassTypeBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.SearchBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.TeamLevelBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.TimeOrTermBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.UserPerformBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 绩效--我的上报之我的团队
 */

public class PerformanceTeamFragment extends BaseFragment<ITeamPerformance.Presenter> implements ITeamPerformance.View {


    @BindView(R.id.recyclerview)
    RecyclerView   recyclerview;
    private TeamPerformAdp mPerformAdp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_performance_inner;
    }

    @Override
    protected void initView(View v) {
        getArguments();

        // Created with null data, so it starts empty until setNewData below.
        mPerformAdp = new TeamPerformAdp(null);

        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(mPerformAdp);
        // The adding order is the row order on screen, so the header beans must come before the
        // user rows and the level class rows.
        List<MultiItemEntity> performBeanList = new ArrayList<>();
        performBeanList.add(new TimeOrTermBean());
        performBeanList.add(new TeamLevelBean());
        performBeanList.add(new SearchBean());
        performBeanList.add(new ClassifyBean());
        performBeanList.add(new PerformanceAllTitleBean());
        performBeanList.add(new UserPerformBean());
        performBeanList.add(new UserPerformBean());
        performBeanList.add(new UserPerformBean());
        performBeanList.add(new UserPerformBean());
        performBeanList.add(new UserPerformBean());
        performBeanList.add(new UserPerformBean());
        // The level class bean, its type bean and the five child beans form the last block, after
        // the six user rows.
        performBeanList.add(new PerformLevelClassBean());
        performBeanList.add(new PerformanceLevelClassTypeBean());
        performBeanList.add(new PerFormLevelClassChildBean());
        performBeanList.add(new PerFormLevelClassChildBean());
        performBeanList.add(new PerFormLevelClassChildBean());
        performBeanList.add(new PerFormLevelClassChildBean());
        performBeanList.add(new PerFormLevelClassChildBean());
        // Replaces the adapter's data with all 18 items and refreshes the attached RecyclerView.
        mPerformAdp.setNewData(performBeanList);

    }
}
