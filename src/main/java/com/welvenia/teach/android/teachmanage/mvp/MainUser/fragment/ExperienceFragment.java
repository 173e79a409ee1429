/*
 * Shows one of four record lists taken from a serialized ExPerienceData argument in a single
 * RecyclerView. typeId chooses the list and its adapter: "1" gives track records, "2" education
 * background, "3" nvq entries and "4" training records. The base fragment inflates the layout from
 * setLayoutId and calls initView, which binds the view. onViewCreated then reads the arguments and
 * calls setData. Any other typeId leaves the RecyclerView without an adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Edubg;
import com.welvenia.teach.android.teachmanage.Model.MainUser.ExPerienceData;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Nvq;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Trackrecord;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Trainingrecord;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.ExperienceAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.ExperienceAdapter1;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.ExperienceAdapter2;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.ExperienceAdapter3;

import java.util.List;

public class ExperienceFragment extends BasicFragment {
    @BindView(R.id.recy_lo)
    RecyclerView recy_lo;
    /**
     * All four lists are read from the same data object, though setData shows only the one chosen
     * by typeId.
     */
    private List<Trackrecord> trackrecords;
    private List<Trainingrecord> trainingrecords;
    private List<Nvq> nvqs;
    private List<Edubg> edubgs;
    private String typeId;

    /**
     * The data object is stored with putSerializable and read back with the same key in
     * onViewCreated.
     */
    public static ExperienceFragment newFragment(String typeId,ExPerienceData data) {
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putSerializable("data",data);
        ExperienceFragment fragment = new ExperienceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_experience;
    }

    @Override
    protected void initView(View view) {
        // Binding happens here, so recy_lo is available by the time onViewCreated calls setData.
        ButterKnife.bind(this, view);


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both arguments must be present; the lists are taken from data before setData uses
        // typeId.
        typeId = getArguments().getString("typeId");
        ExPerienceData data  = (ExPerienceData) getArguments().getSerializable("data");
        //设置分割线item
        DividerItemDecoration dividerline = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerline.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fengexian));
        edubgs       = data.getEduBg();
        nvqs         = data.getNvq();
        trackrecords    = data.getTrackRecord();
        trainingrecords = data.getTrainingRecord();
        setData();
    }


    /**
     * Each branch builds a fresh vertical LinearLayoutManager, adds the divider decoration, gives
     * the matching list to its adapter and then attaches the adapter.
     */
    private void setData() {
    //设置分割线item
         DividerItemDecoration dividerline = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
         dividerline.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fengexian));
        // equals is called on typeId, so the comparison is against the string forms "1" to "4",
        // not numbers.
        if (typeId.equals("1")) {
            ExperienceAdapter experienceAdapter = new ExperienceAdapter(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The divider is added on each call, so calling setData again on the same RecyclerView
            // stacks another divider.
            recy_lo.addItemDecoration(dividerline);
            experienceAdapter.setdatatrackrecords(trackrecords);
            recy_lo.setAdapter(experienceAdapter);

        } else if (typeId.equals("2")){
            ExperienceAdapter1 experienceAdapter = new ExperienceAdapter1(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recy_lo.addItemDecoration(dividerline);
            experienceAdapter.setdataedubgs(edubgs);
            recy_lo.setAdapter(experienceAdapter);

        }else if (typeId.equals("3")){
            ExperienceAdapter2 experienceAdapter = new ExperienceAdapter2(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recy_lo.addItemDecoration(dividerline);
            experienceAdapter.setdatanvplist(nvqs);
            recy_lo.setAdapter(experienceAdapter);

        }else if (typeId.equals("4"))
        {
            ExperienceAdapter3 experienceAdapter = new ExperienceAdapter3(getActivity());
            recy_lo.setLayoutManager(new LinearLayoutManager(getActivity()));
            recy_lo.addItemDecoration(dividerline);
            experienceAdapter.setdatatrainingrecords(trainingrecords);
            recy_lo.setAdapter(experienceAdapter);

        }

    }



}
