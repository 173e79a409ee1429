/*
 * Inflates the subject-result layout once per fragment instance and gives its RecyclerView a
 * vertical LinearLayoutManager; no adapter is set here.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.welvenia.teach.android.course.R;

public class SubjectresultFragment1 extends Fragment {


    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached in the field, so later onCreateView calls on the same instance return
        // it instead of inflating again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_subjectresult_fragment1, container, false);

        }
        //绑定控件
        ButterKnife.bind(this, view);
        // initView looks up the RecyclerView inside view, so it must run after the inflation
        // above.
        initView();
        return view;
    }

    private void initView() {
        RecyclerView recyclerView = view.findViewById(R.id.recyview_subject);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


    }


}
