/*
 * Shows an account's certification details in one of three layouts, chosen by type "1", "2" or
 * "3", each filling three key-value rows. One factory stores a UserCertificationMold under
 * "typeId" and "data"; the other stores a TeacherCertificationData under "teachertypeId" and
 * "teacherdata". onViewCreated reads both pairs and calls both fillers. Each filler returns early
 * when its own pair is absent, so only the pair written by the chosen factory fills the views.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.Model.MainUser.TeacherCertificationData;
import com.welvenia.teach.android.teachmanage.Model.MainUser.UserCertificationMold;
import com.welvenia.teach.android.teachmanage.R;

public class UserCertificationChildFragment extends BasicFragment {


    @BindView(R.id.mUserCert_nike_name)
    KeyValueView mUserCertNikeName;
    @BindView(R.id.mUserCert_identity)
    KeyValueView mUserCertIdentity;
    @BindView(R.id.mUserCert_user_name)
    KeyValueView mUserCertUserName;
    @BindView(R.id.mUserCert_total_one)
    LinearLayout mTotalOne;
    @BindView(R.id.mUserCert_total_two)
    LinearLayout mTotalTwo;
    @BindView(R.id.mUserCert_identity_num)
    KeyValueView mUserCertIdentityNum;
    @BindView(R.id.mUserCert_phone)
    KeyValueView mUserCertPhone;
    @BindView(R.id.mUserCert_student_name)
    KeyValueView mUserCertStudentName;
    @BindView(R.id.mUserCert_school_name)
    KeyValueView mUserCertSchoolName;
    @BindView(R.id.mUserCert_taxpayer_num)
    KeyValueView mUserCertTaxpayerNum;
    @BindView(R.id.mUserCert_business_name)
    KeyValueView mUserCertBusinessName;
    @BindView(R.id.mUserCert_total_three)
    LinearLayout mTotalThree;
    // 1:学生；2:老师；3:单位；

    private String typeId;
    private UserCertificationMold data;
    private String teachertypeId;
    private TeacherCertificationData teacherChildrenData;

    /**
     * Pairs the type code with a UserCertificationMold, which setData reads.
     */
    public static UserCertificationChildFragment newFragment(String typeId, UserCertificationMold data) {
        UserCertificationChildFragment fragment = new UserCertificationChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses separate keys so that setTeacherdata, not setData, picks the values up. The type string
     * uses the same "1", "2" and "3" codes.
     */
    public static UserCertificationChildFragment newFragment(String typeId, TeacherCertificationData data) {
        UserCertificationChildFragment fragment = new UserCertificationChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("teachertypeId", typeId);
        bundle.putSerializable("teacherdata", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both key pairs are read every time. The pair the factory did not write comes back null.
        typeId = getArguments().getString("typeId");
        data = (UserCertificationMold) getArguments().getSerializable("data");

        teachertypeId = getArguments().getString("teachertypeId");
        teacherChildrenData = (TeacherCertificationData) getArguments().getSerializable("teacherdata");
        // The fillers run one after the other, and each relies on the bound views, which initView
        // binds before this point.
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
        // The early return happens only when the type and the data are both missing.
        if (TextUtils.isEmpty(typeId) && data == null) {// 如果数据为空
            return;
        }
        // Each matched case makes exactly one group visible. An unmatched type leaves every group
        // as the layout sets it.
        switch (typeId) {
            case "1":// 学生
                mTotalOne.setVisibility(View.VISIBLE);
                // Type "1" fills the phone, the id card number and the real name.
                mUserCertPhone.setValue(data.getPhone());
                mUserCertIdentityNum.setValue(data.getIdcard());
                mUserCertStudentName.setValue(data.getRealname());
                break;
            case "2":// 老师
                mTotalTwo.setVisibility(View.VISIBLE);
                // Type "2" puts the account in the user name row, the role in the identity row,
                // and the nickname in its row.
                mUserCertUserName.setValue(data.getAccount());
                mUserCertIdentity.setValue(data.getRole());
                mUserCertNikeName.setValue(data.getNickname());
                break;
            case "3":// 单位
                mTotalThree.setVisibility(View.VISIBLE);
                // Type "3" shows name, code as the taxpayer number, and sname as the school name.
                mUserCertBusinessName.setValue(data.getName());
                mUserCertTaxpayerNum.setValue(data.getCode());
                mUserCertSchoolName.setValue(data.getSname());
                break;
        }
    }

    private void setTeacherdata() {
        if (TextUtils.isEmpty(teachertypeId) && teacherChildrenData == null) {// 如果数据为空
            return;
        }
        switch (teachertypeId) {
            case "1":// 学生
                mTotalOne.setVisibility(View.VISIBLE);
                // Teacher data is read through getData(), one call per field.
                mUserCertPhone.setValue(teacherChildrenData.getData().getPhone());
                mUserCertIdentityNum.setValue(teacherChildrenData.getData().getIdcard());
                mUserCertStudentName.setValue(teacherChildrenData.getData().getRealname());
                break;
            case "2":// 老师
                mTotalTwo.setVisibility(View.VISIBLE);
                // In the teacher variant, the user name row shows the real name and the identity
                // row shows getIdentity.
                mUserCertUserName.setValue(teacherChildrenData.getData().getRealname());
                mUserCertIdentity.setValue(teacherChildrenData.getData().getIdentity());
                mUserCertNikeName.setValue(teacherChildrenData.getData().getNickname());
                break;
            case "3":// 单位
                mTotalThree.setVisibility(View.VISIBLE);
                // Organization fields come from the nested organization object: name, tax number
                // and short name.
                mUserCertBusinessName.setValue(teacherChildrenData.getData().getOrganizationInfomationDTO().getName());
                mUserCertTaxpayerNum.setValue(teacherChildrenData.getData().getOrganizationInfomationDTO().getTaxnumber());
                mUserCertSchoolName.setValue(teacherChildrenData.getData().getOrganizationInfomationDTO().getShortname());
                break;
        }
    }
}
