/*
 * Shows a user's school information in one of two modes chosen by the "typeId" argument. With "1"
 * it fills the office panel (lin_bas) with number, hire time, management level, department, post
 * and titles. With "2" it fills the teaching panel (lin_ba) with course and subject text and two
 * lists. Both modes post the userId through ToolsUtil.needLogicIsLoginForPost and parse the JSON
 * reply with the inherited gson in the login callback. A null reply or null data shows nulldata
 * and hides the panel. The request code uses the bound views, so the ButterKnife binding in
 * initView must already have run when onViewCreated starts.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.teach.android.course.Model.MainUser.AssociAtions;
import com.welvenia.teach.android.course.Model.MainUser.ClassTeacher;
import com.welvenia.teach.android.course.Model.MainUser.Inforaction_Educatiuon;
import com.welvenia.teach.android.course.Model.MainUser.Inforaction_EducatiuonData;
import com.welvenia.teach.android.course.Model.MainUser.SchoolOfInformation;
import com.welvenia.teach.android.course.Model.MainUser.SchoolOfInformationItemData;
import com.welvenia.teach.android.course.Model.MainUser.Teacherpostinfodto;
import com.welvenia.teach.android.course.Model.MainUser.UserCertificationMold;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.SchoolOfInforAdapter;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.SchoolOfInforCommunityAdapter;
import com.welvenia.teach.android.course.mvp.MainUser.view.activity.JobRoleActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolOfInformationFragment extends BasicFragment {
    @BindView(R.id.kl_teacher_number)
    KeyValueView kl_teacher_number;
    @BindView(R.id.kl_teacher_induction_time)
    KeyValueView kl_teacher_induction_time;
    @BindView(R.id.kl_teacher_management)
    KeyValueView kl_teacher_management;
    @BindView(R.id.kl_teacher_department)
    KeyValueView kl_teacher_department;
    @BindView(R.id.kl_teacher_position_height)
    KeyValueView kl_teacher_position_height;
    @BindView(R.id.kl_teacher_title_external)
    KeyValueView kl_teacher_title_external;
    @BindView(R.id.nulldata)
    NullDataRelative nulldata;
    @BindView(R.id.kl_teacher_title_internal)
    KeyValueView kl_teacher_title_internal;
    /**
     * Set only from the office reply's post info; it keeps its old value, 0 at first, when that
     * info is absent.
     */
    private int level;
    @BindView(R.id.lin_ba)
    LinearLayout lin_ba;
    @BindView(R.id.lin_bas)
    LinearLayout lin_bas;
    @BindView(R.id.recy_1)
    RecyclerView recy_1;
    @BindView(R.id.recy_2)
    RecyclerView recy_2;
    @BindView(R.id.Teachinsystem_1)
    TextView Teachinsystem_1;
    @BindView(R.id.Teachinsystem_2)
    TextView Teachinsystem_2;
    private UserCertificationMold data;
    private String typeId;
    /**
     * Request parameters, rebuilt in onViewCreated; the only entry ever put is "userId".
     */
    private Map<String, Object> map;
    private String userid;

    /**
     * onViewCreated reads the arguments back under exactly these keys, "typeId" and "uerId", so
     * renaming a key on one side alone makes the lookup return null.
     */
    public static SchoolOfInformationFragment newFragment(String typeId, String uerId) {
        SchoolOfInformationFragment fragment = new SchoolOfInformationFragment();
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        args.putString("uerId", uerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the fragment was built by newFragment; without arguments getArguments() returns
        // null.
        typeId = getArguments().getString("typeId");
        userid = getArguments().getString("uerId");
        // A fresh map on each view creation, so a request never carries entries left over from an
        // earlier one.
        map = new HashMap<>();
        // A null typeId, or any value other than "1" or "2", sends no request and leaves both
        // panels as the layout defines them.
        if (typeId != null) {
            if (typeId.equals("1")) {
                setData();
            } else if (typeId.equals("2")) {
                setteacherData();
            }
        }
    }

    private void setteacherData() {
        // Teaching mode shows only lin_ba before the request starts, so the office panel stays
        // hidden while the reply is pending.
        lin_ba.setVisibility(View.VISIBLE);
        lin_bas.setVisibility(View.GONE);
        // With a null userid the map stays empty and the request is posted without a userId.
        if (userid != null) {
            map.put("userId", userid);
        }
        // Only login handles the result; onFailure and noLogin have empty bodies, so after a
        // network failure or with no logged-in user no empty state is shown.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_INFORATION_EDUCATIUON, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                if (response==null){
                    nulldata.setVisibility(View.VISIBLE);
                    lin_ba.setVisibility(View.GONE);
                    return;
                }
                Inforaction_Educatiuon inforaction__educatiuon=gson.fromJson(response,Inforaction_Educatiuon.class);
                // Both lists are used without a null check, and each list is handed straight to
                // its adapter.
                Inforaction_EducatiuonData data = inforaction__educatiuon.getData();
                if (data == null) {
                    nulldata.setVisibility(View.VISIBLE);
                    lin_ba.setVisibility(View.GONE);
                    return;
                }
                List<AssociAtions> associations = data.getAssociations();
                List<ClassTeacher> classTeacher = data.getClassTeacher();
                // String concatenation turns a null value into the text "null", so a missing
                // getEdus() shows as "教学课程:null".
                Teachinsystem_1.setText("教学课程:"+data.getEdus());
                Teachinsystem_2.setText("教授专业:"+data.getMns());
                //设置
                SchoolOfInforAdapter adapter = new SchoolOfInforAdapter(getActivity(), classTeacher);
                // Each RecyclerView gets its own vertical LinearLayoutManager; a RecyclerView lays
                // out no items until it has one.
                recy_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                recy_1.setAdapter(adapter);
                // The second list shows the associations, while recy_1 above shows the
                // class-teacher entries.
                SchoolOfInforCommunityAdapter adapter1 = new SchoolOfInforCommunityAdapter(getActivity(), associations);
                recy_2.setLayoutManager(new LinearLayoutManager(getActivity()));
                recy_2.setAdapter(adapter1);
            }

            @Override
            public void onFailure(String url) {

            }

            @Override
            public void noLogin() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_school_of_information;
    }

    @Override
    protected void initView(View view) {
        // This fills the @BindView fields through SchoolOfInformationFragment_ViewBinding; the
        // Unbinder it returns is not kept, so unbind is never called from this class.
        ButterKnife.bind(this, view);
    }

    private void setData() {
        // Office mode mirrors setteacherData with the panels swapped: lin_bas is shown and lin_ba
        // is hidden.
        lin_ba.setVisibility(View.GONE);
        lin_bas.setVisibility(View.VISIBLE);
        if (userid != null) {
            map.put("userId", userid);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_INFORATION_OFFICE, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                if (response==null){
                    nulldata.setVisibility(View.VISIBLE);
                    lin_bas.setVisibility(View.GONE);
                    return;
                }
                SchoolOfInformation data1 = gson.fromJson(response, SchoolOfInformation.class);
                SchoolOfInformationItemData data = data1.getData();
                if (data == null) {
                    nulldata.setVisibility(View.VISIBLE);
                    lin_bas.setVisibility(View.GONE);
                    return;
                }
                kl_teacher_number.setValue(data.getUserno());
                kl_teacher_induction_time.setValue(data.getEntertimeStr());
                Teacherpostinfodto teacherPostInfoDTO = data.getTeacherPostInfoDTO();
                // Without post info, only the two titles are filled; management, department and
                // post keep their layout values and level is not updated.
                if (teacherPostInfoDTO == null) {
                    kl_teacher_title_external.setValue(data.getOutsideTitle());
                    kl_teacher_title_internal.setValue(data.getInternalTitle());
                    return;
                }
                //管理等级
                level = teacherPostInfoDTO.getLevel();
                // Each of the nine listed codes selects a fixed label; any other code, for example
                // 2 or 15, leaves the management value unchanged.
                if (level==1){
                    kl_teacher_management.setValue("治理层");
                }else if (level==11){
                    kl_teacher_management.setValue("决策层");
                }else if (level==12){
                    kl_teacher_management.setValue("管理层");
                }else if (level==13){
                    kl_teacher_management.setValue("执行层");
                }else if (level==14){
                    kl_teacher_management.setValue("操作层");
                }else if (level==1001){
                    kl_teacher_management.setValue("教研管理");
                }else if (level==1002){
                    kl_teacher_management.setValue("教研老师");
                }else if (level==10001){
                    kl_teacher_management.setValue("管理");
                }else if (level==10002) {
                    kl_teacher_management.setValue("成员");
                }
                kl_teacher_department.setValue(teacherPostInfoDTO.getDepart());
                kl_teacher_position_height.setValue(teacherPostInfoDTO.getPost());
                kl_teacher_title_external.setValue(data.getOutsideTitle());
                kl_teacher_title_internal.setValue(data.getInternalTitle());
            }

            @Override
            public void onFailure(String url) {

            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Called through the listener installed by the binding class; its only case opens
     * JobRoleActivity with no extras.
     */
    @OnClick(R.id.kl_teacher_Job_role)
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.kl_teacher_Job_role:
                NewIntentUtil.noParamtoNewActivity(getActivity(), JobRoleActivity.class);
                break;
        }
    }
}
