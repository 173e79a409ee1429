/*
 * Builds the "my performance" page as one RecyclerView driven by the multi-type PersonPerformAdp.
 * The adapter is fed a fixed sequence of seven items: one TimeOrTermBean, one PerSonLevelBean,
 * then five PersonPerformBean. It is created without data, attached to the view, and only then
 * given the list through setNewData.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.BaseFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.PerformanceManage.IMySelfPerformance;
import com.dalsarex.welvenia.mvp.PerformanceManage.adapter.PersonPerformAdp;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerSonLevelBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PersonPerformBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.TimeOrTermBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 绩效-我的绩效
 */

public class PerformanceMyselfFragment extends BaseFragment<IMySelfPerformance.Presenter> implements IMySelfPerformance.View {


    @BindView(R.id.recyclerview)
    RecyclerView   recyclerview;
    private PersonPerformAdp mPerformAdp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_performance_inner;
    }

    @Override
    protected void initView(View v) {
        getArguments();

        // Created with null data, so it starts empty until setNewData below.
        mPerformAdp = new PersonPerformAdp(null);

        // mActivity from the base fragment supplies the context for the layout manager.
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(mPerformAdp);
        // The items appear on screen in the order they are added: the time or term row, the level
        // row, then the five performance rows.
        List<MultiItemEntity> performBeanList = new ArrayList<>();
        performBeanList.add(new TimeOrTermBean());
        performBeanList.add(new PerSonLevelBean());
        performBeanList.add(new PersonPerformBean());
        performBeanList.add(new PersonPerformBean());
        performBeanList.add(new PersonPerformBean());
        performBeanList.add(new PersonPerformBean());
        performBeanList.add(new PersonPerformBean());
        // Replaces the adapter's data with this list and refreshes the attached RecyclerView.
        mPerformAdp.setNewData(performBeanList);

    }
}
