/*
 * Shows one group of certification details, chosen by a type id. One factory stores a typeId with
 * a UserCertificationMold, and the other stores a teachertypeId with a TeacherCertificationData,
 * each under its own keys. onViewCreated reads all four arguments and calls both fill methods, but
 * only the pair set by the factory used is non-null, so only the matching method fills anything.
 * Type "1", "2" or "3" makes one of three LinearLayout groups visible and fills its three
 * KeyValueView rows.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Model.MainUser.TeacherCertificationData;
import com.dalsarex.welvenia.Model.MainUser.UserCertificationMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;

/**
 * 认证个人基本信息子Fragment
 */
public class UserCertificationChildFragment extends BasicFragment {


    /**
     * The three row groups, one per type value. Each fill method makes at most one of them
     * visible.
     */
    @BindView(R.id.total_ll_one)
    LinearLayout mTotalOne;
    @BindView(R.id.user_cert_phone)
    KeyValueView mUserCertPhone;
    @BindView(R.id.user_cert_identity_num)
    KeyValueView mUserCertIdentityNum;
    @BindView(R.id.user_cert_student_name)
    KeyValueView mUserCertStudentName;
    @BindView(R.id.total_ll_two)
    LinearLayout mTotalTwo;
    @BindView(R.id.user_cert_user_name)
    KeyValueView mUserCertUserName;
    @BindView(R.id.user_cert_identity)
    KeyValueView mUserCertIdentity;
    @BindView(R.id.user_cert_nike_name)
    KeyValueView mUserCertNikeName;
    @BindView(R.id.total_ll_three)
    LinearLayout mTotalThree;
    @BindView(R.id.user_cert_business_name)
    KeyValueView mUserCertBusinessName;
    @BindView(R.id.user_cert_taxpayer_num)
    KeyValueView mUserCertTaxpayerNum;
    @BindView(R.id.user_cert_school_name)
    KeyValueView mUserCertSchoolName;
    /**
     * Argument values read in onViewCreated. In a fragment made by either factory, the other
     * factory's pair stays null.
     */
    private UserCertificationMold data;
    private String typeId;
    private TeacherCertificationData teacherChildrenData;
    private String teachertypeId;

    /**
     * Stores the "typeId" and "data" keys that setData reads.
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
     * Overload chosen by the second parameter type. It stores the "teachertypeId" and
     * "teacherdata" keys that setTeacherdata reads.
     */
    public static UserCertificationChildFragment newFragment(String teacherid, TeacherCertificationData teacherdata) {
        UserCertificationChildFragment fragment = new UserCertificationChildFragment();
        Bundle args = new Bundle();
        args.putString("teachertypeId", teacherid);
        args.putSerializable("teacherdata", teacherdata);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        typeId = getArguments().getString("typeId");
        data = (UserCertificationMold) getArguments().getSerializable("data");
        teachertypeId = getArguments().getString("teachertypeId");
        teacherChildrenData = (TeacherCertificationData) getArguments().getSerializable("teacherdata");
        // Both fill methods run, but each checks its own pair first, so a fragment from one
        // factory is filled by just one of them.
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
        // The switch runs only when both typeId and data are present.
        if (!TextUtils.isEmpty(typeId) && data != null) {
            // Type "1" shows phone, id card and real name, "2" shows account, role and nickname,
            // and "3" shows name, code and school name. Any other value leaves every group
            // untouched.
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
    }

    private void setTeacherdata() {
        // Same check as setData(): the switch runs only when both teachertypeId and
        // teacherChildrenData are present.
        if (!TextUtils.isEmpty(teachertypeId) && teacherChildrenData != null) {
            // Values come from the nested data object, and type "3" reads the organization record
            // inside it for name, tax number and short name.
            switch (teachertypeId) {
                case "1":
                    mTotalOne.setVisibility(View.VISIBLE);
                    mUserCertPhone.setValue(teacherChildrenData.getData().getPhone());
                    mUserCertIdentityNum.setValue(teacherChildrenData.getData().getIdcard());
                    mUserCertStudentName.setValue(teacherChildrenData.getData().getRealname());
                    break;

                case "2":
                    mTotalTwo.setVisibility(View.VISIBLE);
                    // Unlike setData, the user-name row here shows the real name rather than an
                    // account, and the identity row shows getIdentity.
                    mUserCertUserName.setValue(teacherChildrenData.getData().getRealname());
                    mUserCertIdentity.setValue(teacherChildrenData.getData().getIdentity());
                    mUserCertNikeName.setValue(teacherChildrenData.getData().getNickname());
                    break;

                case "3":
                    mTotalThree.setVisibility(View.VISIBLE);
                    mUserCertBusinessName.setValue(teacherChildrenData.getData().getOrganizationInfomationDTO().getName());
                    mUserCertTaxpayerNum.setValue(teacherChildrenData.getData().getOrganizationInfomationDTO().getTaxnumber());
                    mUserCertSchoolName.setValue(teacherChildrenData.getData().getOrganizationInfomationDTO().getShortname());
                    break;
            }
        }
    }

}
