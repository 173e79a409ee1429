/*
 * Inflates fragment_subjectresult_fragment1 once and keeps it in view, so later onCreateView calls
 * return that same View. Each call binds it again and gives recyview_subject a vertical
 * LinearLayoutManager; no adapter is set here, so the list stays empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.welvenia.teach.android.teachmanage.R;

public class SubjectresultFragment1 extends Fragment {
    View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Because the first inflated View is reused, a new container passed in later does not
        // trigger a fresh inflate.
        if (view ==null){
            view = inflater.inflate(R.layout.fragment_subjectresult_fragment1,container,false);
        }
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        RecyclerView recyclerView = view.findViewById(R.id.recyview_subject);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
