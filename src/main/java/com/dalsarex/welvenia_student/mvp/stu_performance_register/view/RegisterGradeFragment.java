/*
 * Inflates the grade layout, binds recyGrade with ButterKnife and sets the header title through
 * HeadLayoutModel. Nothing in this class gives recyGrade an adapter. The Unbinder from
 * onCreateView is kept until onDestroyView, which releases the view references.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia_student.R;

public class RegisterGradeFragment extends ViewPagerFragment {

    @BindView(R.id.recy_grade)
    RecyclerView recyGrade;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rv = inflater.inflate(R.layout.fragment_register_grade, container, false);
        // Binding must happen before initView; the returned Unbinder is kept because onDestroyView
        // needs it.
        unbinder = ButterKnife.bind(this, rv);
        initView();
        return rv;
    }

    private void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(getActivity());
        headLayoutModel.setTitle("选择年级");

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView replaces unbinder, so each call here releases exactly the binding made
        // for the view being destroyed.
        unbinder.unbind();
    }

}
