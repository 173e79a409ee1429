/*
 * Displays a layout with a pie chart, three image markers, several text views and a list, and
 * binds fields to those views while the fragment has a view. newFragment builds it with a typeId
 * string in its arguments. onCreateView inflates fragment_gender_organization and binds the
 * @BindView fields with ButterKnife, and onDestroyView releases them through the stored Unbinder.
 * The fields are valid only between those two calls.
 */
package com.welvenia.teach.android.course.mvp.Main.view.fragment;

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

import com.welvenia.teach.android.course.R;
import com.github.mikephil.charting.charts.PieChart;

public class GenderOrganizationFragment extends Fragment {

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
    @BindView(R.id.overview_spot_1)
    ImageView overviewSpot1;
    @BindView(R.id.prople_number_5)
    TextView propleNumber5;
    @BindView(R.id.dimension_hv)
    ListView dimensionHv;
    /**
     * Set by onCreateView and used once by onDestroyView; a second unbind on the same binding
     * throws.
     */
    Unbinder unbinder;


    /**
     * Android re-creates fragments through this no-argument constructor, so any data must travel
     * in the arguments set by newFragment.
     */
    public GenderOrganizationFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments survive fragment re-creation, so typeId is stored under the key "typeId" instead
     * of in a field.
     */
    public static GenderOrganizationFragment newFragment(String typeId) {
        GenderOrganizationFragment gender = new GenderOrganizationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        gender.setArguments(bundle);
        return gender;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gender_organization, container, false);
        // Must run after inflation, because it looks up each @BindView id in the new view; a
        // missing id fails here and not later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
