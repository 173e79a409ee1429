/*
 * Shows a list of untested-regulation rows that reach this screen as a sticky NotTestDataEvent.
 * initView registers with EventBus first; registering on the main thread hands the pending sticky
 * event to eventMessage at once, which fills datas. The adapter is then built on that list, and
 * tapping a row opens RegulationTestAty for the row's exam.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationtTestAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationStNotTestItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.NotTestDataEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未考法规: the whole list of the personal statistics section, handed over by a sticky NotTestDataEvent
 * posted just before this screen starts; a row opens the same screen as on the statistics page.
 */
public class MoreNotTestRegulationAty extends BaseActivity {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    /**
     * Starts empty. eventMessage replaces the reference, so the adapter holds whichever list is
     * here when initView builds it.
     */
    private List<RegulationStNotTestItemBean> datas = new ArrayList<>();

    public static void startAty(Context context) {
        context.startActivity(new Intent(context, MoreNotTestRegulationAty.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_more_st_list;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventMessage(NotTestDataEvent event) {
        // Keeps the event's own list, which may be null. An event arriving after initView changes
        // only this field, not the adapter already built on the old list.
        datas = event.getList();
    }

    @Override
    protected void initView() {
        super.initView();
        org.greenrobot.eventbus.EventBus.getDefault().register(this); // the statistics' sticky list, before the list is built
        new HeadLayoutModel(this).setTitle(getString(R.string.teach_str_look_more));
        // Covers an event that carries null, or no event at all, so the adapter always gets a
        // list.
        if (datas == null) datas = new ArrayList<>();
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        reclerview.addItemDecoration(new CommItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                getActivity().getResources().getColor(R.color.line_color), 1));
        RegulationtTestAdp adapter = new RegulationtTestAdp(datas);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickEventListener(new RegulationtTestAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegulationStNotTestItemBean item) {
                // Passes the row's exam id and type, so the test screen opens the paper for that
                // row.
                RegulationTestAty.startAty(getActivity(), item.getExamid(), item.getType());
            }
        });
    }
}
