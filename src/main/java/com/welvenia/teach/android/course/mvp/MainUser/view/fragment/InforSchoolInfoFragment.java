/*
 * Shows one section of a school-information record, chosen by a type id, inside a view pager.
 * newFragment stores the id and a serializable data object in the arguments bundle, and
 * onCreateView binds the views and reads both back. Each time the page becomes visible, setData
 * reveals the matching block or list and fills it from the data object. The isRendering flag, once
 * set, lets later visibility changes pass the guard again, and each such pass redoes the whole
 * fill.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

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

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SAutoHeightRecycleView;
import com.welvenia.teach.android.course.Model.MainUser.InforSchoolInfoTotalMold;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.InforSchoolServeCadreAdapter;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.InforSchoolSocietyAdapter;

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

    /***************************服务干部****************************/
    @BindView(R.id.serve_cadre_list_view)
    SAutoHeightRecycleView mServeCadreLV;
    /**
     * Adapter for the id "4" list, rebuilt on every setData pass for that id.
     */
    private InforSchoolServeCadreAdapter inforSchoolServeCadreAdapter;

    /****************************社团***************************/
    @BindView(R.id.society_list_view)
    SAutoHeightRecycleView mSocietyLV;
    /**
     * Adapter for the id "5" list; unlike the id "4" adapter, it receives its items through
     * setData after construction.
     */
    private InforSchoolSocietyAdapter schoolSocietyAdapter;

    /**
     * Becomes true on the first pass through setData's guard and is never reset here, so from then
     * on the guard passes on its own.
     */
    private boolean isRendering = false;
    // 类型ID
    private String typeId;
    // 数据来源
    private InforSchoolInfoTotalMold data;

    /**
     * Builds a page with its id and data in the arguments bundle, which Android keeps when it
     * recreates the fragment; data must be Serializable for putSerializable. For example,
     * newFragment("3", record) yields a page that shows the dormitory block.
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
        // The inherited root view is inflated only once and then reused, so returning to this page
        // keeps the same views; binding and argument reading still run on every call.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_infor_school_cadre, container, false);
        ButterKnife.bind(this, rootView);
        // Fields are refilled from the arguments each time, so they match what newFragment stored;
        // getArguments() is assumed non-null, which holds for pages built through newFragment.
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

    /**
     * Rendering waits until the page is shown rather than running in onCreateView; a hide call
     * (isVisible false) changes nothing here.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            setData();
        }
    }

    private void setData() {
        // Proceeds when an id and data are present, or when an earlier pass already rendered.
        if ((!TextUtils.isEmpty(typeId) && data != null) || isRendering) {
            isRendering = true;

            // typeId is set once this is reached; an id outside "1" to "5" shows nothing.
            switch (typeId) {
                case "1":
                    mTotalOne.setVisibility(View.VISIBLE);

                    inforScStudentNum.setValue(data.getUserno());// 学号
                    // Joins two values with a hyphen: mname "Art" and major "Design" give
                    // "Art-Design".
                    inforScStudentMajor.setValue(data.getMname() + "-" + data.getMajor());// 专业
                    inforScDate.setValue(data.getEntertime());// 入学日期
                    inforScStage.setValue(data.getStypeName());// 学段
                    inforScEdSystem.setValue(data.getTypevalue());// 学制
                    // This value is filled only for id "1", together with the first block.
                    inforScSituation.setValue(data.getStateName());// 就读情况
                    break;
                case "2":
                    mTotalTwo.setVisibility(View.VISIBLE);

                    inforScSecondary.setValue(data.getGname());//中学名称
                    inforScspecialty.setValue(data.getMajor());//专业
                    inforScClassNum.setValue(data.getCode());//班级号
                    inforScClassName.setValue(data.getCname());//班级名称
                    break;
                case "3":
                    mTotalThree.setVisibility(View.VISIBLE);

                    inforScFloorNum.setValue(data.getBname());//楼栋号
                    inforScLayerNum.setValue(data.getFname());//楼层号
                    inforScRoomNum.setValue(data.getRname());//房号
                    inforScDormitoryNum.setValue(data.getDcode());//宿舍号
                    inforScBedNum.setValue(data.getDnum());//床位号
                    break;
                case "4":// 服务干部
                    mServeCadreLV.setVisibility(View.VISIBLE);

                    // The anonymous manager turns off vertical scrolling, so the list never
                    // scrolls by itself; a new manager replaces the old one on each pass.
                    mServeCadreLV.setLayoutManager(new LinearLayoutManager(getActivity()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    inforSchoolServeCadreAdapter = new InforSchoolServeCadreAdapter(getActivity(), data.getClassList());
                    mServeCadreLV.setAdapter(inforSchoolServeCadreAdapter);
                    break;
                case "5":// 社团
                    mSocietyLV.setVisibility(View.VISIBLE);

                    mSocietyLV.setLayoutManager(new LinearLayoutManager(getActivity()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // Items come from getXdata() through setData rather than through the
                    // constructor.
                    schoolSocietyAdapter = new InforSchoolSocietyAdapter(getActivity());
                    schoolSocietyAdapter.setData(data.getXdata());
                    mSocietyLV.setAdapter(schoolSocietyAdapter);
                    break;
            }
        }
    }
}
