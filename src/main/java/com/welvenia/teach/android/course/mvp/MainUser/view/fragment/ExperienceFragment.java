/*
 * Shows one of four experience lists from an ExPerienceData passed in the arguments, chosen by
 * typeId. newFragment stores the typeId string and the serializable data. onViewCreated reads both
 * back, stores the four list references and calls setData. setData matches typeId "1", "2", "3" or
 * "4" to trackrecords, edubgs, nvqs or trainingrecords and pairs each with ExperienceAdapter,
 * ExperienceAdapter1, ExperienceAdapter2 or ExperienceAdapter3 in recy_lo, with a divider between
 * rows. recy_lo must already be bound by initView when onViewCreated runs.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.teach.android.course.Model.MainUser.Edubg;
import com.welvenia.teach.android.course.Model.MainUser.ExPerienceData;
import com.welvenia.teach.android.course.Model.MainUser.Nvq;
import com.welvenia.teach.android.course.Model.MainUser.Trackrecord;
import com.welvenia.teach.android.course.Model.MainUser.Trainingrecord;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.ExperienceAdapter;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.ExperienceAdapter1;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.ExperienceAdapter2;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.ExperienceAdapter3;

import java.util.List;

public class ExperienceFragment extends BasicFragment {

    private String typeId;

    /**
     * s becomes the typeId that setData compares against "1" to "4".
     */
    public static ExperienceFragment newFragment(String s, ExPerienceData exPerienceData) {
        ExperienceFragment experienceFragment = new ExperienceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", s);
        bundle.putSerializable("data", exPerienceData);
        experienceFragment.setArguments(bundle);
        return experienceFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the bundle from newFragment, and the data must be non-null because its getters are
        // called right away.
        typeId = getArguments().getString("typeId");
        ExPerienceData exPerienceData = (ExPerienceData) getArguments().getSerializable("data");
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fengexian));
        // All four lists are stored, but setData reads only the one that typeId selects.
        edubgs = exPerienceData.getEduBg();
        nvqs = exPerienceData.getNvq();
        trackrecords = exPerienceData.getTrackRecord();
        trainingrecords = exPerienceData.getTrainingRecord();
        setData();
    }

    /**
     * The layout that holds recy_lo.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_experience;
    }

    @Override
    protected void initView(View view) {
        // Binds recy_lo, which setData uses directly.
        ButterKnife.bind(this, view);
    }

    @BindView(R.id.recy_lo)
    RecyclerView recy_lo;

    private List<Trackrecord> trackrecords;
    private List<Edubg> edubgs;
    private List<Nvq> nvqs;
    private List<Trainingrecord> trainingrecords;

    /**
     * Builds a divider from the fengexian drawable, then compares typeId with equals, so typeId
     * must be non-null. Any value outside "1" to "4" leaves recy_lo with no layout manager or
     * adapter.
     */
    private void setData() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fengexian));
        if(typeId.equals("1")){
            ExperienceAdapter experienceAdapter = new ExperienceAdapter(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            // addItemDecoration adds a decoration rather than replacing one, so each setData call
            // on the same RecyclerView adds another divider.
            recy_lo.addItemDecoration(itemDecoration);
            experienceAdapter.setdatatrackrecords(trackrecords);
            recy_lo.setAdapter(experienceAdapter);
        }else if(typeId.equals("2")){
            ExperienceAdapter1 experienceAdapter1 = new ExperienceAdapter1(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recy_lo.addItemDecoration(itemDecoration);
            experienceAdapter1.setdataedubgs(edubgs);
            recy_lo.setAdapter(experienceAdapter1);
        } else if (typeId.equals("3")) {
            ExperienceAdapter2 experienceAdapter2 = new ExperienceAdapter2(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recy_lo.addItemDecoration(itemDecoration);
            experienceAdapter2.setdatanvplist(nvqs);
            recy_lo.setAdapter(experienceAdapter2);
        } else if (typeId.equals("4")) {
            ExperienceAdapter3 experienceAdapter3 = new ExperienceAdapter3(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recy_lo.addItemDecoration(itemDecoration);
            experienceAdapter3.setdatatrainingrecords(trainingrecords);
            recy_lo.setAdapter(experienceAdapter3);
        }
    }

}
