/*
 * Shows read-user entries in a six-column grid. newInstance packs the list into the fragment's
 * arguments, and initView unpacks it and hands it to an AuditReadAdp.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.AuditReadAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.ReadUserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuditReadFragment  extends BaseFragment {
    /**
     * Replaced in initView by the list from the arguments; the empty list only covers the time
     * before that.
     */
    private List<ReadUserBean> readList = new ArrayList<>();
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private AuditReadAdp readAdapter;

    public static AuditReadFragment newInstance(List<ReadUserBean> readList) {
        AuditReadFragment fragment = new AuditReadFragment();
        Bundle args = new Bundle();
        // The cast needs a Serializable list such as ArrayList; any other List type fails here
        // with ClassCastException.
        args.putSerializable("readList",(Serializable) readList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_read;
    }

    @Override
    protected void initView(View view) {
        // Depends on arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        readList = (List<ReadUserBean>) getArguments().getSerializable("readList");
        reclerview.setLayoutManager(new GridLayoutManager(getActivity(),6));
        readAdapter = new AuditReadAdp(getActivity(),readList);
        reclerview.setAdapter(readAdapter);
    }
}
