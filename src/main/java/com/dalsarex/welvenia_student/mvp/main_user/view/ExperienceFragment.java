/*
 * Shows one of four lists from an experience record in a RecyclerView. A type code passed in
 * through the fragment arguments picks which list is shown and which adapter draws it. newFragment
 * packs the type code and the serializable record into the argument bundle. onViewCreated reads
 * them back, copies the four lists into fields and calls setData, which sets up the RecyclerView
 * with a vertical layout, a divider and the matching adapter. setData relies on recy_lo having
 * already been bound by ButterKnife in initView.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.dalsarex.welvenia_student.Model.MainUser.Edubg;
import com.dalsarex.welvenia_student.Model.MainUser.ExPerienceData;
import com.dalsarex.welvenia_student.Model.MainUser.Nvq;
import com.dalsarex.welvenia_student.Model.MainUser.Trackrecord;
import com.dalsarex.welvenia_student.Model.MainUser.Trainingrecord;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.ExperienceAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.ExperienceAdapter1;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.ExperienceAdapter2;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.ExperienceAdapter3;

import java.util.List;

public class ExperienceFragment extends BasicFragment {
    private String typeId;
    private List<Edubg> edubgs;
    private List<Nvq> nvqs;
    private List<Trackrecord> trackrecords;
    private List<Trainingrecord> trainingrecords;

    /**
     * The values go into the argument bundle rather than constructor fields, so they survive when
     * the system re-creates the fragment; ExPerienceData must therefore be Serializable.
     */
    public static ExperienceFragment newFragment(String typeId, ExPerienceData data){
        ExperienceFragment fragment = new ExperienceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is expected to be non-null, which holds only when the fragment was built
        // through newFragment.
        typeId = getArguments().getString("typeId");
        ExPerienceData data = (ExPerienceData) getArguments().getSerializable("data");
        DividerItemDecoration lineDivider = new DividerItemDecoration(getActivity(), LinearLayout.VERTICAL);
        lineDivider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fengexian));
        // All four lists are kept, but setData displays only the one selected by typeId.
        edubgs = data.getEduBg();
        nvqs = data.getNvq();
        trackrecords = data.getTrackRecord();
        trainingrecords = data.getTrainingRecord();
        setData();
    }

    /**
     * Maps typeId to a list and an adapter: "1" is track records with ExperienceAdapter, "2" is
     * education background with ExperienceAdapter1, "3" is the Nvq list with ExperienceAdapter2,
     * and "4" is training records with ExperienceAdapter3. Any other code sets neither a layout
     * manager nor an adapter, so nothing is drawn.
     */
    private void setData(){

        // Rows are separated vertically by the fengexian drawable.
        DividerItemDecoration lineDivider = new DividerItemDecoration(getActivity(), LinearLayout.VERTICAL);
        lineDivider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fengexian));
        // equals is called on typeId, so a null type code throws NullPointerException here.
        if (typeId.equals("1")){
            ExperienceAdapter adapter = new ExperienceAdapter<>(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recy_lo.addItemDecoration(lineDivider);
            adapter.setdatatrackrecords(trackrecords);
            recy_lo.setAdapter(adapter);

        }else if (typeId.equals("2")){
            ExperienceAdapter1 adapter1 = new ExperienceAdapter1(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recy_lo.addItemDecoration(lineDivider);
            adapter1.setdataedubgs(edubgs);
            recy_lo.setAdapter(adapter1);
        }else if (typeId.equals("3")){
            ExperienceAdapter2 adapter2 = new ExperienceAdapter2(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recy_lo.addItemDecoration(lineDivider);
            adapter2.setdatanvplist(nvqs);
            recy_lo.setAdapter(adapter2);
        }else if (typeId.equals("4")){
            ExperienceAdapter3 adapter3 = new ExperienceAdapter3(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recy_lo.addItemDecoration(lineDivider);
            adapter3.setdatatrainingrecords(trainingrecords);
            recy_lo.setAdapter(adapter3);
        }
    }
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_experience;
    }

    @Override
    protected void initView(View view) {
     ButterKnife.bind(this,view);
    }

    /**
     * Holds the list view; it is null until ButterKnife binds it in initView and again after
     * unbind.
     */
    @BindView(R.id.recy_lo)
    RecyclerView recy_lo;
}
