/*
 * Shows one of five groups of school information about a student, chosen by a type id string.
 * newFragment packs the type id and a serializable InforSchoolInfoTotalMold into the arguments,
 * onCreateView reads them back, and nothing is drawn until the base class reports the page
 * visible, when setData runs. setData maps the type id to one section, makes that section visible
 * and fills it from the model: plain key-value rows for the first three, a non-scrolling list with
 * its own adapter for the last two.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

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

import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SAutoHeightRecycleView;
import com.welvenia.teach.android.teachmanage.Model.MainUser.InforSchoolInfoTotalMold;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.InforSchoolServeCadreAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.InforSchoolSocietyAdapter;

public class InforSchoolInfoFragment extends ViewPagerFragment {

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
     * Set on the first pass through setData and never cleared; only read in its early-return
     * check.
     */
    private boolean isRendering=false;
    /**
     * Copied from the arguments in onCreateView; "1" to "5" pick a section.
     */
    private String typeId;
    private InforSchoolInfoTotalMold data;
    private InforSchoolServeCadreAdapter inforSchoolServeCadreAdapter;
    private InforSchoolSocietyAdapter schoolSocietyAdapter;


    /**
     * Values go through the arguments Bundle so they come back if the framework recreates the
     * fragment; data is stored with putSerializable, so the model type must be Serializable.
     */
    public static InforSchoolInfoFragment newFragment(String type, InforSchoolInfoTotalMold data) {
        InforSchoolInfoFragment fragment = new InforSchoolInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", type);
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // An existing rootView is reused instead of being inflated again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_infor_school_cadre, container, false);
        }

        ButterKnife.bind(this, rootView);
        // Reads the arguments again on every view creation; a fragment made without newFragment
        // has no arguments here.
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
        // Rendering waits for visibility, so the views are filled only when the page is shown and
        // again on each later show.
        if (isVisible) {
            setData();
        }
    }

    private void setData() {

        // Returns early only when the type id is empty, the model is null and nothing has rendered
        // yet; if any of these fails it goes on, so after the first render this check never
        // returns.
        if (TextUtils.isEmpty(typeId) && data == null && !isRendering) {
            return;
        } else {
            isRendering = true;
            // Converts the string id to a section index, e.g. "3" becomes 2 and selects
            // mTotalThree; any other string gives -1, which no case below handles, so nothing is
            // shown.
            int intTypeId = 0;
            switch (typeId) {
                case "1":
                    intTypeId = 0;
                    break;
                case "2":
                    intTypeId = 1;
                    break;
                case "3":
                    intTypeId = 2;
                    break;
                case "4":
                    intTypeId = 3;
                    break;
                case "5":
                    intTypeId = 4;
                    break;
                default:
                    intTypeId = -1;
                    break;
            }
            // Each case only turns its own section on; no section is hidden here, so the others
            // keep the visibility they had.
            switch (intTypeId) {
                case 0:
                    mTotalOne.setVisibility(View.VISIBLE);
                    inforScStudentNum.setValue(data.getUserno());
                    // Two model values joined with a hyphen, e.g. parts A and B appear as A-B.
                    inforScStudentMajor.setValue(data.getMname() + "-" + data.getMajor());
                    inforScDate.setValue(data.getEntertime());
                    inforScStage.setValue(data.getStypeName());
                    inforScEdSystem.setValue(data.getTypevalue());
                    // inforScSituation is set only for type id "1".
                    inforScSituation.setValue(data.getStateName());
                    break;
                case 1:
                    mTotalTwo.setVisibility(View.VISIBLE);
                    inforScSecondary.setValue(data.getGname());
                    inforScspecialty.setValue(data.getMajor());//专业
                    inforScClassNum.setValue(data.getCode());//班级编号
                    inforScClassName.setValue(data.getCname());//班级名字
                    break;
                case 2:
                    mTotalThree.setVisibility(View.VISIBLE);
                    inforScFloorNum.setValue(data.getBname());
                    inforScLayerNum.setValue(data.getFname());
                    inforScRoomNum.setValue(data.getRname());
                    inforScDormitoryNum.setValue(data.getDcode());
                    inforScBedNum.setValue(data.getDnum());
                    break;
                case 3:
                    mServeCadreLV.setVisibility(View.VISIBLE);
                    // The overridden canScrollVertically returns false, so the list does not
                    // scroll vertically on its own.
                    mServeCadreLV.setLayoutManager(new LinearLayoutManager(getActivity()) {
                        @Override
                        public boolean canScrollVertically() {//禁止上下滑动
                            return false;
                        }
                    });
                    // A new layout manager and adapter are created on every visible pass,
                    // replacing the previous ones; the class list is handed to the constructor.
                    inforSchoolServeCadreAdapter = new InforSchoolServeCadreAdapter(getActivity(), data.getClassList());
                    mServeCadreLV.setAdapter(inforSchoolServeCadreAdapter);
                    break;
                case 4:
                    mSocietyLV.setVisibility(View.VISIBLE);
                    mSocietyLV.setLayoutManager(new LinearLayoutManager(getActivity()) {
                        @Override
                        public boolean canScrollVertically() {//禁止上下滑动
                            return false;
                        }
                    });
                    // Unlike the other adapter, this one receives its list through setData after
                    // construction.
                    schoolSocietyAdapter = new InforSchoolSocietyAdapter(getActivity());
                    schoolSocietyAdapter.setData(data.getXdata());
                    mSocietyLV.setAdapter(schoolSocietyAdapter);
                    break;
            }
        }
    }


}
