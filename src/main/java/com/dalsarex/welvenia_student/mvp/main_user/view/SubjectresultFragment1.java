/*
 * Fragment that inflates its layout only once and keeps the root view in a field, so later
 * onCreateView calls return the same view. It binds that view with ButterKnife and gives its
 * RecyclerView a linear layout manager.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalsarex.welvenia_student.R;

public class SubjectresultFragment1 extends Fragment {

    View view ;

    public SubjectresultFragment1() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // After the first inflation, the cached view is reused, but binding and initView still run
        // again on every call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_subjectresult_fragment1, container, false);
        }
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        RecyclerView recyclerView = view.findViewById(R.id.recyview_subject);
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
