/*
 * Fragment that inflates a layout holding a list, a pie chart and count labels, and binds them
 * with ButterKnife; the shown code fills none of them. newFragment stores typeId in the arguments.
 * The binding made in onCreateView is released in onDestroyView.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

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

import com.github.mikephil.charting.charts.PieChart;
import com.dalsarex.welvenia_student.R;

public class GenderOrganizationFragment  extends Fragment{

    @BindView(R.id.dimension_hv)
    ListView dimensionHv;
    @BindView(R.id.overview_spot_1)
    ImageView overviewSpot1;
    @BindView(R.id.prople_number_5)
    TextView propleNumber5;
    @BindView(R.id.mpiechart_1)
    PieChart mpiechart1;
    @BindView(R.id.blue_spot_1)
    ImageView blueSpot1;
    @BindView(R.id.prople_number_3)
    TextView propleNumber3;
    @BindView(R.id.baifenbi_3)
    TextView baifenbi3;
    @BindView(R.id.orange_spot_1)
    ImageView orangeSpot1;
    @BindView(R.id.prople_number_4)
    TextView propleNumber4;
    @BindView(R.id.baifenbi_4)
    TextView baifenbi4;
    /**
     * Set in onCreateView and used in onDestroyView, which therefore relies on onCreateView having
     * run.
     */
    Unbinder unbinder;

    /**
     * Putting typeId in the arguments bundle lets Android restore it when it recreates the
     * fragment.
     */
    public static GenderOrganizationFragment newFragment(String typeId) {
        GenderOrganizationFragment fragment = new GenderOrganizationFragment();
        Bundle b = new Bundle();
        b.putString("typeId",typeId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gender_organization, container, false);
        // Binds against the inflated view, because a fragment has no window of its own.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so they must not be used after the view is destroyed.
        unbinder.unbind();
    }
}
