/*
 * A fragment that inflates a layout holding a list, three counts, two percentage views, three
 * markers and a pie chart, and binds each of these widgets to a field. newFragment stores a typeId
 * string in its arguments. The Unbinder returned by binding clears the fields again when the view
 * is destroyed.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvenia.teach.android.teachmanage.R;
import com.github.mikephil.charting.charts.PieChart;

public class GenderOrganizationFragment extends Fragment {

    @BindView(R.id.dimension_hv)
    ListView dimensionHv;
    @BindView(R.id.propleNumber3)
    TextView propleNumber3;
    @BindView(R.id.baifenbi3)
    TextView baifenbi3;
    @BindView(R.id.orangeSpot1)
    ImageView orangeSpot1;
    @BindView(R.id.propleNumber5)
    TextView propleNumber5;
    @BindView(R.id.baifenbi4)
    TextView baifenbi4;
    @BindView(R.id.overviewSpot1)
    ImageView overviewSpot1;
    @BindView(R.id.propleNumber4)
    TextView propleNumber4;
    @BindView(R.id.blueSpot1)
    ImageView blueSpot1;
    @BindView(R.id.mpiechart1)
    PieChart mpiechart1;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView, so it must be set
     * before the view is destroyed.
     */
    Unbinder unbinder;

    /**
     * Stores typeId in the argument bundle under the key "typeId".
     */
    public static GenderOrganizationFragment newFragment(String typeId){
        GenderOrganizationFragment fragment = new GenderOrganizationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId",typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gender_organization, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is destroyed, leaving them null until
        // onCreateView binds again.
        unbinder.unbind();
    }
}
