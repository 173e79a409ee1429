/*
 * Menu screen for one staff member's personnel files, with four clickable rows that each open a
 * detail screen. initView reads the user id from the launching intent and stores it in MyApp.
 * ExperienceActivity reads the id from there rather than from an extra. The two information
 * screens receive the id in a Bundle, while the experience and certification screens are opened
 * with no extras.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;

public class FacultypersonnelActivity extends AppCompatActivity {

    private String userId;
    /**
     * A single Bundle is reused for every click. Because the same "userId" key is written each
     * time, the value is replaced rather than added.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facultypersonnel);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // The intent must carry a "bundle" extra, or this call fails with a NullPointerException.
        // A missing "userId" key gives an empty string.
        userId = getIntent().getBundleExtra("bundle").getString("userId", "");
        // The id is stored app-wide here because ExperienceActivity gets it through
        // getUserIdTeacher and not through its intent.
        MyApp.getInstance().setUserIdTeacher(userId);
        headLayoutModel.setTitle("教职工人事档案");
        bundle = new Bundle();
    }

    @OnClick({R.id.rel_school_of_information,R.id.rel_student_status_file, R.id.rel_Experience_record, R.id.rel_teacher_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_student_status_file:  //个人基础信息
                if (userId != null) {
                    bundle.putString("userId", userId);
                    NewIntentUtil.ParamtoNewActivity(FacultypersonnelActivity.this, IndividualBasisActivity.class, bundle);
                } else {
                    NewIntentUtil.noParamtoNewActivity(FacultypersonnelActivity.this, IndividualBasisActivity.class);
                }
                break;
            case R.id.rel_school_of_information:   //校务信息
                if (userId != null) {
                    bundle.putString("userId", userId);
                    NewIntentUtil.ParamtoNewActivity(FacultypersonnelActivity.this, SchoolOfInformationActivity.class, bundle);
                } else {
                    NewIntentUtil.noParamtoNewActivity(FacultypersonnelActivity.this, SchoolOfInformationActivity.class);
                }
                break;
            case R.id.rel_Experience_record:  //工作经历
                // No extras are passed; the target screen relies on the id stored in MyApp during
                // initView.
                NewIntentUtil.noParamtoNewActivity(FacultypersonnelActivity.this, ExperienceActivity.class);
                break;
            case R.id.rel_teacher_account: //教师账号认证
                NewIntentUtil.noParamtoNewActivity(FacultypersonnelActivity.this, TeacherCertificationActivity.class);
                break;
        }
    }

}
