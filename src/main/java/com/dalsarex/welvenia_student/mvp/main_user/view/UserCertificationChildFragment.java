/*
 * Shows one of three groups of certification fields, chosen by a type id of "1", "2" or "3",
 * filled from either a user certification object or a teacher certification object. Each factory
 * stores one id and one object under its own bundle keys, and onViewCreated reads all four keys
 * back. It then runs both fill methods, and each returns early unless its own id and object are
 * present. The view fields both fill methods write to are assigned when initView binds the
 * inflated layout.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherCertificationData;
import com.dalsarex.welvenia_student.Model.MainUser.UserCertificationMold;
import com.dalsarex.welvenia_student.R;

public class UserCertificationChildFragment extends BasicFragment {

    /**
     * Section selector for the user object; null when the fragment was built by the teacher
     * factory, since that bundle has no "typeId" key.
     */
    private String typeId;
    /**
     * Section selector for the teacher object; null when the fragment was built by the user
     * factory.
     */
    private String teachertypeId;
    /**
     * Section containers, one per type id: a fill method only sets the matching one VISIBLE and
     * never hides the others, so their starting visibility comes from the layout.
     */
    @BindView(R.id.total_ll_one)
    LinearLayout mTotalOne;
    @BindView(R.id.total_ll_two)
    LinearLayout mTotalTwo;
    @BindView(R.id.total_ll_three)
    LinearLayout mTotalThree;

    @BindView(R.id.user_cert_phone)
    KeyValueView mUserCertPhone;
    @BindView(R.id.user_cert_identity_num)
    KeyValueView mUserCertIdentityNum;
    @BindView(R.id.user_cert_student_name)
    KeyValueView mUserCertStudentName;

    @BindView(R.id.user_cert_user_name)
    KeyValueView mUserCertUserName;
    @BindView(R.id.user_cert_identity)
    KeyValueView mUserCertIdentity;
    @BindView(R.id.user_cert_nike_name)

    KeyValueView mUserCertNikeName;

    @BindView(R.id.user_cert_business_name)
    KeyValueView mUserCertBusinessName;
    @BindView(R.id.user_cert_taxpayer_num)
    KeyValueView mUserCertTaxpayerNum;
    @BindView(R.id.user_cert_school_name)
    KeyValueView mUserCertSchoolName;

    /**
     * Source for setData; read from the "data" argument and null unless the user factory was used.
     */
    private UserCertificationMold data;
    /**
     * Source for setTeacherdata; read from the "teacherdata" argument, with its fields reached
     * through getData().
     */
    private TeacherCertificationData teacherChildrenData;

    /**
     * The two newFragment overloads differ only in the second parameter's type, so a call passing
     * a literal null as that argument is ambiguous and will not compile without a cast.
     */
    public static UserCertificationChildFragment newFragment(String typeId, UserCertificationMold data){
        UserCertificationChildFragment fragment = new UserCertificationChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses different keys from the user factory, so the user-side fields read back as null and
     * setData skips.
     */
    public static UserCertificationChildFragment newFragment(String teachertypeId, TeacherCertificationData data){
        UserCertificationChildFragment fragment = new UserCertificationChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("teachertypeId", teachertypeId);
        bundle.putSerializable("teacherdata", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle.getString and getSerializable return null for a missing key, which is how the
        // unused pair of fields ends up null.
        typeId =  getArguments().getString("typeId");
        data = (UserCertificationMold) getArguments().getSerializable("data");
        teachertypeId = getArguments().getString("teachertypeId");
        teacherChildrenData = (TeacherCertificationData) getArguments().getSerializable("teacherdata");
        // Both fill methods run; with a factory-made fragment only one pair is set, so at most one
        // of them changes the views.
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
    protected void initView(View fgView) {
        // Assigns the @BindView fields from the inflated layout; the fill methods write to these
        // fields and need them set first.
        ButterKnife.bind(this, fgView);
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
        // An empty or null id, or a missing object, leaves every section as the layout defines it;
        // an id other than "1", "2" or "3" matches no case and likewise changes nothing.
        if (TextUtils.isEmpty(typeId) || data == null) return;
        // For example, typeId "3" shows the third container and fills business name, taxpayer
        // number and school name from getName, getCode and getSname.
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

    private void setTeacherdata() {


        // Same guard as setData, but it does not check teacherChildrenData.getData(), which every
        // case below dereferences.
        if (TextUtils.isEmpty(teachertypeId) || teacherChildrenData == null) return;
        switch (teachertypeId) {
            case "1":
                mTotalOne.setVisibility(View.VISIBLE);
                mUserCertPhone.setValue(teacherChildrenData.getData().getPhone());
                mUserCertIdentityNum.setValue(teacherChildrenData.getData().getIdcard());
                mUserCertStudentName.setValue(teacherChildrenData.getData().getRealname());

                break;
            case "2":
                mTotalTwo.setVisibility(View.VISIBLE);
                // This section's user-name row is filled from getRealname, the same getter case
                // "1" uses for its name row.
                mUserCertUserName.setValue(teacherChildrenData.getData().getRealname());
                mUserCertIdentity.setValue(teacherChildrenData.getData().getIdentity());
                mUserCertNikeName.setValue(teacherChildrenData.getData().getNickname());

                break;
            case "3":
                mTotalThree.setVisibility(View.VISIBLE);
                // Case "3" goes one level deeper, reading name, tax number and short name from the
                // organization object returned by getOrganizationInfomationDTO().
                mUserCertBusinessName.setValue(teacherChildrenData.getData().getOrganizationInfomationDTO().getName());
                mUserCertTaxpayerNum.setValue(teacherChildrenData.getData().getOrganizationInfomationDTO().getTaxnumber());
                mUserCertSchoolName.setValue(teacherChildrenData.getData().getOrganizationInfomationDTO().getShortname());

                break;
        }
    }
}
