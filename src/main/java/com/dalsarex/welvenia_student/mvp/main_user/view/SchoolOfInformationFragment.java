/*
 * Shows one user's school profile in one of two sections, chosen by the "typeId" argument. Type
 * "1" fills the office section (lin_bas) with number, entry time, post level, department and
 * titles. Type "2" fills the teaching section (lin_ba) with courses, majors and two lists.
 * newFragment stores the type and user id as arguments, onViewCreated reads them back and picks a
 * loader, and each loader posts the shared map through the login-checking helper and fills the
 * views in its callback. An empty or dataless reply hides the section and shows the nulldata view
 * instead.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.Model.MainUser.AssociAtions;
import com.dalsarex.welvenia_student.Model.MainUser.ClassTeacher;
import com.dalsarex.welvenia_student.Model.MainUser.Inforaction_Educatiuon;
import com.dalsarex.welvenia_student.Model.MainUser.Inforaction_EducatiuonData;
import com.dalsarex.welvenia_student.Model.MainUser.SchoolOfInformation;
import com.dalsarex.welvenia_student.Model.MainUser.SchoolOfInformationItemData;
import com.dalsarex.welvenia_student.Model.MainUser.Teacherpostinfodto;
import com.dalsarex.welvenia_student.Model.MainUser.UserCertificationMold;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.NullDataRelative;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.SchoolOfInforAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.SchoolOfInforCommunityAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolOfInformationFragment extends BasicFragment {

    @BindView(R.id.kl_teacher_department)
    KeyValueView kl_teacher_department;

    @BindView(R.id.kl_teacher_management)
    KeyValueView kl_teacher_management;

    @BindView(R.id.kl_teacher_position_height)
    KeyValueView kl_teacher_position_height;

    @BindView(R.id.kl_teacher_title_external)
    KeyValueView kl_teacher_title_external;

    @BindView(R.id.kl_teacher_title_internal)
    KeyValueView kl_teacher_title_internal;

    @BindView(R.id.kl_teacher_number)
    KeyValueView kl_teacher_number;

    @BindView(R.id.kl_teacher_induction_time)
    KeyValueView kl_teacher_induction_time;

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

    @BindView(R.id.nulldata)
    NullDataRelative nulldata;

    private UserCertificationMold data;
    /**
     * Request body for both loaders; it is created in onViewCreated and holds only userId, when
     * one was given.
     */
    private Map<String,Object> map;
    /**
     * Both come from the arguments: typeId selects the loader and userid is sent as userId.
     */
    private String typeId,userid;
    /**
     * Post level from the last office reply; it is used only to pick the management label.
     */
    private int level;

    /**
     * Puts both values into the arguments under "typeId" and "uerId", the same keys onViewCreated
     * reads; a different key would come back as null.
     */
    public static SchoolOfInformationFragment newFragment(String type,String userId){
        SchoolOfInformationFragment fragment = new SchoolOfInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", type);
        bundle.putString("uerId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Only the job-role row has a click handler here, and it opens JobRoleActivity without extras.
     */
    @OnClick({R.id.kl_teacher_Job_role})
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.kl_teacher_Job_role:
                NewIntentUtil.noParamtoNewActivity(getActivity(), JobRoleActivity.class);
                break;
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_school_of_information;
    }

    @Override
    protected void initView(View inflateView) {
        // Binds the annotated fields to the inflated layout; the loaders below write to these
        // views, so binding has to happen before they run.
        ButterKnife.bind(this, inflateView);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        typeId = getArguments().getString("typeId");
        userid = getArguments().getString("uerId");
        // A fresh map for each created view, so a recreated view does not carry keys from an
        // earlier request.
        map = new HashMap<>();

        // A null type, or any value other than "1" or "2", loads nothing and leaves both sections
        // as the layout defines them.
        if (typeId!=null){
            if (typeId.equals("1")){
                setData();
            }else if (typeId.equals("2")){
                setteacherData();
            }
        }
    }

    /**
     * Teaching loader: shows lin_ba, hides lin_bas, then fills the course and major texts and the
     * class-teacher and association lists from the reply.
     */
    private void setteacherData() {
        lin_ba.setVisibility(View.VISIBLE);
        lin_bas.setVisibility(View.GONE);
         // Without a user id the map stays empty, and the request is posted with no userId.
         if (userid!=null){
            map.put("userId", userid);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_INFORATION_EDUCATIUON, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                // A null body means there is nothing to show, so the placeholder takes the
                // section's place.
                if (json==null){
                    nulldata.setVisibility(View.VISIBLE);
                    lin_ba.setVisibility(View.GONE);
                    return;
                }

                // A body without a data object is handled like a null body.
                Inforaction_Educatiuon dpay = gson.fromJson(json, Inforaction_Educatiuon.class);
                Inforaction_EducatiuonData data = dpay == null ? null : dpay.getData();
                if (data==null){
                    nulldata.setVisibility(View.VISIBLE);
                    lin_ba.setVisibility(View.GONE);
                    return;
                }

                // Each list gets its own adapter and vertical layout manager, and a new adapter is
                // set on every reply.
                List<AssociAtions> associations = data.getAssociations();
                List<ClassTeacher> classTeachers = data.getClassTeacher();
                // The course and major values are appended to fixed labels exactly as returned.
                Teachinsystem_1.setText("教学课程:"+data.getEdus());
                Teachinsystem_2.setText("教授专业:"+data.getMns());

                SchoolOfInforAdapter cl = new SchoolOfInforAdapter(getActivity(),classTeachers);
                recy_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                recy_1.setAdapter(cl);
                SchoolOfInforCommunityAdapter cl1 = new SchoolOfInforCommunityAdapter(getActivity(),associations);
                recy_2.setLayoutManager(new LinearLayoutManager(getActivity()));
                recy_2.setAdapter(cl1);

            }

            // A not-logged-in result or a failed request leaves the views unchanged.
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String failure) {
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

    /**
     * Office loader: hides lin_ba and shows lin_bas. It always fills number and entry time, and
     * fills level, department and post only when post info exists.
     */
    private void setData() {
        lin_ba.setVisibility(View.GONE);
        lin_bas.setVisibility(View.VISIBLE);
        if (userid!=null){
            map.put("userId", userid);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_INFORATION_OFFICE, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                if (json==null){
                    nulldata.setVisibility(View.VISIBLE);
                    lin_bas.setVisibility(View.GONE);
                    return;
                }

                // Parsed with the inherited gson; a body that parses to null is treated like one
                // without a data object.
                SchoolOfInformation info = gson.fromJson(json, SchoolOfInformation.class);
                SchoolOfInformationItemData data = info == null ? null : info.getData();
                if (data==null){
                    nulldata.setVisibility(View.VISIBLE);
                    lin_bas.setVisibility(View.GONE);
                    return;
                }

                // Number and entry time are set before the post check, so they show even when post
                // info is absent.
                kl_teacher_number.setValue(data.getUserno());
                kl_teacher_induction_time.setValue(data.getEntertimeStr());

                Teacherpostinfodto post = data.getTeacherPostInfoDTO();
                // Without post info only the titles are left to show.
                if (post==null){
                    kl_teacher_title_external.setValue(data.getOutsideTitle());
                    kl_teacher_title_internal.setValue(data.getInternalTitle());
                    return;
                }
                // Each listed level code selects a fixed management label; for example, level 12
                // takes the label in the 12 branch. A code not listed leaves the management row as
                // it was.
                level = post.getLevel();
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
                }else if (level==10002){
                    kl_teacher_management.setValue("成员");
                }
                kl_teacher_department.setValue(post.getDepart());
                kl_teacher_position_height.setValue(post.getPost());
                // The titles are set on both paths, here and in the early return above.
                kl_teacher_title_external.setValue(data.getOutsideTitle());
                kl_teacher_title_internal.setValue(data.getInternalTitle());
            }

            // Like noLogin in the teaching loader, neither callback here touches the views.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String failure) {
            }
        });
    }
}
