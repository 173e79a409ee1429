/*
 * Shows, in a vertical list, the sequence users handed over when the screen is opened.
 * startSequenceReportedPersonAty packs the list into a Bundle under one key, and initView reads it
 * back from the intent extra named "bundle" with that same key, so the two keys must stay in step.
 * When the list is null or empty, an empty view with its own tip text is shown instead of rows.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.SequenceReportedPersonAdapter;
import com.welvenia.homeschool.mvp.onLineSequence.bean.OnLineSequenceUserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Function: 班级接龙提交人员
 */
public class SequenceReportedPersonAty extends BaseActivity {

    /**
     * Filled in by SequenceReportedPersonAty_ViewBinding, which must exist before initView uses
     * it.
     */
    @BindView(R.id.rv_reported_person)
    RecyclerView mRvReportedPerson;

    SequenceReportedPersonAdapter mAdapter;

    List<OnLineSequenceUserBean> mList;

    /**
     * @param list 传入的接龙人员列表，为 null 时按空列表传入
     */
    public static void startSequenceReportedPersonAty(Context context, List<OnLineSequenceUserBean> list){
        Bundle bundle = new Bundle();
        // A non-null list is cast to Serializable, so it must be a Serializable implementation
        // such as ArrayList, or the cast throws ClassCastException.
        bundle.putSerializable("sequence_reported_person_list", list == null ? new ArrayList<>() : (Serializable) list);
        NewIntentUtil.ParamtoNewActivity(context, SequenceReportedPersonAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_sequence_reported_person;
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle(R.string.str_view_all_reporter);

        // The key must match the one written in startSequenceReportedPersonAty.
        mList = (List<OnLineSequenceUserBean>) getIntent().getBundleExtra("bundle")
                .getSerializable("sequence_reported_person_list");
        mAdapter = new SequenceReportedPersonAdapter(R.layout.item_sequence_reported_person, mList);
        mRvReportedPerson.setLayoutManager(new LinearLayoutManager(this));

        // The adapter may hold a null list here; the empty view is set up before setAdapter, so
        // the first layout already shows the tip.
        if (mList == null || mList.isEmpty()){
            mAdapter.setEmptyView(R.layout.view_welvenia_empty, mRvReportedPerson);
            ((TextView)mAdapter.getEmptyView().findViewById(R.id.tv_empty_tips)).setText(R.string.str_reported_pserson_empty);
        }
        mRvReportedPerson.setAdapter(mAdapter);
    }
}
