/*
 * Shows a staff member's school record in one of two panels, chosen by the typeId argument: "1"
 * fills the work panel of key-value rows, and "2" fills the education panel with two text lines
 * and two lists. newFragment packs the type and user id into the arguments, and onViewCreated
 * reads them back and starts one POST through ToolsUtil.needLogicIsLoginForPost. That request's
 * login callback parses the JSON reply with gson into model objects and writes them into the views
 * bound in initView. A tap on the job-role row opens a separate screen.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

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

import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainUser.AssociAtions;
import com.dalsarex.welvenia.Model.MainUser.ClassTeacher;
import com.dalsarex.welvenia.Model.MainUser.Inforaction_Educatiuon;
import com.dalsarex.welvenia.Model.MainUser.Inforaction_EducatiuonData;
import com.dalsarex.welvenia.Model.MainUser.SchoolOfInformation;
import com.dalsarex.welvenia.Model.MainUser.SchoolOfInformationItemData;
import com.dalsarex.welvenia.Model.MainUser.Teacherpostinfodto;
import com.dalsarex.welvenia.Model.MainUser.UserCertificationMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.NullDataRelative;
import com.dalsarex.welvenia.UI.MainUser.activity.JobRoleActivity;
import com.dalsarex.welvenia.UI.MainUser.adapter.SchoolOfInforAdapter;
import com.dalsarex.welvenia.UI.MainUser.adapter.SchoolOfInforCommunityAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolOfInformationFragment extends BasicFragment {

    @BindView(R.id.Teachinsystem_1)
    TextView Teachinsystem_1;
    @BindView(R.id.Teachinsystem_2)
    TextView Teachinsystem_2;
    @BindView(R.id.lin_ba)
    LinearLayout lin_ba;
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
    @BindView(R.id.kl_teacher_title_internal)
    KeyValueView kl_teacher_title_internal;
    @BindView(R.id.lin_bas)
    LinearLayout lin_bas;
    @BindView(R.id.recy_1)
    RecyclerView recy_1;
    @BindView(R.id.recy_2)
    RecyclerView recy_2;
    @BindView(R.id.nulldata)
    NullDataRelative nulldata;
    private UserCertificationMold data;
    private  String typeId;
    private int level; //1 治理层,11 决策层,12 管理层,13 执行层,14 操作层  级别
    /**
     * Request parameters, created fresh in each onViewCreated; the only key ever put is "userId",
     * and it is added only when a user id was passed.
     */
    private Map<String ,Object> map;

    private String userid;
    /**
     * The user id is stored under "uerId", and onViewCreated reads that same key, so both sides
     * must change together or the id is lost.
     */
    public static SchoolOfInformationFragment newFragment( String  typeId,String userId   ) {
        SchoolOfInformationFragment fragment = new SchoolOfInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("uerId",userId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        typeId=getArguments().getString("typeId");
        userid=getArguments().getString("uerId");
        map=new HashMap<>();
        // A null typeId, or any value other than "1" or "2", sends no request and leaves both
        // panels as the layout defines them.
        if (typeId != null) {
            if(typeId.equals("1") ){
                setData();
            }else if(typeId.equals("2") ){
                setteacherData();
            }
        }
    }

    /**
     * Shows the education panel and hides the work panel before the request, so they are already
     * switched while the reply is pending.
     */
    private void setteacherData() {
        lin_ba.setVisibility(View.VISIBLE);
        lin_bas.setVisibility(View.GONE);
        // With no user id, the map stays empty and the request is posted without a userId field.
        if (userid!= null) {
            map.put("userId", userid);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus.example:32070/app/teacher/education/information", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
               // A null reply swaps the education panel for the empty-state view and returns
               // before parsing.
               if(returnStr==null){
                   nulldata.setVisibility(View.VISIBLE);
                   lin_ba.setVisibility(View.GONE);
                   return;
               }
               Inforaction_Educatiuon inforeddata = gson.fromJson(returnStr, Inforaction_Educatiuon.class);
               Inforaction_EducatiuonData indata= inforeddata.getData();
               // A reply that parses but carries no data object gets the same empty-state
               // treatment.
               if(indata==null){
                   nulldata.setVisibility(View.VISIBLE);
                   lin_ba.setVisibility(View.GONE);
                   return;
               }
               List<AssociAtions> assocationlist=  indata.getAssociations();
                List<ClassTeacher> classteacher=  indata.getClassTeacher();
                Teachinsystem_1.setText("教学课程:"+indata.getEdus());
                Teachinsystem_2.setText("教授专业:"+indata.getMns());

                // Each list gets its own vertical LinearLayoutManager; new adapters are built on
                // every reply, so a later reply replaces the rows rather than adding to them.
                SchoolOfInforAdapter schooladapter=new SchoolOfInforAdapter(getActivity(),classteacher);
                recy_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                recy_1.setAdapter(schooladapter);
                SchoolOfInforCommunityAdapter schooladapter1=new SchoolOfInforCommunityAdapter(getActivity(),assocationlist);
                recy_2.setLayoutManager(new LinearLayoutManager(getActivity()));
                recy_2.setAdapter(schooladapter1);

            }

            // On noLogin and onFailure nothing changes, so the education panel stays visible with
            // whatever the layout holds.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }




    /**
     * Both lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Mirrors setteacherData with the panel visibilities swapped and the work-information
     * endpoint.
     */
    private void setData() {
        lin_ba.setVisibility(View.GONE);
        lin_bas.setVisibility(View.VISIBLE);
        if (userid!= null) {
            map.put("userId", userid);
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://campus.example:32070/app/teacher/work/information", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // A null reply hides the work panel and shows the empty-state view instead.
                if(returnStr==null){
                    nulldata.setVisibility(View.VISIBLE);
                    lin_bas.setVisibility(View.GONE);
                    return;
                }

                // Unlike the education path, this one reads getData and getTeacherPostInfoDTO
                // without null checks before filling the rows.
                SchoolOfInformation  schoolOfInformation= gson.fromJson(returnStr, SchoolOfInformation.class);
                SchoolOfInformationItemData schoolOfInformationItemData = schoolOfInformation.getData();
                kl_teacher_number.setValue(schoolOfInformationItemData.getUserno());
                kl_teacher_induction_time.setValue(schoolOfInformationItemData.getEntertimeStr());


               final Teacherpostinfodto teacherpostinfodto= schoolOfInformationItemData.getTeacherPostInfoDTO();
                // The numeric level picks the management label; for example, level 12 selects the
                // third label, and 1001 selects the first of the research labels. Any level
                // outside the nine listed values leaves that row's value as it was.
                level = teacherpostinfodto.getLevel();
                if (level == 1) {
                    kl_teacher_management.setValue("治理层");
                }else if( level ==11){
                    kl_teacher_management.setValue("决策层");
                }else if( level ==12){
                    kl_teacher_management.setValue("管理层");
                }else if( level ==13){
                    kl_teacher_management.setValue("执行层");
                }else if( level ==14){
                    kl_teacher_management.setValue("操作层");
                }else if( level ==1001){
                    kl_teacher_management.setValue("教研管理");
                }else if( level ==1002){
                    kl_teacher_management.setValue("教研老师");
                }else if(level==10001){
                    kl_teacher_management.setValue("管理");
                }else if(level==10002){
                    kl_teacher_management.setValue("成员");
                }
                kl_teacher_department.setValue(teacherpostinfodto.getDepart());
                kl_teacher_position_height.setValue(teacherpostinfodto.getPost());


                kl_teacher_title_external.setValue(schoolOfInformationItemData.getOutsideTitle());
                kl_teacher_title_internal.setValue(schoolOfInformationItemData.getInternalTitle());

            }

            // As in the education request, noLogin and onFailure leave the work panel showing its
            // layout defaults.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }


    /**
     * Only the job-role row is wired; it opens JobRoleActivity with no extras.
     */
    @OnClick({ R.id.kl_teacher_Job_role})
    public void onCLick(View view) {
        switch (view.getId()) {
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
    protected void initView(View view) {
      ButterKnife.bind(this, view);
    }


}
