/*
 * Lists one kind of personal record in a RecyclerView, chosen by a type id passed in the
 * arguments. The factory packs the type id and a serializable record bundle; onViewCreated unpacks
 * all four record lists and setData picks the adapter that matches the type id. Type "1" shows
 * track records, "2" education background, "3" NVQ entries and "4" training records.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Model.MainUser.Edubg;
import com.dalsarex.welvenia.Model.MainUser.ExPerienceData;
import com.dalsarex.welvenia.Model.MainUser.Nvq;
import com.dalsarex.welvenia.Model.MainUser.Trackrecord;
import com.dalsarex.welvenia.Model.MainUser.Trainingrecord;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.adapter.ExperienceAdapter;
import com.dalsarex.welvenia.UI.MainUser.adapter.ExperienceAdapter1;
import com.dalsarex.welvenia.UI.MainUser.adapter.ExperienceAdapter2;
import com.dalsarex.welvenia.UI.MainUser.adapter.ExperienceAdapter3;

import java.util.List;

/**
 * 自己学习经历  教育经历...
 */
public class ExperienceFragment extends BasicFragment {
    @BindView(R.id.recy_lo)
    RecyclerView recy_lo;
    /**
     * Read from the "typeId" argument; setData compares it as a string, so a null value throws.
     */
    private String typeId;

    private List<Trainingrecord> trainingrecords;
    private List<Edubg> edubgs;
    private List<Nvq> nvqs;
    private List<Trackrecord> trackrecords;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_experience;
    }

    /**
     * Both arguments are required: onViewCreated reads "typeId" and casts "data" without null
     * checks.
     */
    public static ExperienceFragment newFragment(String typeId, ExPerienceData datas) {
        ExperienceFragment fragment = new ExperienceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putSerializable("data", datas);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // Binds recy_lo to the view passed in by the base class.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        typeId = getArguments().getString("typeId");
        // A missing "data" argument gives null here and the next getters throw a
        // NullPointerException.
        ExPerienceData data = (ExPerienceData) getArguments().getSerializable("data");
        final DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fengexian));

        // All four lists are stored even though setData shows only the one that matches typeId.
        edubgs = data.getEduBg();
        nvqs = data.getNvq();
        trackrecords = data.getTrackRecord();
        trainingrecords = data.getTrainingRecord();

        setData();

    }

    /**
     * Each branch sets a vertical layout manager, the shared divider drawable and its own adapter;
     * a typeId other than "1" to "4" leaves the list without an adapter and so empty.
     */
    private void setData() {
        final DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fengexian));
        if (typeId.equals("1")) {
            final ExperienceAdapter experienceAdapter = new ExperienceAdapter(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recy_lo.addItemDecoration(divider);
            experienceAdapter.setdatatrackrecords(trackrecords);
            recy_lo.setAdapter(experienceAdapter);
        } else if (typeId.equals("2")) {
            final ExperienceAdapter1 experienceAdapter1 = new ExperienceAdapter1(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recy_lo.addItemDecoration(divider);
            experienceAdapter1.setdataedubgs(edubgs);
            recy_lo.setAdapter(experienceAdapter1);

        } else if (typeId.equals("3")) {
            final ExperienceAdapter2 experienceAdapter2 = new ExperienceAdapter2(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recy_lo.addItemDecoration(divider);
            experienceAdapter2.setdatanvplist(nvqs);
            recy_lo.setAdapter(experienceAdapter2);
        } else if (typeId.equals("4")) {
            final ExperienceAdapter3 experienceAdapter3 = new ExperienceAdapter3(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recy_lo.addItemDecoration(divider);
            experienceAdapter3.setdatatrainingrecords(trainingrecords);
            recy_lo.setAdapter(experienceAdapter3);
        }
    }
}
