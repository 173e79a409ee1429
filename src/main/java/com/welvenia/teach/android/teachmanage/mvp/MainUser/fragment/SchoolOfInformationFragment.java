/*
 * Shows a user's school post details in one of two panels, chosen by the "typeId" argument that
 * newFragment stores next to the user id. onViewCreated reads both arguments, builds the shared
 * request map and calls setData for "1" or setteacherData for "2". Any other value, or null, loads
 * nothing. Each path posts the map to its own endpoint through ToolsUtil.needLogicIsLoginForPost.
 * Its login callback then parses the JSON with gson and fills either key-value rows or two lists.
 * A null body or null data hides the active panel and shows nulldata instead.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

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
import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.teach.android.teachmanage.Model.MainUser.AssociAtions;
import com.welvenia.teach.android.teachmanage.Model.MainUser.ClassTeacher;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Inforaction_Educatiuon;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Inforaction_EducatiuonData;
import com.welvenia.teach.android.teachmanage.Model.MainUser.SchoolOfInformation;
import com.welvenia.teach.android.teachmanage.Model.MainUser.SchoolOfInformationItemData;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Teacherpostinfodto;
import com.welvenia.teach.android.teachmanage.Model.MainUser.UserCertificationMold;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.activity.JobRoleActivity;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.SchoolOfInforAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.SchoolOfInforCommunityAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
*
*学校任职信息
/*/
public class SchoolOfInformationFragment extends BasicFragment
{
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_school_of_information;
    }

    /*
    * @param  typeId  管理员或者老师标记
    * @Param   uerId   选择该联系人的id
    * */
    public static SchoolOfInformationFragment newFragment(String typeId,String uerId) {
        // Stores both values in the argument Bundle under "typeId" and "uerId"; onViewCreated
        // reads them back by these exact keys, so the spelling "uerId" must match on both sides.
        // Pass "1" for the office panel or "2" for the teaching panel.
        SchoolOfInformationFragment schoolOfInformationFragment = new SchoolOfInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId",typeId);
        bundle.putString("uerId",uerId);
        schoolOfInformationFragment.setArguments(bundle);
        return  schoolOfInformationFragment;
    }

    @Override
    protected void initView(View view) {
        // The bound fields used in onViewCreated and in the response callbacks are set only once
        // this has run.
        ButterKnife.bind(SchoolOfInformationFragment.this, view);
    }

    @BindView(R.id.Teachinsystem_1)
    TextView Teachinsystem_1;//所教课程

    @BindView(R.id.Teachinsystem_2)
    TextView Teachinsystem_2;//所任专业

    @BindView(R.id.lin_ba)
    LinearLayout lin_ba;//教师

    @BindView(R.id.kl_teacher_number)
    KeyValueView kl_teacher_number;//教工号

    @BindView(R.id.kl_teacher_induction_time)
    KeyValueView kl_teacher_induction_time;//入校时间

    @BindView(R.id.kl_teacher_management)
    KeyValueView kl_teacher_management;//管理层级


    @BindView(R.id.kl_teacher_department)
    KeyValueView kl_teacher_department;//所在部门

    @BindView(R.id.kl_teacher_position_height)
    KeyValueView kl_teacher_position_height;//岗位层级


    @BindView(R.id.kl_teacher_title_external)
    KeyValueView kl_teacher_title_external;//外部称号

    @BindView(R.id.kl_teacher_title_internal)
    KeyValueView kl_teacher_title_internal;//内部称号


    @BindView(R.id.lin_bas)
    LinearLayout lin_bas;//管理员


    @BindView(R.id.recy_1)
    RecyclerView recy_1;//班主任
    @BindView(R.id.recy_2)
    RecyclerView recy_2;//教研组

    @BindView(R.id.nulldata)
    NullDataRelative nulldata;

    /**
     * typeId and userid copy the arguments; map is the request body shared by both load paths and
     * is created fresh in onViewCreated, so both paths depend on that having run first.
     */
    private String typeId,userid;
    private Map<String, Object> map;
    /**
     * Holds the last post level read in setData; it is only read inside the same callback.
     */
    private int level;
    private UserCertificationMold data;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be created through
        // newFragment or given an equivalent Bundle.
        typeId = getArguments().getString("typeId");
        userid = getArguments().getString("uerId");
        map = new HashMap<>();
        // The null check keeps equals from being called on null; an unknown value such as "3"
        // leaves both panels as the layout defines them.
        if (typeId!=null){
            if (typeId.equals("1")) {
                setData();
            } else if (typeId.equals("2")) {
                setteacherData();
            }
        }
    }

    /**
     * Teaching path: shows lin_ba, hides lin_bas, then fills the course and major texts and the
     * two lists from the education endpoint.
     */
    private void setteacherData() {

        lin_ba.setVisibility(View.VISIBLE);
        lin_bas.setVisibility(View.GONE);

        // With no user id the map stays empty and the request is posted without a userId entry.
        if (userid!=null){
            map.put("userId",userid);
        }

        // Only login handles the response; onFailure and noLogin do nothing, so the panel stays
        // visible but unfilled in those cases.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_INFORATION_EDUCATIUON, map, new IsLoginCallback()
        {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void login(String content) {
                // A null body and a null data object are both handled the same way: the teaching
                // panel is swapped for nulldata before any view is filled.
                if (content==null){
                    nulldata.setVisibility(View.VISIBLE);
                    lin_ba.setVisibility(View.GONE);
                    return;
                }
                Inforaction_EducatiuonData  data = gson.fromJson(content, Inforaction_Educatiuon.class).getData();
                if (data==null){
                    nulldata.setVisibility(View.VISIBLE);
                    lin_ba.setVisibility(View.GONE);
                    return;
                }
                List<AssociAtions> associAtions = data.getAssociations();
                List<ClassTeacher> classTeacher  = data.getClassTeacher();
                // The values are joined to the label by string concatenation, so a null value
                // shows as the text "null" after the label.
                Teachinsystem_1.setText("教学课程:"+data.getEdus());
                Teachinsystem_2.setText("教授专业:"+data.getMns());

                // recy_1 lists the classTeacher entries through SchoolOfInforAdapter and recy_2
                // lists the associations through SchoolOfInforCommunityAdapter, each with its own
                // vertical LinearLayoutManager.
                SchoolOfInforAdapter  schoolOfInforAdapter = new SchoolOfInforAdapter(getActivity(),classTeacher);
                recy_1.setLayoutManager(new LinearLayoutManager(getActivity()));
                recy_1.setAdapter(schoolOfInforAdapter);


                SchoolOfInforCommunityAdapter schoolOfInforCommunityAdapter = new SchoolOfInforCommunityAdapter(getActivity(),associAtions);
                recy_2.setLayoutManager(new LinearLayoutManager(getActivity()));
                recy_2.setAdapter(schoolOfInforCommunityAdapter);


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

    /**
     * Office path: shows lin_bas, hides lin_ba, then fills number, entry time, management level,
     * department, post and both titles from the office endpoint.
     */
    private void setData() {
        lin_ba.setVisibility(View.GONE);
        lin_bas.setVisibility(View.VISIBLE);

        if (userid!=null){
            map.put("userId",userid);
        }

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_INFORATION_OFFICE, map, new IsLoginCallback()
        {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void login(String content) {
                if (content==null){
                    nulldata.setVisibility(View.VISIBLE);
                    lin_bas.setVisibility(View.GONE);
                    return;
                }
                // Parses the whole body as SchoolOfInformation and keeps only its data part; a
                // null data part ends the method after nulldata is shown.
                SchoolOfInformationItemData data = gson.fromJson(content, SchoolOfInformation.class).getData();
                if (data==null){
                    nulldata.setVisibility(View.VISIBLE);
                    lin_bas.setVisibility(View.GONE);
                    return;
                }
                // Number and entry time are set before the post-info check, so they appear even
                // when that info is missing.
                kl_teacher_number.setValue(data.getUserno());
                kl_teacher_induction_time.setValue(data.getEntertimeStr());

                Teacherpostinfodto teacherPostInfoDTO = data.getTeacherPostInfoDTO();
                // Without post info only the titles are left to show.
                if (teacherPostInfoDTO == null){
                    kl_teacher_title_external.setValue(data.getOutsideTitle());
                    kl_teacher_title_internal.setValue(data.getInternalTitle());
                    return;
                }
                // Maps the numeric level to a label, e.g. level 12 sets "管理层" and 1001 sets
                // "教研管理"; a value outside the nine listed cases leaves kl_teacher_management with
                // whatever it showed before.
                level = teacherPostInfoDTO.getLevel();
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

                // Department and post are set only when post info exists, while the two titles are
                // set on both branches.
                kl_teacher_department.setValue(teacherPostInfoDTO.getDepart());

                kl_teacher_position_height.setValue(teacherPostInfoDTO.getPost());
                kl_teacher_title_external.setValue(data.getOutsideTitle());
                kl_teacher_title_internal.setValue(data.getInternalTitle());

            }

            @Override
            public void noLogin() {
            }
        });

    }

    /**
     * Only kl_teacher_Job_role is wired here; a click opens JobRoleActivity with no extras, so
     * neither userid nor typeId reaches it.
     */
    @OnClick({R.id.kl_teacher_Job_role})
    public void onCLick(View view)
    {
        switch (view.getId()) {
            case R.id.kl_teacher_Job_role:
                NewIntentUtil.noParamtoNewActivity(getActivity(), JobRoleActivity.class);
                break;
            default:
                break;

        }
    }
}
