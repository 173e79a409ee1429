/*
 * Menu screen for a staff member's personnel file. It reads a user id from the launching intent's
 * "bundle" extra and stores it application-wide as the teacher id. Each of four tappable rows then
 * opens its own screen. The basic-record and school-information rows forward the id in a bundle,
 * while the certification and experience rows start their screens with no parameters.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.R;

/**
 * 教职工人事档案
 */
public class FacultypersonnelActivity extends AppCompatActivity {
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facultypersonnel);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        Bundle bundles = getIntent().getBundleExtra("bundle");
        // The "bundle" extra must be present; a missing userId key yields an empty string rather
        // than null.
        userId = bundles.getString("userId", "");
        //获取老师id保存
        MyApp.getInstance().setUserIdTeacher(userId);
        headLayoutModel.setTitle("教职工人事档案");
        // One bundle is reused for every click; each putString overwrites the same "userId" key.
        bundle = new Bundle();
    }

    private Bundle bundle;

    /**
     * One handler serves all four rows and branches on the clicked view's id.
     */
    @OnClick({R.id.rel_student_status_file, R.id.rel_teacher_account, R.id.rel_school_of_information, R.id.rel_Experience_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_student_status_file:
                if (userId != null) {
                    bundle.putString("userId", userId);
                    NewIntentUtil.ParamtoNewActivity(this, IndividualBasisActivity.class, bundle);
                } else {
                    NewIntentUtil.noParamtoNewActivity(this, IndividualBasisActivity.class);
                }
                break;
            case R.id.rel_teacher_account:
                NewIntentUtil.noParamtoNewActivity(this, TeacherCertificationActivity.class);
                break;
            case R.id.rel_school_of_information:
                if (userId != null) {
                    bundle.putString("userId", userId);
                    NewIntentUtil.ParamtoNewActivity(this, SchoolOfInformationActivity.class, bundle);
                } else {
                    NewIntentUtil.noParamtoNewActivity(this, SchoolOfInformationActivity.class);
                }

                break;
            case R.id.rel_Experience_record:
                NewIntentUtil.noParamtoNewActivity(this, ExperienceActivity.class);
                break;
        }
    }
}
