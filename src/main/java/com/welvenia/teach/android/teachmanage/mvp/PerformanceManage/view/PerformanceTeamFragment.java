/*
 * Shows the team performance screen as one vertical RecyclerView driven by TeamPerformAdp.
 * initView builds a fixed list of default-constructed multi-type entities and hands it to the
 * adapter in a single call. The order of that list is the order of the rows on screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.ITeamPerformance;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.TeamPerformAdp;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.ClassifyBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerFormLevelClassChildBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerformLevelClassBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerformanceAllTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerformanceLevelClassTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.SearchBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.TeamLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.TimeOrTermBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.UserPerformBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队绩效
 */
public class PerformanceTeamFragment extends BaseFragment<ITeamPerformance.Presenter> implements ITeamPerformance.View {
    /**
     * Bound by ButterKnife from the fragment_performance_inner layout; it is only usable once the
     * view has been bound, which is when initView runs.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Created in initView and then filled with the row list; it is the only adapter attached to
     * recyclerview.
     */
    private TeamPerformAdp mPerformAdp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_performance_inner;
    }

    @Override
    protected void initView(View view) {
        getArguments();

        // Starts with no data; the rows arrive later through setNewData at the end of initView.
        mPerformAdp = new TeamPerformAdp(null);

        // A RecyclerView draws nothing without a layout manager, so this must be set for the rows
        // to appear; mActivity supplies the context.
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(mPerformAdp);
        // Each entry is a MultiItemEntity, so the adapter can pick a row layout per bean type;
        // moving an add call here moves that row on screen.
        List<MultiItemEntity> list = new ArrayList<>();
        list.add(new TimeOrTermBean());
        list.add(new TeamLevelBean());
        list.add(new SearchBean());
        list.add(new ClassifyBean());
        list.add(new PerformanceAllTitleBean());
        // Six identical UserPerformBean entries give six user rows in a row.
        list.add(new UserPerformBean());
        list.add(new UserPerformBean());
        list.add(new UserPerformBean());
        list.add(new UserPerformBean());
        list.add(new UserPerformBean());
        list.add(new UserPerformBean());
        list.add(new PerformLevelClassBean());
        list.add(new PerformanceLevelClassTypeBean());
        // Five PerFormLevelClassChildBean entries follow the class and class-type rows, giving
        // five child rows under them.
        list.add(new PerFormLevelClassChildBean());
        list.add(new PerFormLevelClassChildBean());
        list.add(new PerFormLevelClassChildBean());
        list.add(new PerFormLevelClassChildBean());
        list.add(new PerFormLevelClassChildBean());
        // Replaces the adapter's data (null until now) with the full list in one call.
        mPerformAdp.setNewData(list);
    }



}
