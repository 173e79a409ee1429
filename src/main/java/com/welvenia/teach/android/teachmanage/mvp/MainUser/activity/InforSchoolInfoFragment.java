/*
 * Renders one section of the parsed school information inside a pager page. newFragment stores a
 * type id and the shared data object in the arguments; onCreateView inflates or reuses the root,
 * binds the views and reads both values back; and the first visible callback fills only the
 * section that matches the type id. The views for every section live in one layout, and only the
 * chosen section is made visible here while the others keep the visibility the layout gives them.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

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

    @BindView(R.id.total_ll_one) LinearLayout mTotalOne;
    @BindView(R.id.infor_sc_student_num) KeyValueView inforScStudentNum;
    @BindView(R.id.infor_sc_student_major) KeyValueView inforScStudentMajor;
    @BindView(R.id.infor_sc_date) KeyValueView inforScDate;
    @BindView(R.id.infor_sc_stage) KeyValueView inforScStage;
    @BindView(R.id.infor_sc_ed_system) KeyValueView inforScEdSystem;

    @BindView(R.id.total_ll_two) LinearLayout mTotalTwo;
    @BindView(R.id.infor_sc_secondary) KeyValueView inforScSecondary;
    @BindView(R.id.infor_sc_specialty) KeyValueView inforScspecialty;
    @BindView(R.id.infor_sc_class_num) KeyValueView inforScClassNum;
    @BindView(R.id.infor_sc_class_name) KeyValueView inforScClassName;

    @BindView(R.id.total_ll_three) LinearLayout mTotalThree;
    @BindView(R.id.infor_sc_floor_num) KeyValueView inforScFloorNum;
    @BindView(R.id.infor_sc_layer_num) KeyValueView inforScLayerNum;
    @BindView(R.id.infor_sc_room_num) KeyValueView inforScRoomNum;
    @BindView(R.id.infor_sc_dormitory_num) KeyValueView inforScDormitoryNum;
    @BindView(R.id.infor_sc_bed_num) KeyValueView inforScBedNum;
    @BindView(R.id.infor_sc_situation) KeyValueView inforScSituation;

    @BindView(R.id.serve_cadre_list_view) SAutoHeightRecycleView mServeCadreLV;
    @BindView(R.id.society_list_view) SAutoHeightRecycleView mSocietyLV;

    private InforSchoolServeCadreAdapter inforSchoolServeCadreAdapter;//任职学生干部
    private InforSchoolSocietyAdapter schoolSocietyAdapter;//社团

    private String typeId;
    private InforSchoolInfoTotalMold data;

    /**
     * The data object travels through the arguments Bundle as a Serializable, so it is still
     * available when the fragment is recreated from its arguments.
     */
    public static InforSchoolInfoFragment newFragment(String typeId, InforSchoolInfoTotalMold data) {

        InforSchoolInfoFragment fragment = new InforSchoolInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set once setData starts filling views and never reset, so each fragment instance fills its
     * section at most once even if it becomes visible again.
     */
    private boolean isRendering = false;//是否已经开始渲染
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        // rootView is reused when already inflated, so returning to this page does not inflate
        // again, but the views are still rebound to the same root each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_infor_school_cadre, container, false);
        }
        ButterKnife.bind(this , rootView);
        // Arguments are read here rather than in newFragment, so typeId and data stay null until
        // the view is created; setData checks for that.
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
        // Only becoming visible triggers rendering; hiding the page does nothing here.
        if(isVisible) {
            setData();
        }
    }

    private void setData() {
        // Skips when the type id is empty, the data is missing, or the section was already
        // rendered.
        if(TextUtils.isEmpty(typeId) || data == null || isRendering) {
            return;
        }
        // Marked before the switch, so an unknown type id also counts as rendered and nothing is
        // shown.
        isRendering = true;
        switch (typeId) {
            case "1":
                mTotalOne.setVisibility(View.VISIBLE);
                inforScStudentNum.setValue(data.getUserno());
                // Joins two values with a dash: with mname "Math" and major "Applied" the row
                // reads "Math-Applied", and a null part prints as the text null.
                inforScStudentMajor.setValue(data.getMname() + "-" + data.getMajor());
                inforScDate.setValue(data.getEntertime());
                inforScStage.setValue(data.getStypeName());
                inforScEdSystem.setValue(data.getTypevalue());
                inforScSituation.setValue(data.getStateName());
                break;
            case "2":
                mTotalTwo.setVisibility(View.VISIBLE);
                inforScSecondary.setValue(data.getGname());
                inforScspecialty.setValue(data.getMajor());
                inforScClassNum.setValue(data.getCode());
                inforScClassName.setValue(data.getCname());
                break;
            case "3"://学生公寓
                mTotalThree.setVisibility(View.VISIBLE);
                inforScFloorNum.setValue(data.getBname());
                inforScLayerNum.setValue(data.getFname());
                inforScRoomNum.setValue(data.getRname());
                inforScDormitoryNum.setValue(data.getDcode());
                inforScBedNum.setValue(data.getDnum());
                break;
            case "4"://任职学生干部
                mServeCadreLV.setVisibility(View.VISIBLE);
                // The layout manager refuses vertical scrolling, so the list does not scroll on
                // its own inside the page.
                mServeCadreLV.setLayoutManager(new LinearLayoutManager(getActivity()) {
                    @Override
                    public boolean canScrollVertically() {
                        //禁止滚动
                        return false;
                    }
                });
                // The rows come from getClassList of the shared data object.
                inforSchoolServeCadreAdapter = new InforSchoolServeCadreAdapter(getActivity(), data.getClassList());
                mServeCadreLV.setAdapter(inforSchoolServeCadreAdapter);
                break;
            case "5"://社团
                mSocietyLV.setVisibility(View.VISIBLE);
                mSocietyLV.setLayoutManager(new LinearLayoutManager(getActivity()) {
                    @Override
                    public boolean canScrollVertically() {
                        //禁止滚动
                        return false;
                    }
                });
                // Unlike the cadre adapter, this one receives its rows through setData after
                // construction, before it is attached to the list.
                schoolSocietyAdapter = new InforSchoolSocietyAdapter(getActivity());
                schoolSocietyAdapter.setData(data.getXdata());
                mSocietyLV.setAdapter(schoolSocietyAdapter);
                break;
        }
    }
}
