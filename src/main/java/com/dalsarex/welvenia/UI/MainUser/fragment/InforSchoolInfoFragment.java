/*
 * Shows one section of a student's school information, chosen by a type id. newFragment packs the
 * id and an InforSchoolInfoTotalMold into the arguments, and onCreateView binds the views and
 * reads both back. The first time the page becomes visible, setData makes the matching block
 * visible and fills it. Ids 1 to 3 fill fixed key-value rows inside their own container, while 4
 * and 5 attach an adapter to a list view. The isRendering flag limits this fill to a single run
 * per fragment instance.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Model.MainUser.InforSchoolInfoTotalMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.adapter.InforSchoolServeCadreAdapter;
import com.dalsarex.welvenia.UI.MainUser.adapter.InforSchoolSocietyAdapter;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.SAutoHeightRecycleView;

public class InforSchoolInfoFragment extends ViewPagerFragment {
    /**
     * Set on the first successful check in setData and never cleared here, so later visibility
     * changes skip the fill even if typeId or data are read again.
     */
    private boolean isRendering = false;    //防止频繁刷新
    //获取传递的参数
    private String typeId;
    /**
     * Record read back from the arguments; all five sections take their values from this one
     * object.
     */
    private InforSchoolInfoTotalMold data;

    @BindView(R.id.total_ll_one)
    LinearLayout mTotalOne;


    @BindView(R.id.infor_sc_student_num)
    KeyValueView inforScStudentNum;

    @BindView(R.id.infor_sc_student_major)
    KeyValueView inforScStudentMajor;

    @BindView(R.id.infor_sc_date)
    KeyValueView inforScDate;

    @BindView(R.id.infor_sc_stage)
    KeyValueView inforScStage;

    @BindView(R.id.infor_sc_ed_system)
    KeyValueView inforScEdSystem;

    @BindView(R.id.total_ll_two)
    LinearLayout mTotalTwo;

    @BindView(R.id.infor_sc_secondary)
    KeyValueView inforScSecondary;

    @BindView(R.id.infor_sc_specialty)
    KeyValueView inforScspecialty;

    @BindView(R.id.infor_sc_class_num)
    KeyValueView inforScClassNum;

    @BindView(R.id.infor_sc_class_name)
    KeyValueView inforScClassName;

    @BindView(R.id.total_ll_three)
    LinearLayout mTotalThree;

    @BindView(R.id.infor_sc_floor_num)
    KeyValueView inforScFloorNum;

    @BindView(R.id.infor_sc_layer_num)
    KeyValueView inforScLayerNum;

    @BindView(R.id.infor_sc_room_num)
    KeyValueView inforScRoomNum;

    @BindView(R.id.infor_sc_dormitory_num)
    KeyValueView inforScDormitoryNum;

    @BindView(R.id.infor_sc_bed_num)
    KeyValueView inforScBedNum;

    @BindView(R.id.infor_sc_situation)
    KeyValueView inforScSituation;

    @BindView(R.id.serve_cadre_list_view)
    SAutoHeightRecycleView mServeCadreLV;

    @BindView(R.id.society_list_view)
    SAutoHeightRecycleView mSocietyLV;

    /**
     * Created in setData only for type 4 or 5; the other types leave them null.
     */
    private InforSchoolServeCadreAdapter inforSchoolServeCadreAdapter;
    private InforSchoolSocietyAdapter schoolSocietyAdapter;


    /**
     * Stores the id as a string and the record as a Serializable, so both can be read back from
     * the arguments whenever the view is created.
     */
    public static InforSchoolInfoFragment newFragment(String typeId, InforSchoolInfoTotalMold data) {
        InforSchoolInfoFragment fragment = new InforSchoolInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept in rootView and reused if the fragment's view is created again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_infor_school_cadre, container, false);
        }
        ButterKnife.bind(this, rootView);
        // Arguments are read after binding on every view creation; the fragment must be built
        // through newFragment, since getArguments is used here without a null check.
        typeId = getArguments().getString("typeId");
        data = (InforSchoolInfoTotalMold) getArguments().getSerializable("data");

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Filling waits until the page is visible rather than happening at creation, and setData
        // itself limits it to one run.
        if (isVisible) {
            setData();
        }
    }

    private void setData() {
        // Nothing happens while the id is empty or the record is missing, and the flag is set only
        // once both are present; an id outside 1 to 5 still sets the flag but shows nothing.
        if (!TextUtils.isEmpty(typeId) && data != null && !isRendering) {
            isRendering = true;
            switch (typeId) {
                case "1":
                    mTotalOne.setVisibility(View.VISIBLE);
                    inforScStudentNum.setValue(data.getUserno());
                    // The major row joins two fields with a dash, so an mname of A and a major of
                    // B show as A-B.
                    inforScStudentMajor.setValue(data.getMname() + "-" + data.getMajor());
                    inforScDate.setValue(data.getEntertime());
                    inforScStage.setValue(data.getStypeName());
                    inforScEdSystem.setValue(data.getTypevalue());
                    // The status row is filled only when the id is 1.
                    inforScSituation.setValue(data.getStateName());
                    break;

                case "2":
                    mTotalTwo.setVisibility(View.VISIBLE);
                    inforScSecondary.setValue(data.getGname());
                    inforScspecialty.setValue(data.getMajor());
                    inforScClassNum.setValue(data.getCode());
                    inforScClassName.setValue(data.getCname());
                    break;

                case "3":
                    mTotalThree.setVisibility(View.VISIBLE);
                    inforScFloorNum.setValue(data.getBname());
                    inforScLayerNum.setValue(data.getFname());
                    inforScRoomNum.setValue(data.getRname());
                    inforScDormitoryNum.setValue(data.getDcode());
                    inforScBedNum.setValue(data.getDnum());
                    break;

                case "4":
                    mServeCadreLV.setVisibility(View.VISIBLE);
                    // Vertical scrolling is turned off in the layout manager, so the list does not
                    // scroll on its own inside the page.
                    mServeCadreLV.setLayoutManager(new LinearLayoutManager(getActivity()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // The class list goes in through the constructor, while the society adapter
                    // below gets its list through setData before it is attached.
                    inforSchoolServeCadreAdapter = new InforSchoolServeCadreAdapter(getActivity(),data.getClassList());
                    mServeCadreLV.setAdapter(inforSchoolServeCadreAdapter);
                    break;

                case "5":
                    mSocietyLV.setVisibility(View.VISIBLE);
                    // Same non-scrolling layout manager as for id 4.
                    mSocietyLV.setLayoutManager(new LinearLayoutManager(getActivity()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    schoolSocietyAdapter = new InforSchoolSocietyAdapter(getActivity());
                    schoolSocietyAdapter.setData(data.getXdata());
                    mSocietyLV.setAdapter(schoolSocietyAdapter);
                    break;
            }
        }
    }
}
