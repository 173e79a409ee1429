/*
 * Shows certification details in one of three panels (mTotalOne, mTotalTwo, mTotalThree), chosen
 * by a type code of "1", "2" or "3". There are two factories. One stores a UserCertificationMold
 * under "typeId" and "data"; the other stores a TeacherCertificationData under "teachertypeId" and
 * "teacherdata". onViewCreated reads all four keys and calls both fillers, and each filler returns
 * early when neither of its own keys was set. Both fillers write into the same KeyValueView
 * fields, so the chosen code decides which panel becomes visible and which fields get values.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.course.Model.MainUser.TeacherCertificationData;
import com.welvenia.teach.android.course.Model.MainUser.UserCertificationMold;
import com.welvenia.teach.android.course.R;

public class UserCertificationChildFragment extends BasicFragment {

    @BindView(R.id.mTotalOne)
    LinearLayout mTotalOne;
    @BindView(R.id.mTotalTwo)
    LinearLayout mTotalTwo;
    @BindView(R.id.mTotalThree)
    LinearLayout mTotalThree;
    @BindView(R.id.mUserCertPhone)
    KeyValueView mUserCertPhone;
    @BindView(R.id.mUserCertStudentName)
    KeyValueView mUserCertStudentName;
    @BindView(R.id.mUserCertIdentityNum)
    KeyValueView mUserCertIdentityNum;
    @BindView(R.id.mUserCertUserName)
    KeyValueView mUserCertUserName;
    @BindView(R.id.mUserCertIdentity)
    KeyValueView mUserCertIdentity;
    @BindView(R.id.mUserCertNikeName)
    KeyValueView mUserCertNikeName;
    @BindView(R.id.mUserCertBusinessName)
    KeyValueView mUserCertBusinessName;
    @BindView(R.id.mUserCertTaxpayerNum)
    KeyValueView mUserCertTaxpayerNum;
    @BindView(R.id.mUserCertSchoolName)
    KeyValueView mUserCertSchoolName;
    private UserCertificationMold data;
    private TeacherCertificationData teacherChildrenData;
    private String teachertypeId;

    private String typeId;

    /**
     * Arguments for the general certification path, read back by setData.
     */
    public static UserCertificationChildFragment newFragment(String typeId, UserCertificationMold data) {
        UserCertificationChildFragment fragment = new UserCertificationChildFragment();
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses keys different from the other factory, so each filler can tell from the arguments
     * whether it applies.
     */
    public static UserCertificationChildFragment newFragment(String typeId, TeacherCertificationData data) {
        UserCertificationChildFragment fragment = new UserCertificationChildFragment();
        Bundle args = new Bundle();
        args.putString("teachertypeId", typeId);
        args.putSerializable("teacherdata", data);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A key the chosen factory did not set reads back as null, which the fillers' guards rely
        // on.
        typeId = getArguments().getString("typeId");
        data = (UserCertificationMold) getArguments().getSerializable("data");
        teachertypeId = getArguments().getString("teachertypeId");
        teacherChildrenData = (TeacherCertificationData) getArguments().getSerializable("teacherdata");
        // Both fillers run every time; for a fragment from one factory, the other filler finds its
        // keys absent and returns at its guard.
        setData();
        setTeacherdata();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_user_cert;
    }

    @Override
    protected void initView(View view) {
        // Fills the @BindView fields; the returned Unbinder is not kept, so the bindings are never
        // cleared from this class.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void setData() {
        // It returns only when both the code and the data are missing, as for a fragment built by
        // the teacher factory.
        if (TextUtils.isEmpty(typeId) && data == null) {
            return;
        }
        // A code other than "1", "2" or "3" matches no case, so no panel is made visible.
        switch (typeId) {
            case "1":
                mTotalOne.setVisibility(View.VISIBLE);
                mUserCertPhone.setValue(data.getPhone());
                mUserCertIdentityNum.setValue(data.getIdcard());
                mUserCertStudentName.setValue(data.getRealname());
                break;
            case "2":
                mTotalTwo.setVisibility(View.VISIBLE);
                mUserCertUserName.setValue(data.getAccount());
                mUserCertIdentity.setValue(data.getRole());
                mUserCertNikeName.setValue(data.getNickname());
                break;
            case "3":
                mTotalThree.setVisibility(View.VISIBLE);
                mUserCertBusinessName.setValue(data.getName());
                mUserCertTaxpayerNum.setValue(data.getCode());
                mUserCertSchoolName.setValue(data.getSname());
                break;
        }
    }

    //教师认证接口设置
    private void setTeacherdata() {
        // It returns only when both teacher keys are missing, as for a fragment built by the
        // general factory.
        if (TextUtils.isEmpty(teachertypeId) && teacherChildrenData == null) {
            return;
        }
        switch (teachertypeId) {
            case "1":
                mTotalOne.setVisibility(View.VISIBLE);
                // Every teacher field is read through the nested getData() object.
                mUserCertPhone.setValue(teacherChildrenData.getData().getPhone());
                mUserCertIdentityNum.setValue(teacherChildrenData.getData().getIdcard());
                mUserCertStudentName.setValue(teacherChildrenData.getData().getRealname());
                break;
            case "2":
                mTotalTwo.setVisibility(View.VISIBLE);
                // Unlike setData, code "2" here puts the real name in the user-name row and
                // getIdentity() in the identity row.
                mUserCertUserName.setValue(teacherChildrenData.getData().getRealname());
                mUserCertIdentity.setValue(teacherChildrenData.getData().getIdentity());
                mUserCertNikeName.setValue(teacherChildrenData.getData().getNickname());
                break;
            case "3":
                mTotalThree.setVisibility(View.VISIBLE);
                // Code "3" reads the organisation name, tax number and short name from the
                // organisation info object inside getData().
                mUserCertBusinessName.setValue(teacherChildrenData.getData().getOrganizationInfomationDTO().getName());
                mUserCertTaxpayerNum.setValue(teacherChildrenData.getData().getOrganizationInfomationDTO().getTaxnumber());
                mUserCertSchoolName.setValue(teacherChildrenData.getData().getOrganizationInfomationDTO().getShortname());
                break;
        }
    }


}
