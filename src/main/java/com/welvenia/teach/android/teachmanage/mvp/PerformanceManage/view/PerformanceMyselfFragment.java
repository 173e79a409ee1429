/*
 * Fragment for the personal performance tab. initView creates a PersonPerformAdp with no data and
 * attaches it to the bound recyclerview with a vertical layout. It then supplies a seven-item
 * mixed list: one TimeOrTermBean, one PerSonLevelBean and five PersonPerformBean entries. The
 * adapter draws each entry according to its item type.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.IMySelfPerformance;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.PersonPerformAdp;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerSonLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PersonPerformBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.TimeOrTermBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 绩效 = 本人
 */

public class PerformanceMyselfFragment extends BaseFragment<IMySelfPerformance.Presenter>
        implements IMySelfPerformance.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private PersonPerformAdp mPerformAdp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_performance_inner;
    }

    @Override
    protected void initView(View view) {
        getArguments();

        // Created without data; rows appear only after setNewData below.
        mPerformAdp = new PersonPerformAdp(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(mPerformAdp);

        // List order is row order: the time or term row comes first, the level row second, then
        // five performance rows.
        List<MultiItemEntity> multiItemEntities = new ArrayList<>();
        multiItemEntities.add(new TimeOrTermBean());
        multiItemEntities.add(new PerSonLevelBean());
        multiItemEntities.add(new PersonPerformBean());
        multiItemEntities.add(new PersonPerformBean());
        multiItemEntities.add(new PersonPerformBean());
        multiItemEntities.add(new PersonPerformBean());
        multiItemEntities.add(new PersonPerformBean());

        mPerformAdp.setNewData(multiItemEntities);

    }

}
